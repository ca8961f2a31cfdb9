/*
 * A SecretKeyGenerator3 whose arguments are fixed: a name built by decodeName, the number 160 and
 * a new SecureRandomKeyGen.
 */
package solretia;

public class CodedException extends SecretKeyGenerator3 {

  public CodedException() {
    super(decodeName(), 160, new SecureRandomKeyGen());
  }

  /**
   * Fills 13 characters by XOR chains starting from chars[10]; the order of the assignments
   * matters. The result is interned, so every call returns the same String instance.
   */
  private static String decodeName() {
    char[] chars = new char[13];
    chars[10] = (char) (0xffffeba7 ^ 0xffffeb96);
    chars[3] = (char) (chars[10] ^ 0x72);
    chars[7] = (char) (chars[3] ^ 6);
    chars[12] = (char) (chars[3] ^ 0x73);
    chars[1] = (char) (chars[3] ^ 0xe);
    chars[4] = (char) (chars[12] ^ 0x62);
    chars[0] = (char) (chars[10] ^ 0x79);
    chars[6] = (char) (chars[12] ^ 0x60);
    chars[9] = (char) (chars[7] ^ 1);
    chars[5] = (char) (chars[1] ^ 4);
    chars[8] = (char) (chars[6] ^ 0x1d);
    chars[11] = (char) (chars[3] ^ 0x75);
    chars[2] = (char) (chars[1] ^ 0xc);
    return new String(chars).intern();
  }

}
