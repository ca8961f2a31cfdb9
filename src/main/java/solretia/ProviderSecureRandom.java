package solretia;

import java.security.Provider;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;

public class ProviderSecureRandom extends SecureRandom {

    // core[0] is the provider, core[1] the SPI
    ProviderSecureRandom(Object[] core) {
        // core needs at least two elements. A wrong type at either index throws
        // ClassCastException.
        super((SecureRandomSpi) core[1], (Provider) core[0]);
    }
}
