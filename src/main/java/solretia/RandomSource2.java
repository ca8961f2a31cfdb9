/*
 * Holds one SecureRandom instance that getRandom returns to every caller; the private constructor
 * prevents instances.
 */
package solretia;

import java.security.SecureRandom;

public final class RandomSource2 {

	private RandomSource2() {
	}
	
	private static final SecureRandom random = new SecureRandom();

    public static SecureRandom getRandom() {
        return random;
    }
}
