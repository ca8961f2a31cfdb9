package solretia;

import org.bouncycastle.crypto.engines.GOST28147WrapEngine;
import org.bouncycastle.jcajce.provider.symmetric.util.BaseWrapCipher;

public class DefaultContainer extends BaseWrapCipher {
    public DefaultContainer() {
        // Each instance receives its own new GOST 28147 wrap engine.
        super(new GOST28147WrapEngine());
    }
}
