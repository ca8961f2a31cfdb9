/*
 * Fills a SettingsStore2 with two key/value pairs, then passes the second value and two further
 * names to addCredentialHeaders. Every key, value and name suffix is assembled char by char at
 * runtime from XOR chains. The first value and both names start with ServiceImpl's class name, and
 * the second key ends with BuildInfo.suffix.
 */
package solretia;

public class ProviderRegistrar2 extends HeaderWriter {

  /**
   * Taken from the class literal, so the prefix follows ServiceImpl if it is renamed or moved to
   * another package.
   */
  private static final String TARGET_CLASS_NAME = ServiceImpl.class.getName();

  /**
   * Builds 23 chars: slot 2 from the seed, each later assignment from a slot already set, so a
   * different seed changes every char and the assignments cannot be reordered.
   */
  private char[] buildChars(int seed) {
    char[] chars = new char[23];
    chars[2] = (char) (seed ^ 0x754c);
    chars[21] = (char) (chars[2] ^ 0x41);
    chars[15] = (char) (chars[2] ^ 0x3a);
    chars[22] = (char) (chars[21] ^ 0xa);
    chars[5] = (char) (chars[22] ^ 0x5f);
    chars[13] = (char) (chars[2] ^ 0x5d);
    chars[6] = (char) (chars[13] ^ 0x4b);
    chars[0] = (char) (chars[15] ^ 0x4);
    chars[18] = (char) (chars[15] ^ 0x4);
    chars[12] = (char) (chars[22] ^ 0x4c);
    chars[7] = (char) (chars[22] ^ 0x7c);
    chars[14] = (char) (chars[5] ^ 0x35);
    chars[16] = (char) (chars[15] ^ 0x19);
    chars[10] = (char) (chars[18] ^ 0x28);
    chars[4] = (char) (chars[5] ^ 0x6);
    chars[1] = (char) (chars[6]);
    chars[9] = (char) (chars[7] ^ 0x23);
    chars[19] = (char) (chars[13] ^ 0x6a);
    chars[20] = (char) (chars[15] ^ 0x78);
    chars[8] = (char) (chars[2] ^ 0x1a);
    chars[11] = (char) (chars[7] ^ 0x37);
    chars[17] = (char) (chars[10] ^ 0x20);
    chars[3] = (char) (chars[20] ^ 0x42);
    return chars;
  }
  /**
   * Steps run in a fixed order: first pair, second pair, then the header call, which reuses
   * secondValue, so that value must be built first.
   */
  @Override
  public void configure(SettingsStore2 store) {
    char[] chars32 = new char[7];
    // Same XOR-chain pattern as buildChars, seeded from a constant pair instead of an argument.
    chars32[2] = (char) (0x40ff ^ 0x4096);
    chars32[0] = (char) (chars32[2] ^ 0x4d);
    chars32[6] = (char) (chars32[0] ^ 0x50);
    chars32[1] = (char) (chars32[6] ^ 0x30);
    chars32[4] = (char) (chars32[0] ^ 0x41);
    chars32[3] = (char) (chars32[1] ^ 0x23);
    chars32[5] = (char) (chars32[3] ^ 0x14);
    String firstValue =
        TARGET_CLASS_NAME + (new String(chars32)).intern();
    // The seed is computed at runtime and offset by 75 before buildChars; both numbers feed slot 2
    // directly, so changing either changes the key.
    int seed = 0x1e700d2e ^ 0x69f879da;
    char[] keyChars = this.buildChars(seed + 75);
    String firstKey = (new String(keyChars)).intern();
    store.put(firstKey, firstValue);
    char[] chars34 = new char[24];
    chars34[9] = (char) ('\u1179' ^ '\u1157');
    chars34[23] = (char) (chars34[9]);
    chars34[5] = (char) (chars34[9] ^ 0x42);
    chars34[16] = (char) (chars34[5] ^ 0x9);
    chars34[14] = (char) (chars34[16] ^ 0x4);
    chars34[10] = (char) (chars34[9] ^ 0x63);
    chars34[20] = (char) (chars34[10] ^ 0x28);
    chars34[21] = (char) (chars34[16] ^ 0x16);
    chars34[17] = (char) (chars34[9] ^ 0x6a);
    chars34[11] = (char) (chars34[23] ^ 0x4b);
    chars34[6] = (char) (chars34[16] ^ 0xc);
    chars34[12] = (char) (chars34[14] ^ 0x12);
    chars34[18] = (char) (chars34[6]);
    chars34[13] = (char) (chars34[12]);
    chars34[4] = (char) (chars34[14] ^ 0x20);
    chars34[0] = (char) (chars34[23] ^ 0x6f);
    chars34[7] = (char) (chars34[20] ^ 0x4);
    chars34[19] = (char) (chars34[0] ^ 0x26);
    chars34[8] = (char) (chars34[16] ^ 0x16);
    chars34[1] = (char) (chars34[0] ^ 0x2d);
    chars34[3] = (char) (chars34[9]);
    chars34[2] = (char) (chars34[13] ^ 0x14);
    chars34[22] = (char) (chars34[14] ^ 0x15);
    chars34[15] = (char) (chars34[13] ^ 0x14);
    String keyPrefix =
        (new String(chars34)).intern();
    // The key varies with BuildInfo.suffix, while its value is fixed.
    String secondKey = keyPrefix + BuildInfo.suffix;
    char[] chars35 = new char[9];
    chars35[2] = (char) (0xffff8487 ^ 0xffff84d7);
    chars35[8] = (char) (chars35[2] ^ 0x68);
    chars35[7] = (char) (chars35[8] ^ 0xa);
    chars35[1] = (char) (chars35[7] ^ 0x7b);
    chars35[6] = (char) (chars35[2] ^ 0x61);
    chars35[0] = (char) (chars35[7] ^ 0x60);
    chars35[4] = (char) (chars35[2] ^ 0x1d);
    chars35[3] = (char) (chars35[8] ^ 0x7d);
    chars35[5] = (char) (chars35[8] ^ 0x7c);
    // intern() returns the pooled instance, so equal strings built on each call share one object.
    String secondValue = (new String(chars35)).intern();
    store.put(secondKey, secondValue);
    char[] chars36 = new char[8];
    chars36[7] = (char) (0xffffe469 ^ 0xffffe40a);
    chars36[1] = (char) (chars36[7] ^ 0x2b);
    chars36[3] = (char) (chars36[1] ^ 0x3b);
    chars36[4] = (char) (chars36[7] ^ 0xb);
    chars36[0] = (char) (chars36[7] ^ 0x47);
    chars36[2] = (char) (chars36[7] ^ 0x2);
    chars36[5] = (char) (chars36[7] ^ 0x2e);
    chars36[6] = (char) (chars36[0] ^ 0x45);
    // Each name reuses the class-name prefix with a different built suffix.
    String secondName = TARGET_CLASS_NAME + (new String(chars36)).intern();
    char[] chars37 = new char[13];
    chars37[12] = (char) (0x23e9 ^ 0x239b);
    chars37[7] = (char) (chars37[12] ^ 0x17);
    chars37[0] = (char) (chars37[12] ^ 0x56);
    chars37[6] = (char) (chars37[12] ^ 0x1c);
    chars37[2] = (char) (chars37[12] ^ 0x17);
    chars37[1] = (char) (chars37[7] ^ 0x2e);
    chars37[5] = (char) (chars37[6] ^ 0xb);
    chars37[3] = (char) (chars37[0] ^ 0x5d);
    chars37[8] = (char) (chars37[2] ^ 0x17);
    chars37[10] = (char) (chars37[7] ^ 0x11);
    chars37[11] = (char) (chars37[1] ^ 0x24);
    chars37[4] = (char) (chars37[5] ^ 0x22);
    chars37[9] = (char) (chars37[8] ^ 0x13);
    String thirdName =
        TARGET_CLASS_NAME + (new String(chars37)).intern();
    // secondValue is passed again alongside the two names built from TARGET_CLASS_NAME.
    addCredentialHeaders(store, secondValue, secondName, thirdName);
  }
}
