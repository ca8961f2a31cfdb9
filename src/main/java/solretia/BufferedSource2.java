/*
 * Supplies AbstractCipher with a KGCM-mode cipher over a 512-bit DSTU7624 block engine.
 */
package solretia;

import org.bouncycastle.crypto.engines.DSTU7624Engine;
import org.bouncycastle.crypto.modes.KGCMBlockCipher;

public class BufferedSource2 extends AbstractCipher {
    public BufferedSource2() {
        super(new KGCMBlockCipher(new DSTU7624Engine(512)));
    }
}
