/*
 * Holds a package-private Guava SHA-1 HashFunction; the private constructor blocks instances.
 */
package solretia;

import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

public class HashFunctions {

	
	static final HashFunction SHA1 = Hashing.sha1();
	
	
	private HashFunctions() {
		
	}
	
}
