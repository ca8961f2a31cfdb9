/*
 * Fills a settings store with fixed defaults. Each key and value string is rebuilt in a char array
 * by one of the private decode methods from a seed computed at the call site, then interned and
 * put into the store. Four key/value pairs are written this way; then a fifth key is formed by
 * joining a built prefix with HeaderNames.DEFAULT_NAME and gets a 5-char flag. The inherited
 * marker and header registration steps run last, using that name, the flag and a new Marker2.
 */
package solretia;

public class DefaultSettings9 extends ResponseWriter {

    /**
     * Builds 9 chars: entry 4 is seed XOR a constant, and every other entry is XORed from one set
     * before it, so the whole text depends on the seed and a different seed gives different chars.
     */
    private char[] decodeKeyA(int seed) {
        char[] chars = new char[9];
        chars[4] = (char) (0xffffaa89 ^ seed);
        // Each line reads an entry filled on an earlier line; moving a line above the one it reads
        // would XOR against an unset zero char.
        chars[5] = (char) (chars[4] ^ 64);
        chars[8] = (char) (chars[5] ^ 103);
        chars[3] = (char) (chars[8] ^ 40);
        chars[0] = (char) (chars[5] ^ 72);
        chars[6] = (char) (chars[0] ^ 7);
        chars[7] = (char) (chars[3] ^ 35);
        chars[2] = (char) (chars[0] ^ 14);
        chars[1] = (char) (chars[7] ^ 44);
        return chars;
    }

    /**
     * Builds 16 chars from the seed at entry 3; used as the first key, paired with the value from
     * decodeKeyH.
     */
    private char[] decodeKeyB(int seed) {
        char[] chars = new char[16];
        chars[3] = (char) (6107 ^ seed);
        chars[13] = (char) (chars[3] ^ 4);
        chars[2] = (char) (chars[3] ^ 63);
        chars[12] = (char) (chars[13] ^ 3);
        chars[0] = (char) (chars[3] ^ 13);
        chars[7] = (char) (chars[13] ^ 45);
        chars[9] = (char) (chars[13] ^ 59);
        chars[11] = (char) (chars[7] ^ 60);
        chars[10] = (char) (chars[2] ^ 87);
        chars[15] = (char) (chars[9] ^ 43);
        chars[14] = (char) (chars[2] ^ 60);
        chars[5] = (char) (chars[12] ^ 34);
        chars[4] = (char) (chars[15] ^ 51);
        chars[6] = (char) (chars[0] ^ 63);
        chars[1] = (char) (chars[10] ^ 75);
        chars[8] = (char) (chars[1] ^ 23);
        return chars;
    }

    /**
     * Builds 12 chars from the seed at entry 4; used as the fourth key, paired with decodeKeyA's
     * value.
     */
    private char[] decodeKeyC(int seed) {
        char[] chars = new char[12];
        chars[4] = (char) (63939 ^ seed);
        chars[6] = (char) (chars[4] ^ 75);
        chars[10] = (char) (chars[4] ^ 32);
        chars[3] = (char) (chars[10] ^ 45);
        chars[0] = (char) (chars[3] ^ 43);
        chars[2] = (char) (chars[4] ^ 21);
        chars[9] = (char) (chars[3] ^ 42);
        chars[5] = (char) (chars[3] ^ 26);
        chars[8] = (char) (chars[5] ^ 51);
        chars[7] = (char) (chars[8] ^ 18);
        chars[11] = (char) (chars[3] ^ 58);
        chars[1] = (char) (chars[9] ^ 43);
        return chars;
    }

    /**
     * Builds 9 chars from the seed at entry 2; used as the value for decodeKeyF's key.
     */
    private char[] decodeKeyD(int seed) {
        char[] chars = new char[9];
        chars[2] = (char) (0xfffffced ^ seed);
        chars[7] = (char) (chars[2] ^ 59);
        chars[8] = (char) (chars[2] ^ 47);
        chars[3] = (char) (chars[8] ^ 38);
        chars[4] = (char) (chars[8] ^ 41);
        // XOR with 0 makes entry 1 a copy of entry 4.
        chars[1] = (char) (chars[4] ^ 0);
        chars[5] = (char) (chars[7] ^ 125);
        chars[0] = (char) (chars[4] ^ 8);
        chars[6] = (char) (chars[0] ^ 2);
        return chars;
    }

