package solretia;

import java.security.SecureRandom;

/**
 * Symmetric key engine: after init it returns strength/8 fresh bytes from the random source per
 * call (strength rounded up to whole bytes).
 */
public class SecureRandomKeyGen {
    protected SecureRandom random;
    protected int strength;

    public void init(Context5 context) {
        this.random = context.getRandom();
        this.strength = (context.getStrength() + 7) / 8;
    }

    public byte[] generateSeed() {
        byte[] key = new byte[strength];
        random.nextBytes(key);
        return key;
    }
}
