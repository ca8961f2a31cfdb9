/*
 * Pairs a SecureRandom with a ContentType configuration, passing -1 as the base class's second
 * argument; getConfig returns the configuration.
 */
package solretia;

import java.security.SecureRandom;

public class SecureRandomWrapper extends RandomSourceParams {

    private final ContentType config;

    public SecureRandomWrapper(SecureRandom wrappedRandom,
                               ContentType config) {
        super(wrappedRandom, -1);
        this.config = config;
    }

    public ContentType getConfig() {
        return config;
    }

}
