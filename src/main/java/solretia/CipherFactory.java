/*
 * Obtains a Cipher for a transformation, either from a given provider or through the default
 * provider lookup.
 */
package solretia;

import com.nimbusds.jose.shaded.jcip.ThreadSafe;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

@ThreadSafe
public class CipherFactory {
  public static Cipher create(String transformation, Provider managedProvider)
  throws NoSuchAlgorithmException, NoSuchPaddingException {
    // A null provider falls back to Cipher.getInstance's own search of the installed providers.
    if (managedProvider == null)
      return Cipher.getInstance(transformation);
    return Cipher.getInstance(transformation, managedProvider);
  }
}
