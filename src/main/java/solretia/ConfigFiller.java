/*
 * Fills a SettingsStore2 with fixed entries when configure is called. Six strings come from six
 * private decoders, each taking a constant seed; they give three key/value pairs. Next, two
 * prefixes are built inline, and one shared four-char value is stored under each prefix joined
 * with each of the five AppConstants service ids. A fourth decoded pair goes in between the two
 * prefixed groups. Last, applyKey is called once per service id with the store, the id, the same
 * shared value and one shared KeyFactoryImpl3. Every built string is interned before use.
 */
package solretia;

public class ConfigFiller extends ResponseWriter {
    /**
     * The class declares no fields, so each call rebuilds every string and writes the same keys
     * into the store again.
     */
    @Override
    public void configure(final SettingsStore2 store) {
        // Minus binds tighter than ^ in Java, so this seed is (77 - 673094553) ^ 0xec8845fa. The
        // decoder keeps only the low 16 bits of its first XOR, through the char cast.
        char[] firstKeyChars = decodeFirstKey(77 - 673094553 ^ 0xec8845fa);
        // intern() returns the pooled instance, so the keys built on repeated calls are the same
        // String object.
        final String firstKey = new String(firstKeyChars).intern();
        char[] firstValueChars = decodeFirstValue(-71 - 669645812 ^ 0xd654353f);
        // Each key and value has its own decoder and seed. A seed passed to the wrong decoder
        // gives a different string, with no error.
        store.put(firstKey, new String(firstValueChars).intern());
        char[] secondKeyChars = decodeSecondKey(-19 - 2009395524 ^ 0xe62c51f0);
        final String secondKey = new String(secondKeyChars).intern();
        // This seed is plain addition and subtraction, evaluated left to right; it stays within
        // int range.
        char[] secondValueChars = decodeSecondValue(1515323332 - 1038374705 + 123);
        store.put(secondKey, new String(secondValueChars).intern());
        // Here the XOR is in parentheses and runs before the addition, unlike the first two seeds,
        // where the subtraction runs first.
        char[] thirdKeyChars = decodeThirdKey((0x4a57c92d ^ 0x524010c7) + 77);
        final String thirdKey = new String(thirdKeyChars).intern();
        char[] thirdValueChars = decodeThirdValue((0x3b34c838 ^ 0x170267b8) - 1);
        store.put(thirdKey, new String(thirdValueChars).intern());

        // The prefix is assembled slot by slot. Slot 18 comes from a constant, and every other
        // slot is an XOR of a slot set on an earlier line. Moving an assignment above the one it
        // reads would read a zero slot and change the text.
        char[] prefixChars = new char[23];
        prefixChars[18] = (char) (0x5902 ^ 0x5963);
        prefixChars[9] = (char) (prefixChars[18] ^ 0x4f);
        prefixChars[0] = (char) (prefixChars[9] ^ 0x6f);
        prefixChars[7] = (char) (prefixChars[18] ^ 0);
        prefixChars[4] = (char) (prefixChars[18] ^ 0x20);
        prefixChars[20] = (char) (prefixChars[7] ^ 0xe);
        prefixChars[6] = (char) (prefixChars[4] ^ 0x28);
        prefixChars[22] = (char) (prefixChars[7] ^ 0x4f);
        prefixChars[14] = (char) (prefixChars[4] ^ 0x24);
        prefixChars[2] = (char) (prefixChars[7] ^ 6);
        prefixChars[10] = (char) (prefixChars[18] ^ 0x2a);
        prefixChars[12] = (char) (prefixChars[20] ^ 0x16);
        prefixChars[13] = (char) (prefixChars[6] ^ 0x2e);
        prefixChars[17] = (char) (prefixChars[22] ^ 0x5c);
        prefixChars[21] = (char) (prefixChars[6] ^ 0x1b);
        prefixChars[5] = (char) (prefixChars[17] ^ 0x1e);
        prefixChars[8] = (char) (prefixChars[21] ^ 1);
        prefixChars[16] = (char) (prefixChars[8] ^ 0x16);
        prefixChars[11] = (char) (prefixChars[4] ^ 0x24);
        prefixChars[15] = (char) (prefixChars[22] ^ 0x40);
        prefixChars[1] = (char) (prefixChars[12] ^ 0x15);
        prefixChars[19] = (char) (prefixChars[9] ^ 0x5a);
        prefixChars[3] = (char) (prefixChars[14] ^ 0x4b);
        // Each of the 23 slots is written exactly once above, so no slot is left at its default
        // zero char.
        final String prefix = new String(prefixChars).intern();

        // Joining the prefix with each service id gives five keys that all map to the one value
        // built below.
        final String firstPrefixedKey = prefix + AppConstants.FIRST_SERVICE_ID;
        // Four slots, rooted at slot 2 and chained the same way. The resulting string is stored
        // under all ten prefixed keys and passed to every applyKey call.
        char[] valueChars = new char[4];
        valueChars[2] = (char) (0x63cc ^ 0x639e);
        valueChars[3] = (char) (valueChars[2] ^ 7);
        valueChars[1] = (char) (valueChars[3] ^ 1);
        valueChars[0] = (char) (valueChars[1] ^ 0x1a);
        final String value = new String(valueChars).intern();

        // These five puts differ only in the service id. A new id would need a line here, a line
        // under the second prefix and an applyKey call.
        store.put(firstPrefixedKey, value);
        store.put(prefix + AppConstants.SECOND_SERVICE_ID, value);
        store.put(prefix + AppConstants.THIRD_SERVICE_ID, value);
        store.put(prefix + AppConstants.FOURTH_SERVICE_ID, value);
        store.put(prefix + AppConstants.FIFTH_SERVICE_ID, value);

        // This one factory instance is shared by all five applyKey calls at the end; nothing
        // before them uses it.
        final KeyFactoryImpl3 keyFactory = new KeyFactoryImpl3();

        // As with the first key, the subtraction runs before the XOR.
        char[] fourthKeyChars = decodeFourthKey(-79 - 1336503373 ^ 0xe3739187);
        final String fourthKey = new String(fourthKeyChars).intern();
        char[] fourthValueChars = decodeFourthValue((0x13f7ca06 ^ 0x3ec02e6a) + 37);
        store.put(fourthKey, new String(fourthValueChars).intern());

        // The second prefix has 17 slots, all rooted at slot 0. Slots 5, 6, 7, 8, 11, 15 and 16 in
        // turn feed later slots, so the order of the lines matters here too.
        char[] secondPrefixChars = new char[17];
        secondPrefixChars[0] = (char) (0x6bf9 ^ 0x6bb8);
        secondPrefixChars[7] = (char) (secondPrefixChars[0] ^ 0x20);
        secondPrefixChars[15] = (char) (secondPrefixChars[7] ^ 0x13);
        secondPrefixChars[13] = (char) (secondPrefixChars[0] ^ 0x29);
        secondPrefixChars[8] = (char) (secondPrefixChars[0] ^ 0x32);
        secondPrefixChars[6] = (char) (secondPrefixChars[0] ^ 0x28);
        secondPrefixChars[16] = (char) (secondPrefixChars[0] ^ 0x6f);
        secondPrefixChars[5] = (char) (secondPrefixChars[0] ^ 0x2d);
        secondPrefixChars[3] = (char) (secondPrefixChars[5] ^ 0x42);
        secondPrefixChars[10] = (char) (secondPrefixChars[8] ^ 0x30);
        secondPrefixChars[11] = (char) (secondPrefixChars[8] ^ 0x1a);
        secondPrefixChars[1] = (char) (secondPrefixChars[15] ^ 0x1e);
        secondPrefixChars[14] = (char) (secondPrefixChars[8] ^ 0x16);
        secondPrefixChars[9] = (char) (secondPrefixChars[11] ^ 0x47);
        secondPrefixChars[2] = (char) (secondPrefixChars[6] ^ 0xe);
        secondPrefixChars[12] = (char) (secondPrefixChars[16] ^ 0x5e);
        secondPrefixChars[4] = (char) (secondPrefixChars[16] ^ 0x6f);
        final String secondPrefix = new String(secondPrefixChars).intern();

        // The same five ids and the same shared value as under the first prefix.
        store.put(secondPrefix + AppConstants.FIRST_SERVICE_ID, value);
        store.put(secondPrefix + AppConstants.SECOND_SERVICE_ID, value);
        store.put(secondPrefix + AppConstants.THIRD_SERVICE_ID, value);
        store.put(secondPrefix + AppConstants.FOURTH_SERVICE_ID, value);
        store.put(secondPrefix + AppConstants.FIFTH_SERVICE_ID, value);

        // applyKey is not declared in this class, so it comes from the ResponseWriter hierarchy.
        // The five calls run in the same id order as the puts.
        applyKey(store, AppConstants.FIRST_SERVICE_ID, value, keyFactory);
        applyKey(store, AppConstants.SECOND_SERVICE_ID, value, keyFactory);
        applyKey(store, AppConstants.THIRD_SERVICE_ID, value, keyFactory);
        applyKey(store, AppConstants.FOURTH_SERVICE_ID, value, keyFactory);
        applyKey(store, AppConstants.FIFTH_SERVICE_ID, value, keyFactory);
    }

