/*
 * Registers three settings in the store passed to configure. Each one maps a key string to the
 * fully qualified name of Constants12 with a suffix appended. Each key comes from one of three
 * private builders that turn an int seed into a fixed-length char array, and each suffix is built
 * inline with the same XOR chaining.
 */
package solretia;

public class SettingsWriter3 extends BaseWriter {

    /** @noinspection ALL*/
    private static final String className = Constants12.class.getName();
    /**
     * Builds 27 chars. The int is XORed with a mask and cast to char for index 14, and every other
     * index chains from that entry, so a different int changes all 27 chars. The cast keeps only
     * the low 16 bits, so 0xabb7 is the only part of the mask that has any effect.
     */
    private char[] buildNameKey(int key) {
        char[] valueKeys = new char[27];
        valueKeys[14] = (char)(key ^ 0xffffabb7);
        valueKeys[4] = (char)(valueKeys[14] ^ 23);
        valueKeys[15] = (char)(valueKeys[14] ^ 17);
        valueKeys[22] = (char)(valueKeys[14] ^ 41);
        valueKeys[26] = (char)(valueKeys[15] ^ 68);
        valueKeys[1] = (char)(valueKeys[15] ^ 24);
        valueKeys[13] = (char)(valueKeys[4] ^ 31);
        valueKeys[25] = (char)(valueKeys[26] ^ 2);
        valueKeys[7] = (char)(valueKeys[13] ^ 5);
        valueKeys[2] = (char)(valueKeys[26] ^ 87);
        valueKeys[16] = (char)(valueKeys[26] ^ 85);
        valueKeys[11] = (char)(valueKeys[14] ^ 23);
        valueKeys[19] = (char)(valueKeys[11] ^ 92);
        valueKeys[8] = (char)(valueKeys[7] ^ 5);
        valueKeys[6] = (char)(valueKeys[11] ^ 6);
        valueKeys[5] = (char)(valueKeys[6] ^ 29);
        valueKeys[3] = (char)(valueKeys[15] ^ 27);
        valueKeys[12] = (char)(valueKeys[6] ^ 21);
        valueKeys[21] = (char)(valueKeys[2] ^ 38);
        valueKeys[10] = (char)(valueKeys[14] ^ 4);
        valueKeys[18] = (char)(valueKeys[13] ^ 30);
        valueKeys[0] = (char)(valueKeys[15] ^ 53);
        valueKeys[17] = (char)(valueKeys[15] ^ 6);
        valueKeys[20] = (char)(valueKeys[13] ^ 62);
        valueKeys[24] = (char)(valueKeys[15] ^ 53);
        valueKeys[23] = (char)(valueKeys[4] ^ 33);
        valueKeys[9] = (char)(valueKeys[10] ^ 49);
        return valueKeys;
    }

    /**
     * Uses the same scheme for 20 chars seeded at index 3. The mask 0x54e3 already fits in 16
     * bits, so none of it is lost in the cast.
     */
    private char[] buildPrefKey(int key) {
        char[] prefKeys = new char[20];
        prefKeys[3] = (char)(key ^ 0x54e3);
        prefKeys[1] = (char)(prefKeys[3] ^ 34);
        prefKeys[5] = (char)(prefKeys[1] ^ 11);
        prefKeys[18] = (char)(prefKeys[3] ^ 117);
        prefKeys[9] = (char)(prefKeys[5] ^ 26);
        prefKeys[12] = (char)(prefKeys[9] ^ 90);
        prefKeys[6] = (char)(prefKeys[1] ^ 0);
        prefKeys[4] = (char)(prefKeys[3] ^ 34);
        prefKeys[0] = (char)(prefKeys[6] ^ 46);
        prefKeys[14] = (char)(prefKeys[1] ^ 36);
        prefKeys[11] = (char)(prefKeys[18] ^ 64);
        prefKeys[19] = (char)(prefKeys[1] ^ 85);
        prefKeys[10] = (char)(prefKeys[3] ^ 40);
        prefKeys[13] = (char)(prefKeys[9] ^ 39);
        prefKeys[2] = (char)(prefKeys[11] ^ 11);
        prefKeys[7] = (char)(prefKeys[9] ^ 6);
        prefKeys[17] = (char)(prefKeys[9] ^ 53);
        prefKeys[8] = (char)(prefKeys[18] ^ 83);
        prefKeys[16] = (char)(prefKeys[17] ^ 18);
        prefKeys[15] = (char)(prefKeys[13] ^ 31);
        return prefKeys;
    }
    /**
     * Builds 14 chars seeded at index 4. Only the low 16 bits of the mask, 0x9030, reach the char.
     */
    private char[] buildValueKey(int key) {
        char[] valueKeys = new char[14];
        valueKeys[4] = (char)(key ^ 0xffff9030);
        valueKeys[0] = (char)(valueKeys[4] ^ 38);
        valueKeys[7] = (char)(valueKeys[4] ^ 54);
        valueKeys[8] = (char)(valueKeys[7] ^ 18);
        valueKeys[9] = (char)(valueKeys[8] ^ 13);
        valueKeys[13] = (char)(valueKeys[8] ^ 113);
        valueKeys[11] = (char)(valueKeys[4] ^ 36);
        valueKeys[10] = (char)(valueKeys[9] ^ 31);
        valueKeys[3] = (char)(valueKeys[7] ^ 59);
        valueKeys[12] = (char)(valueKeys[0] ^ 113);
        valueKeys[6] = (char)(valueKeys[0] ^ 109);
        valueKeys[5] = (char)(valueKeys[8] ^ 51);
        valueKeys[2] = (char)(valueKeys[6] ^ 94);
        valueKeys[1] = (char)(valueKeys[3] ^ 1);
        return valueKeys;
    }

