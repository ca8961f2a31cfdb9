package solretia;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.security.Security;

/**
 * Finds the platform's first SecureRandom service and hands back its provider and a new SPI of
 * it, in the order ProviderSecureRandom reads them: provider at 0, SPI at 1.
 */
public final class SecureRandomFactory2 {

    private SecureRandomFactory2() {
    }

    public static Object[] createProviderPair() {
        for (Provider provider : Security.getProviders()) {
            for (Provider.Service service : provider.getServices()) {
                if ("SecureRandom".equals(service.getType())) {
                    try {
                        return new Object[]{provider, (SecureRandomSpi) service.newInstance(null)};
                    } catch (NoSuchAlgorithmException e) {
                        // try the next service
                    }
                }
            }
        }
        throw new IllegalStateException("no SecureRandom service");
    }
}
