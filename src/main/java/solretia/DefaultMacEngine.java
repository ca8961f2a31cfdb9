package solretia;

import org.bouncycastle.crypto.engines.DSTU7624WrapEngine;
import org.bouncycastle.jcajce.provider.symmetric.util.BaseWrapCipher;

public class DefaultMacEngine extends BaseWrapCipher {

    public DefaultMacEngine() {
        // Each service gets its own DSTU 7624 wrap engine with 128-bit blocks.
        super(new DSTU7624WrapEngine(128));
    }
}
