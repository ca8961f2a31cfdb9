/*
 * Creates KeyedCipher instances from a fixed engine, key, IV and round count. It describes itself
 * as a fixed prefix followed by an algorithm name.
 */
package solretia;

public class KeyedCipherFactory implements CipherFactory6 {
   private final Digest2 engine;
   private final byte[] key;
   private final byte[] iv;
   private final int rounds;

   public KeyedCipherFactory(Digest2 engine, byte[] key, byte[] iv, int rounds) {
      this.engine = engine;
      // The arrays are kept without copying, so changes the caller makes to them later reach
      // ciphers created afterwards.
      this.key = key;
      this.iv = iv;
      this.rounds = rounds;
   }

   @Override
   public Digest createCipher(BinaryPayload3 keyStreamLengths) {
      // Each call builds a new cipher. The IV is passed before the key, the reverse of this
      // constructor's order.
      return new KeyedCipher(this.engine, this.rounds, keyStreamLengths, this.iv, this.key);
   }

   @Override
   public String describe() {
      // For an HmacDigest engine, the name comes from its inner digest via RandomEngine. Any other
      // engine supplies its own algorithm name.
      boolean isHmac = this.engine instanceof HmacDigest;
      char[] chars = new char[10];
      chars[4] = (char) (0x192a ^ 0x1907);
      chars[7] = (char) (chars[4] ^ 0x6f);
      chars[3] = (char) (chars[7] ^ 1);
      chars[8] = (char) (chars[7] ^ 5);
      chars[2] = (char) (chars[3] ^ 2);
      chars[0] = (char) (chars[8] ^ 0xf);
      chars[5] = (char) (chars[3] ^ 7);
      chars[6] = (char) (chars[0] ^ 0x1a);
      chars[9] = (char) (chars[8] ^ 0x6a);
      chars[1] = (char) (chars[2] ^ 0xc);
      String prefix = new String(chars).intern();
      StringBuilder builder;
      String suffix;
      if (isHmac) {
         builder = new StringBuilder(prefix);
         HmacDigest hmac = (HmacDigest)this.engine;
         suffix = RandomEngine.access$4100(hmac.getDigest());
      } else {
         builder = new StringBuilder(prefix);
         suffix = this.engine.getAlgorithmName();
      }
      return builder.append(suffix).toString();

   }
}