    // Each decoder rebuilds an obfuscated string from the given seed.
    private char[] decodeSecondValue(int seed) {
        // Slot 8 is the root. The XOR with 0x00 makes slot 7 equal to slot 8, and slot 1 equal to
        // slot 4.
        char[] result = new char[9];
        // The mask's upper 16 bits are set, but the char cast drops them, so only the low half of
        // the seed affects the chars.
        result[8] = (char) (seed ^ 0xFFFFA96C);
        result[4] = (char) (result[8] ^ 0x0C);
        result[7] = (char) (result[8] ^ 0x00);
        result[6] = (char) (result[7] ^ 0x06);
        result[3] = (char) (result[6] ^ 0x05);
        result[5] = (char) (result[4] ^ 0x40);
        result[0] = (char) (result[5] ^ 0x48);
        result[2] = (char) (result[7] ^ 0x0A);
        result[1] = (char) (result[4] ^ 0x00);
        return result;
    }

    /**
     * Every slot is the root slot 13 XORed with constants. A seed that differs by some XOR amount
     * therefore changes all 15 chars by that same amount.
     */
    private char[] decodeFirstKey(int seed) {
        char[] chars = new char[15];
        chars[13] = (char) (seed ^ 0x211C);
        chars[0] = (char) (chars[13] ^ 0x19);
        chars[2] = (char) (chars[0] ^ 0x32);
        chars[10] = (char) (chars[13] ^ 0x7C);
        chars[7] = (char) (chars[13] ^ 0x3D);
        chars[12] = (char) (chars[7] ^ 0x3B);
        chars[9] = (char) (chars[10] ^ 0x57);
        chars[3] = (char) (chars[10] ^ 0x68);
        chars[8] = (char) (chars[13] ^ 0x20);
        chars[5] = (char) (chars[0] ^ 0x28);
        chars[6] = (char) (chars[7] ^ 0x1B);
        chars[11] = (char) (chars[5] ^ 0x2D);
        chars[14] = (char) (chars[10] ^ 0x7B);
        chars[1] = (char) (chars[6] ^ 0x11);
        chars[4] = (char) (chars[2] ^ 0x18);
        return chars;
    }

