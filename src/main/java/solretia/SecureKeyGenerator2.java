/*
 * Passes the given SecureRandom, or CipherRegistry.defaultRandom() when it is null, to Context5
 * with a fixed 256, and keeps the XmssParams for getParams.
 */
package solretia;

import java.security.SecureRandom;

public class SecureKeyGenerator2 extends Context5 {
    private final XmssParams params;

    public SecureKeyGenerator2(SecureRandom random, XmssParams params) {
        super(random == null ? CipherRegistry.defaultRandom() : random, 256);
        this.params = params;
    }

    public XmssParams getParams() {
        return params;
    }
}
