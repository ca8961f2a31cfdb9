/*
 * Writes three entries to the settings store. Each value is CONFIG_PREFIX followed by a short
 * suffix built inline. Each key comes from one of the decoder methods. The entries are put in this
 * order: the second decoder's key, then the third, then the first. The decoders and suffix
 * builders use only their seeds and no instance state.
 */
package solretia;

public class PluginConfigurator extends BaseWriter {

  /**
   * Every stored value starts with this class name, so renaming or moving PairingConfigKeys
   * changes all three values.
   */
  private static final String CONFIG_PREFIX = PairingConfigKeys.class.getName();

  @Override
  public void configure(SettingsStore2 settingsStore) {
    // Each suffix array is filled by XOR from one constant-seeded slot, and later slots read
    // earlier ones, so assignment order matters; the char cast keeps the low 16 bits.
    char[] suffix1 = new char[5];
    suffix1[4] = (char) (-30815 ^ -30780);
    suffix1[0] = (char) (suffix1[4] ^ 65);
    suffix1[2] = (char) (suffix1[4] ^ 4);
    suffix1[3] = (char) (suffix1[0] ^ 87);
    suffix1[1] = (char) (suffix1[0] ^ 102);
    String key1 = CONFIG_PREFIX + new String(suffix1).intern();
    // Subtraction binds tighter than XOR, so the seed is (113 - 788416531) ^ 0xe77bcd0b; key1 is
    // the second argument to put.
    settingsStore.put(new String(decodeSecondKey(113 - 788416531 ^ 0xe77bcd0b)).intern(), key1);

    // Seven slots, all set once, starting from slot 4.
    char[] suffix2 = new char[7];
    suffix2[4] = (char) (26104 ^ 26047);
    suffix2[1] = (char) (suffix2[4] ^ 12);
    suffix2[5] = (char) (suffix2[1] ^ 46);
    suffix2[2] = (char) (suffix2[5] ^ 0);
    suffix2[0] = (char) (suffix2[5] ^ 65);
    suffix2[3] = (char) (suffix2[4] ^ 62);
    suffix2[6] = (char) (suffix2[5] ^ 11);
    String key2 = CONFIG_PREFIX + new String(suffix2).intern();
    // The seed is a plain int subtraction that stays positive.
    settingsStore.put(new String(decodeThirdKey(905425374 - 370543273 - 34)).intern(), key2);

    // Ten slots, all set once, starting from slot 5.
    char[] suffix3 = new char[10];
    suffix3[5] = (char) (22086 ^ 22055);
    suffix3[2] = (char) (suffix3[5] ^ 13);
    suffix3[8] = (char) (suffix3[5] ^ 12);
    suffix3[3] = (char) (suffix3[8] ^ 10);
    suffix3[6] = (char) (suffix3[2] ^ 30);
    suffix3[1] = (char) (suffix3[2] ^ 45);
    suffix3[4] = (char) (suffix3[6] ^ 34);
    suffix3[9] = (char) (suffix3[5] ^ 18);
    suffix3[0] = (char) (suffix3[8] ^ 73);
    suffix3[7] = (char) (suffix3[2] ^ 13);
    String key3 = CONFIG_PREFIX + new String(suffix3).intern();
    // The seed sum stays below Integer.MAX_VALUE, so no overflow occurs.
    settingsStore.put(new String(decodeFirstKey(577885035 + 1391498336 + 67)).intern(), key3);
  }

  // Each decoder rebuilds an obfuscated string from the given seed.
  private char[] decodeFirstKey(int i) {
    // All 27 slots are set once; ret[5] comes from the seed, and every other slot is derived from
    // it through earlier slots.
    char[] ret = new char[27];
    ret[5] = (char) (i ^ 26727);
    ret[7] = (char) (ret[5] ^ 1);
    ret[24] = (char) (ret[7] ^ 6);
    ret[12] = (char) (ret[7] ^ 9);
    ret[25] = (char) (ret[24] ^ 24);
    ret[21] = (char) (ret[25] ^ 4);
    ret[20] = (char) (ret[25] ^ 49);
    ret[10] = (char) (ret[24] ^ 15);
    ret[13] = (char) (ret[21] ^ 31);
    ret[0] = (char) (ret[12] ^ 32);
    ret[18] = (char) (ret[12] ^ 18);
    ret[9] = (char) (ret[25] ^ 38);
    ret[2] = (char) (ret[0] ^ 38);
    ret[23] = (char) (ret[7] ^ 1);
    ret[15] = (char) (ret[0] ^ 53);
    ret[19] = (char) (ret[2] ^ 73);
    ret[14] = (char) (ret[24] ^ 11);
    ret[1] = (char) (ret[23] ^ 5);
    ret[4] = (char) (ret[21] ^ 0);
    ret[17] = (char) (ret[5] ^ 27);
    ret[16] = (char) (ret[15] ^ 17);
    ret[3] = (char) (ret[15] ^ 27);
    ret[26] = (char) (ret[3] ^ 94);
    ret[8] = (char) (ret[2] ^ 10);
    ret[6] = (char) (ret[13] ^ 25);
    ret[11] = (char) (ret[14] ^ 23);
    ret[22] = (char) (ret[8] ^ 12);
    return ret;
  }

  private char[] decodeSecondKey(int i) {
    // All 14 slots are set once, each derived through the chain from ret[5].
    char[] ret = new char[14];
    ret[5] = (char) (i ^ 29991);
    ret[9] = (char) (ret[5] ^ 19);
    ret[4] = (char) (ret[5] ^ 23);
    ret[6] = (char) (ret[4] ^ 75);
    ret[12] = (char) (ret[4] ^ 19);
    ret[0] = (char) (ret[9] ^ 34);
    ret[1] = (char) (ret[9] ^ 8);
    ret[11] = (char) (ret[6] ^ 64);
    ret[13] = (char) (ret[5] ^ 67);
    ret[2] = (char) (ret[1] ^ 25);
    ret[3] = (char) (ret[2] ^ 24);
    ret[7] = (char) (ret[12] ^ 49);
    ret[8] = (char) (ret[12] ^ 4);
    ret[10] = (char) (ret[12] ^ 31);
    return ret;
  }

  private char[] decodeThirdKey(int i) {
    // All 20 slots are set once; ret[8] is seeded first and the others are derived from it.
    char[] ret = new char[20];
    ret[8] = (char) (i ^ 42866);
    ret[17] = (char) (ret[8] ^ 15);
    ret[16] = (char) (ret[8] ^ 8);
    ret[4] = (char) (ret[17] ^ 11);
    ret[14] = (char) (ret[16] ^ 27);
    ret[1] = (char) (ret[8] ^ 4);
    ret[2] = (char) (ret[16] ^ 16);
    ret[0] = (char) (ret[4] ^ 46);
    ret[9] = (char) (ret[4] ^ 17);
    ret[5] = (char) (ret[1] ^ 11);
    ret[6] = (char) (ret[8] ^ 4);
    ret[15] = (char) (ret[1] ^ 4);
    ret[3] = (char) (ret[6] ^ 34);
    ret[18] = (char) (ret[4] ^ 19);
    ret[11] = (char) (ret[14] ^ 0);
    ret[10] = (char) (ret[6] ^ 10);
    ret[19] = (char) (ret[10] ^ 94);
    ret[12] = (char) (ret[15] ^ 79);
    ret[7] = (char) (ret[6] ^ 23);
    ret[13] = (char) (ret[16] ^ 46);
    return ret;
  }
}
