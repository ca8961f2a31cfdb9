package solretia;

import org.bouncycastle.crypto.engines.DESedeEngine;

/**
 * Triple DES (DESede, EDE with two- or three-key 16/24-byte keys, 8-byte blocks) as one of the
 * tree's block cipher engines, over BouncyCastle's engine.
 */
public class ByteSource3 implements BlockCipher4 {
    private final DESedeEngine engine = new DESedeEngine();

    @Override
    public void init(boolean forEncryption, CipherParameters2 params) {
        if (!(params instanceof KeyParameter)) {
            throw new IllegalArgumentException("invalid parameter passed to DESede init - " + params.getClass().getName());
        }
        engine.init(forEncryption, new org.bouncycastle.crypto.params.KeyParameter(((KeyParameter) params).getKey()));
    }

    @Override
    public String getAlgorithmName() {
        return engine.getAlgorithmName();
    }

    @Override
    public int getBlockSize() {
        return engine.getBlockSize();
    }

    @Override
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff) {
        return engine.processBlock(in, inOff, out, outOff);
    }

    @Override
    public void reset() {
        engine.reset();
    }
}
