/*
 * Stores two string entries into a SettingsStore2. Each key comes from buildKeyChars or
 * buildValueChars, which derive every character from one integer seed. Each value is
 * Constants3.className followed by a suffix that configure itself builds the same way.
 */
package solretia;

public class MetadataWriter extends ResponseWriter {

  /**
   * tmp[7] comes from the seed and every other slot is XORed from a slot already filled, so the
   * order of assignments matters and all 20 characters depend only on seed.
   */
  private char[] buildKeyChars (int seed) {
    char[] tmp = new char[20];
    tmp[7] = (char) (17080 ^ seed);
    tmp[9] = (char) (tmp[7] ^ 5);
    tmp[11] = (char) (tmp[9] ^ 9);
    tmp[2] = (char) (tmp[11] ^ 14);
    tmp[18] = (char) (tmp[2] ^ 47);
    tmp[5] = (char) (tmp[7] ^ 4);
    tmp[10] = (char) (tmp[7] ^ 14);
    tmp[13] = (char) (tmp[7] ^ 37);
    tmp[3] = (char) (tmp[5] ^ 0x10);
    tmp[19] = (char) (tmp[18] ^ 0x18);
    tmp[12] = (char) (tmp[3] ^ 0x5b);
    tmp[8] = (char) (tmp[19] ^ 0x3a);
    tmp[14] = (char) (tmp[5] ^ 0x20);
    tmp[17] = (char) (tmp[13] ^ 0x11);
    tmp[0] = (char) (tmp[14] ^ 0x16);
    tmp[1] = (char) (tmp[9] ^ 1);
    tmp[6] = (char) (tmp[12] ^ 0x7c);
    tmp[15] = (char) (tmp[14] ^ 3);
    tmp[16] = (char) (tmp[6] ^ 0x13);
    tmp[4] = (char) (tmp[14] ^ 0x37);
    return tmp;
  }

  /**
   * Same scheme over 23 characters, rooted at tmp[2]; changing any constant or the seed changes
   * every derived character.
   */
  private char[] buildValueChars (int seed) {
    char[] tmp = new char[23];
    tmp[2] = (char) (0xffffe792 ^ seed);
    tmp[13] = (char) (tmp[2] ^ 45);
    tmp[14] = (char) (tmp[2] ^ 44);
    tmp[11] = (char) (tmp[13] ^ 35);
    tmp[19] = (char) (tmp[11] ^ 35);
    tmp[1] = (char) (tmp[19] ^ 43);
    tmp[18] = (char) (tmp[19] ^ 15);
    tmp[9] = (char) (tmp[19] ^ 42);
    tmp[10] = (char) (tmp[13] ^ 33);
    tmp[22] = (char) (tmp[14] ^ 0x19);
    tmp[21] = (char) (tmp[14] ^ 6);
    tmp[5] = (char) (tmp[22] ^ 0x33);
    tmp[0] = (char) (tmp[11] ^ 0x3e);
    tmp[16] = (char) (tmp[1] ^ 0x26);
    tmp[12] = (char) (tmp[22] ^ 0x78);
    tmp[17] = (char) (tmp[9] ^ 33);
    tmp[6] = (char) (tmp[2] ^ 0x31);
    tmp[8] = (char) (tmp[19] ^ 0x20);
    tmp[3] = (char) (tmp[19] ^ 0x3b);
    tmp[20] = (char) (tmp[17] ^ 1);
    tmp[7] = (char) (tmp[9] ^ 5);
    tmp[15] = (char) (tmp[8] ^ 0x20);
    tmp[4] = (char) (tmp[3] ^ 7);
    return tmp;
  }

  /**
   * The settings are written in order, first the buildKeyChars entry, then the buildValueChars
   * entry.
   */
  @Override
  public void configure(SettingsStore2 settings) {
    String myProtocol;
    myProtocol = Constants3.className;
    char[] suffix = new char[8];
    // Builds the eight-character suffix by XOR chaining from suffix[0]; each slot uses one
    // assigned before it.
    suffix[0] = (char) (0xffffa00b ^ 0xffffa02f);
    suffix[4] = (char) (suffix[0] ^ 0x45);
    suffix[3] = (char) (suffix[0] ^ 0x42);
    suffix[2] = (char) (suffix[3] ^ 3);
    suffix[6] = (char) (suffix[4] ^ 0xd);
    suffix[7] = (char) (suffix[0] ^ 0x50);
    suffix[1] = (char) (suffix[7] ^ 0x30);
    suffix[5] = (char) (suffix[6] ^ 0x19);
    myProtocol = myProtocol + new String(suffix).intern();
    char [] tmp = buildKeyChars(440313195 - -1667079557 - 23);
    settings.put(new String(tmp).intern(), myProtocol);

    // Resets to the bare class name so the second value does not carry the first suffix.
    myProtocol = Constants3.className;
    suffix = new char[11];
    suffix[7] = (char) (0xffffc6b1 ^ 0xffffc6df);
    suffix[5] = (char) (suffix[7] ^ 0xb);
    suffix[2] = (char) (suffix[5] ^ 0xa);
    suffix[4] = (char) (suffix[2] ^ 0xc);
    suffix[10] = (char) (suffix[5] ^ 0x33);
    suffix[6] = (char) (suffix[4] ^ 0x22);
    suffix[1] = (char) (suffix[4] ^ 0x2d);
    suffix[9] = (char) (suffix[6] ^ 8);
    suffix[3] = (char) (suffix[7] ^ 0);
    suffix[0] = (char) (suffix[7] ^ 0x4a);
    suffix[8] = (char) (suffix[3] ^ 0xa);
    myProtocol = myProtocol + new String(suffix).intern();
    // Subtraction binds tighter than XOR, so the seed is (-92 - 1193132005) ^ 0xd31ad84e,
    // evaluated in wrapping int arithmetic.
    tmp = buildValueChars(-92 - 1193132005 ^ 0xd31ad84e);
    settings.put(new String(tmp).intern(), myProtocol);
  }
}
