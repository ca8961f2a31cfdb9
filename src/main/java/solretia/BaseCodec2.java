package solretia;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.MacSpi;

/**
 * JCE Mac service over one of the project's MAC engines. The key's encoded bytes key the engine;
 * extra parameter specs are not taken.
 */
public abstract class BaseCodec2 extends MacSpi {

    private final Digest2 macEngine;

    protected BaseCodec2(Digest2 macEngine) {
        this.macEngine = macEngine;
    }

    @Override
    protected int engineGetMacLength() {
        return macEngine.getDigestSize();
    }

    @Override
    protected void engineInit(Key key, AlgorithmParameterSpec params)
            throws InvalidKeyException, InvalidAlgorithmParameterException {
        if (key == null) {
            throw new InvalidKeyException("key is null");
        }
        if (params != null) {
            throw new InvalidAlgorithmParameterException("unknown parameter type: " + params.getClass().getName());
        }
        byte[] encoded = key.getEncoded();
        if (encoded == null) {
            throw new InvalidKeyException("key has no encoding: " + key.getClass().getName());
        }
        try {
            macEngine.init(new KeyParameter(encoded));
        } catch (IllegalArgumentException e) {
            throw new InvalidKeyException(e.getMessage(), e);
        }
    }

    @Override
    protected void engineReset() {
        macEngine.reset();
    }

    @Override
    protected void engineUpdate(byte input) {
        macEngine.updateByte(input);
    }

    @Override
    protected void engineUpdate(byte[] input, int offset, int len) {
        macEngine.update(input, offset, len);
    }

    @Override
    protected byte[] engineDoFinal() {
        byte[] out = new byte[engineGetMacLength()];
        macEngine.doFinal(out, 0);
        return out;
    }
}
