package solretia;

import java.math.BigInteger;

/** Key sizes as the crypto service registry records them. */
public final class ValueUtils {

    private ValueUtils() {
    }

    /** The bit length of a finite-field group's modulus p, the key size registered for it. */
    public static int bitLength(BigInteger p) {
        return p.bitLength();
    }
}