    /**
     * Builds 9 chars from the seed at entry 6; used as the value for decodeKeyG's key.
     */
    private char[] decodeKeyE(int seed) {
        char[] chars = new char[9];
        chars[6] = (char) (7734 ^ seed);
        chars[2] = (char) (chars[6] ^ 1);
        chars[1] = (char) (chars[2] ^ 6);
        chars[0] = (char) (chars[2] ^ 14);
        chars[5] = (char) (chars[0] ^ 72);
        chars[3] = (char) (chars[5] ^ 79);
        // Entries 3 and 8 come from entry 5 with the same mask, so they hold the same char.
        chars[8] = (char) (chars[5] ^ 79);
        chars[7] = (char) (chars[3] ^ 32);
        chars[4] = (char) (chars[1] ^ 0);
        return chars;
    }

    /**
     * Builds 18 chars from the seed at entry 3; used as the third key.
     */
    private char[] decodeKeyF(int seed) {
        char[] chars = new char[18];
        chars[3] = (char) (18180 ^ seed);
        chars[6] = (char) (chars[3] ^ 34);
        chars[0] = (char) (chars[6] ^ 46);
        chars[10] = (char) (chars[0] ^ 36);
        chars[8] = (char) (chars[0] ^ 42);
        chars[2] = (char) (chars[6] ^ 28);
        chars[7] = (char) (chars[10] ^ 29);
        chars[4] = (char) (chars[6] ^ 0);
        chars[15] = (char) (chars[6] ^ 39);
        chars[13] = (char) (chars[15] ^ 17);
        chars[5] = (char) (chars[8] ^ 15);
        chars[14] = (char) (chars[15] ^ 3);
        chars[12] = (char) (chars[6] ^ 75);
        chars[11] = (char) (chars[15] ^ 48);
        chars[9] = (char) (chars[12] ^ 90);
        chars[1] = (char) (chars[11] ^ 23);
        chars[16] = (char) (chars[7] ^ 55);
        chars[17] = (char) (chars[10] ^ 61);
        return chars;
    }

    /**
     * Builds 22 chars from the seed at entry 16; used as the second key.
     */
    private char[] decodeKeyG(int seed) {
        char[] chars = new char[22];
        chars[16] = (char) (21968 ^ seed);
        chars[14] = (char) (chars[16] ^ 65);
        chars[2] = (char) (chars[16] ^ 87);
        chars[13] = (char) (chars[2] ^ 13);
        chars[10] = (char) (chars[2] ^ 28);
        chars[9] = (char) (chars[14] ^ 1);
        chars[17] = (char) (chars[14] ^ 60);
        chars[7] = (char) (chars[13] ^ 51);
        chars[19] = (char) (chars[7] ^ 5);
        chars[3] = (char) (chars[7] ^ 23);
        chars[5] = (char) (chars[9] ^ 7);
        chars[20] = (char) (chars[19] ^ 7);
        chars[8] = (char) (chars[17] ^ 54);
        chars[21] = (char) (chars[19] ^ 16);
        chars[18] = (char) (chars[8] ^ 36);
        chars[0] = (char) (chars[17] ^ 24);
        chars[15] = (char) (chars[8] ^ 23);
        chars[12] = (char) (chars[17] ^ 50);
        chars[4] = (char) (chars[7] ^ 38);
        chars[11] = (char) (chars[19] ^ 48);
        chars[1] = (char) (chars[7] ^ 34);
        chars[6] = (char) (chars[14] ^ 29);
        return chars;
    }

    /**
     * Builds 9 chars from the seed at entry 6; used as the value stored under decodeKeyB's key.
     */
    private char[] decodeKeyH(int seed) {
        char[] chars = new char[9];
        chars[6] = (char) (11578 ^ seed);
        // XOR with 0 copies entry 6 into entry 3, and the same holds for entry 4 copying entry 1
        // below.
        chars[3] = (char) (chars[6] ^ 0);
        chars[5] = (char) (chars[6] ^ 79);
        chars[2] = (char) (chars[5] ^ 70);
        chars[1] = (char) (chars[6] ^ 15);
        chars[0] = (char) (chars[6] ^ 7);
        chars[4] = (char) (chars[1] ^ 0);
        chars[7] = (char) (chars[5] ^ 124);
        chars[8] = (char) (chars[3] ^ 21);
        return chars;
    }

