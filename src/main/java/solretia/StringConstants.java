/*
 * Builds two ObjectIdentifier constants when the interface is initialized, each from an
 * 18-character string produced at runtime. Each init method derives an int seed by arithmetic,
 * hands it to a builder that fills a char array by XOR, then interns the resulting string and
 * wraps it in a new ObjectIdentifier.
 */
package solretia;

public interface StringConstants {
  /**
   * Interface fields are implicitly public static final, so both values are computed once, in
   * declaration order, during interface initialization.
   */
  ObjectIdentifier firstValue = initFirstValue();
  ObjectIdentifier secondValue = initSecondValue();

  static ObjectIdentifier initFirstValue() {
    Object defaultIdentifier = ObjectIdentifier.FACTORY;
    final int offset = 2107544759 - 2013499485 + 105;
    char[] chars = buildFirstChars(offset);
    return new ObjectIdentifier(new String(chars).intern());
  }

  /**
   * Only one slot comes from the seed; every other slot is an already-filled slot XORed with a
   * small constant, so statement order matters: chars[8] reads chars[15], which must be set first.
   */
  private static char[] buildFirstChars(int seed) {
    final char[] chars = new char[18];
    chars[15] = (char)(0x4f2 ^ seed);
    chars[8] = (char)(chars[15] ^ 4);
    chars[10] = (char)(chars[8] ^ 0);
    chars[4] = (char)(chars[15] ^ 7);
    chars[14] = (char)(chars[15] ^ 0);
    chars[0] = (char)(chars[8] ^ 4);
    chars[2] = (char)(chars[15] ^ 2);
    chars[13] = (char)(chars[0] ^ 0x1f);
    chars[3] = (char)(chars[4] ^ 0x18);
    chars[17] = (char)(chars[10] ^ 4);
    chars[5] = (char)(chars[15] ^ 0x1f);
    chars[11] = (char)(chars[15] ^ 0x1f);
    chars[1] = (char)(chars[4] ^ 0x18);
    chars[9] = (char)(chars[17] ^ 0x1f);
    chars[7] = (char)(chars[14] ^ 0x1f);
    chars[16] = (char)(chars[2] ^ 0x1d);
    chars[12] = (char)(chars[10] ^ 2);
    chars[6] = (char)(chars[3] ^ 0x1f);
    return chars;
  }

  static ObjectIdentifier initSecondValue() {
    final int offset = 549514406 - -1544694946 - 49;
    char[] chars = buildSecondChars(offset);
    return new ObjectIdentifier(new String(chars).intern());
  }

  private static char[] buildSecondChars(int seed) {
    final char[] chars = new char[18];
    chars[8] = (char)(0x1922 ^ seed);
    chars[17] = (char)(chars[8] ^ 7);
    chars[10] = (char)(chars[17] ^ 7);
    chars[13] = (char)(chars[8] ^ 0x1b);
    chars[14] = (char)(chars[13] ^ 0x1f);
    chars[9] = (char)(chars[10] ^ 0x1b);
    chars[7] = (char)(chars[17] ^ 0x1c);
    chars[15] = (char)(chars[8] ^ 4);
    chars[0] = (char)(chars[15] ^ 0);
    chars[1] = (char)(chars[17] ^ 0x1c);
    chars[4] = (char)(chars[10] ^ 3);
    chars[12] = (char)(chars[0] ^ 6);
    chars[3] = (char)(chars[10] ^ 0x1b);
    chars[2] = (char)(chars[1] ^ 0x1d);
    chars[6] = (char)(chars[1] ^ 0x1f);
    chars[11] = (char)(chars[15] ^ 0x1f);
    chars[16] = (char)(chars[14] ^ 0x1f);
    chars[5] = (char)(chars[11] ^ 0);
    return chars;
  }
}
