/*
 * Fixes DigestEngine to KeyVariant2.MEDIUM_PLAIN; construction may throw NoSuchAlgorithmException.
 */
package solretia;

import java.security.NoSuchAlgorithmException;

public class Sha256Provider extends DigestEngine {

	public Sha256Provider() throws NoSuchAlgorithmException {
		super(KeyVariant2.MEDIUM_PLAIN);
	}

}
