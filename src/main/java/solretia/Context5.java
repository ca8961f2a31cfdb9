package solretia;

import java.security.SecureRandom;

/**
 * What a key generator is set up with: the random source and the strength in bits.
 */
public class Context5 {
    private final SecureRandom random;
    private final int strength;

    public Context5(SecureRandom random, int strength) {
        this.random = random;
        this.strength = strength;
    }

    public SecureRandom getRandom() {
        return random;
    }

    public SecureRandom getSource() {
        return random;
    }

    public SecureRandom getSecureRandom() {
        return random;
    }

    public int getStrength() {
        return strength;
    }
}
