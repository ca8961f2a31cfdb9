/*
 * Creates a Context5 over the given SecureRandom with its second argument fixed at 448.
 */
package solretia;

import java.security.SecureRandom;

public class SecureRandom448 extends Context5 {
	public SecureRandom448(SecureRandom random) {
		super(random, 448);	
	}
}
