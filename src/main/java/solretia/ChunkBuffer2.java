package solretia;

import org.bouncycastle.crypto.engines.ThreefishEngine;

/**
 * Threefish with the block (and key) size given in bits (256, 512 or 1024) as one of the tree's
 * block cipher engines, over BouncyCastle's engine: 1024-bit blocks are Threefish's alone.
 */
public class ChunkBuffer2 implements BlockCipher4 {
    private final ThreefishEngine engine;

    public ChunkBuffer2(int blockSizeBits) {
        this.engine = new ThreefishEngine(blockSizeBits);
    }

    @Override
    public void init(boolean forEncryption, CipherParameters2 params) {
        if (!(params instanceof KeyParameter)) {
            throw new IllegalArgumentException("Invalid parameter passed to Threefish init - " + params.getClass().getName());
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
