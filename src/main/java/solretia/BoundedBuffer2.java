/*
 * Supplies AbstractCipher with a KCCM block cipher mode running over a DSTU 7624 engine with a
 * 512-bit block.
 */
package solretia;

import org.bouncycastle.crypto.engines.DSTU7624Engine;
import org.bouncycastle.crypto.modes.KCCMBlockCipher;

public class BoundedBuffer2 extends AbstractCipher {
    public BoundedBuffer2() {
        super(new KCCMBlockCipher(new DSTU7624Engine(512)));
    }
}