    /**
     * Nine chars rooted at slot 4. Each call returns a new array, which configure turns into a
     * String.
     */
    private char[] decodeFourthValue(int seed) {
        char[] result = new char[9];
        result[4] = (char) (seed ^ 0xFFFFE4FF);
        result[7] = (char) (result[4] ^ 0x0C);
        result[2] = (char) (result[4] ^ 0x06);
        result[5] = (char) (result[4] ^ 0x40);
        result[3] = (char) (result[7] ^ 0x03);
        result[8] = (char) (result[7] ^ 0x26);
        result[1] = (char) (result[2] ^ 0x06);
        result[6] = (char) (result[4] ^ 0x0D);
        result[0] = (char) (result[6] ^ 0x05);
        return result;
    }

    /**
     * Seventeen chars rooted at slot 3. Most slots derive through slot 2 or slot 14, so a change
     * to either spreads to many slots.
     */
    private char[] decodeThirdKey(int seed) {
        char[] chars = new char[17];
        chars[3] = (char) (seed ^ 0xFFFFDA70);
        chars[2] = (char) (chars[3] ^ 0x3E);
        chars[14] = (char) (chars[2] ^ 0x2D);
        chars[0] = (char) (chars[14] ^ 0x1F);
        chars[7] = (char) (chars[2] ^ 0x0B);
        chars[15] = (char) (chars[2] ^ 0x2B);
        chars[10] = (char) (chars[14] ^ 0x3B);
        chars[16] = (char) (chars[7] ^ 0x27);
        chars[8] = (char) (chars[0] ^ 0x2A);
        chars[11] = (char) (chars[14] ^ 0x26);
        chars[6] = (char) (chars[8] ^ 0x04);
        chars[5] = (char) (chars[16] ^ 0x3B);
        chars[1] = (char) (chars[10] ^ 0x0A);
        chars[9] = (char) (chars[14] ^ 0x20);
        chars[13] = (char) (chars[2] ^ 0x37);
        chars[4] = (char) (chars[14] ^ 0x31);
        chars[12] = (char) (chars[15] ^ 0x7C);
        return chars;
    }

