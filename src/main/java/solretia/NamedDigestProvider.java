/*
 * Supplies BlockSource with a fixed name, a new Provider6 and AlgorithmParams built from
 * DigestRegistry.newSha3_384(); the constructor does nothing else.
 */
package solretia;

public class NamedDigestProvider extends BlockSource {
   public NamedDigestProvider() {
      super(nameOf(), new Provider6(), new AlgorithmParams(DigestRegistry.newSha3_384()));
   }

   /**
    * Builds the 16-character name from a character table on each call and interns it, so every
    * call returns the same String instance.
    */
   private static String nameOf() {
      char[] chars = new char[16];
      chars[3] = (char)(0xffffd479 ^ 0xffffd40e);
      chars[5] = (char)(chars[3] ^ 3);
      chars[7] = (char)(chars[5] ^ 39);
      chars[13] = (char)(chars[7] ^ 24);
      chars[6] = (char)(chars[7] ^ 59);
      chars[8] = (char)(chars[13] ^ 3);
      chars[11] = (char)(chars[7] ^ 97);
      chars[10] = (char)(chars[8] ^ 122);
      chars[9] = (char)(chars[10] ^ 115);
      chars[1] = (char)(chars[13] ^ 26);
      chars[2] = (char)(chars[9] ^ 23);
      chars[0] = (char)(chars[11] ^ 127);
      chars[4] = (char)(chars[13] ^ 34);
      chars[14] = (char)(chars[4] ^ 45);
      chars[12] = (char)(chars[9] ^ 117);
      chars[15] = (char)(chars[13] ^ 13);
      return (new String(chars)).intern();
   }
}
