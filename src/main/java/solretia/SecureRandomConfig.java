/*
 * Pairs ConfigParameters with a SecureRandom. It passes the random source and a strength derived
 * from the config to Context5, and exposes the config.
 */
package solretia;

import java.security.SecureRandom;

public class SecureRandomConfig extends Context5 {

    private final ConfigParameters config;

    public SecureRandomConfig(ConfigParameters config,SecureRandom random) {
        super(random, ConfigUtils.strengthOf(config));
        this.config = config;
    }

    public ConfigParameters getConfig() {
        return config;
    }

}
