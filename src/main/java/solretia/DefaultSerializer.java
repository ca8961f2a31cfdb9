/*
 * Creates a key generator by passing SecretKeyGenerator3 a name built at run time, the value 128
 * and a new SecureRandomKeyGen.
 */
package solretia;

public class DefaultSerializer extends SecretKeyGenerator3 {
  public DefaultSerializer() {
    super(algorithmName(), 128, new SecureRandomKeyGen());
  }

  /**
   * Each of the seven characters is an XOR of a constant or of an earlier character, and the
   * result is interned.
   */
  private static String algorithmName() {
    char[] chars = new char[7];
    chars[6] = (char) (0xeea ^ 0xede);
    chars[4] = (char) (chars[6] ^ 0x79);
    chars[5] = (char) (chars[4] ^ 9);
    chars[1] = (char) (chars[5] ^ 9);
    chars[3] = (char) (chars[4] ^ 0xe);
    chars[0] = (char) (chars[1] ^ 5);
    chars[2] = (char) (chars[6] ^ 0x75);
    return new String(chars).intern();
  }
}
