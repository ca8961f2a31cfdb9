/*
 * Writes a fixed set of settings into a SettingsStore2, with every string passed in produced at
 * runtime by one of eleven decodeSegment methods and then interned. configure stores two key/value
 * pairs with put, then two three-string groups through storeValue tagged PRIMARY_ID and
 * SECONDARY_ID. Last, it registers a new CustomKeyFactory under KEY_FACTORY_ID with storeKey and
 * records the same name with storeName. Each decode method seeds one array slot from its argument
 * and derives the rest from slots already filled.
 */
package solretia;

public class SettingsConfigurer extends ResponseWriter {

    /**
     * Fills ten slots. Slot 1 is the constant XOR the seed, and the char cast keeps only the low
     * 16 bits. Every other slot is an XOR of a slot set earlier, so the seed decides all ten
     * characters.
     */
    private static char[] decodeSegment1(int seed) {
        char[] buf = new char[10];
        buf[1] = (char) (0xFFFFDC33 ^ seed);
        buf[6] = (char) (buf[1] ^ 3);
        buf[8] = (char) (buf[1] ^ 0x65);
        buf[9] = (char) (buf[1] ^ 0x66);
        buf[4] = (char) (buf[9] ^ 0x78);
        buf[3] = (char) (buf[4] ^ 7);
        buf[2] = (char) (buf[9] ^ 0x7E);
        // XOR with 0 makes slot 0 a plain copy of slot 6.
        buf[0] = (char) (buf[6] ^ 0);
        buf[5] = (char) (buf[8] ^ 0x76);
        buf[7] = (char) (buf[2] ^ 0x7A);
        return buf;
    }

    /**
     * Same scheme over ten slots, rooted at slot 8. Each line reads a slot written above it, so
     * reordering the lines would read an unset zero slot.
     */
    private static char[] decodeSegment2(int seed) {
        char[] buf = new char[10];
        buf[8] = (char) (0xFFFFA545 ^ seed);
        buf[4] = (char) (buf[8] ^ 0x7B);
        buf[6] = (char) (buf[8] ^ 0x66);
        buf[3] = (char) (buf[8] ^ 0x7C);
        buf[7] = (char) (buf[8] ^ 7);
        buf[0] = (char) (buf[6] ^ 0);
        buf[5] = (char) (buf[0] ^ 0x10);
        buf[9] = (char) (buf[4] ^ 0x78);
        buf[2] = (char) (buf[5] ^ 0xB);
        buf[1] = (char) (buf[4] ^ 0x1E);
        return buf;
    }

    /**
     * Nine slots rooted at slot 4, where slot 6 is a plain copy of slot 3.
     */
    private static char[] decodeSegment3(int seed) {
        char[] buf = new char[9];
        buf[4] = (char) (0xFFFFD2C1 ^ seed);
        buf[3] = (char) (buf[4] ^ 0xF);
        buf[6] = (char) (buf[3] ^ 0);
        buf[0] = (char) (buf[4] ^ 8);
        buf[8] = (char) (buf[3] ^ 0x29);
        buf[5] = (char) (buf[0] ^ 0x48);
        buf[7] = (char) (buf[3] ^ 0x1B);
        buf[2] = (char) (buf[4] ^ 6);
        buf[1] = (char) (buf[7] ^ 0x14);
        return buf;
    }

    /**
     * Six slots rooted at slot 3.
     */
    private static char[] decodeSegment4(int seed) {
        char[] buf = new char[6];
        buf[3] = (char) (0xFFFFEB53 ^ seed);
        buf[2] = (char) (buf[3] ^ 0x74);
        buf[5] = (char) (buf[2] ^ 0x73);
        buf[1] = (char) (buf[3] ^ 0x7D);
        buf[0] = (char) (buf[5] ^ 0x61);
        buf[4] = (char) (buf[0] ^ 0x62);
        return buf;
    }

    /**
     * Eight slots rooted at slot 3. This constant has no bits above 16, and the char cast would
     * drop any such bits anyway.
     */
    private static char[] decodeSegment5(int seed) {
        char[] buf = new char[8];
        buf[3] = (char) (0xD77 ^ seed);
        buf[6] = (char) (buf[3] ^ 0x22);
        buf[0] = (char) (buf[6] ^ 0x25);
        buf[7] = (char) (buf[3] ^ 0x15);
        buf[5] = (char) (buf[6] ^ 0x6D);
        buf[4] = (char) (buf[7] ^ 0x1A);
        buf[1] = (char) (buf[5] ^ 0x40);
        buf[2] = (char) (buf[4] ^ 6);
        return buf;
    }

