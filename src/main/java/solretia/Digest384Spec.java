/*
 * Supplies a key-generator configuration. The constructor assembles a 17-character name at
 * runtime, interns it, and passes it to SecretKeyGenerator3 together with the size 384 and a new
 * SecureRandomKeyGen.
 */
package solretia;

public class Digest384Spec extends SecretKeyGenerator3 {
   public Digest384Spec() {
      super((new String(nameChars())).intern(), 384, new SecureRandomKeyGen());
   }

   /**
    * Slot 3 is seeded from a constant XOR, and every other slot is XORed from a slot filled on an
    * earlier line, so reordering these assignments changes the result.
    */
   private static char[] nameChars() {
      char[] chars = new char[17];
      chars[3] = (char)(22353 ^ 22328);
      chars[13] = (char)(chars[3] ^ 68);
      chars[8] = (char)(chars[13] ^ 110);
      chars[16] = (char)(chars[3] ^ 93);
      chars[10] = (char)(chars[16] ^ 1);
      chars[15] = (char)(chars[13] ^ 21);
      chars[1] = (char)(chars[8] ^ 40);
      chars[6] = (char)(chars[15] ^ 117);
      chars[7] = (char)(chars[13] ^ 108);
      chars[9] = (char)(chars[1] ^ 70);
      chars[5] = (char)(chars[7] ^ 108);
      chars[14] = (char)(chars[6] ^ 126);
      chars[0] = (char)(chars[6] ^ 30);
      chars[12] = (char)(chars[13] ^ 31);
      chars[2] = (char)(chars[15] ^ 93);
      chars[4] = (char)(chars[2] ^ 11);
      chars[11] = (char)(chars[2] ^ 84);
      return chars;
   }
}
