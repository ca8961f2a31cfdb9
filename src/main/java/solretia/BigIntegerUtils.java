package solretia;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.util.BigIntegers;

/**
 * Safe primes and group generators for the discrete-log group generators (RFC 2631 2.2.1.2).
 */
final class BigIntegerUtils {
    private static final BigInteger ONE = BigInteger.valueOf(1);
    private static final BigInteger TWO = BigInteger.valueOf(2);

    private BigIntegerUtils() {
    }

    /**
     * A safe prime p of the given bit length and the prime q = (p - 1) / 2, as {p, q}; both pass
     * the primality test with the given certainty.
     */
    static BigInteger[] generatePair(int size, int certainty, SecureRandom random) {
        BigInteger p;
        BigInteger q;
        int qLength = size - 1;
        for (;;) {
            q = BigIntegers.createRandomPrime(qLength, 2, random);
            p = q.shiftLeft(1).add(ONE);
            if (p.isProbablePrime(certainty) && (certainty <= 2 || q.isProbablePrime(certainty))) {
                break;
            }
        }
        return new BigInteger[] { p, q };
    }

    /** A random square modulo p other than 1: the square of a random value in [2, p - 2]. */
    static BigInteger randomBelow(BigInteger p, SecureRandom random) {
        BigInteger pMinusTwo = p.subtract(TWO);
        BigInteger g;
        do {
            BigInteger h = BigIntegers.createRandomInRange(TWO, pMinusTwo, random);
            g = h.modPow(TWO, p);
        } while (g.equals(ONE));
        return g;
    }
}
