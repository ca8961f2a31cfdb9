/*
 * Sets up BaseTask with a new Config12 and KeyVariant2.LONG_SIGNED.
 */
package solretia;

import java.security.NoSuchAlgorithmException;

public class SecureRandomProvider extends BaseTask {
  public SecureRandomProvider() throws NoSuchAlgorithmException {
    super(new Config12(), KeyVariant2.LONG_SIGNED);
  }
}
