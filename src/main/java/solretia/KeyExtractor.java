/*
 * Turns a list of JSON Web Keys into Java Key objects. Asymmetric entries contribute their public
 * key and, when present, their private key, while secret entries contribute their secret key.
 * Entries of other types, and entries whose conversion throws JOSEException, add nothing.
 */
package solretia;

import java.security.Key;
import java.security.KeyPair;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.jwk.AsymmetricJWK;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.jwk.SecretJWK;

public class KeyExtractor {
   public static List<Key> extractKeys(List<JWK> entries) {
      // A null list yields an empty list instead of throwing.
      if (entries == null) {
         return Collections.emptyList();
      }
      List<Key> keys = new LinkedList<>();
      for (JWK entry : entries) {
         try {
            if (entry instanceof AsymmetricJWK) {
               KeyPair pair = ((AsymmetricJWK)entry).toKeyPair();
               keys.add(pair.getPublic());
               if (pair.getPrivate() != null) {
                  keys.add(pair.getPrivate());
                  continue;
               }
            } else if (entry instanceof SecretJWK) {
               keys.add(((SecretJWK)entry).toSecretKey());
            }
         } catch (JOSEException ignored) {
            // entries whose keys cannot be read are skipped
         }

      }
      return keys;
   }
}
