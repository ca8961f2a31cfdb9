package solretia;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.modes.CBCBlockCipher;

/**
 * Cipher block chaining over a block cipher engine: BouncyCastle's CBC mode, taking the tree's
 * engines as well as BouncyCastle's.
 */
public class ExecutorFactory extends CBCBlockCipher {

    public ExecutorFactory(BlockCipher4 engine) {
        super(new BlockCipherBridge(engine));
    }

    public ExecutorFactory(BlockCipher engine) {
        super(engine);
    }

    public static ExecutorFactory create(BlockCipher4 engine) {
        return new ExecutorFactory(engine);
    }
}
