/*
 * Builds DomainParameters2 values from random BigIntegers drawn with the stored SecureRandom. The
 * first generateKeyPair takes a bound from BigIntegerUtils.generatePair and draws two distinct
 * values below it. The second generateKeyPair reuses a Curve4's modulus and generator and draws
 * one value that differs from the generator. Call init first, because both methods read the sizes
 * and random source it stores.
 */
package solretia;

import java.math.BigInteger;
import java.security.SecureRandom;

public class EcKeyPairGenerator2 {
    static final BigInteger ONE = BigInteger.valueOf(1);
    private int paramA;
    private int paramB;
    private SecureRandom random;

    public DomainParameters2 generateKeyPair() {
        BigInteger next = BigIntegerUtils.generatePair(this.paramA, this.paramB, this.random)[1];
        BigInteger next2 = BigIntegerUtils.randomBelow(next, this.random);
        BigInteger next3 = BigIntegerUtils.randomBelow(next, this.random);
        // Redraws until the two values differ, so DomainParameters2 never receives equal second
        // and third arguments.
        while (next2.equals(next3)) {
            next3 = BigIntegerUtils.randomBelow(next, this.random);
        }
        return new DomainParameters2(next, next2, next3, Entropy.newInstance());
    }

    public DomainParameters2 generateKeyPair(Curve4 curve4) {
        BigInteger order = curve4.getModulus();
        BigInteger cofactor = curve4.getGenerator();
        BigInteger next2 = BigIntegerUtils.randomBelow(order, this.random);
        // Redraws until the random value differs from the curve's generator value, using the
        // modulus as the upper bound.
        while (cofactor.equals(next2)) {
            next2 = BigIntegerUtils.randomBelow(order, this.random);
        }
        return new DomainParameters2(order, cofactor, next2, Entropy.newInstance());
    }

    /**
     * paramA and paramB go unchanged to BigIntegerUtils.generatePair; only the no-argument
     * generateKeyPair uses them.
     */
    public void init(int i, int i2, SecureRandom secureRandom) {
        this.paramA = i;
        this.paramB = i2;
        this.random = secureRandom;
    }
}