    /**
     * Twenty-one slots rooted at slot 13, used for the first key in configure.
     */
    private static char[] decodeSegment6(int seed) {
        char[] buf = new char[21];
        buf[13] = (char) (0x7254 ^ seed);
        buf[17] = (char) (buf[13] ^ 0x1B);
        buf[7] = (char) (buf[13] ^ 0x27);
        buf[6] = (char) (buf[17] ^ 0x27);
        buf[4] = (char) (buf[6] ^ 0x15);
        buf[8] = (char) (buf[13] ^ 0x3A);
        buf[10] = (char) (buf[7] ^ 0x41);
        buf[0] = (char) (buf[7] ^ 0x24);
        buf[5] = (char) (buf[8] ^ 0x11);
        buf[3] = (char) (buf[4] ^ 0x27);
        buf[20] = (char) (buf[5] ^ 0x55);
        buf[9] = (char) (buf[6] ^ 0xD);
        buf[18] = (char) (buf[0] ^ 0x79);
        buf[15] = (char) (buf[10] ^ 0x60);
        buf[2] = (char) (buf[17] ^ 0x2A);
        buf[19] = (char) (buf[5] ^ 0x56);
        buf[16] = (char) (buf[20] ^ 0x75);
        buf[12] = (char) (buf[8] ^ 0x22);
        buf[11] = (char) (buf[12] ^ 3);
        buf[14] = (char) (buf[9] ^ 0x30);
        buf[1] = (char) (buf[13] ^ 0x2D);
        return buf;
    }

    /**
     * Twenty-seven slots rooted at slot 7, used for the second key, where slot 11 copies slot 6.
     */
    private static char[] decodeSegment7(int seed) {
        char[] seg = new char[27];
        seg[7] = (char) (0x2885 ^ seed);
        seg[23] = (char) (seg[7] ^ 0x14);
        seg[12] = (char) (seg[23] ^ 0x32);
        seg[17] = (char) (seg[12] ^ 0x32);
        seg[20] = (char) (seg[12] ^ 0x28);
        seg[24] = (char) (seg[12] ^ 0x53);
        seg[10] = (char) (seg[17] ^ 0x36);
        seg[0] = (char) (seg[17] ^ 0x18);
        seg[26] = (char) (seg[17] ^ 0x65);
        seg[6] = (char) (seg[26] ^ 0x44);
        seg[8] = (char) (seg[6] ^ 0x17);
        seg[19] = (char) (seg[20] ^ 1);
        seg[18] = (char) (seg[19] ^ 0x18);
        seg[3] = (char) (seg[7] ^ 0x17);
        seg[1] = (char) (seg[19] ^ 0x2D);
        seg[9] = (char) (seg[18] ^ 0x3E);
        seg[5] = (char) (seg[10] ^ 0xC);
        seg[14] = (char) (seg[26] ^ 0x59);
        seg[25] = (char) (seg[17] ^ 0x66);
        seg[13] = (char) (seg[23] ^ 0x27);
        seg[11] = (char) (seg[6] ^ 0);
        seg[4] = (char) (seg[8] ^ 4);
        seg[2] = (char) (seg[7] ^ 0x3E);
        seg[15] = (char) (seg[2] ^ 0xB);
        seg[22] = (char) (seg[9] ^ 0x2D);
        seg[16] = (char) (seg[10] ^ 0x4B);
        seg[21] = (char) (seg[2] ^ 0x37);
        return seg;
    }

    /**
     * Nine slots rooted at slot 1, where slot 8 copies slot 6.
     */
    private static char[] decodeSegment8(int seed) {
        char[] buffer = new char[9];
        buffer[1] = (char) (0x586C ^ seed);
        buffer[6] = (char) (buffer[1] ^ 6);
        buffer[3] = (char) (buffer[1] ^ 0xF);
        buffer[0] = (char) (buffer[6] ^ 0xE);
        buffer[4] = (char) (buffer[0] ^ 8);
        buffer[8] = (char) (buffer[6] ^ 0);
        buffer[2] = (char) (buffer[4] ^ 6);
        buffer[7] = (char) (buffer[8] ^ 0x3B);
        buffer[5] = (char) (buffer[4] ^ 0x40);
        return buffer;
    }

    /**
     * Eight slots rooted at slot 3.
     */
    private static char[] decodeSegment9(int seed) {
        char[] buffer = new char[8];
        buffer[3] = (char) (0xFFFF9052 ^ seed);
        buffer[1] = (char) (buffer[3] ^ 0x7B);
        buffer[6] = (char) (buffer[3] ^ 2);
        buffer[2] = (char) (buffer[1] ^ 9);
        buffer[4] = (char) (buffer[1] ^ 0x65);
        buffer[0] = (char) (buffer[3] ^ 0x60);
        buffer[5] = (char) (buffer[0] ^ 0x66);
        buffer[7] = (char) (buffer[0] ^ 0x61);
        return buffer;
    }

