/*
 * A Java PublicKey that also exposes a BigInteger exponent.
 */
package solretia;

import java.math.BigInteger;
import java.security.PublicKey;

public interface ExtendedPublicKey extends ValueHolder6, PublicKey {
    BigInteger getExponent();
}
