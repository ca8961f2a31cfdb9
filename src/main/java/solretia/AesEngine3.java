package solretia;

import org.bouncycastle.crypto.engines.DESEngine;

/**
 * DES (8-byte blocks, 8-byte keys) as one of the tree's block cipher engines, over BouncyCastle's
 * engine. Its users are the DES family of cipher and MAC services: PBE with MD2 (which only the
 * DES family has), PBE with SHA-1 and CFB8-MAC.
 */
public class AesEngine3 implements BlockCipher4 {
    private final DESEngine engine = new DESEngine();

    @Override
    public void init(boolean forEncryption, CipherParameters2 params) {
        if (!(params instanceof KeyParameter)) {
            throw new IllegalArgumentException("invalid parameter passed to DES init - " + params.getClass().getName());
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
