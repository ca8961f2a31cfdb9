package solretia;

import org.bouncycastle.crypto.BlockCipher;

/** One of the tree's block cipher engines over a BouncyCastle engine: the base of each such engine class. */
public abstract class ServedBlockEngine implements BlockCipher4 {
    private final BlockCipher engine;

    protected ServedBlockEngine(BlockCipher engine) {
        this.engine = engine;
    }

    @Override
    public void init(boolean forEncryption, CipherParameters2 params) {
        if (!(params instanceof KeyParameter)) {
            throw new IllegalArgumentException("invalid parameter passed to " + engine.getAlgorithmName() + " init - " + params.getClass().getName());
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
