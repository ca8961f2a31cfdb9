/*
 * Fills a SettingsStore2 when configure is called. It stores one entry whose value is
 * NonInstantiable2's class name plus a suffix. It then hands two more such names, together with a
 * header name, to the inherited addCredentialHeaders. Every key, suffix and header name is
 * assembled at run time from character codes combined with XOR, and className is read once, when
 * the class loads.
 */
package solretia;

/**
 * Registers entries into a SettingsStore2; every registered name is className followed by a fixed
 * suffix.
 */
public class ProviderRegistrar3 extends HeaderWriter {
  /**
   * Resolved once when the class loads and used as the shared prefix of all three names built in
   * configure.
   */
  private static final String className = NonInstantiable2.class.getName();

  /**
   * Builds a 23-character name in which every character comes, through chains of XOR, from
   * chars[5]. chars[5] is 0xffffb9fc XOR m, cut to its low 16 bits, so a different m changes every
   * character of the result.
   */
  private char[] charsFor(int m) {
    final char[] chars = new char[23];
    chars[5] = (char) (0xffffb9fc ^ m);
    chars[14] = (char) (chars[5] ^ 0x35);
    chars[20] = (char) (chars[5] ^ 0x54);
    chars[22] = (char) (chars[5] ^ 0x57);
    chars[6] = (char) (chars[20] ^ 0x56);
    chars[1] = (char) (chars[5] ^ 0x02);
    chars[0] = (char) (chars[14] ^ 0x1f);
    chars[13] = (char) (chars[0] ^ 0x63);
    chars[3] = (char) (chars[0] ^ 0x3e);
    chars[18] = (char) (chars[13] ^ 0x63);
    chars[12] = (char) (chars[22] ^ 0x44);
    chars[7] = (char) (chars[5] ^ 0x23);
    chars[9] = (char) (chars[13] ^ 0x49);
    chars[11] = (char) (chars[9] ^ 0x14);
    chars[21] = (char) (chars[9] ^ 0x55);
    chars[8] = (char) (chars[18] ^ 0x24);
    chars[16] = (char) (chars[20] ^ 0x63);
    chars[10] = (char) (chars[18] ^ 0x28);
    chars[2] = (char) (chars[16] ^ 0x23);
    chars[19] = (char) (chars[9] ^ 0x23);
    chars[17] = (char) (chars[18] ^ 0x08);
    chars[4] = (char) (chars[2] ^ 0x12);
    chars[15] = (char) (chars[3] ^ 0x3a);
    return chars;
  }


  @Override
  public void configure(SettingsStore2 configSink) {
    final char[] chars = new char[7];
    chars[0] = (char) (0xffffa3fe ^ 0xffffa3da);
    chars[3] = (char) (chars[0] ^ 0x43);
    chars[2] = (char) (chars[0] ^ 0x4d);
    chars[4] = (char) (chars[2] ^ 0xc);
    chars[5] = (char) (chars[4] ^ 0x16);
    chars[6] = (char) (chars[4] ^ 0x11);
    chars[1] = (char) (chars[3] ^ 0x23);
    // The first value to register is className followed by a 7-character suffix.
    final String firstQualifiedName = className + new String(chars).intern();
    // The key for this entry comes from charsFor, with a fixed argument that is written here as
    // arithmetic.
    configSink.put(new String(charsFor(1595275193 - 680213954 - 92)).intern(), firstQualifiedName);
    final char[] chars0 = new char[8];
    chars0[0] = (char) (0x78fb ^ 0x78df);
    chars0[5] = (char) (chars0[0] ^ 0x69);
    chars0[4] = (char) (chars0[0] ^ 0x4c);
    chars0[7] = (char) (chars0[4] ^ 0x0b);
    chars0[1] = (char) (chars0[7] ^ 0x2b);
    chars0[6] = (char) (chars0[4] ^ 0x09);
    chars0[3] = (char) (chars0[0] ^ 0x57);
    chars0[2] = (char) (chars0[3] ^ 0x12);
    final String secondQualifiedName = className + new String(chars0).intern();
    final char[] chars1 = new char[13];
    chars1[4] = (char) (0x5a6 ^ 0x5e1);
    chars1[7] = (char) (chars1[4] ^ 0x22);
    chars1[12] = (char) (chars1[4] ^ 0x35);
    chars1[0] = (char) (chars1[7] ^ 0x41);
    chars1[11] = (char) (chars1[7] ^ 0x0a);
    chars1[5] = (char) (chars1[0] ^ 0x41);
    chars1[10] = (char) (chars1[5] ^ 0x11);
    chars1[8] = (char) (chars1[4] ^ 0x35);
    chars1[1] = (char) (chars1[11] ^ 0x24);
    chars1[3] = (char) (chars1[7] ^ 0x1c);
    chars1[2] = (char) (chars1[3] ^ 0x1c);
    chars1[6] = (char) (chars1[5] ^ 0x0b);
    chars1[9] = (char) (chars1[6] ^ 0x0f);
    final String thirdQualifiedName = className + new String(chars1).intern();
    final char[] chars2 = new char[9];
    chars2[0] = (char) (0x7945 ^ 0x7917);
    chars2[1] = (char) (chars2[0] ^ 0x1b);
    chars2[5] = (char) (chars2[1] ^ 0x0d);
    chars2[6] = (char) (chars2[0] ^ 0x61);
    chars2[3] = (char) (chars2[0] ^ 0x17);
    chars2[2] = (char) (chars2[1] ^ 0x19);
    chars2[8] = (char) (chars2[3] ^ 0x75);
    chars2[4] = (char) (chars2[6] ^ 0x7e);
    chars2[7] = (char) (chars2[4] ^ 0x7f);
    // The second and third names are not stored directly here. They go to addCredentialHeaders,
    // inherited from HeaderWriter, together with a 9-character header name.
    addCredentialHeaders(configSink, new String(chars2).intern(), secondQualifiedName, thirdQualifiedName);
  }
}
