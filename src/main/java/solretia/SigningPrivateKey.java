/*
 * Private key type that is also a BaseKey and exposes its certificate source.
 */
package solretia;

import java.security.PrivateKey;

public interface SigningPrivateKey extends PrivateKey, BaseKey {
    KeySpecSource getCertificate();
}
