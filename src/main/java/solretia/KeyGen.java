package solretia;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.modes.CFBBlockCipher;

/**
 * Cipher feedback mode with a feedback of bitBlockSize bits: BouncyCastle's CFB mode, taking the
 * tree's engines as well as BouncyCastle's.
 */
public class KeyGen extends CFBBlockCipher {

    public KeyGen(BlockCipher engine, int bitBlockSize) {
        super(engine, bitBlockSize);
    }

    public static KeyGen wrap(BlockCipher4 engine, int bitBlockSize) {
        return new KeyGen(new BlockCipherBridge(engine), bitBlockSize);
    }
}
