/*
 * Fills a settings store with five string entries. Each of the first four keys and values comes
 * from one of the private decoders, each seeded by a fixed arithmetic expression. A fifth key is
 * built from an inline-decoded prefix plus HeaderNames.PRIMARY and receives a short inline-decoded
 * value. That same name and value are then passed to the inherited registerWithContainer, together
 * with a fresh EntryContainer, and to register. The decoders share no state, so each call depends
 * only on its argument.
 */
package solretia;

public class SettingsConfigurator2 extends ResponseWriter {
    // Each decoder rebuilds a string from a seed through chained XOR steps.
    private char[] decodeSegmentA(int encoded) {
        char[] value = new char[9];
        // The argument sets only this seed slot. The cast to char keeps the low 16 bits of the
        // XOR, so a negative constant contributes only its low 16 bits.
        value[8] = (char) (-31149 ^ encoded);
        // Every later slot is derived from a slot already set, so moving a line above the one it
        // reads from would XOR against a zero char and change the result.
        value[1] = (char) (20 ^ value[8]);
        value[0] = (char) (8 ^ value[1]);
        value[7] = (char) (12 ^ value[1]);
        value[6] = (char) (10 ^ value[1]);
        value[2] = (char) (10 ^ value[7]);
        value[5] = (char) (76 ^ value[7]);
        value[4] = (char) (20 ^ value[8]);
        value[3] = (char) (15 ^ value[1]);
        return value;
    }

    private char[] decodeSegmentB(int encoded) {
        char[] value = new char[9];
        // Same scheme, seeded at index 1. value[3] depends on value[4], which depends on value[0],
        // so these three lines must stay in this order.
        value[1] = (char) (-16607 ^ encoded);
        value[2] = (char) (value[1] ^ 6);
        value[5] = (char) (64 ^ value[1]);
        value[0] = (char) (8 ^ value[1]);
        value[8] = (char) (18 ^ value[2]);
        value[6] = (char) (1 ^ value[2]);
        value[7] = (char) (26 ^ value[1]);
        value[4] = (char) (8 ^ value[0]);
        value[3] = (char) (15 ^ value[4]);
        return value;
    }

    private char[] decodeSegmentC(int encoded) {
        char[] value = new char[15];
        // Fifteen chars. One chain runs 1 → 6 → 0 → 10 → 3 → 7, so value[6] must be set before
        // value[0], and value[10] before value[3].
        value[1] = (char) (30367 ^ encoded);
        value[2] = (char) (28 ^ value[1]);
        value[4] = (char) (4 ^ value[1]);
        value[6] = (char) (17 ^ value[1]);
        value[0] = (char) (63 ^ value[6]);
        value[13] = (char) (8 ^ value[0]);
        value[10] = (char) (101 ^ value[0]);
        value[9] = (char) (50 ^ value[0]);
        value[8] = (char) (49 ^ value[13]);
        value[11] = (char) (58 ^ value[9]);
        value[5] = (char) (77 ^ value[10]);
        value[14] = (char) (55 ^ value[8]);
        value[3] = (char) (104 ^ value[10]);
        value[7] = (char) (41 ^ value[3]);
        value[12] = (char) (99 ^ value[10]);
        return value;
    }

    private char[] decodeSegmentD(int encoded) {
        char[] value = new char[9];
        // Seeded at index 6. value[8] is three steps from the seed, through 5 and 3, so those two
        // slots must be filled first.
        value[6] = (char) (-31406 ^ encoded);
        value[5] = (char) (72 ^ value[6]);
        value[2] = (char) (14 ^ value[6]);
        value[0] = (char) (72 ^ value[5]);
        value[4] = (char) (8 ^ value[0]);
        value[1] = (char) (8 ^ value[0]);
        value[3] = (char) (79 ^ value[5]);
        value[7] = (char) (127 ^ value[5]);
        value[8] = (char) (41 ^ value[3]);
        return value;
    }

