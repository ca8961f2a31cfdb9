package solretia;

import org.bouncycastle.crypto.engines.DSTU7624Engine;
import org.bouncycastle.crypto.modes.KGCMBlockCipher;

public class Hash256Wrapper
        extends AbstractCipher {
    /**
     * Wraps a 256-bit block DSTU7624Engine in KGCMBlockCipher for the base class.
     */
    public Hash256Wrapper() {
        super(new KGCMBlockCipher(new DSTU7624Engine(256)));
    }
}
