package solretia;

import java.math.BigInteger;
import java.security.PublicKey;

/**
 * A java.security.PublicKey that exposes its value both as a BigInteger and as bytes.
 */
public interface SrpPublicKey extends SrpGroup123, PublicKey {
    BigInteger getPublicValue();

    byte[] getPublicBytes();
}
