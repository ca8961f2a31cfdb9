/*
 * Writes string entries into a SettingsStore2 whose values all start with the fully qualified name
 * of UtilityHolder2. register stores three key/value pairs directly through b, then passes a
 * shared argument and two values to writeDefaults and another two to writeSections. Keys, suffixes
 * and the shared argument are rebuilt at call time from character arrays filled by XOR chains, and
 * three of the keys come from helper methods driven by an integer offset. Every entry depends on
 * that class name, so renaming or moving UtilityHolder2 changes all of the values written.
 */
package solretia;

public class ComponentRegistrar2 extends AbstractEntryWriter {

    /**
     * Resolved once at class initialization and used as the prefix of every value written by
     * register.
     */
    private static final String targetClassName = UtilityHolder2.class.getName();

    /**
     * Builds a 23-character array. The first computed character is a constant XORed with offset,
     * and each later one is derived from an earlier one, so the whole result depends on offset and
     * on the order of the assignments.
     */
    private char[] charsForFirstKey(int offset){
        char[] chars = new char[23];
        chars[19] = (char) (0x4a0b ^ offset);
        chars[9] = (char) (chars[19] ^ 0x7e);
        chars[0] = (char) (chars[19] ^ 0x6f);
        chars[18] = (char) (chars[9] ^ 0x23);
        chars[20] = (char) (chars[0] ^ 0x13);
        chars[2] = (char) (chars[20] ^ 0x35);
        chars[3] = (char) (chars[18] ^ 0x1c);
        chars[21] = (char) (chars[0] ^ 0x02);
        chars[17] = (char) (chars[20] ^ 0x20);
        chars[15] = (char) (chars[18] ^ 0x07);
        chars[14] = (char) (chars[21] ^ 0x26);
        chars[4] = (char) (chars[20] ^ 0x20);
        chars[10] = (char) (chars[3] ^ 0x0e);
        chars[12] = (char) (chars[9] ^ 0x31);
        chars[16] = (char) (chars[3] ^ 0x0a);
        chars[1] = (char) (chars[10] ^ 0x0d);
        chars[22] = (char) (chars[12] ^ 0x57);
        chars[5] = (char) (chars[22] ^ 0x5f);
        chars[11] = (char) (chars[18] ^ 0x01);
        chars[13] = (char) (chars[15] ^ 0x19);
        chars[8] = (char) (chars[9] ^ 0x3d);
        chars[7] = (char) (chars[12] ^ 0x09);
        chars[6] = (char) (chars[7] ^ 0x1c);
        return chars;
    }

    /**
     * Builds a 16-character array the same way: one seed character from offset, with every other
     * character derived from earlier ones.
     */
    private char[] charsForSecondKey(int offset){
        char[] chars = new char[16];
        chars[8] = (char) (0x1aef ^ offset);
        chars[9] = (char) (chars[8] ^ 0x15);
        chars[10] = (char) (chars[8] ^ 0x0e);
        chars[5] = (char) (chars[10] ^ 0x01);
        chars[2] = (char) (chars[9] ^ 0x0d);
        chars[12] = (char) (chars[10] ^ 0x41);
        chars[6] = (char) (chars[12] ^ 0x4b);
        chars[7] = (char) (chars[12] ^ 0x5c);
        chars[15] = (char) (chars[7] ^ 0x44);
        chars[0] = (char) (chars[10] ^ 0x24);
        chars[4] = (char) (chars[10] ^ 0x0a);
        chars[1] = (char) (chars[6] ^ 0x00);
        chars[3] = (char) (chars[8] ^ 0x26);
        chars[13] = (char) (chars[7] ^ 0x20);
        chars[11] = (char) (chars[8] ^ 0x13);
        chars[14] = (char) (chars[3] ^ 0x04);
        return chars;
    }

