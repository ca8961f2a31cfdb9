/*
 * Extends Context5, passing it the SecureRandom and the fixed argument 1, and keeps a RandomConfig
 * that getConfig returns.
 */
package solretia;

import java.security.SecureRandom;

public class RandomSource3 
extends Context5 {

	private RandomConfig config;
	
	public RandomSource3(SecureRandom rng, RandomConfig config) {
		
		super(rng, 1);
		this.config = config;
		
	}
	
	public RandomConfig getConfig() {
		
		return config;
		
	}
	
}