    public DefaultSettings9() {
    }

    @Override
    public void registerDefaults(SettingsStore2 store) {
        char[] keyChars = this.decodeKeyB((0x27b50a69 ^ 0x37ca1d1d) + 41);
        String key = (new String(keyChars)).intern();
        char[] valueChars = this.decodeKeyH(7939214 - -2076510307 + 106);
        store.put(key, (new String(valueChars)).intern());
        keyChars = this.decodeKeyG((0x78e8f5f4 ^ 0x5e20a3cd) - 59);
        key = (new String(keyChars)).intern();
        valueChars = this.decodeKeyE(-24 - 134308644 ^ 0xfec4829b);
        store.put(key, (new String(valueChars)).intern());
        keyChars = this.decodeKeyF(57 - 1936956287 ^ 0xbd5023f9);
        key = (new String(keyChars)).intern();
        valueChars = this.decodeKeyD(-8 - 975439715 ^ 0xa2230410);
        store.put(key, (new String(valueChars)).intern());
        // The marker is created here but used only in registerMarkerDefaults at the end.
        Marker2 marker = new Marker2();
        keyChars = this.decodeKeyC(-121 - 977187240 ^ 0xffc8b479);
        key = (new String(keyChars)).intern();
        valueChars = this.decodeKeyA(640317259 - 304139451 + 87);
        store.put(key, (new String(valueChars)).intern());
        // The prefix is built with the same chained-XOR scheme: entry 13 comes from a constant
        // pair and each other entry from one set before it.
        char[] prefixChars = new char[17];
        prefixChars[13] = (char) (15867 ^ 15763);
        prefixChars[5] = (char) (prefixChars[13] ^ 4);
        prefixChars[15] = (char) (prefixChars[13] ^ 26);
        prefixChars[10] = (char) (prefixChars[13] ^ 43);
        prefixChars[7] = (char) (prefixChars[13] ^ 9);
        prefixChars[11] = (char) (prefixChars[7] ^ 8);
        prefixChars[2] = (char) (prefixChars[11] ^ 14);
        prefixChars[16] = (char) (prefixChars[5] ^ 66);
        prefixChars[8] = (char) (prefixChars[11] ^ 26);
        prefixChars[0] = (char) (prefixChars[7] ^ 32);
        prefixChars[6] = (char) (prefixChars[7] ^ 8);
        prefixChars[4] = (char) (prefixChars[7] ^ 32);
        prefixChars[9] = (char) (prefixChars[4] ^ 111);
        prefixChars[14] = (char) (prefixChars[11] ^ 12);
        prefixChars[12] = (char) (prefixChars[7] ^ 17);
        prefixChars[3] = (char) (prefixChars[11] ^ 71);
        prefixChars[1] = (char) (prefixChars[0] ^ 45);
        String prefix = (new String(prefixChars)).intern();
        // The fifth key is the prefix followed by the default header name.
        key = prefix + HeaderNames.DEFAULT_NAME;
        // A 5-char flag built the same way, starting from entry 3; the same string is stored and
        // then passed to both registration steps.
        char[] flagChars = new char[5];
        flagChars[3] = (char) (45136 ^ 45077);
        flagChars[2] = (char) (flagChars[3] ^ 7);
        flagChars[4] = (char) (flagChars[2] ^ 16);
        flagChars[1] = (char) (flagChars[3] ^ 4);
        flagChars[0] = (char) (flagChars[4] ^ 1);
        String flag = (new String(flagChars)).intern();
        store.put(key, flag);
        // These run after every put above, so they see a store that already holds all five
        // defaults.
        this.registerMarkerDefaults(store, HeaderNames.DEFAULT_NAME, flag, marker);
        this.registerHeaderDefaults(store, HeaderNames.DEFAULT_NAME, flag);
    }

}
