/*
 * Writes one settings entry whose value is the fully qualified name of ReportedComponent followed
 * by a fixed ten-character suffix. write builds the suffix inline and asks keyChars for the
 * 29-character key, both assembled from chained XOR constants, then stores the pair with a single
 * put. No state changes between calls, so repeated writes put the same key and value.
 */
package solretia;

public class DashboardReporter extends BaseWriter {

    /**
     * Resolved once when the class loads, so every value begins with this class name.
     */
    private static final String className = ReportedComponent.class.getName();

    @Override
    public void write(SettingsStore2 settingsStore) {
        // All ten slots are filled, and each slot after slot 9 is XORed from a slot set above it,
        // so moving a line changes the suffix.
        char[] suffixChars = new char[10];
        suffixChars[9] = (char) (0x75f7 ^ 0x7584);
        suffixChars[0] = (char) (suffixChars[9] ^ 0x57);
        suffixChars[8] = (char) (suffixChars[9] ^ 0x1e);
        suffixChars[1] = (char) (suffixChars[0] ^ 0x65);
        suffixChars[3] = (char) (suffixChars[0] ^ 0x43);
        suffixChars[7] = (char) (suffixChars[8] ^ 0xc);
        suffixChars[5] = (char) (suffixChars[9] ^ 0x12);
        suffixChars[6] = (char) (suffixChars[9] ^ 1);
        suffixChars[4] = (char) (suffixChars[3] ^ 0x37);
        suffixChars[2] = (char) (suffixChars[9] ^ 0x1f);
        String value = className + new String(suffixChars).intern();

        // The seed is 639621145 + 682072076 + 49 = 1321693270, because subtracting a negative
        // adds. This fits in an int, so the sum does not overflow.
        char[] state = keyChars(639621145 - -682072076 + 49);
        String key = new String(state).intern();

        settingsStore.put(key, value);
    }



    /**
     * Only the low 16 bits of 0x7022 ^ seed survive the char cast, so any seed that shares those
     * bits yields the same key.
     */
    private char[] keyChars(int seed) {
        char[] chars = new char[0x1d];
        chars[0x6] = (char) (0x7022 ^ seed);
        chars[0x1b] = (char) (chars[0x6] ^ 0x36);
        chars[0x17] = (char) (chars[0x6] ^ 0x27);
        chars[0x8] = (char) (chars[0x17] ^ 0x3e);
        chars[0xc] = (char) (chars[0x6] ^ 0x15);
        chars[0xe] = (char) (chars[0x6] ^ 0x11);
        chars[0x9] = (char) (chars[0xc] ^ 0x31);
        chars[0xb] = (char) (chars[0x1b] ^ 0x30);
        chars[0x2] = (char) (chars[0x9] ^ 0x37);
        chars[0xa] = (char) (chars[0xc] ^ 0x0);
        chars[0x5] = (char) (chars[0x9] ^ 0x39);
        chars[0x4] = (char) (chars[0x8] ^ 0x1f);
        chars[0x1a] = (char) (chars[0xc] ^ 0x31);
        chars[0x18] = (char) (chars[0x1a] ^ 0x61);
        chars[0xd] = (char) (chars[0x1b] ^ 0x2f);
        chars[0x3] = (char) (chars[0x9] ^ 0x3f);
        chars[0x15] = (char) (chars[0x5] ^ 0x22);
        chars[0x16] = (char) (chars[0xe] ^ 0x26);
        chars[0x0] = (char) (chars[0x18] ^ 0x70);
        chars[0x12] = (char) (chars[0x15] ^ 0x38);
        chars[0x19] = (char) (chars[0xa] ^ 0x53);
        chars[0x14] = (char) (chars[0x3] ^ 0x3f);
        chars[0xf] = (char) (chars[0x5] ^ 0x1d);
        chars[0x10] = (char) (chars[0x8] ^ 0x8);
        chars[0x1] = (char) (chars[0x1b] ^ 0x2e);
        chars[0x1c] = (char) (chars[0x1] ^ 0x29);
        chars[0x13] = (char) (chars[0x17] ^ 0x7d);
        chars[0x7] = (char) (chars[0x14] ^ 0x38);
        chars[0x11] = (char) (chars[0x1c] ^ 0x37);
        return chars;
    }

}
