package solretia;

import org.bouncycastle.crypto.engines.Shacal2Engine;

/**
 * SHACAL-2 (the SHA-256 compression function as a block cipher: 32-byte blocks, keys up to 64
 * bytes) as one of the tree's block cipher engines, over BouncyCastle's engine. Its users are the
 * SHACAL-2 family of services: CBC with a 256-bit IV (HashEngine256, over BouncyCastle's engine
 * directly), the ECB engine factory and CMAC.
 */
public class Sha256Engine implements BlockCipher4 {
    private final Shacal2Engine engine = new Shacal2Engine();

    @Override
    public void init(boolean forEncryption, CipherParameters2 params) {
        if (!(params instanceof KeyParameter)) {
            throw new IllegalArgumentException("invalid parameter passed to Shacal2 init - " + params.getClass().getName());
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
