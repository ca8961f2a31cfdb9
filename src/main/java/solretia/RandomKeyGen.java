/*
 * Pairs a SecureRandom with domain parameters and gives Context5 a size equal to the bit length of
 * the prime P.
 */
package solretia;

import java.security.SecureRandom;

public class RandomKeyGen
        extends Context5 {
    private DomainParameters2 parameters;

    public RandomKeyGen(
            SecureRandom random,
            DomainParameters2 parameters) {
        super(random, bitLengthOf(parameters));
        this.parameters = parameters;
    }

    /**
     * Static because it runs inside the super call, before fields exist; for example, a 2048-bit P
     * yields 2048.
     */
    static int bitLengthOf(
            DomainParameters2 parameters) {
        return parameters.getP().bitLength();
    }

    public DomainParameters2 getParameters() {
        return parameters;
    }
}
