package solretia;

import java.io.OutputStream;
import java.security.KeyStore;

/**
 * Holds the output stream only; nothing here writes to or closes it, so the caller keeps
 * ownership.
 */
public class KeyStoreSaveParameter implements KeyStore.LoadStoreParameter {
    private OutputStream oStream;
    private final KeyStore.ProtectionParameter pParameter;
    private final ValueHolder16 config;

    /**
     * @param os stream to save the data to
     * @param config the configuration
     * @param pParameter the protection parameter
     */
    public KeyStoreSaveParameter(OutputStream os, ValueHolder16 config, KeyStore.ProtectionParameter pParameter) {
        oStream = os;
        this.config = config;
        this.pParameter = pParameter;
    }

    /**
     * @param os stream to save the data to
     * @param config the configuration
     * @param password the password, wrapped in a PasswordProtection
     */
    public KeyStoreSaveParameter(OutputStream os, ValueHolder16 config, char[] password) {
        // Convenience form that wraps the password in a PasswordProtection and passes it on as the
        // protection parameter.
        this(os, config, new KeyStore.PasswordProtection(password));
    }

    @Override
    public KeyStore.ProtectionParameter getProtectionParameter() {
        return pParameter;
    }

    public ValueHolder16 getConfig() {
        return config;
    }

    public OutputStream getOutput() {
        return oStream;
    }
}
