/*
 * Each getSession call asks the KeyGenerator2 for a new key pair and wraps it, with the shared
 * BytesConverter, in a new EncodedPayload.
 */
package solretia;

public class SessionProvider {
   private KeyGenerator2 dataSource;
   private BytesConverter keyProvider;

   public SessionProvider(KeyGenerator2 keyGenerator2, BytesConverter keyProviderInterface) {
      this.dataSource = keyGenerator2;
      this.keyProvider = keyProviderInterface;
   }

   public EncodedPayload getSession() {
      return new EncodedPayload(this.dataSource.generateKeyPair(), keyProvider);
   }
}