    private char[] decodeSegmentE(int encoded) {
        char[] value = new char[21];
        // Twenty-one chars seeded at index 4. value[12] is XORed with 0, so it is always a copy of
        // the seed char.
        value[4] = (char) (59486 ^ encoded);
        value[19] = (char) (34 ^ value[4]);
        value[8] = (char) (4 ^ value[4]);
        value[17] = (char) (38 ^ value[8]);
        value[15] = (char) (19 ^ value[4]);
        value[2] = (char) (58 ^ value[19]);
        value[9] = (char) (15 ^ value[4]);
        value[11] = (char) (49 ^ value[17]);
        value[3] = (char) (19 ^ value[19]);
        value[0] = (char) (8 ^ value[19]);
        value[13] = (char) (55 ^ value[17]);
        value[12] = (char) (0 ^ value[4]);
        value[18] = (char) (63 ^ value[11]);
        value[5] = (char) (16 ^ value[2]);
        value[10] = (char) (38 ^ value[19]);
        value[20] = (char) (55 ^ value[11]);
        value[6] = (char) (57 ^ value[0]);
        value[7] = (char) (4 ^ value[19]);
        value[14] = (char) (63 ^ value[3]);
        value[1] = (char) (23 ^ value[6]);
        value[16] = (char) (107 ^ value[20]);
        return value;
    }

    private char[] decodeSegmentF(int encoded) {
        char[] value = new char[11];
        // value[0] and value[9] are both 38 ^ value[4], so those two chars are always equal.
        value[4] = (char) (2671 ^ encoded);
        value[0] = (char) (38 ^ value[4]);
        value[3] = (char) (43 ^ value[0]);
        value[10] = (char) (32 ^ value[4]);
        value[6] = (char) (107 ^ value[10]);
        value[2] = (char) (53 ^ value[10]);
        value[7] = (char) (43 ^ value[3]);
        value[5] = (char) (26 ^ value[3]);
        value[1] = (char) (71 ^ value[6]);
        value[9] = (char) (38 ^ value[4]);
        value[8] = (char) (99 ^ value[6]);
        return value;
    }

    private char[] decodeSegmentG(int encoded) {
        char[] value = new char[8];
        // Eight chars, all derived from the seed at index 7, either directly or through value[2]
        // and value[1].
        value[7] = (char) (9933 ^ encoded);
        value[2] = (char) (41 ^ value[7]);
        value[1] = (char) (6 ^ value[2]);
        value[0] = (char) (8 ^ value[1]);
        value[5] = (char) (111 ^ value[7]);
        value[3] = (char) (15 ^ value[1]);
        value[4] = (char) (47 ^ value[7]);
        value[6] = (char) (26 ^ value[1]);
        return value;
    }

    private char[] decodeSegmentH(int encoded) {
        char[] value = new char[17];
        // Seeded at index 15. value[1] and value[6] both use 38 ^ value[15], so they always match.
        value[15] = (char) (7298 ^ encoded);
        value[16] = (char) (6 ^ value[15]);
        value[0] = (char) (14 ^ value[16]);
        value[9] = (char) (55 ^ value[15]);
        value[5] = (char) (26 ^ value[9]);
        value[6] = (char) (38 ^ value[15]);
        value[4] = (char) (17 ^ value[9]);
        value[12] = (char) (101 ^ value[0]);
        value[11] = (char) (57 ^ value[0]);
        value[1] = (char) (38 ^ value[15]);
        value[8] = (char) (36 ^ value[16]);
        value[7] = (char) (6 ^ value[9]);
        value[2] = (char) (28 ^ value[4]);
        value[10] = (char) (44 ^ value[15]);
        value[3] = (char) (53 ^ value[11]);
        value[14] = (char) (6 ^ value[0]);
        value[13] = (char) (14 ^ value[14]);
        return value;
    }

