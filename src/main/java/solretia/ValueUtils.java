package solretia;

import java.math.BigInteger;

/**
 * Security strength of a key as the crypto service registry records it (BouncyCastle's
 * ConstraintUtils).
 */
public final class ValueUtils {

    private ValueUtils() {
    }

    /**
     * Bits of security of a finite-field group or RSA modulus p, by its bit length (the NIST SP
     * 800-57 table BouncyCastle applies).
     */
    public static int bitLength(BigInteger p) {
        int bits = p.bitLength();
        if (bits >= 2048) {
            if (bits >= 3072) {
                if (bits >= 7680) {
                    return bits >= 15360 ? 256 : 192;
                }
                return 128;
            }
            return 112;
        }
        return bits >= 1024 ? 80 : 20;
    }
}
