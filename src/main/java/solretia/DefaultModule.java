/*
 * Configures BaseConfig2 with a computed label, an RSA blinding engine and algorithm parameters
 * built on a new SHA3-512 digest.
 */
package solretia;

public class DefaultModule extends BaseConfig2 {

  public DefaultModule() {
    // label() is static, so it can run as an argument to super before the instance exists. An
    // instance method could not be called here.
    super(label(),
        new RsaBlindingEngine(),
        new AlgorithmParams(DigestRegistry.newSha3_512()));
  }

  // obfuscated string, assembled at run time
  private static String label() {
    // The 17 slots are filled from a seed in slot 16, each later slot by XOR with one already set,
    // so the order of these lines matters.
    char[] chars = new char[17];
chars[16] = (char) (0xffffaadf ^ 0xffffaa99);
chars[8] = (char) (chars[16] ^ 0x15);
chars[1] = (char) (chars[16] ^ 5);
chars[0] = (char) (chars[16] ^ 3);
chars[2] = (char) (chars[16] ^ 2);
chars[9] = (char) (chars[8] ^ 0x1b);
chars[7] = (char) (chars[0] ^ 0x2d);
chars[6] = (char) (chars[8] ^ 0x27);
chars[15] = (char) (chars[7] ^ 0x2c);
chars[13] = (char) (chars[16] ^ 0x74);
chars[14] = (char) (chars[13] ^ 0x79);
chars[5] = (char) (chars[14] ^ 0x22);
chars[4] = (char) (chars[16] ^ 0x31);
chars[11] = (char) (chars[7] ^ 0x5d);
chars[10] = (char) (chars[6] ^ 0x35);
chars[3] = (char) (chars[4] ^ 0x3f);
chars[12] = (char) (chars[10] ^ 0x70);
return new String(chars).intern();
  }
}
