/*
 * Gives BaseCodec2 a MacAdapter over a KGCM-mode DSTU7624 cipher with 512-bit blocks, also passing
 * the adapter 512.
 */
package solretia;

import org.bouncycastle.crypto.engines.DSTU7624Engine;
import org.bouncycastle.crypto.modes.KGCMBlockCipher;

public class LargeBufferCipher extends BaseCodec2 {
    public LargeBufferCipher() {
        super(new MacAdapter(new KGCMBlockCipher(new DSTU7624Engine(512)), 512));
    }
}
