/*
 * Subclass of SecretKeyGenerator3 whose no-argument constructor supplies a fixed name, the number
 * 160 and a new SecureRandomKeyGen to the superclass.
 */
package solretia;

public class ErrorHandler extends SecretKeyGenerator3 {
  /**
   * Builds the 17-char name by XOR chaining from one seed constant pair. Each char is derived from
   * one set earlier, so the statements cannot be reordered freely.
   */
  private static String decodeName() {
    char[] decodedName = new char[17];
    decodedName[2] = (char) (0xffffa0ec ^ 0xffffa0ad);
    decodedName[15] = (char) (decodedName[2] ^ 0x77);
    decodedName[5] = (char) (decodedName[15] ^ 0x5d);
    decodedName[10] = (char) (decodedName[15] ^ 4);
    decodedName[11] = (char) (decodedName[10] ^ 7);
    decodedName[14] = (char) (decodedName[15] ^ 7);
    decodedName[0] = (char) (decodedName[10] ^ 0x7a);
    decodedName[7] = (char) (decodedName[2] ^ 0x28);
    decodedName[16] = (char) (decodedName[5] ^ 0x5b);
    decodedName[9] = (char) (decodedName[11] ^ 0x18);
    decodedName[6] = (char) (decodedName[2] ^ 0x24);
    decodedName[13] = (char) (decodedName[14] ^ 0x1c);
    decodedName[8] = (char) (decodedName[0] ^ 0x26);
    decodedName[1] = (char) (decodedName[7] ^ 0x24);
    decodedName[12] = (char) (decodedName[11] ^ 3);
    decodedName[4] = (char) (decodedName[9] ^ 0x7e);
    decodedName[3] = (char) (decodedName[16] ^ 0x73);
    return new String(decodedName).intern();
  }

  public ErrorHandler() {
    // decodeName is static, so it can run inside the super call before any instance state exists.
    super(decodeName(), 160, new SecureRandomKeyGen());
  }
}
