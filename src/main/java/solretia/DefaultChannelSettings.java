/*
 * Configures SecretKeyGenerator3 with an algorithm name built at runtime, the value 0x50 and a new
 * SecureRandomKeyGen.
 */
package solretia;

public class DefaultChannelSettings extends SecretKeyGenerator3 {
  public DefaultChannelSettings() {
    super(buildAlgorithmName(), 0x50, new SecureRandomKeyGen());
  }

  /**
   * Builds eight characters by XOR, each derived from an earlier one, then interns the result so
   * equal names share one String.
   */
  private static String buildAlgorithmName() {
    char[] value = new char[8];
    value[4] = (char) (0x05d4 ^ 0x05be);
    value[6] = (char) (value[4] ^ 0x09);
    value[5] = (char) (value[4] ^ 0x0b);
    value[2] = (char) (value[5] ^ 0x08);
    value[1] = (char) (value[6] ^ 0x08);
    value[0] = (char) (value[4] ^ 0x39);
    value[7] = (char) (value[4] ^ 0x01);
    value[3] = (char) (value[0] ^ 0x23);
    return new String(value).intern();
  }
}
