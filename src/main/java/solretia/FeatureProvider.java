/*
 * Preconfigures SecretKeyGenerator3 with a fixed algorithm name, the value 128 and a fresh
 * SecureRandomKeyGen.
 */
package solretia;

public class FeatureProvider extends SecretKeyGenerator3 {

  /**
   * The name is rebuilt on every call; intern makes equal results share one String.
   */
  private static String algorithmName() {
    final char[] chars = new char[6];
    chars[1] = (char) (0x5636 ^ 0x565e);
    chars[4] = (char) (chars[1] ^ 0x00);
    chars[5] = (char) (chars[1] ^ 0x09);
    chars[2] = (char) (chars[4] ^ 0x09);
    chars[3] = (char) (chars[4] ^ 0x2b);
    chars[0] = (char) (chars[3] ^ 0x00);
    return new String(chars).intern();
  }

  public FeatureProvider() {
    super(algorithmName(), 128, new SecureRandomKeyGen());
  }
}
