package solretia;

import org.bouncycastle.crypto.modes.OFBBlockCipher;

/**
 * Output feedback mode with a feedback of blockBits bits over one of the tree's block cipher
 * engines: BouncyCastle's OFB mode.
 */
public class BlockCipherMode extends OFBBlockCipher {

    public BlockCipherMode(BlockCipher4 engine, int blockBits) {
        super(new BlockCipherBridge(engine), blockBits);
    }
}
