/*
 * Declares a named byte processor with two process overloads and a settable SecureRandom.
 */
package solretia;

import java.security.SecureRandom;

public interface ByteProcessor {
	int process(byte[] in) throws AppException8;
	
	int process(byte[] in, int inOff);
	
	String getName();
	
	void setRandom(SecureRandom random) throws IllegalArgumentException;
}
