/*
 * Configures SecretKeyGenerator3 with fixed arguments: a name built at run time, the value 256 and
 * a new ScalarClamp, so callers of the no-argument constructor supply nothing.
 */
package solretia;

public class DefaultCodec4 extends SecretKeyGenerator3 {
  public DefaultCodec4() {
    super(codecName(), 256, new ScalarClamp());
  }
  /**
   * Fills fourteen slots by XOR from one seed character, each step reading a slot already set, so
   * the assignment order matters; the result is interned.
   */
  private static String codecName() {
    final char[] chars = new char[14];
    chars[12] = (char) (0x4100 ^ 0x4154);
    chars[11] = (char) (chars[12] ^ 7);
    chars[1] = (char) (chars[11] ^ 60);
    chars[3] = (char) (chars[12] ^ 45);
    chars[6] = (char) (chars[1] ^ 95);
    chars[13] = (char) (chars[1] ^ 89);
    chars[8] = (char) (chars[6] ^ 29);
    chars[0] = (char) (chars[11] ^ 3);
    chars[9] = (char) (chars[11] ^ 16);
    chars[7] = (char) (chars[0] ^ 101);
    chars[4] = (char) (chars[1] ^ 94);
    chars[5] = (char) (chars[8] ^ 30);
    chars[2] = (char) (chars[9] ^ 47);
    chars[10] = (char) (chars[1] ^ 46);
    return new String(chars).intern();
  }
}
