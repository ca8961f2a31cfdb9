package solretia;

import java.security.PrivateKey;

/**
 * A private key held as shorts.
 */
public interface PrivateShortKey extends EncodableKey, PrivateKey {
    /**
     * Returns the key array of this key.
     *
     * @return the key array
     */
    short[] getKeyShorts();
}
