/*
 * Builder that gathers a key and an EcSpec, then produces a KeyedOperation. Both constructors pick
 * an EcSpec by a four-character name built at run time; one uses CryptoContext.DEFAULT, the other
 * a supplied config. The key comes from a platform KeyStore by alias, from an existing Key, or
 * from raw bytes wrapped as a SecretKeySpec. Setters return this for chaining, and build fails
 * while no key is set.
 */
package solretia;

import java.io.IOException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.spec.SecretKeySpec;

public class KeyLoader {
   private EcSpec cryptoType;
   private Key key;
   private final CryptoContext config;

   public KeyLoader() {
      // Each char is XORed from one already set, so the assignment order must be kept; the cast
      // keeps only the low 16 bits of the wide constants.
      char[] chars = new char[4];
      chars[0] = (char) (0xffff81b7 ^ 0xffff81ff);
      chars[2] = (char) (chars[0] ^ 9);
      chars[1] = (char) (chars[2] ^ 0xc);
      chars[3] = (char) (chars[1] ^ 0xe);
      this.cryptoType = EcSpec.forName(new String(chars).intern());
      this.config = CryptoContext.DEFAULT;
   }

   public KeyLoader(CryptoContext config) {
      char[] chars = new char[4];
      // Same scheme as the default constructor, set in a different order, with the supplied config
      // kept as given.
      chars[3] = (char) (0xffff9945 ^ 0xffff9906);
      chars[2] = (char) (chars[3] ^ 2);
      chars[0] = (char) (chars[2] ^ 9);
      chars[1] = (char) (chars[3] ^ 0xe);
      this.cryptoType = EcSpec.forName(new String(chars).intern());
      this.config = config;
   }

   /**
    * Affects later setKeyBytes calls and the spec passed to build.
    */
   public KeyLoader setCryptoType(EcSpec cryptoType) {
      this.cryptoType = cryptoType;
      return this;
   }

   public KeyLoader loadKey(String alias) throws KeyLoadException {
      try {
         // The store type comes from the config; load(null) initialises the store without an input
         // stream, and no password is passed to getKey.
         KeyStore keyStore = KeyStore.getInstance(this.config.getKeyStoreType());
         keyStore.load(null);
         // getKey returns null when the alias has no key entry, which is not an error here; build
         // then rejects the missing key.
         this.key = keyStore.getKey(alias, null);
         return this;
      } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | NoSuchAlgorithmException | IOException e) {
         // Every listed checked exception is wrapped into KeyLoadException, whose message is a
         // 36-char string assembled by XOR chaining and formatted together with the cause.
         char[] chars = new char[36];
         chars[12] = (char) (0xffff8ae9 ^ 0xffff8ac9);
         chars[29] = (char) (chars[12] ^ 0x41);
         chars[4] = (char) (chars[29] ^ 0x15);
         chars[19] = (char) (chars[29] ^ 0x15);
         chars[20] = (char) (chars[29] ^ 9);
         chars[21] = (char) (chars[29] ^ 0x41);
         chars[14] = (char) (chars[21] ^ 0x45);
         chars[10] = (char) (chars[12] ^ 0x45);
         chars[0] = (char) (chars[20] ^ 3);
         chars[33] = (char) (chars[10] ^ 1);
         chars[22] = (char) (chars[14] ^ 4);
         chars[8] = (char) (chars[20] ^ 0x48);
         chars[31] = (char) (chars[14] ^ 9);
         chars[17] = (char) (chars[4] ^ 3);
         chars[9] = (char) (chars[8] ^ 0x47);
         chars[5] = (char) (chars[4] ^ 0x1b);
         chars[25] = (char) (chars[17] ^ 0x16);
         chars[16] = (char) (chars[33] ^ 0x44);
         chars[13] = (char) (chars[12] ^ 0x4b);
         chars[23] = (char) (chars[25] ^ 0xd);
         chars[28] = (char) (chars[0] ^ 0xd);
         chars[3] = (char) (chars[28] ^ 0x15);
         chars[11] = (char) (chars[16] ^ 0x54);
         chars[26] = (char) (chars[5] ^ 0x1c);
         chars[6] = (char) (chars[20] ^ 0x1a);
         chars[30] = (char) (chars[5] ^ 6);
         chars[27] = (char) (chars[10] ^ 0x45);
         chars[2] = (char) (chars[8] ^ 0x59);
         chars[34] = (char) (chars[19] ^ 0x58);
         chars[18] = (char) (chars[34] ^ 0x45);
         chars[24] = (char) (chars[19] ^ 0x1d);
         chars[35] = (char) (chars[21] ^ 0);
         chars[32] = (char) (chars[12] ^ 0x45);
         chars[15] = (char) (chars[30] ^ 0x10);
         chars[1] = (char) (chars[32] ^ 0);
         chars[7] = (char) (chars[6] ^ 0x17);
         throw new KeyLoadException(ExceptionFormatter.format(e, MessageBuilder9.build(new String(chars).intern())));
      }
   }

   /**
    * Replaces any key from loadKey or setKeyBytes; whichever of these is called last wins.
    */
   public KeyLoader setKey(Key key) {
      this.key = key;
      return this;
   }

   /**
    * The algorithm name is read from cryptoType at this moment, so setCryptoType must come first;
    * a later change does not alter this key.
    */
   public KeyLoader setKeyBytes(byte[] keyBytes) {
      this.key = new SecretKeySpec(keyBytes, this.cryptoType.getAlgorithm());
      return this;
   }

   public KeyedOperation build() throws CipherException3 {
      // A null key, never set or not found by loadKey, raises CipherException3 instead of building
      // an operation without a key.
      if (this.key != null) {
         return new KeyedOperation(this.config, this.cryptoType, this.key, null);
      } else {
         // The 18-char message is assembled the same way, each entry derived from chars[17] or a
         // later-set neighbour.
         char[] chars = new char[18];
         chars[17] = (char) (0xffffc80a ^ 0xffffc866);
         chars[6] = (char) (chars[17] ^ 2);
         chars[3] = (char) (chars[17] ^ 0x4c);
         chars[16] = (char) (chars[17] ^ 0);
         chars[11] = (char) (chars[17] ^ 0xe);
         chars[5] = (char) (chars[6] ^ 0xf);
         chars[10] = (char) (chars[5] ^ 0x41);
         chars[9] = (char) (chars[3] ^ 0x54);
         chars[1] = (char) (chars[6] ^ 0xb);
         chars[7] = (char) (chars[16] ^ 2);
         chars[2] = (char) (chars[17] ^ 0x15);
         chars[14] = (char) (chars[10] ^ 0x4e);
         chars[0] = (char) (chars[17] ^ 7);
         chars[8] = (char) (chars[1] ^ 0xa);
         chars[12] = (char) (chars[7] ^ 0xb);
         chars[15] = (char) (chars[2] ^ 0xc);
         chars[13] = (char) (chars[1] ^ 0x45);
         chars[4] = (char) (chars[1] ^ 6);
         throw new CipherException3(new String(chars).intern());
      }
   }
}
