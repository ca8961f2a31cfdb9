/*
 * Writes two entries into a SettingsStore2 during configure. Each key comes from a char array
 * built by decodeName or decodeKey from a constant seed. Each value is the fully qualified name of
 * StaticHelpers followed by a short suffix built inline with the same XOR chaining.
 */
package solretia;

public class ProviderRegistrar extends BaseWriter {
    /**
     * The shared prefix of both stored values, read once when the class loads.
     */
    private static final String CLASS_NAME = StaticHelpers.class.getName();

    /**
     * Fills 16 chars: the first assigned char is XOR of the seed with a constant, and each later
     * char is XOR of an earlier one with a small constant, so the statement order must be kept.
     */
    private char[] decodeName(int seed) {
        char[] cs = new char[16];
        cs[9] = (char)(0x5c0f ^ seed);
        cs[14] = (char)(cs[9] ^ 17);
        cs[7] = (char)(cs[14] ^ 23);
        cs[12] = (char)(cs[7] ^ 29);
        cs[2] = (char)(cs[14] ^ 49);
        cs[0] = (char)(cs[14] ^ 2);
        cs[1] = (char)(cs[14] ^ 40);
        cs[15] = (char)(cs[14] ^ 114);
        cs[5] = (char)(cs[14] ^ 51);
        cs[3] = (char)(cs[2] ^ 24);
        cs[6] = (char)(cs[14] ^ 111);
        cs[13] = (char)(cs[6] ^ 125);
        cs[10] = (char)(cs[6] ^ 109);
        cs[11] = (char)(cs[13] ^ 126);
        cs[8] = (char)(cs[15] ^ 126);
        cs[4] = (char)(cs[10] ^ 38);
        return cs;
    }

    /**
     * Same scheme as decodeName, but it fills 22 chars from a different base constant.
     */
    private char[] decodeKey(int seed) {
        char[] cs = new char[22];
        cs[10] = (char)(0x6fb0 ^ seed);
        cs[5] = (char)(cs[10] ^ 1);
        cs[18] = (char)(cs[5] ^ 37);
        cs[3] = (char)(cs[10] ^ 40);
        cs[6] = (char)(cs[18] ^ 46);
        cs[8] = (char)(cs[5] ^ 15);
        cs[20] = (char)(cs[10] ^ 46);
        cs[4] = (char)(cs[6] ^ 0);
        cs[19] = (char)(cs[5] ^ 61);
        cs[2] = (char)(cs[18] ^ 50);
        cs[15] = (char)(cs[6] ^ 53);
        cs[7] = (char)(cs[18] ^ 57);
        cs[14] = (char)(cs[7] ^ 63);
        cs[0] = (char)(cs[20] ^ 10);
        cs[1] = (char)(cs[2] ^ 28);
        cs[21] = (char)(cs[19] ^ 96);
        cs[17] = (char)(cs[18] ^ 102);
        cs[13] = (char)(cs[6] ^ 51);
        cs[11] = (char)(cs[5] ^ 28);
        cs[16] = (char)(cs[7] ^ 49);
        cs[12] = (char)(cs[13] ^ 120);
        cs[9] = (char)(cs[7] ^ 6);
        return cs;
    }

    @Override
    public void configure(SettingsStore2 store) {
        // Builds the 5-char suffix of the first value, starting from one char produced by XOR of
        // two constants.
        char[] cs = new char[5];
        cs[4] = (char)(0xffffba3a ^ 0xffffba5f);
        cs[0] = (char)(cs[4] ^ 65);
        cs[1] = (char)(cs[4] ^ 39);
        cs[3] = (char)(cs[1] ^ 49);
        cs[2] = (char)(cs[1] ^ 35);

        String value = CLASS_NAME + new String(cs).intern();
        // The key's seed is a constant expression, so this entry is the same on every call.
        store.put(new String(this.decodeName(128759740 - -1402053695 + 100)).intern(), value);

        // The array variable is reused for the 7-char suffix of the second value.
        cs = new char[7];
        cs[6] = (char)(0x7066 ^ 0x7008);
        cs[2] = (char)(cs[6] ^ 11);
        cs[3] = (char)(cs[2] ^ 28);
        cs[1] = (char)(cs[6] ^ 37);
        cs[0] = (char)(cs[6] ^ 74);
        cs[5] = (char)(cs[2] ^ 0);
        cs[4] = (char)(cs[5] ^ 34);

        value = CLASS_NAME + new String(cs).intern();
        store.put(new String(this.decodeKey((0x1fac3c35 ^ 0x404f53c0) - 22)).intern(), value);
    }
}
