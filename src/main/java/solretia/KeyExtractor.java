package solretia;

import java.security.Key;
import java.security.KeyPair;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class KeyExtractor {
   public static List<Key> extractKeys(List<Entry2> entries) {
      if (entries == null) {
         return Collections.emptyList();
      }
      List<Key> keys = new LinkedList<>();
      for (Entry2 entry : entries) {
         try {
            if (entry instanceof KeyProvider3) {
               KeyPair pair = ((KeyProvider3)entry).getKeyPair();
               keys.add(pair.getPublic());
               if (pair.getPrivate() != null) {
                  keys.add(pair.getPrivate());
                  continue;
               }
            } else if (entry instanceof SecretKeyProvider) {
               keys.add(((SecretKeyProvider)entry).getSecretKey());
            }
         } catch (CipherException ignored) {
            // entries whose keys cannot be read are skipped
         }

      }
      return keys;
   }
}
