/*
 * A DigestWrapper fixed to the MEDIUM_SIGNED variant, passing on any NoSuchAlgorithmException from
 * the superclass constructor.
 */
package solretia;

import java.security.NoSuchAlgorithmException;

public class DefaultDigest extends DigestWrapper {
    public DefaultDigest() throws NoSuchAlgorithmException {
        super(KeyVariant2.MEDIUM_SIGNED);
    }
}
