package solretia;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Source of the per-signature secret k of DSA/ECDSA signing: random (from a SecureRandom) or
 * deterministic (derived from the private key and the message).
 */
public interface KGenerator {
    /** Whether k comes from the key and message rather than a random source. */
    boolean isDeterministic();

    /** Prepares random k values below the group order n. */
    void initWithRandom(BigInteger n, SecureRandom random);

    /** Prepares deterministic k values below n from the private value d and the message digest. */
    void init(BigInteger n, BigInteger d, byte[] message);

    BigInteger nextK();
}
