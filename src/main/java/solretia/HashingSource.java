/*
 * Digest engine fixed to KeyVariant2.LONG_PLAIN; the constructor passes on the superclass's
 * NoSuchAlgorithmException.
 */
package solretia;

import java.security.NoSuchAlgorithmException;

public class HashingSource extends DigestEngine {
    public HashingSource() throws NoSuchAlgorithmException {
        super(KeyVariant2.LONG_PLAIN);
    }
}
