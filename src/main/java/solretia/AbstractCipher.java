package solretia;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.modes.AEADBlockCipher;
import org.bouncycastle.jcajce.provider.symmetric.util.BaseBlockCipher;

/**
 * The JCE cipher over one of the tree's block cipher engines: modes, padding and PBE come from
 * BouncyCastle's BaseBlockCipher, the block transform from the engine.
 */
public class AbstractCipher extends BaseBlockCipher {

    protected AbstractCipher(BlockCipher4 engine) {
        super(new BlockCipherBridge(engine));
    }

    protected AbstractCipher(Factory provider) {
        super(() -> new BlockCipherBridge(provider.create()));
    }

    protected AbstractCipher(BlockCipher4 engine, int scheme, int digest, int keySizeInBits, int ivLength) {
        super(new BlockCipherBridge(engine), scheme, digest, keySizeInBits, ivLength);
    }

    protected AbstractCipher(BlockCipher engine, int ivLength) {
        super(engine, ivLength);
    }

    protected AbstractCipher(BlockCipher engine, int scheme, int digest, int keySizeInBits, int ivLength) {
        super(engine, scheme, digest, keySizeInBits, ivLength);
    }

    protected AbstractCipher(BufferedBlockCipher engine, int ivLength) {
        super(engine, ivLength);
    }

    protected AbstractCipher(BufferedBlockCipher engine, boolean fixedIv, int ivLength) {
        super(engine, fixedIv, ivLength);
    }

    protected AbstractCipher(AEADBlockCipher engine) {
        super(engine);
    }
}
