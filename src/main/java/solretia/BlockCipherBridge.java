package solretia;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;

/**
 * Lets BouncyCastle's cipher modes and JCE cipher drive one of the tree's block cipher engines:
 * the key BouncyCastle hands down becomes the tree's KeyParameter.
 */
final class BlockCipherBridge implements BlockCipher {
    private final BlockCipher4 engine;

    BlockCipherBridge(BlockCipher4 engine) {
        this.engine = engine;
    }

    @Override
    public void init(boolean forEncryption, CipherParameters params) {
        if (!(params instanceof org.bouncycastle.crypto.params.KeyParameter)) {
            throw new IllegalArgumentException("invalid parameter passed to " + engine.getAlgorithmName() + " init");
        }
        engine.init(forEncryption, new KeyParameter(((org.bouncycastle.crypto.params.KeyParameter) params).getKey()));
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
