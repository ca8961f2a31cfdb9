package solretia;

import org.bouncycastle.crypto.engines.RC2Engine;

/**
 * RC2 (RFC 2268, 8-byte blocks, the effective key bits taken from the key length) as one of the
 * tree's block cipher engines, over BouncyCastle's engine. Its users are the RC2 family of cipher
 * and MAC services: CBC, CBC-MAC, CFB8-MAC and PBE with SHA-1 (the DES family of the same
 * services, which alone has PBE with MD2, is built over another engine).
 */
public class JsonSerializer implements BlockCipher4 {
    private final RC2Engine engine = new RC2Engine();

    @Override
    public void init(boolean forEncryption, CipherParameters2 params) {
        if (!(params instanceof KeyParameter)) {
            throw new IllegalArgumentException("invalid parameter passed to RC2 init - " + params.getClass().getName());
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