    @Override
    public void configure(SettingsStore2 ctx) {
        // The local shadows the static field of the same name and holds the fully qualified class
        // name of Constants12.
        String className = SettingsWriter3.className;
        // Builds a 5-char suffix seeded at index 1, which is appended straight to the class name
        // with no separator.
        char[] valueKeys1 = new char[5];
        valueKeys1[1] = (char)(7479 ^ 0x1d75);
        valueKeys1[4] = (char)(valueKeys1[1] ^ 39);
        valueKeys1[3] = (char)(valueKeys1[1] ^ 49);
        valueKeys1[2] = (char)(valueKeys1[1] ^ 35);
        valueKeys1[0] = (char)(valueKeys1[3] ^ 87);
        String valueClassName = className + new String(valueKeys1).intern();
        // The seed is a constant expression: the XOR of the two literals, minus 49, is the value
        // buildValueKey receives.
        char[] nameKey = buildValueKey((0x280d8dc5 ^ 0x12491d43) - 49);
        ctx.put(new String(nameKey).intern(), valueClassName);

        char[] prefKeys1 = new char[7];
        prefKeys1[6] = (char)(24884 ^ 0x615a);
        prefKeys1[2] = (char)(prefKeys1[6] ^ 11);
        prefKeys1[1] = (char)(prefKeys1[6] ^ 37);
        prefKeys1[4] = (char)(prefKeys1[6] ^ 41);
        prefKeys1[5] = (char)(prefKeys1[1] ^ 46);
        prefKeys1[3] = (char)(prefKeys1[1] ^ 50);
        prefKeys1[0] = (char)(prefKeys1[5] ^ 65);
        String prefClassName = className + new String(prefKeys1).intern();
        // This arithmetic stays within int range: 1273469026 - 482558811 = 790910215, and minus 99
        // gives 790910116, with no overflow.
        char[] prefKey = buildPrefKey(1273469026 - 482558811 - 99);
        ctx.put(new String(prefKey).intern(), prefClassName);

        char[] nameKey1 = new char[10];
        nameKey1[8] = (char)(0xffffb9ec ^ 0xffffb981);
        nameKey1[6] = (char)(nameKey1[8] ^ 31);
        nameKey1[5] = (char)(nameKey1[8] ^ 12);
        nameKey1[9] = (char)(nameKey1[8] ^ 30);
        nameKey1[1] = (char)(nameKey1[5] ^ 32);
        nameKey1[2] = (char)(nameKey1[1] ^ 45);
        nameKey1[7] = (char)(nameKey1[8] ^ 12);
        nameKey1[0] = (char)(nameKey1[6] ^ 86);
        nameKey1[3] = (char)(nameKey1[5] ^ 6);
        nameKey1[4] = (char)(nameKey1[1] ^ 17);
        String nameClassName = className + new String(nameKey1).intern();
        // 8 - 2056988032 is negative, and the XOR with 0xaec7715a works on its 32-bit
        // two's-complement pattern. After buildNameKey applies its own mask, only the low 16 bits
        // survive into the seed char.
        char[] nameKey2 = buildNameKey((8 - 2056988032) ^ 0xaec7715a);
        // Third entry. As with the two above, the key string is interned before it is stored.
        ctx.put(new String(nameKey2).intern(), nameClassName);
    }
}