    /**
     * Builds a 10-character array from a single offset-derived seed character.
     */
    private char[] charsForThirdKey(int offset){
        char[] chars = new char[10];
        chars[1] = (char) (0xffffca5b ^ offset);
        chars[3] = (char) (chars[1] ^ 0x01);
        chars[7] = (char) (chars[1] ^ 0x3b);
        chars[6] = (char) (chars[1] ^ 0x47);
        chars[2] = (char) (chars[3] ^ 0x18);
        chars[0] = (char) (chars[6] ^ 0x6d);
        chars[8] = (char) (chars[0] ^ 0x00);
        chars[5] = (char) (chars[3] ^ 0x1a);
        chars[4] = (char) (chars[2] ^ 0x15);
        chars[9] = (char) (chars[7] ^ 0x64);
        return chars;
    }

    @Override
    public void register(SettingsStore2 aStore2) {
        // Copied into a local so that each value below is this class name plus a suffix.
        final String TARGET_AREA_CLASS = targetClassName;
        char[] chars1 = new char[4];
        chars1[2] = (char) (0x251c ^ 0x255f);
        chars1[0] = (char) (chars1[2] ^ 0x67);
        chars1[1] = (char) (chars1[0] ^ 0x61);
        chars1[3] = (char) (chars1[0] ^ 0x66);
        // intern returns the pooled instance, so equal strings rebuilt on later calls share one
        // object.
        final String FIRST_SUFFIX = new String(chars1).intern();
        final String FIRST_VALUE = TARGET_AREA_CLASS + FIRST_SUFFIX;
        // The third-key helper is called with this value plus 0x16; changing either number changes
        // every character of the key.
        int constantValue = 0x318b077d ^ 0x2e0acd61;
        char[] chars2 = charsForThirdKey(constantValue + 0x16);
        final String FIRST_KEY = new String(chars2).intern();
        // The first of three direct writes, each pairing a helper-built key with the class name
        // plus a suffix.
        aStore2.b(FIRST_KEY, FIRST_VALUE);

        char[] chars3 = new char[7];
        chars3[6] = (char) (0x441 ^ 0x42f);
        chars3[4] = (char) (chars3[6] ^ 0x29);
        chars3[0] = (char) (chars3[6] ^ 0x4a);
        chars3[3] = (char) (chars3[6] ^ 0x17);
        chars3[2] = (char) (chars3[3] ^ 0x1c);
        chars3[1] = (char) (chars3[6] ^ 0x25);
        chars3[5] = (char) (chars3[3] ^ 0x1c);
        final String SECOND_SUFFIX = new String(chars3).intern();
        final String SECOND_VALUE = TARGET_AREA_CLASS + SECOND_SUFFIX;
        // The offset is computed with int arithmetic at compile time.
        char[] chars4 = charsForSecondKey(1328407643 - 557500950 + 73);
        final String SECOND_KEY = new String(chars4).intern();
        aStore2.b(SECOND_KEY, SECOND_VALUE);

        char[] chars5 = new char[10];
        chars5[7] = (char) (0x59f2 ^ 0x5993);
        chars5[4] = (char) (chars5[7] ^ 0x31);
        chars5[3] = (char) (chars5[4] ^ 0x37);
        chars5[0] = (char) (chars5[4] ^ 0x74);
        chars5[2] = (char) (chars5[3] ^ 0x0b);
        chars5[1] = (char) (chars5[3] ^ 0x26);
        chars5[8] = (char) (chars5[1] ^ 0x2c);
        chars5[5] = (char) (chars5[2] ^ 0x0d);
        chars5[6] = (char) (chars5[1] ^ 0x33);
        chars5[9] = (char) (chars5[2] ^ 0x1f);
        final String THIRD_SUFFIX = new String(chars5).intern();
        final String THIRD_VALUE = TARGET_AREA_CLASS + THIRD_SUFFIX;
        // Unary minus binds tighter than the subtraction and both bind tighter than XOR, so the
        // constant is XORed with the result of -126 - 1923955162.
        int constantValue2 = 0x9f4f8f8d ^ -126 - 1923955162;
        char[] chars6 = charsForFirstKey(constantValue2);
        final String THIRD_KEY = new String(chars6).intern();
        // After this write all three direct entries are in the store; the defaults and sections
        // come next.
        aStore2.b(THIRD_KEY, THIRD_VALUE);

        char[] chars7 = new char[5];
        chars7[0] = (char) (0x44ab ^ 0x448f);
        chars7[3] = (char) (chars7[0] ^ 0x65);
        chars7[4] = (char) (chars7[0] ^ 0x67);
        chars7[1] = (char) (chars7[4] ^ 0x04);
        chars7[2] = (char) (chars7[4] ^ 0x0e);
        // Uses its own suffix, unlike the second defaults value, which reuses an earlier suffix.
        final String DEFAULTS_FIRST_VALUE = TARGET_AREA_CLASS + new String(chars7).intern();
        // Built from SECOND_SUFFIX, so it is equal to SECOND_VALUE.
        final String DEFAULTS_SECOND_VALUE = TARGET_AREA_CLASS + SECOND_SUFFIX;

        char[] chars9 = new char[3];
        chars9[1] = (char) (0xffffc2b9 ^ 0xffffc2fa);
        chars9[0] = (char) (chars9[1] ^ 0x11);
        chars9[2] = (char) (chars9[1] ^ 0x75);
        // The same string is passed to both writeDefaults and writeSections.
        final String COMMON_ARGUMENT = new String(chars9).intern();

        // Runs after the three direct b writes, with the shared argument and two prefixed values.
        writeDefaults(
                aStore2,
                COMMON_ARGUMENT,
                DEFAULTS_FIRST_VALUE,
                DEFAULTS_SECOND_VALUE
        );

        char[] chars10 = new char[9];
        chars10[4] = (char) (0x17e4 ^ 0x179d);
        chars10[2] = (char) (chars10[4] ^ 0x16);
        chars10[7] = (char) (chars10[2] ^ 0x5f);
        chars10[0] = (char) (chars10[7] ^ 0x14);
        chars10[6] = (char) (chars10[7] ^ 0x03);
        chars10[1] = (char) (chars10[0] ^ 0x74);
        chars10[5] = (char) (chars10[6] ^ 0x02);
        chars10[8] = (char) (chars10[7] ^ 0x05);
        chars10[3] = (char) (chars10[4] ^ 0x15);
        // The first value for writeSections, prefixed with the class name like all the others.
        final String SECTIONS_FIRST_VALUE = TARGET_AREA_CLASS + new String(chars10).intern();

        char[] chars11 = new char[15];
        chars11[5] = (char) (0xffff9e1b ^ 0xffff9e2a);
        chars11[7] = (char) (chars11[5] ^ 0x01);
        chars11[14] = (char) (chars11[7] ^ 0x5e);
        chars11[11] = (char) (chars11[5] ^ 0x48);
        chars11[13] = (char) (chars11[11] ^ 0x1c);
        chars11[1] = (char) (chars11[11] ^ 0x29);
        chars11[10] = (char) (chars11[7] ^ 0x55);
        chars11[2] = (char) (chars11[14] ^ 0x01);
        chars11[6] = (char) (chars11[5] ^ 0x02);
        chars11[4] = (char) (chars11[6] ^ 0x4a);
        chars11[8] = (char) (chars11[5] ^ 0x04);
        chars11[3] = (char) (chars11[4] ^ 0x15);
        chars11[9] = (char) (chars11[5] ^ 0x7a);
        chars11[12] = (char) (chars11[5] ^ 0x76);
        chars11[0] = (char) (chars11[11] ^ 0x5d);
        final String SECTIONS_SUFFIX = new String(chars11).intern();
        final String SECTIONS_SECOND_VALUE = TARGET_AREA_CLASS + SECTIONS_SUFFIX;
        // Runs last, with the same shared argument as writeDefaults.
        writeSections(
                aStore2,
                COMMON_ARGUMENT,
                SECTIONS_FIRST_VALUE,
                SECTIONS_SECOND_VALUE
        );
    }

}
