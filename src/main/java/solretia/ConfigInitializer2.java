/*
 * Populates a SettingsStore2 with three entries that share one value, alt. The three keys are
 * rebuilt from XOR-derived character arrays, and two of them end with HeaderNames.BASE. After the
 * entries are stored, a StoreHandler wrapping the same store is published in the static
 * SharedHandlers.storeHandler and registered in the store under HeaderNames.BASE.
 */
package solretia;

public class ConfigInitializer2 extends ResponseWriter {
    /**
     * All 9 characters chain back to c[7], so the whole result depends only on xorKey.
     */
    private char[] keyCharsA(int xorKey) {
        char[] c = new char[9];
        c[7] = (char) (xorKey ^ 58814);
        c[6] = (char) (c[7] ^ 49);
        c[8] = (char) (c[6] ^ 32);
        c[0] = (char) (c[8] ^ 32);
        c[3] = (char) (c[8] ^ 39);
        c[2] = (char) (c[7] ^ 63);
        c[1] = (char) (c[0] ^ 8);
        c[5] = (char) (c[1] ^ 64);
        c[4] = (char) (c[1] ^ 0);
        return c;
    }
    /**
     * All 19 characters chain back to c[10], which comes from xorKey; each index is set before it
     * is read.
     */
    private char[] keyCharsB(int xorKey) {
        char[] c = new char[19];
        c[10] = (char) (xorKey ^ 58775);
        c[16] = (char) (c[10] ^ 96);
        c[3] = (char) (c[16] ^ 8);
        c[4] = (char) (c[16] ^ 47);
        c[18] = (char) (c[10] ^ 98);
        c[7] = (char) (c[16] ^ 33);
        c[6] = (char) (c[7] ^ 27);
        c[1] = (char) (c[10] ^ 75);
        c[13] = (char) (c[4] ^ 53);
        c[14] = (char) (c[13] ^ 17);
        c[9] = (char) (c[4] ^ 24);
        c[17] = (char) (c[10] ^ 111);
        c[12] = (char) (c[7] ^ 55);
        c[2] = (char) (c[16] ^ 55);
        c[8] = (char) (c[10] ^ 92);
        c[15] = (char) (c[10] ^ 124);
        c[0] = (char) (c[1] ^ 46);
        c[5] = (char) (c[18] ^ 47);
        c[11] = (char) (c[16] ^ 11);
        return c;
    }
    @Override
    public void configure(SettingsStore2 aStore) {
        // Both arguments are constant int expressions, so key and alt come out the same on every
        // call.
        String key = new String(keyCharsB(104 - 1518796078 ^ 0xf2f2e683)).intern();
        String alt = new String(keyCharsA((0x223a7426 ^ 0x5cbc9193) + 52)).intern();
        aStore.put(key, alt);
        char[] prefixChars = new char[11];
        prefixChars[9] = (char) (0xfbf ^ 0xfc6);
        prefixChars[0] = (char) (prefixChars[9] ^ 0x32);
        prefixChars[10] = (char) (prefixChars[0] ^ 0x65);
        prefixChars[2] = (char) (prefixChars[9] ^ 0);
        prefixChars[6] = (char) (prefixChars[0] ^ 0x3f);
        prefixChars[1] = (char) (prefixChars[10] ^ 0x4b);
        prefixChars[5] = (char) (prefixChars[1] ^ 6);
        prefixChars[3] = (char) (prefixChars[10] ^ 0x68);
        prefixChars[8] = (char) (prefixChars[2] ^ 0xb);
        prefixChars[4] = (char) (prefixChars[0] ^ 0x2a);
        prefixChars[7] = (char) (prefixChars[4] ^ 0xe);
        String k3 = new String(prefixChars).intern();
        // The second key is this 11-character prefix followed by HeaderNames.BASE.
        k3 = k3 + HeaderNames.BASE;
        aStore.put(k3, alt);
        char[] otherPrefixChars = new char[15];
        otherPrefixChars[6] = (char) (0x6fb ^ 0x68f);
        otherPrefixChars[13] = (char) (otherPrefixChars[6] ^ 0x30);
        otherPrefixChars[1] = (char) (otherPrefixChars[6] ^ 0x11);
        otherPrefixChars[11] = (char) (otherPrefixChars[1] ^ 0x2a);
        otherPrefixChars[8] = (char) (otherPrefixChars[6] ^ 6);
        otherPrefixChars[3] = (char) (otherPrefixChars[6] ^ 0x32);
        otherPrefixChars[7] = (char) (otherPrefixChars[3] ^ 0x29);
        otherPrefixChars[12] = (char) (otherPrefixChars[11] ^ 6);
        otherPrefixChars[2] = (char) (otherPrefixChars[7] ^ 0x16);
        otherPrefixChars[10] = (char) (otherPrefixChars[11] ^ 0x61);
        otherPrefixChars[5] = (char) (otherPrefixChars[11] ^ 0x2c);
        otherPrefixChars[14] = (char) (otherPrefixChars[7] ^ 0x41);
        otherPrefixChars[9] = (char) (otherPrefixChars[1] ^ 0x1c);
        otherPrefixChars[0] = (char) (otherPrefixChars[13] ^ 0xf);
        otherPrefixChars[4] = (char) (otherPrefixChars[10] ^ 0x4f);
        // The third key reuses the variable key: a 15-character prefix, with HeaderNames.BASE
        // appended on the next line.
        key = new String(otherPrefixChars).intern();
        key = key + HeaderNames.BASE;
        aStore.put(key, alt);
        // Each call replaces the static handler with one bound to this store, and that same
        // instance is registered.
        SharedHandlers.storeHandler = new StoreHandler((aStore));
        aStore.register(HeaderNames.BASE, SharedHandlers.storeHandler);
    }
}
