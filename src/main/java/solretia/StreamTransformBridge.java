package solretia;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.StreamCipher;
import org.bouncycastle.crypto.params.ParametersWithIV;

/**
 * Lets BouncyCastle's JCE stream cipher drive one of the tree's stream engines: the key BouncyCastle
 * hands down becomes the tree's KeyParameter, a key with an IV the tree's AeadParameters (key, IV).
 */
final class StreamTransformBridge implements StreamCipher {
    private final StreamTransform engine;

    StreamTransformBridge(StreamTransform engine) {
        this.engine = engine;
    }

    @Override
    public void init(boolean forEncryption, CipherParameters params) {
        engine.init(forEncryption, toTree(params));
    }

    private CipherParameters2 toTree(CipherParameters params) {
        if (params instanceof ParametersWithIV) {
            ParametersWithIV withIv = (ParametersWithIV) params;
            return new AeadParameters(toTree(withIv.getParameters()), withIv.getIV());
        }
        if (params instanceof org.bouncycastle.crypto.params.KeyParameter) {
            return new KeyParameter(((org.bouncycastle.crypto.params.KeyParameter) params).getKey());
        }
        throw new IllegalArgumentException("invalid parameter passed to " + engine.getAlgorithmName() + " init");
    }

    @Override
    public String getAlgorithmName() {
        return engine.getAlgorithmName();
    }

    @Override
    public byte returnByte(byte in) {
        return engine.processByte(in);
    }

    @Override
    public int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff) {
        return engine.processBytes(in, inOff, len, out, outOff);
    }

    @Override
    public void reset() {
        engine.reset();
    }
}
