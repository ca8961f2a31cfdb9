package solretia;

import org.bouncycastle.crypto.engines.GOST3412_2015Engine;

/**
 * GOST R 34.12-2015 (Kuznyechik: 16-byte blocks, 32-byte keys) as one of the tree's block cipher
 * engines, over BouncyCastle's engine: the engine of the CFB-8 cipher service over G3413CFBBlockCipher
 * (DefaultConfig10, over BouncyCastle's engine directly) and of the CMAC service, the only MAC of
 * that family.
 */
public class GsonSerializer implements BlockCipher4 {
    private final GOST3412_2015Engine engine = new GOST3412_2015Engine();

    @Override
    public void init(boolean forEncryption, CipherParameters2 params) {
        if (!(params instanceof KeyParameter)) {
            throw new IllegalArgumentException("invalid parameter passed to GOST3412_2015 init - " + params.getClass().getName());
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
