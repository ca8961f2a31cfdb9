/*
 * Pairs an arbitrary value with a java.security Provider behind package-private getters; neither
 * field is final.
 */
package solretia;

import java.security.Provider;

public class ProviderHolder2 {
    Provider provider;
    Object value;

    ProviderHolder2(Object value, Provider provider) {
        this.value = value;
        this.provider = provider;
    }

    Provider getProvider() {
        return provider;
    }

    Object getValue() {
        return value;
    }
}