    @Override
    public void configure(SettingsStore2 settings) {
        // Each seed is a fixed expression; changing either it or the XOR constant inside the
        // matching decoder changes the decoded string.
        char[] firstKeyChars = decodeSegmentC((0x1b237ba ^ 0x19994172) + 50);
        // intern() makes equal strings share one instance, and it is applied to every decoded key
        // and value here.
        String firstKey = new String(firstKeyChars).intern();
        // Subtraction binds tighter than ^, so the two numbers are subtracted first and the result
        // is XORed with the hex constant.
        char[] firstValueChars = decodeSegmentA(-117 - 1152093009 ^ 0xce2ef213);
        settings.put(firstKey, new String(firstValueChars).intern());
        char[] secondKeyChars = decodeSegmentE((0x498345ef ^ 0x821adc6) + 22);
        String secondKey = new String(secondKeyChars).intern();
        char[] secondValueChars = decodeSegmentB(854704912 - 1573741 - 84);
        settings.put(secondKey, new String(secondValueChars).intern());
        char[] thirdKeyChars = decodeSegmentH(113 - 1551441675 ^ 0xa904fda7);
        String thirdKey = new String(thirdKeyChars).intern();
        char[] thirdValueChars = decodeSegmentG(-21 - 1787525896 ^ 0xd4f4a26f);
        settings.put(thirdKey, new String(thirdValueChars).intern());
        // Created here but used only by the final registerWithContainer call.
        EntryContainer localContainer = new EntryContainer();
        char[] fourthKeyChars = decodeSegmentF(2022784020 - 778580488 - 2);
        String fourthKey = new String(fourthKeyChars).intern();
        char[] fourthValueChars = decodeSegmentD(678723148 + 700122853 + 3);
        settings.put(fourthKey, new String(fourthValueChars).intern());
        // The prefix uses the same XOR chaining inline, seeded from two constants instead of a
        // method argument.
        char[] prefixChars = new char[17];
        prefixChars[15] = (char) (1217 ^ 1203);
        prefixChars[11] = (char) (27 ^ prefixChars[15]);
        prefixChars[2] = (char) (21 ^ prefixChars[15]);
        prefixChars[8] = (char) (20 ^ prefixChars[2]);
        prefixChars[6] = (char) (14 ^ prefixChars[2]);
        prefixChars[9] = (char) (93 ^ prefixChars[8]);
        prefixChars[12] = (char) (94 ^ prefixChars[9]);
        prefixChars[7] = (char) (6 ^ prefixChars[2]);
        prefixChars[1] = (char) (28 ^ prefixChars[12]);
        prefixChars[10] = (char) (48 ^ prefixChars[8]);
        prefixChars[14] = (char) (4 ^ prefixChars[7]);
        prefixChars[4] = (char) (111 ^ prefixChars[9]);
        prefixChars[3] = (char) (92 ^ prefixChars[15]);
        prefixChars[13] = (char) (1 ^ prefixChars[6]);
        prefixChars[16] = (char) (66 ^ prefixChars[1]);
        prefixChars[0] = (char) (111 ^ prefixChars[9]);
        prefixChars[5] = (char) (45 ^ prefixChars[0]);
        String prefix = new String(prefixChars).intern();
        // The prefix plus HeaderNames.PRIMARY forms the fifth key; unlike the other keys and
        // values, it is not interned.
        StringBuilder prefixedKeyBuilder = new StringBuilder(prefix);
        prefixedKeyBuilder.append(HeaderNames.PRIMARY);
        String prefixedKey = prefixedKeyBuilder.toString();
        // This four-char value is both stored under the prefixed key and passed to both
        // registration calls.
        char[] sharedValueChars = new char[4];
        sharedValueChars[1] = (char) (-30623 ^ -30676);
        sharedValueChars[0] = (char) (14 ^ sharedValueChars[1]);
        sharedValueChars[3] = (char) (6 ^ sharedValueChars[0]);
        sharedValueChars[2] = (char) (14 ^ sharedValueChars[1]);
        String sharedValue = new String(sharedValueChars).intern();
        settings.put(prefixedKey, sharedValue);
        // Both registration calls receive the bare HeaderNames.PRIMARY rather than the prefixed
        // key, and registerWithContainer runs before register.
        registerWithContainer(settings, HeaderNames.PRIMARY, sharedValue, localContainer);
        register(settings, HeaderNames.PRIMARY, sharedValue);
    }
}