    /**
     * Eleven chars rooted at slot 10, with most of the chain running through slot 4.
     */
    private char[] decodeFourthKey(int seed) {
        char[] result = new char[11];
        result[10] = (char) (seed ^ 0x2B6);
        result[4] = (char) (result[10] ^ 0x30);
        result[6] = (char) (result[4] ^ 0x4B);
        result[8] = (char) (result[4] ^ 0x31);
        result[1] = (char) (result[6] ^ 0x47);
        result[9] = (char) (result[4] ^ 0x37);
        result[0] = (char) (result[6] ^ 0x6D);
        result[7] = (char) (result[0] ^ 0x0D);
        result[5] = (char) (result[8] ^ 0x26);
        result[2] = (char) (result[5] ^ 0x02);
        result[3] = (char) (result[1] ^ 0x01);
        return result;
    }

    /**
     * Eight chars rooted at slot 7. Like the other roots, it depends only on the low 16 bits of
     * seed ^ mask.
     */
    private char[] decodeThirdValue(int seed) {
        char[] result = new char[8];
        result[7] = (char) (seed ^ 0xFFFFAF0C);
        result[0] = (char) (result[7] ^ 0x15);
        result[2] = (char) (result[0] ^ 0x0E);
        result[5] = (char) (result[7] ^ 0x5D);
        result[4] = (char) (result[7] ^ 0x1D);
        result[3] = (char) (result[4] ^ 0x0F);
        result[1] = (char) (result[2] ^ 0x06);
        result[6] = (char) (result[4] ^ 0x1D);
        return result;
    }

    /**
     * Twenty-one chars rooted at slot 14. The XORs with 0x00 make slot 15 copy slot 11 and slot 4
     * copy slot 12.
     */
    private char[] decodeSecondKey(int seed) {
        char[] result = new char[21];
        result[14] = (char) (seed ^ 0x5F36);
        result[11] = (char) (result[14] ^ 0x1D);
        result[9] = (char) (result[11] ^ 0x1C);
        result[16] = (char) (result[9] ^ 0x40);
        result[10] = (char) (result[9] ^ 0x0B);
        result[5] = (char) (result[14] ^ 0x06);
        result[15] = (char) (result[11] ^ 0x00);
        result[1] = (char) (result[9] ^ 0x0B);
        result[19] = (char) (result[1] ^ 0x37);
        result[3] = (char) (result[16] ^ 0x7E);
        result[6] = (char) (result[14] ^ 0x1D);
        result[12] = (char) (result[9] ^ 0x0F);
        result[20] = (char) (result[9] ^ 0x3B);
        result[13] = (char) (result[3] ^ 0x24);
        result[8] = (char) (result[20] ^ 0x30);
        result[17] = (char) (result[1] ^ 0x2B);
        result[7] = (char) (result[9] ^ 0x29);
        result[2] = (char) (result[15] ^ 0x0B);
        result[18] = (char) (result[14] ^ 0x3B);
        result[0] = (char) (result[10] ^ 0x2E);
        result[4] = (char) (result[12] ^ 0x00);
        return result;
    }

    /**
     * Nine chars rooted at slot 3. Slot 8 feeds most of the rest.
     */
    private char[] decodeFirstValue(int seed) {
        char[] result = new char[9];
        result[3] = (char) (seed ^ 0x369B);
        result[8] = (char) (result[3] ^ 0x02);
        result[6] = (char) (result[8] ^ 0x05);
        result[7] = (char) (result[8] ^ 0x24);
        result[1] = (char) (result[6] ^ 0x08);
        result[0] = (char) (result[1] ^ 0x08);
        result[5] = (char) (result[8] ^ 0x4D);
        result[4] = (char) (result[8] ^ 0x0D);
        result[2] = (char) (result[8] ^ 0x0B);
        return result;
    }
}
