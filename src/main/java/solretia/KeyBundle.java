package solretia;

import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * Implementers must also supply getAlgorithm, getFormat and getEncoded, which are inherited from
 * java.security.Key.
 */
public interface KeyBundle extends Key {
    /**
     *
     * @return The public key contained in this key pair.
     */
    PublicKey getPublicKey();

    /**
     *
     * @return The private key of this key pair.
     */
    PrivateKey getPrivateKey();
}
