/*
 * DigestSpi subclass whose algorithm name is built at run time and passed to the superclass
 * constructor.
 */
package solretia;

import java.security.NoSuchAlgorithmException;

public class NamedAlgorithm extends DigestSpi {

  public NamedAlgorithm() throws NoSuchAlgorithmException {
    super(algorithmName());
  }

  private static String algorithmName() {
    // Each character comes by XOR from an earlier one, so the assignment order matters.
    char[] chars = new char[10];
    chars[3] = (char) (0xffff9fc7 ^ 0xffff9f95);
    chars[4] = (char) (chars[3] ^ 7);
    chars[9] = (char) (chars[4] ^ 0x30);
    chars[2] = (char) (chars[3] ^ 6);
    chars[7] = (char) (chars[9] ^ 0xc);
    chars[5] = (char) (chars[7] ^ 0x39);
    chars[6] = (char) (chars[4] ^ 0x27);
    chars[1] = (char) (chars[6] ^ 0x3c);
    chars[0] = (char) (chars[9] ^ 0x36);
    chars[8] = (char) (chars[7] ^ 4);
    return new String(chars).intern();
  }
}
