/*
 * Request task set up at construction with a string built at run time and algorithm parameters
 * that wrap the digest from DigestRegistry.
 */
package solretia;

public class ProviderConfig2 extends BaseRequestTask {
  public ProviderConfig2() {
    // The helper must be static because it runs inside the super call, before the instance exists.
    super(obfuscate(),
        new AlgorithmParams(DigestRegistry.getDigest()));
  }

  /**
   * Builds an 18-character string through chained XOR steps, deriving each character from one set
   * earlier, and returns the interned copy.
   */
  private static String obfuscate() {
    char[] chars = new char[18];
    chars[4] = (char) (0xffffbb2c ^ 0xffffbb79);
    chars[0] = (char) (chars[4] ^ 0xd);
    chars[9] = (char) (chars[0] ^ 0xb);
    chars[8] = (char) (chars[0] ^ 0x30);
    chars[11] = (char) (chars[4] ^ 0x14);
    chars[3] = (char) (chars[0] ^ 0x60);
    chars[15] = (char) (chars[4] ^ 0x1e);
    chars[5] = (char) (chars[11] ^ 0x36);
    chars[1] = (char) (chars[15] ^ 0x7f);
    chars[2] = (char) (chars[8] ^ 0x5c);
    chars[16] = (char) (chars[5] ^ 0x33);
    chars[14] = (char) (chars[4] ^ 0x67);
    chars[6] = (char) (chars[15] ^ 0x22);
    chars[12] = (char) (chars[3] ^ 0xd);
    chars[7] = (char) (chars[12] ^ 0x41);
    chars[13] = (char) (chars[15] ^ 0x7a);
    chars[10] = (char) (chars[2] ^ 0x7c);
    chars[17] = (char) (chars[16] ^ 0x2);
    return new String(chars).intern();
  }
}
