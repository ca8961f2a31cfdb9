/*
 * Cipher built as a BufferedBlockCipher over BlockCipherMode, which wraps a DefaultKeyProvider
 * engine; 128 is passed both to the mode and to the base class.
 */
package solretia;

import org.bouncycastle.crypto.BufferedBlockCipher;

public class DefaultBuffer3 extends AbstractCipher {
    /**
     * Base constructor.
     */
    public DefaultBuffer3() {
        super(new BufferedBlockCipher(new BlockCipherMode(DefaultKeyProvider.create(), 128)), 128);
    }
}
