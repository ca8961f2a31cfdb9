package solretia;

import javax.crypto.SecretKey;

/**
 * Exposes one SecretKey. Whether repeated calls return the same key is left to implementations.
 */
public interface SecretKeyProvider
{
    /**
     * Return the secret (key) for this provider.
     *
     * @return the contained secret key.
     */
    SecretKey getSecretKey();
}
