package solretia;

import org.bouncycastle.crypto.engines.DSTU7624Engine;

/**
 * DSTU 7624 (Kalyna) with the block size given in bits (128, 256 or 512) as one of the tree's block
 * cipher engines, over BouncyCastle's engine: the engine of the ECB service whose factory builds it
 * with 128 bits, the only sized engine an ECB cipher factory builds.
 */
public class SizedBlockCipher implements BlockCipher4 {
    private final DSTU7624Engine engine;

    public SizedBlockCipher(int blockBits) {
        this.engine = new DSTU7624Engine(blockBits);
    }

    @Override
    public void init(boolean forEncryption, CipherParameters2 params) {
        if (!(params instanceof KeyParameter)) {
            throw new IllegalArgumentException("Invalid parameter passed to DSTU7624Engine init");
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
