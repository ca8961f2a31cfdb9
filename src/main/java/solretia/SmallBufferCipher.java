/*
 * Gives AbstractCipher a buffered KCTR (counter) mode DSTU7624 cipher with 256-bit blocks, along
 * with the value 256.
 */
package solretia;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.engines.DSTU7624Engine;
import org.bouncycastle.crypto.modes.KCTRBlockCipher;

public class SmallBufferCipher extends AbstractCipher {
    public SmallBufferCipher() {
        super(new BufferedBlockCipher(new KCTRBlockCipher(new DSTU7624Engine(256))), 256);
    }
}
