package solretia;

import java.util.Collections;
import java.util.Map;

/**
 * Stands in for the wallet SDK's authentication part of the wallet configuration (HceCardHelper.getAuthMethod looks a
 * customer authentication method up in it), which the tree lacks. No wallet configuration exists on this host, so it
 * holds no methods and a lookup finds nothing.
 */
public final class AuthenticationConfig {
    public Map<EntryKey, CryptoInfo> getMethods() {
        return Collections.emptyMap();
    }
}
