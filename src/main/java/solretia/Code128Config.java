/*
 * Builds a seven-character name at run time by XOR-chaining character codes and passes it, the
 * size 128 and a new SecureRandomKeyGen to the SecretKeyGenerator3 constructor.
 */
package solretia;

public class Code128Config extends SecretKeyGenerator3 {
  private static String buildName() {
    char[] tmp = new char[7];
    tmp[4] = (char) (0xffffa879 ^ 0xffffa818);
    tmp[6] = (char) (tmp[4] ^ 9);
    tmp[0] = (char) (tmp[4] ^ 0x32);
    tmp[3] = (char) (tmp[0] ^ 0x1b);
    tmp[2] = (char) (tmp[6] ^ 0x18);
    tmp[5] = (char) (tmp[3] ^ 0x3b);
    tmp[1] = (char) (tmp[6] ^ 1);
    return new String(tmp).intern();
  }

  public Code128Config() {
    super(buildName(), 128, new SecureRandomKeyGen());
  }
}