    /**
     * Ten slots rooted at slot 5.
     */
    private static char[] decodeSegment10(int seed) {
        char[] buffer = new char[10];
        buffer[5] = (char) (0x1955 ^ seed);
        buffer[3] = (char) (buffer[5] ^ 0xA);
        buffer[9] = (char) (buffer[5] ^ 0x75);
        buffer[1] = (char) (buffer[3] ^ 0x19);
        buffer[0] = (char) (buffer[9] ^ 0x65);
        buffer[7] = (char) (buffer[5] ^ 0x71);
        buffer[2] = (char) (buffer[5] ^ 0xB);
        buffer[4] = (char) (buffer[3] ^ 7);
        buffer[8] = (char) (buffer[5] ^ 0x76);
        buffer[6] = (char) (buffer[3] ^ 0x1A);
        return buffer;
    }

    /**
     * Nine slots rooted at slot 0.
     */
    private static char[] decodeSegment11(int seed) {
        char[] buffer = new char[9];
        buffer[0] = (char) (0x64CE ^ seed);
        buffer[5] = (char) (buffer[0] ^ 0x48);
        buffer[4] = (char) (buffer[0] ^ 8);
        buffer[7] = (char) (buffer[0] ^ 0x2E);
        buffer[3] = (char) (buffer[4] ^ 0xF);
        buffer[8] = (char) (buffer[0] ^ 0x27);
        buffer[6] = (char) (buffer[7] ^ 0x2F);
        buffer[2] = (char) (buffer[8] ^ 0x29);
        buffer[1] = (char) (buffer[2] ^ 6);
        return buffer;
    }

    /**
     * Every seed below is a constant int expression, so each call writes the same strings in the
     * same order.
     */
    @Override
    public void configure(SettingsStore2 config) {
        // First pair: the key comes from segment 6 and the value from segment 5, stored directly
        // with put.
        char[] firstKeyChars = decodeSegment6(1351485032 - -646540310 - 98);
        String firstKey = new String(firstKeyChars).intern();
        char[] firstValueChars = decodeSegment5(980367460 - -293393679 - 93);
        config.put(firstKey, new String(firstValueChars).intern());

        // The second pair comes from segments 7 and 8 and is stored the same way.
        char[] secondKeyChars = decodeSegment7((0x70da5ca0 ^ 0x2f077463) - 1);
        String secondKey = new String(secondKeyChars).intern();
        char[] secondValueChars = decodeSegment8(-87 - 36054435 ^ 0xf34d8204);
        config.put(secondKey, new String(secondValueChars).intern());

        // Segments 4, 10 and 11 form the three strings handed to storeValue with PRIMARY_ID.
        char[] primaryFirstChars = decodeSegment4(1941156775 - 1538705477 + 4);
        String primaryFirst = new String(primaryFirstChars).intern();
        char[] primarySecondChars = decodeSegment10((0x4b0bab ^ 0x11061298) - 29);
        String primarySecond = new String(primarySecondChars).intern();
        char[] primaryThirdChars = decodeSegment11(535120785 - -1239881949 + 58);
        storeValue(config, primaryFirst, primarySecond, new String(primaryThirdChars).intern(),
                ConfigKeys2.PRIMARY_ID);

        // Segments 9, 1 and 3 form the matching group for SECONDARY_ID.
        char[] secondaryFirstChars = decodeSegment9((0x47ee1030 ^ 0x2c10805b) - 10);
        String secondaryFirst = new String(secondaryFirstChars).intern();
        char[] secondarySecondChars = decodeSegment1(205629802 + 680407854 - 53);
        String secondarySecond = new String(secondarySecondChars).intern();
        char[] secondaryThirdChars = decodeSegment3(738440497 - 695526141 + 123);
        storeValue(config, secondaryFirst, secondarySecond, new String(secondaryThirdChars).intern(),
                ConfigKeys2.SECONDARY_ID);

        // A fresh factory is created on each configure call and stored under KEY_FACTORY_ID with
        // the name from segment 2.
        CustomKeyFactory keyFactory = new CustomKeyFactory();
        ConfigKey keyId = ConfigKeys2.KEY_FACTORY_ID;
        char[] keyNameChars = decodeSegment2((0x7a592fcd ^ 0x55258ae1) + 68);
        String keyName = new String(keyNameChars).intern();
        storeKey(config, keyId, keyName, keyFactory);

        // keyName is reused here, so the stored name matches the one given to storeKey.
        storeName(config, ConfigKeys2.KEY_FACTORY_ID, keyName);
    }
}
