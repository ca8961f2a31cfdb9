/*
 * Fills a SettingsStore2 with string-keyed entries and OID-keyed entries. Many of the values are
 * the binary name of ConstantsHolder2 joined to a fixed suffix. registerAlgorithms is the only
 * non-private method: for each entry it builds a key and a value as char arrays, turns them into
 * interned Strings and passes them to addEntry or addOidEntry. Each private helper takes one int
 * argument and returns the chars of one key, except sixthInlineValue, whose result is used as a
 * value; addPrefixedEntries stores one value under two prefix-plus-OID keys. No instance state is
 * kept, so every call repeats the same steps in the same order, and a few values are built once
 * and reused for several keys.
 */
package solretia;

/**
 * A BaseWriter subclass whose shown behaviour is the registerAlgorithms override. It declares no
 * instance fields of its own; it has only the two static constants, and every helper works only on
 * its argument and a fresh local array.
 */
public class SymmetricProvider
extends BaseWriter {
    private static final String symmetricPackage = "org.bouncycastle.jcajce.provider.symmetric";
    /**
     * Resolved once, at class initialisation. Class.getName returns the binary name, so a nested
     * class would carry a '$' separator. registerAlgorithms puts this name in front of every
     * class-valued entry, so moving or renaming ConstantsHolder2 changes all of those stored
     * values at once.
     */
    private static final String cipherClassName = ConstantsHolder2.class.getName();

    // Each helper below rebuilds a key string from the given seed through chained XOR steps.
    private char[] twelfthClassKey(int seed) {
        char[] chars = new char[31];
        // The cast to char keeps only the low 16 bits of the int. The 0xffff upper half of the
        // constant drops out, and so does every bit of seed above bit 15. Two seeds that differ
        // only in their upper halves give identical arrays.
        chars[21] = (char) (0xffffc042 ^ seed);
        chars[25] = (char) (chars[21] ^ 0xa);
        chars[7] = (char) (chars[25] ^ 7);
        chars[17] = (char) (chars[21] ^ 0x17);
        chars[8] = (char) (chars[7] ^ 5);
        chars[16] = (char) (chars[25] ^ 0xa);
        // Slot 6 and slot 24 (set further down) are both slot 8 XOR 0x19, so the resulting key has
        // the same char at those two positions.
        chars[6] = (char) (chars[8] ^ 0x19);
        chars[13] = (char) (chars[21] ^ 8);
        chars[15] = (char) (chars[7] ^ 0x1c);
        chars[22] = (char) (chars[15] ^ 6);
        chars[18] = (char) (chars[21] ^ 0x22);
        chars[26] = (char) (chars[25] ^ 0x1d);
        chars[23] = (char) (chars[18] ^ 0x26);
        chars[9] = (char) (chars[17] ^ 0x22);
        // XOR with 0 copies the char, so slot 10 always equals slot 23. The result depends only on
        // slot 23 being written first.
        chars[10] = (char) (chars[23] ^ 0);
        chars[19] = (char) (chars[15] ^ 0x11);
        chars[29] = (char) (chars[22] ^ 0x37);
        chars[1] = (char) (chars[6] ^ 0x18);
        chars[14] = (char) (chars[26] ^ 0x17);
        chars[11] = (char) (chars[23] ^ 0x13);
        chars[27] = (char) (chars[25] ^ 0x41);
        chars[20] = (char) (chars[9] ^ 0x3e);
        chars[0] = (char) (chars[9] ^ 0x11);
        chars[12] = (char) (chars[27] ^ 0x4f);
        chars[3] = (char) (chars[14] ^ 0xa);
        chars[28] = (char) (chars[22] ^ 0x36);
        chars[24] = (char) (chars[8] ^ 0x19);
        chars[5] = (char) (chars[25] ^ 6);
        chars[2] = (char) (chars[28] ^ 0x23);
        chars[30] = (char) (chars[2] ^ 0x34);
        chars[4] = (char) (chars[30] ^ 0x21);
        return chars;
    }

    /**
     * Returns 16 chars, starting from slot 7. registerAlgorithms calls it once and uses the
     * resulting key three times with addOidEntry, each time with a different Constants3 OID. The
     * argument there is (9 - 1558430727) ^ 0xf3ac079d, because Java's additive operators bind
     * tighter than ^. Adding parentheses around the XOR alone would change the seed and therefore
     * the whole key.
     */
    private char[] modeKey(int seed) {
        char[] chars = new char[16];
        // This constant has no 0xffff upper half, unlike many of the others. After the char cast
        // only the low 16 bits count in either case, so this makes no difference to the result.
        chars[7] = (char) (0x3bfe ^ seed);
        chars[2] = (char) (chars[7] ^ 6);
        chars[10] = (char) (chars[7] ^ 0x22);
        chars[6] = (char) (chars[7] ^ 8);
        chars[3] = (char) (chars[2] ^ 0x49);
        chars[12] = (char) (chars[10] ^ 0x33);
        chars[8] = (char) (chars[12] ^ 3);
        chars[13] = (char) (chars[3] ^ 0x46);
        chars[4] = (char) (chars[8] ^ 0x32);
        chars[15] = (char) (chars[10] ^ 0x31);
        chars[1] = (char) (chars[13] ^ 4);
        chars[9] = (char) (chars[1] ^ 0x42);
        chars[11] = (char) (chars[13] ^ 1);
        // XOR with 0 makes slot 0 a copy of slot 4. Slot 4 is set a few steps above, from slot 8,
        // so this step must stay after both of them.
        chars[0] = (char) (chars[4] ^ 0);
        chars[14] = (char) (chars[6] ^ 0xc);
        chars[5] = (char) (chars[7] ^ 0xd);
        return chars;
    }

    /**
     * Returns 39 chars, seeded at slot 30. The interned key is stored with the shared value that
     * registerAlgorithms also stores under the keys from secondSharedValueKey and
     * thirdSharedValueKey. The caller's seed is 1928377569 - 141545823 - 12 = 1786831734, well
     * inside the int range.
     */
    private char[] firstSharedValueKey(int seed) {
        char[] chars = new char[39];
        chars[30] = (char) (0xffffe35b ^ seed);
        chars[34] = (char) (chars[30] ^ 0x69);
        chars[19] = (char) (chars[30] ^ 0x7a);
        chars[27] = (char) (chars[19] ^ 0x6f);
        chars[26] = (char) (chars[30] ^ 0x1a);
        chars[17] = (char) (chars[34] ^ 0x72);
        chars[28] = (char) (chars[34] ^ 0x75);
        chars[29] = (char) (chars[26] ^ 1);
        chars[33] = (char) (chars[30] ^ 0x6c);
        chars[3] = (char) (chars[30] ^ 3);
        chars[25] = (char) (chars[26] ^ 0x78);
        chars[7] = (char) (chars[33] ^ 0x20);
        // Slot 13 here and slot 9 further down are both slot 34 XOR 0x6a, so they always hold the
        // same char.
        chars[13] = (char) (chars[34] ^ 0x6a);
        // XOR with 0: slot 11 duplicates slot 7. Two more such copies follow, slot 20 from slot 23
        // and slot 35 from slot 14.
        chars[11] = (char) (chars[7] ^ 0);
        chars[18] = (char) (chars[28] ^ 5);
        chars[5] = (char) (chars[19] ^ 0x3b);
        chars[21] = (char) (chars[18] ^ 0x60);
        chars[36] = (char) (chars[5] ^ 0x25);
        chars[23] = (char) (chars[28] ^ 0x78);
        chars[14] = (char) (chars[23] ^ 0xd);
        chars[9] = (char) (chars[34] ^ 0x6a);
        chars[4] = (char) (chars[27] ^ 0x79);
        chars[2] = (char) (chars[3] ^ 0x49);
        chars[1] = (char) (chars[29] ^ 0x5a);
        chars[0] = (char) (chars[1] ^ 0x2d);
        chars[20] = (char) (chars[23] ^ 0);
        chars[12] = (char) (chars[1] ^ 0xf);
        chars[8] = (char) (chars[30] ^ 0x5e);
        chars[31] = (char) (chars[26] ^ 3);
        chars[6] = (char) (chars[12] ^ 0xa);
        chars[15] = (char) (chars[31] ^ 0x71);
        chars[35] = (char) (chars[14] ^ 0);
        chars[24] = (char) (chars[15] ^ 0x16);
        chars[32] = (char) (chars[21] ^ 4);
        chars[10] = (char) (chars[11] ^ 0x2c);
        chars[38] = (char) (chars[24] ^ 0x14);
        chars[37] = (char) (chars[9] ^ 0x60);
        chars[16] = (char) (chars[19] ^ 4);
        chars[22] = (char) (chars[25] ^ 7);
        return chars;
    }

    /**
     * Returns 10 chars, seeded at slot 8. It produces the key for the first class entry in
     * registerAlgorithms. The caller passes 737565018 - -530933124 + 17; subtracting a negative
     * adds, giving 737565018 + 530933124 + 17 = 1268498159, which fits in an int.
     */
    private char[] firstClassKey(int seed) {
        char[] chars = new char[10];
        chars[8] = (char) (0xffffbeaa ^ seed);
        chars[9] = (char) (chars[8] ^ 0x16);
        chars[5] = (char) (chars[9] ^ 0x21);
        chars[4] = (char) (chars[5] ^ 0x17);
        // Slots 7 and 6 below both derive from slot 1, so slot 1 must be written before either of
        // them.
        chars[1] = (char) (chars[9] ^ 0x3a);
        chars[7] = (char) (chars[1] ^ 0x2d);
        chars[6] = (char) (chars[1] ^ 0x47);
        chars[2] = (char) (chars[5] ^ 2);
        chars[0] = (char) (chars[2] ^ 0x33);
        chars[3] = (char) (chars[4] ^ 0xd);
        return chars;
    }

    /**
     * Returns 37 chars, seeded at slot 34. The resulting key is stored with firstModeValue, the
     * same value that registerAlgorithms binds to Constants3.FIRST_MODE through modeKey and later
     * through firstModeExtraKey. The caller's seed is 1490398248 - 1247840282 + 115 = 242558081.
     */
    private char[] firstModeKey(int seed) {
        char[] chars = new char[37];
        chars[34] = (char) (0x24c2 ^ seed);
        chars[4] = (char) (chars[34] ^ 2);
        chars[21] = (char) (chars[34] ^ 0xa);
        chars[2] = (char) (chars[34] ^ 0x24);
        chars[1] = (char) (chars[4] ^ 0x2d);
        chars[30] = (char) (chars[2] ^ 0x23);
        chars[22] = (char) (chars[4] ^ 0x15);
        chars[23] = (char) (chars[22] ^ 0x1c);
        chars[6] = (char) (chars[30] ^ 0x2d);
        chars[20] = (char) (chars[6] ^ 0x3e);
        chars[28] = (char) (chars[34] ^ 0xd);
        // Slot 3 here and slot 16 further down are both slot 28 XOR 0x60, so the two positions
        // always match.
        chars[3] = (char) (chars[28] ^ 0x60);
        chars[18] = (char) (chars[30] ^ 6);
        // XOR with 0 copies slot 1 into slot 5. Slot 10 then reads slot 5, so this copy must come
        // before that step.
        chars[5] = (char) (chars[1] ^ 0);
        chars[26] = (char) (chars[4] ^ 0x73);
        chars[16] = (char) (chars[28] ^ 0x60);
        chars[17] = (char) (chars[21] ^ 0x19);
        chars[10] = (char) (chars[5] ^ 0x2f);
        chars[29] = (char) (chars[17] ^ 0x14);
        chars[8] = (char) (chars[4] ^ 0x32);
        chars[27] = (char) (chars[8] ^ 0x32);
        chars[15] = (char) (chars[3] ^ 0x5c);
        chars[36] = (char) (chars[29] ^ 7);
        chars[12] = (char) (chars[4] ^ 0x31);
        chars[24] = (char) (chars[10] ^ 0xe);
        chars[25] = (char) (chars[3] ^ 0x6a);
        chars[13] = (char) (chars[21] ^ 0x21);
        chars[33] = (char) (chars[27] ^ 0x6c);
        chars[11] = (char) (chars[8] ^ 0x1a);
        chars[7] = (char) (chars[15] ^ 0x13);
        chars[9] = (char) (chars[33] ^ 3);
        chars[14] = (char) (chars[34] ^ 0x26);
        chars[31] = (char) (chars[25] ^ 1);
        chars[32] = (char) (chars[20] ^ 4);
        chars[35] = (char) (chars[29] ^ 6);
        chars[19] = (char) (chars[14] ^ 0x20);
        chars[0] = (char) (chars[31] ^ 4);
        return chars;
    }

    /**
     * Returns 17 chars, seeded at slot 1. It forms the key for the first value that
     * registerAlgorithms builds inline rather than as a class name. The caller's seed is 311062188
     * - -345954492 - 10, that is 311062188 + 345954492 - 10 = 657016670.
     */
    private char[] firstInlineKey(int seed) {
        char[] chars = new char[17];
        chars[1] = (char) (0x4732 ^ seed);
        chars[15] = (char) (chars[1] ^ 0x29);
        chars[4] = (char) (chars[15] ^ 4);
        chars[3] = (char) (chars[4] ^ 0x6f);
        chars[2] = (char) (chars[15] ^ 0x22);
        chars[7] = (char) (chars[3] ^ 0x4f);
        chars[13] = (char) (chars[2] ^ 0x49);
        chars[16] = (char) (chars[15] ^ 0x16);
        chars[8] = (char) (chars[4] ^ 0x32);
        chars[11] = (char) (chars[8] ^ 0x12);
        // Slot 8 is slot 4 XOR 0x32, and slot 0 is slot 8 XOR 0x32 again. Because (x ^ 0x32) ^
        // 0x32 == x, slot 0 always equals slot 4.
        chars[0] = (char) (chars[8] ^ 0x32);
        chars[6] = (char) (chars[16] ^ 0x3a);
        chars[9] = (char) (chars[6] ^ 0x47);
        chars[5] = (char) (chars[7] ^ 0xd);
        chars[10] = (char) (chars[11] ^ 0x2c);
        chars[14] = (char) (chars[3] ^ 0x6a);
        chars[12] = (char) (chars[5] ^ 0xf);
        return chars;
    }

    /**
     * Returns 12 chars, seeded at slot 8. It is the key for the seventh class entry. The caller's
     * seed is 1452247115 - 468723463 - 83 = 983523569. Slots 2 and 3 come straight from slot 8,
     * and every other slot descends from those three.
     */
    private char[] seventhClassKey(int seed) {
        char[] chars = new char[12];
        chars[8] = (char) (0x60b0 ^ seed);
        chars[2] = (char) (chars[8] ^ 0x22);
        chars[3] = (char) (chars[8] ^ 0x6f);
        chars[10] = (char) (chars[2] ^ 0x55);
        chars[9] = (char) (chars[10] ^ 0x75);
        chars[4] = (char) (chars[10] ^ 0x72);
        chars[5] = (char) (chars[2] ^ 0x26);
        chars[7] = (char) (chars[2] ^ 0x2e);
        chars[11] = (char) (chars[3] ^ 0x1a);
        chars[0] = (char) (chars[10] ^ 0x7b);
        chars[6] = (char) (chars[9] ^ 0x10);
        chars[1] = (char) (chars[3] ^ 0x4f);
        return chars;
    }

    /**
     * Returns 34 chars, seeded at slot 4, and gives the key for the eighteenth and last class
     * entry in registerAlgorithms. The caller passes (19 - 655258021) ^ 0x8c5844c1; the
     * subtraction runs first, giving -655258002, which is then XORed with the constant.
     */
    private char[] eighteenthClassKey(int seed) {
        char[] chars = new char[34];
        chars[4] = (char) (0xffffcaca ^ seed);
        chars[19] = (char) (chars[4] ^ 0x20);
        // Slot 33 is slot 4 XOR 0x36, and slot 7 further down is slot 33 XOR 0x36 again. The two
        // XORs cancel, so slot 7 equals slot 4.
        chars[33] = (char) (chars[4] ^ 0x36);
        chars[25] = (char) (chars[19] ^ 0xd);
        chars[9] = (char) (chars[4] ^ 0x23);
        // XOR with 0 copies slot 4 into slot 1, so slots 1, 4 and 7 all hold the same char. Slot
        // 28 below likewise copies slot 26.
        chars[1] = (char) (chars[4] ^ 0);
        chars[10] = (char) (chars[25] ^ 0x29);
        chars[8] = (char) (chars[9] ^ 0x3f);
        chars[29] = (char) (chars[19] ^ 0xb);
        chars[6] = (char) (chars[33] ^ 0x18);
        chars[32] = (char) (chars[25] ^ 0xd);
        chars[16] = (char) (chars[29] ^ 0x60);
        chars[26] = (char) (chars[1] ^ 0x24);
        chars[13] = (char) (chars[19] ^ 0x2a);
        chars[0] = (char) (chars[26] ^ 0x12);
        chars[15] = (char) (chars[6] ^ 0x32);
        chars[31] = (char) (chars[16] ^ 0x6a);
        chars[11] = (char) (chars[13] ^ 0xc);
        chars[21] = (char) (chars[31] ^ 0xd);
        chars[24] = (char) (chars[29] ^ 0x1d);
        chars[2] = (char) (chars[0] ^ 0x30);
        chars[5] = (char) (chars[32] ^ 0x31);
        chars[14] = (char) (chars[15] ^ 0xb);
        chars[22] = (char) (chars[29] ^ 0x1a);
        chars[17] = (char) (chars[0] ^ 3);
        chars[3] = (char) (chars[11] ^ 0x11);
        chars[23] = (char) (chars[33] ^ 0x1b);
        chars[18] = (char) (chars[1] ^ 0x27);
        chars[27] = (char) (chars[31] ^ 0x75);
        chars[28] = (char) (chars[26] ^ 0);
        chars[7] = (char) (chars[33] ^ 0x36);
        chars[12] = (char) (chars[26] ^ 0x35);
        chars[20] = (char) (chars[26] ^ 0x16);
        chars[30] = (char) (chars[32] ^ 1);
        return chars;
    }

    /**
     * Returns 32 chars, seeded at slot 29, and gives the key for the eighth class entry. The
     * caller's seed is (-88 - 867700134) ^ 0xaed80be5: the difference -867700222 is formed first
     * and then XORed, because binary minus binds tighter than ^.
     */
    private char[] eighthClassKey(int seed) {
        char[] chars = new char[32];
        chars[29] = (char) (0xfffff9ae ^ seed);
        chars[3] = (char) (chars[29] ^ 0x67);
        // Slot 3 is slot 29 XOR 0x67, and slot 16 is slot 3 XOR 0x67. The pair cancels, so slot 16
        // equals slot 29; the later XOR with 0 at slot 13 makes it a third copy.
        chars[16] = (char) (chars[3] ^ 0x67);
        chars[1] = (char) (chars[29] ^ 0x28);
        chars[9] = (char) (chars[1] ^ 0x22);
        chars[14] = (char) (chars[9] ^ 0x17);
        chars[8] = (char) (chars[14] ^ 0x15);
        chars[19] = (char) (chars[1] ^ 0x56);
        chars[17] = (char) (chars[8] ^ 0x12);
        chars[5] = (char) (chars[17] ^ 0x16);
        chars[26] = (char) (chars[14] ^ 0x15);
        chars[10] = (char) (chars[5] ^ 0x73);
        chars[11] = (char) (chars[9] ^ 0x77);
        chars[13] = (char) (chars[29] ^ 0);
        chars[22] = (char) (chars[16] ^ 0x7f);
        chars[24] = (char) (chars[17] ^ 0x67);
        chars[12] = (char) (chars[13] ^ 0x1e);
        chars[21] = (char) (chars[11] ^ 5);
        chars[15] = (char) (chars[11] ^ 0x7c);
        chars[25] = (char) (chars[11] ^ 0x64);
        chars[0] = (char) (chars[12] ^ 0x1a);
        // Slot 4 here and slot 28 further down are both slot 19 XOR 0x73, so they hold the same
        // char.
        chars[4] = (char) (chars[19] ^ 0x73);
        chars[18] = (char) (chars[24] ^ 0x7b);
        chars[6] = (char) (chars[16] ^ 0x1a);
        chars[23] = (char) (chars[12] ^ 0x7a);
        chars[27] = (char) (chars[22] ^ 0x72);
        chars[7] = (char) (chars[13] ^ 4);
        chars[28] = (char) (chars[19] ^ 0x73);
        chars[31] = (char) (chars[1] ^ 0x26);
        chars[20] = (char) (chars[17] ^ 0x6b);
        chars[2] = (char) (chars[5] ^ 0x26);
        chars[30] = (char) (chars[27] ^ 0xa);
        return chars;
    }

    /**
     * Returns 21 chars, seeded at slot 14, and gives the key for the second class entry. The
     * caller's seed is 1439886663 - 910890243 + 118 = 528996538. Slot 1 feeds five later slots (0,
     * 3, 4, 7 and, through 3, slot 8), so any change to its step spreads widely.
     */
    private char[] secondClassKey(int seed) {
        char[] chars = new char[21];
        chars[14] = (char) (0xffffd888 ^ seed);
        chars[17] = (char) (chars[14] ^ 0x65);
        chars[6] = (char) (chars[14] ^ 0x1c);
        chars[1] = (char) (chars[6] ^ 0x47);
        chars[0] = (char) (chars[1] ^ 0x2a);
        chars[16] = (char) (chars[17] ^ 0x66);
        chars[3] = (char) (chars[1] ^ 1);
        chars[7] = (char) (chars[1] ^ 0x2d);
        chars[4] = (char) (chars[1] ^ 0xc);
        chars[9] = (char) (chars[14] ^ 0x61);
        chars[12] = (char) (chars[6] ^ 0x6d);
        chars[5] = (char) (chars[16] ^ 0x43);
        chars[2] = (char) (chars[12] ^ 0x33);
        chars[18] = (char) (chars[17] ^ 5);
        chars[13] = (char) (chars[2] ^ 0x43);
        chars[19] = (char) (chars[12] ^ 2);
        chars[8] = (char) (chars[3] ^ 0x2d);
        chars[20] = (char) (chars[17] ^ 7);
        chars[11] = (char) (chars[2] ^ 0x36);
        // XOR with 0: slot 15 copies slot 16, and slot 10 on the next line reads it. Slot 16 is
        // written early, from slot 17, so this order holds.
        chars[15] = (char) (chars[16] ^ 0);
        chars[10] = (char) (chars[15] ^ 0x63);
        return chars;
    }

    /**
     * Stores value under two keys. Each key is a fixed prefix followed by oid.getId(). The two
     * prefixes come only from constants, so they are the same on every call; only the OID and the
     * value change. A null oid throws NullPointerException at the first getId call, before
     * anything is stored. Called once, from registerAlgorithms, with CoreKeys.PRIMARY and the
     * three-char alias value.
     */
    private void addPrefixedEntries(SettingsStore2 settingsStore, ObjectIdentifier oid, String value) {
        char[] firstPrefixChars = new char[23];
        // Both operands are constants with the same upper half (0x3e..), so that half cancels and
        // the char cast loses nothing. The whole prefix is therefore fixed at compile time in
        // effect.
        firstPrefixChars[17] = (char) (0x3e4f ^ 0x3e3d);
        firstPrefixChars[14] = (char) (firstPrefixChars[17] ^ 0x17);
        firstPrefixChars[5] = (char) (firstPrefixChars[17] ^ 0x1e);
        firstPrefixChars[0] = (char) (firstPrefixChars[14] ^ 0x24);
        // Slot 0 is slot 14 XOR 0x24, and slot 11 is slot 0 XOR 0x24. These cancel, so slot 11
        // equals slot 14. In the same way slot 1 equals slot 5 (through slot 18 and 0xd twice),
        // and slot 21 equals slot 17 (0x1e twice).
        firstPrefixChars[11] = (char) (firstPrefixChars[0] ^ 0x24);
        firstPrefixChars[18] = (char) (firstPrefixChars[5] ^ 0xd);
        firstPrefixChars[1] = (char) (firstPrefixChars[18] ^ 0xd);
        firstPrefixChars[10] = (char) (firstPrefixChars[11] ^ 0x2e);
        firstPrefixChars[9] = (char) (firstPrefixChars[0] ^ 0x6f);
        firstPrefixChars[2] = (char) (firstPrefixChars[14] ^ 2);
        firstPrefixChars[8] = (char) (firstPrefixChars[10] ^ 0x38);
        firstPrefixChars[22] = (char) (firstPrefixChars[10] ^ 0x65);
        firstPrefixChars[12] = (char) (firstPrefixChars[0] ^ 0x38);
        firstPrefixChars[15] = (char) (firstPrefixChars[22] ^ 0x40);
        firstPrefixChars[21] = (char) (firstPrefixChars[5] ^ 0x1e);
        firstPrefixChars[4] = (char) (firstPrefixChars[17] ^ 0x33);
        firstPrefixChars[3] = (char) (firstPrefixChars[12] ^ 0x57);
        firstPrefixChars[19] = (char) (firstPrefixChars[18] ^ 0x15);
        firstPrefixChars[16] = (char) (firstPrefixChars[22] ^ 0x4b);
        firstPrefixChars[6] = (char) (firstPrefixChars[9] ^ 0x47);
        firstPrefixChars[13] = (char) (firstPrefixChars[17] ^ 0x35);
        firstPrefixChars[20] = (char) (firstPrefixChars[5] ^ 3);
        firstPrefixChars[7] = (char) (firstPrefixChars[19] ^ 0x15);
        // Interned so that repeated calls reuse one pooled String for the prefix. The
        // StringBuilder below still creates a new key String on each call.
        String firstPrefix = new String(firstPrefixChars).intern();
        // The key is the prefix followed directly by the OID's getId() text, with no separator
        // added here, so the prefix chars must supply any separator needed.
        settingsStore.addEntry(new StringBuilder(firstPrefix).append(oid.getId()).toString(), value);
        char[] secondPrefixChars = new char[21];
        // The second prefix is built the same way from a pair of constants. Their 0xffff upper
        // halves cancel, leaving a plain 16-bit char.
        secondPrefixChars[15] = (char) (0xfffffd97 ^ 0xfffffdf4);
        secondPrefixChars[11] = (char) (secondPrefixChars[15] ^ 6);
        secondPrefixChars[3] = (char) (secondPrefixChars[15] ^ 0x4d);
        secondPrefixChars[20] = (char) (secondPrefixChars[11] ^ 0x4b);
        secondPrefixChars[7] = (char) (secondPrefixChars[11] ^ 4);
        secondPrefixChars[19] = (char) (secondPrefixChars[3] ^ 0x57);
        secondPrefixChars[17] = (char) (secondPrefixChars[20] ^ 0x41);
        // Slot 17 is slot 20 XOR 0x41, and slot 9 is slot 17 XOR 0x41, so slot 9 equals slot 20.
        // Slot 12, on the next line, copies slot 19 through an XOR with 0.
        secondPrefixChars[9] = (char) (secondPrefixChars[17] ^ 0x41);
        secondPrefixChars[12] = (char) (secondPrefixChars[19] ^ 0);
        secondPrefixChars[2] = (char) (secondPrefixChars[9] ^ 0x49);
        secondPrefixChars[14] = (char) (secondPrefixChars[2] ^ 6);
        secondPrefixChars[6] = (char) (secondPrefixChars[11] ^ 0xc);
        secondPrefixChars[18] = (char) (secondPrefixChars[6] ^ 0x1b);
        secondPrefixChars[10] = (char) (secondPrefixChars[18] ^ 0x39);
        secondPrefixChars[4] = (char) (secondPrefixChars[19] ^ 0x38);
        secondPrefixChars[16] = (char) (secondPrefixChars[3] ^ 0x5a);
        secondPrefixChars[0] = (char) (secondPrefixChars[9] ^ 0x6f);
        secondPrefixChars[13] = (char) (secondPrefixChars[9] ^ 0x68);
        secondPrefixChars[5] = (char) (secondPrefixChars[18] ^ 0x1e);
        secondPrefixChars[8] = (char) (secondPrefixChars[17] ^ 0x1c);
        secondPrefixChars[1] = (char) (secondPrefixChars[6] ^ 5);
        String secondPrefix = new String(secondPrefixChars).intern();
        // The second entry gets the same value object as the first. Both keys end in the same OID
        // id and differ only in their prefix.
        settingsStore.addEntry(new StringBuilder(secondPrefix).append(oid.getId()).toString(), value);
    }

    /**
     * Returns 38 chars, seeded at slot 27. The resulting key is stored with thirdModeValue, the
     * value registerAlgorithms also binds to Constants3.THIRD_MODE. The caller's seed is (61 -
     * 1658476598) ^ 0xeb858689, where the subtraction runs before the XOR.
     */
    private char[] thirdModeKey(int seed) {
        char[] chars = new char[38];
        chars[27] = (char) (0x2ebf ^ seed);
        // Slot 1 and slot 5 (two lines down) are both slot 27 XOR 0x5d, so they always match.
        chars[1] = (char) (chars[27] ^ 0x5d);
        chars[18] = (char) (chars[27] ^ 0x73);
        chars[5] = (char) (chars[27] ^ 0x5d);
        chars[16] = (char) (chars[5] ^ 0x42);
        chars[4] = (char) (chars[5] ^ 0x2d);
        chars[30] = (char) (chars[5] ^ 0x28);
        chars[10] = (char) (chars[27] ^ 0x72);
        chars[34] = (char) (chars[27] ^ 0x1c);
        chars[11] = (char) (chars[30] ^ 0x2d);
        chars[17] = (char) (chars[1] ^ 0x3c);
        chars[9] = (char) (chars[18] ^ 0x6c);
        chars[35] = (char) (chars[18] ^ 1);
        chars[7] = (char) (chars[27] ^ 0x50);
        chars[3] = (char) (chars[11] ^ 0x47);
        chars[21] = (char) (chars[1] ^ 0x25);
        chars[36] = (char) (chars[3] ^ 0x6c);
        chars[22] = (char) (chars[30] ^ 0x10);
        chars[26] = (char) (chars[30] ^ 5);
        chars[19] = (char) (chars[18] ^ 7);
        chars[23] = (char) (chars[3] ^ 0x66);
        chars[12] = (char) (chars[27] ^ 0x41);
        chars[15] = (char) (chars[19] ^ 0x37);
        chars[20] = (char) (chars[17] ^ 7);
        chars[29] = (char) (chars[16] ^ 0x60);
        // XOR with 0 makes slot 37 a copy of slot 10. Slot 14, the final step, reads slot 37, so
        // this copy must stay above it.
        chars[37] = (char) (chars[10] ^ 0);
        chars[25] = (char) (chars[22] ^ 0x1c);
        chars[33] = (char) (chars[18] ^ 0x11);
        chars[8] = (char) (chars[17] ^ 0x23);
        chars[6] = (char) (chars[34] ^ 0x44);
        chars[0] = (char) (chars[3] ^ 0x6f);
        chars[28] = (char) (chars[9] ^ 0x6f);
        chars[13] = (char) (chars[22] ^ 0x3c);
        chars[2] = (char) (chars[22] ^ 0x33);
        chars[31] = (char) (chars[13] ^ 0x2c);
        chars[24] = (char) (chars[15] ^ 0x21);
        chars[32] = (char) (chars[13] ^ 0x2d);
        chars[14] = (char) (chars[37] ^ 0x26);
        return chars;
    }

    /**
     * Returns 10 chars, seeded at slot 4, and gives the key for the sixth class entry. The
     * caller's seed is 1327536559 + 158820 - 94 = 1327695285.
     */
    private char[] sixthClassKey(int seed) {
        char[] chars = new char[10];
        chars[4] = (char) (0x5f1 ^ seed);
        chars[2] = (char) (chars[4] ^ 0x27);
        chars[8] = (char) (chars[4] ^ 5);
        // Slot 8 is slot 4 XOR 5, and slot 5 is slot 8 XOR 4. So slot 5 equals slot 4 XOR (5 ^ 4)
        // = slot 4 XOR 1: the two chars differ only in their lowest bit.
        chars[5] = (char) (chars[8] ^ 4);
        chars[0] = (char) (chars[5] ^ 8);
        chars[6] = (char) (chars[0] ^ 0x1e);
        chars[1] = (char) (chars[8] ^ 0x20);
        chars[9] = (char) (chars[8] ^ 2);
        chars[7] = (char) (chars[1] ^ 0x2c);
        chars[3] = (char) (chars[4] ^ 0x6a);
        return chars;
    }

    /**
     * Returns 25 chars, seeded at slot 10. It supplies the key for the fourth inline value in
     * registerAlgorithms. The caller's seed is (27 - 377605239) ^ 0x97ec8979: the difference
     * -377605212 is formed first, then XORed.
     */
    private char[] fourthInlineKey(int seed) {
        char[] chars = new char[25];
        chars[10] = (char) (0xffffba90 ^ seed);
        chars[15] = (char) (chars[10] ^ 0x1e);
        chars[9] = (char) (chars[15] ^ 0x7d);
        chars[3] = (char) (chars[10] ^ 0x63);
        chars[23] = (char) (chars[15] ^ 0x14);
        chars[7] = (char) (chars[10] ^ 0x2c);
        chars[22] = (char) (chars[7] ^ 0x2d);
        chars[19] = (char) (chars[22] ^ 0x75);
        chars[14] = (char) (chars[19] ^ 0x70);
        chars[1] = (char) (chars[19] ^ 0x55);
        chars[5] = (char) (chars[15] ^ 0x3f);
        // Slot 0 here and slot 4 further down are both slot 5 XOR 0x2d, so they hold the same
        // char.
        chars[0] = (char) (chars[5] ^ 0x2d);
        chars[6] = (char) (chars[3] ^ 0x47);
        chars[11] = (char) (chars[23] ^ 0x26);
        // XOR with 0: slot 13 duplicates slot 3, which was written from slot 10 near the top.
        chars[13] = (char) (chars[3] ^ 0);
        chars[16] = (char) (chars[22] ^ 3);
        chars[8] = (char) (chars[6] ^ 0x1a);
        chars[24] = (char) (chars[0] ^ 0x72);
        chars[2] = (char) (chars[8] ^ 0x14);
        chars[4] = (char) (chars[5] ^ 0x2d);
        chars[18] = (char) (chars[5] ^ 0x5b);
        chars[21] = (char) (chars[18] ^ 0x76);
        chars[20] = (char) (chars[19] ^ 0xe);
        chars[12] = (char) (chars[5] ^ 0xf);
        chars[17] = (char) (chars[21] ^ 0x78);
        return chars;
    }

    /**
     * Returns 27 chars, seeded at slot 1. It supplies the key for the third inline value. The
     * caller's seed is 1536642064 - 225544201 - 89 = 1311097774. Slots 13, 14, 16, 22, 26 and 10
     * all come straight from slot 1.
     */
    private char[] thirdInlineKey(int seed) {
        char[] chars = new char[27];
        chars[1] = (char) (0xffffc3c2 ^ seed);
        chars[14] = (char) (chars[1] ^ 0x28);
        chars[13] = (char) (chars[1] ^ 0x42);
        chars[26] = (char) (chars[1] ^ 0x2f);
        chars[23] = (char) (chars[14] ^ 0x73);
        chars[20] = (char) (chars[13] ^ 0x17);
        chars[9] = (char) (chars[26] ^ 0x6d);
        chars[15] = (char) (chars[9] ^ 0x6b);
        chars[3] = (char) (chars[20] ^ 0x17);
        chars[8] = (char) (chars[23] ^ 0x44);
        chars[11] = (char) (chars[13] ^ 0x4f);
        chars[16] = (char) (chars[1] ^ 0x3f);
        chars[10] = (char) (chars[1] ^ 0x21);
        chars[22] = (char) (chars[1] ^ 0x55);
        chars[17] = (char) (chars[14] ^ 0xd);
        chars[5] = (char) (chars[20] ^ 0x55);
        chars[2] = (char) (chars[22] ^ 0x5e);
        chars[12] = (char) (chars[15] ^ 0x26);
        chars[7] = (char) (chars[2] ^ 6);
        chars[25] = (char) (chars[8] ^ 0x32);
        chars[4] = (char) (chars[16] ^ 0x12);
        chars[24] = (char) (chars[20] ^ 0x74);
        chars[18] = (char) (chars[12] ^ 0x30);
        // XOR with 0 copies slot 4 into slot 0. Slot 4 was set from slot 16 just above, so this
        // step must follow it.
        chars[0] = (char) (chars[4] ^ 0);
        chars[21] = (char) (chars[15] ^ 0x72);
        chars[19] = (char) (chars[18] ^ 0x1c);
        chars[6] = (char) (chars[7] ^ 8);
        return chars;
    }

    /**
     * Returns 11 chars, seeded at slot 0, and gives the key for the fifth class entry. The
     * caller's seed is 87232187 - -3910202 - 128, that is 87232187 + 3910202 - 128 = 91142261.
     */
    private char[] fifthClassKey(int seed) {
        char[] chars = new char[11];
        chars[0] = (char) (0xffffb838 ^ seed);
        chars[5] = (char) (chars[0] ^ 8);
        chars[9] = (char) (chars[5] ^ 4);
        // Slot 5 is slot 0 XOR 8, and slot 9 is slot 5 XOR 4, so slot 9 is slot 0 XOR 0xc. This
        // step XORs 0xc again, so slot 8 equals slot 0, because 8 ^ 4 ^ 0xc == 0.
        chars[8] = (char) (chars[9] ^ 0xc);
        chars[6] = (char) (chars[5] ^ 0x16);
        chars[3] = (char) (chars[8] ^ 0x63);
        chars[4] = (char) (chars[0] ^ 9);
        chars[7] = (char) (chars[3] ^ 0x6d);
        chars[1] = (char) (chars[7] ^ 0x22);
        chars[10] = (char) (chars[8] ^ 0xe);
        chars[2] = (char) (chars[8] ^ 0x2e);
        return chars;
    }

    /**
     * Returns 18 chars, seeded at slot 5. It gives the key for the tenth class entry, whose value
     * has the same content as the ninth entry's value. The caller's seed is 456790580 - -631007242
     * - 102 = 1087797720, still below Integer.MAX_VALUE.
     */
    private char[] tenthClassKey(int seed) {
        char[] chars = new char[18];
        chars[5] = (char) (0x798b ^ seed);
        chars[8] = (char) (chars[5] ^ 0x64);
        // XOR with 0: slot 10 copies slot 8. Four later slots (2, 17, 4 and 1) read slot 10, so it
        // must be written before them.
        chars[10] = (char) (chars[8] ^ 0);
        chars[3] = (char) (chars[8] ^ 0x19);
        chars[2] = (char) (chars[10] ^ 0x54);
        chars[13] = (char) (chars[2] ^ 0x24);
        chars[17] = (char) (chars[10] ^ 0x74);
        chars[0] = (char) (chars[13] ^ 0xa);
        chars[9] = (char) (chars[5] ^ 0x6a);
        chars[16] = (char) (chars[17] ^ 2);
        chars[4] = (char) (chars[10] ^ 0x7e);
        chars[14] = (char) (chars[3] ^ 0x1d);
        chars[15] = (char) (chars[3] ^ 0x63);
        chars[7] = (char) (chars[0] ^ 0x74);
        chars[12] = (char) (chars[14] ^ 0x7f);
        chars[11] = (char) (chars[5] ^ 0x12);
        chars[6] = (char) (chars[9] ^ 0x76);
        chars[1] = (char) (chars[10] ^ 0x56);
        return chars;
    }

    /**
     * Returns 19 chars, seeded at slot 1. It supplies the key for the second inline value. The
     * caller's seed is (0x41a4ce85 ^ 0x123021ad) + 92. The parentheses matter, because + binds
     * tighter than ^. Both constants have their top bit clear, so the XOR is positive and adding
     * 92 cannot overflow.
     */
    private char[] secondInlineKey(int seed) {
        char[] chars = new char[19];
        chars[1] = (char) (0xffffefe8 ^ seed);
        chars[15] = (char) (chars[1] ^ 0x29);
        chars[11] = (char) (chars[15] ^ 0x24);
        chars[12] = (char) (chars[1] ^ 0xf);
        chars[3] = (char) (chars[1] ^ 0x42);
        chars[13] = (char) (chars[12] ^ 0x4d);
        chars[2] = (char) (chars[12] ^ 4);
        chars[14] = (char) (chars[3] ^ 0x6a);
        chars[8] = (char) (chars[14] ^ 0x37);
        // XOR with 0: slot 9 duplicates slot 3. Slot 0 on the next line also reads slot 3, which
        // is written from slot 1 earlier.
        chars[9] = (char) (chars[3] ^ 0);
        chars[0] = (char) (chars[3] ^ 0x6f);
        chars[17] = (char) (chars[13] ^ 0x18);
        chars[16] = (char) (chars[1] ^ 0x3f);
        chars[4] = (char) (chars[8] ^ 0x32);
        chars[10] = (char) (chars[12] ^ 0x2e);
        chars[6] = (char) (chars[8] ^ 0x1a);
        chars[18] = (char) (chars[1] ^ 0x58);
        chars[7] = (char) (chars[10] ^ 0x2c);
        chars[5] = (char) (chars[16] ^ 0x3f);
        return chars;
    }

    /**
     * Returns 47 chars, seeded at slot 16. The key is stored with firstModeValue, making a third
     * key for that value besides the modeKey OID entry and the firstModeKey entry. The caller's
     * seed is (0x1a5211d9 ^ 0x511cd49c) + 83, with the XOR done first because of the parentheses.
     */
    private char[] firstModeExtraKey(int seed) {
        char[] chars = new char[47];
        chars[16] = (char) (0xffffc5d3 ^ seed);
        chars[46] = (char) (chars[16] ^ 8);
        chars[7] = (char) (chars[16] ^ 0x2a);
        chars[29] = (char) (chars[16] ^ 0xe);
        chars[21] = (char) (chars[29] ^ 0x26);
        chars[38] = (char) (chars[16] ^ 5);
        chars[10] = (char) (chars[7] ^ 0x32);
        chars[22] = (char) (chars[38] ^ 0x3a);
        chars[25] = (char) (chars[16] ^ 0x32);
        chars[30] = (char) (chars[25] ^ 0x2e);
        chars[5] = (char) (chars[21] ^ 0xf);
        // Slot 5 is slot 21 XOR 0xf, and slot 12 is slot 5 XOR 0xf again, so slot 12 always equals
        // slot 21.
        chars[12] = (char) (chars[5] ^ 0xf);
        chars[18] = (char) (chars[12] ^ 0x1a);
        chars[2] = (char) (chars[21] ^ 4);
        chars[0] = (char) (chars[25] ^ 0x38);
        chars[24] = (char) (chars[46] ^ 0x31);
        chars[13] = (char) (chars[2] ^ 0x15);
        chars[23] = (char) (chars[25] ^ 0x16);
        chars[8] = (char) (chars[23] ^ 0x1c);
        chars[45] = (char) (chars[18] ^ 0x3b);
        chars[41] = (char) (chars[10] ^ 0x16);
        chars[6] = (char) (chars[18] ^ 0x10);
        chars[34] = (char) (chars[5] ^ 0x21);
        chars[28] = (char) (chars[12] ^ 0x21);
        chars[15] = (char) (chars[7] ^ 0x15);
        chars[36] = (char) (chars[29] ^ 0x77);
        chars[27] = (char) (chars[41] ^ 0x15);
        chars[35] = (char) (chars[45] ^ 6);
        chars[43] = (char) (chars[6] ^ 0x44);
        chars[26] = (char) (chars[2] ^ 0x49);
        chars[1] = (char) (chars[23] ^ 3);
        chars[11] = (char) (chars[45] ^ 0x27);
        chars[14] = (char) (chars[12] ^ 6);
        chars[20] = (char) (chars[46] ^ 0x22);
        chars[33] = (char) (chars[1] ^ 0x24);
        chars[17] = (char) (chars[30] ^ 0x32);
        chars[44] = (char) (chars[10] ^ 0x10);
        chars[9] = (char) (chars[46] ^ 0x6d);
        chars[42] = (char) (chars[26] ^ 0x7d);
        chars[32] = (char) (chars[1] ^ 0x38);
        chars[3] = (char) (chars[23] ^ 0x41);
        chars[31] = (char) (chars[46] ^ 0xa);
        chars[40] = (char) (chars[31] ^ 0xd);
        chars[4] = (char) (chars[6] ^ 0x28);
        chars[37] = (char) (chars[28] ^ 3);
        chars[39] = (char) (chars[25] ^ 0x3d);
        chars[19] = (char) (chars[15] ^ 0x32);
        return chars;
    }

    /**
     * Returns 23 chars, seeded at slot 0. It supplies the key whose value comes from
     * sixthInlineValue. The caller's seed is 1099711061 - 410870339 + 12 = 688840734.
     */
    private char[] sixthInlineKey(int seed) {
        char[] chars = new char[23];
        chars[0] = (char) (0xffffe05f ^ seed);
        chars[19] = (char) (chars[0] ^ 0x6f);
        chars[12] = (char) (chars[19] ^ 0x4f);
        chars[2] = (char) (chars[0] ^ 0x26);
        chars[7] = (char) (chars[2] ^ 0xf);
        chars[20] = (char) (chars[2] ^ 0x23);
        chars[18] = (char) (chars[7] ^ 0x1b);
        chars[15] = (char) (chars[2] ^ 0x13);
        chars[5] = (char) (chars[2] ^ 0xe);
        chars[3] = (char) (chars[7] ^ 7);
        // XOR with 0 makes slot 6 a copy of slot 15. Slot 15 was set two lines above, from slot 2.
        chars[6] = (char) (chars[15] ^ 0);
        chars[13] = (char) (chars[2] ^ 0xa);
        chars[14] = (char) (chars[3] ^ 0xa);
        chars[16] = (char) (chars[0] ^ 0x24);
        chars[9] = (char) (chars[19] ^ 0x7e);
        chars[10] = (char) (chars[14] ^ 4);
        chars[17] = (char) (chars[12] ^ 0x13);
        chars[8] = (char) (chars[9] ^ 0x3d);
        chars[22] = (char) (chars[12] ^ 0x32);
        chars[11] = (char) (chars[5] ^ 0x1b);
        chars[4] = (char) (chars[7] ^ 0x1a);
        chars[1] = (char) (chars[19] ^ 0x42);
        chars[21] = (char) (chars[16] ^ 0x20);
        return chars;
    }

    /**
     * Returns 48 chars, seeded at slot 37. It supplies the key for the fifth inline value, the
     * longest inline value in registerAlgorithms. The caller's seed is (33 - 745874262) ^
     * 0x918bf50c, where the subtraction runs before the XOR.
     */
    private char[] fifthInlineKey(int seed) {
        char[] chars = new char[48];
        chars[37] = (char) (0x29f6 ^ seed);
        chars[41] = (char) (chars[37] ^ 0x61);
        chars[33] = (char) (chars[41] ^ 3);
        chars[44] = (char) (chars[37] ^ 0x75);
        chars[20] = (char) (chars[41] ^ 0x67);
        chars[29] = (char) (chars[20] ^ 0x7e);
        chars[46] = (char) (chars[33] ^ 0x1d);
        chars[0] = (char) (chars[44] ^ 5);
        chars[23] = (char) (chars[0] ^ 6);
        chars[45] = (char) (chars[33] ^ 0x1a);
        chars[4] = (char) (chars[33] ^ 0x12);
        chars[12] = (char) (chars[33] ^ 0x30);
        chars[3] = (char) (chars[23] ^ 0x69);
        chars[32] = (char) (chars[0] ^ 8);
        chars[21] = (char) (chars[23] ^ 6);
        chars[24] = (char) (chars[44] ^ 0x77);
        // Slot 10 here and slot 25 further down are both slot 4 XOR 0xc, so they match.
        chars[10] = (char) (chars[4] ^ 0xc);
        // XOR with 0: slot 42, and slot 26 a few lines down, both copy slot 0. That makes three
        // positions hold the same char.
        chars[42] = (char) (chars[0] ^ 0);
        chars[6] = (char) (chars[12] ^ 0xa);
        chars[8] = (char) (chars[44] ^ 0x37);
        chars[11] = (char) (chars[29] ^ 0x28);
        chars[28] = (char) (chars[24] ^ 0x64);
        chars[30] = (char) (chars[12] ^ 0x37);
        chars[26] = (char) (chars[0] ^ 0);
        chars[15] = (char) (chars[23] ^ 0x14);
        chars[25] = (char) (chars[4] ^ 0xc);
        chars[2] = (char) (chars[6] ^ 0xe);
        chars[47] = (char) (chars[24] ^ 0x74);
        chars[7] = (char) (chars[21] ^ 0x20);
        chars[34] = (char) (chars[10] ^ 2);
        chars[31] = (char) (chars[3] ^ 0x66);
        chars[14] = (char) (chars[8] ^ 0x3a);
        chars[9] = (char) (chars[34] ^ 0x61);
        chars[40] = (char) (chars[3] ^ 0x1a);
        chars[19] = (char) (chars[28] ^ 0x6e);
        chars[17] = (char) (chars[12] ^ 0x5a);
        chars[35] = (char) (chars[47] ^ 0x70);
        chars[16] = (char) (chars[26] ^ 0xe);
        chars[1] = (char) (chars[47] ^ 0x2b);
        chars[36] = (char) (chars[17] ^ 1);
        chars[27] = (char) (chars[17] ^ 0x7a);
        chars[18] = (char) (chars[24] ^ 4);
        chars[43] = (char) (chars[27] ^ 7);
        chars[39] = (char) (chars[34] ^ 0x62);
        chars[13] = (char) (chars[30] ^ 0x7a);
        chars[22] = (char) (chars[25] ^ 1);
        chars[5] = (char) (chars[28] ^ 0x3b);
        chars[38] = (char) (chars[10] ^ 0x7b);
        return chars;
    }

    /**
     * Returns 37 chars, seeded at slot 30. The key is stored with secondModeValue, the value that
     * registerAlgorithms also binds to Constants3.SECOND_MODE through modeKey. The caller's seed
     * is (122 - 1230079234) ^ 0x81e97c43: the difference -1230079112 is formed first.
     */
    private char[] secondModeKey(int seed) {
        char[] chars = new char[37];
        chars[30] = (char) (0x77f ^ seed);
        // Slot 0 comes from slot 30, and slots 11, 21 and 20 chain from it. Most of the array
        // therefore rests on this short prefix of steps.
        chars[0] = (char) (chars[30] ^ 5);
        chars[11] = (char) (chars[0] ^ 0x28);
        chars[21] = (char) (chars[11] ^ 0x20);
        chars[20] = (char) (chars[0] ^ 0x16);
        chars[1] = (char) (chars[21] ^ 0x25);
        chars[19] = (char) (chars[20] ^ 0x12);
        chars[6] = (char) (chars[1] ^ 5);
        chars[27] = (char) (chars[19] ^ 4);
        chars[4] = (char) (chars[1] ^ 0x2d);
        chars[28] = (char) (chars[27] ^ 0xf);
        chars[15] = (char) (chars[21] ^ 0x3b);
        chars[24] = (char) (chars[20] ^ 0x1a);
        chars[32] = (char) (chars[11] ^ 0x3a);
        chars[14] = (char) (chars[1] ^ 9);
        chars[7] = (char) (chars[21] ^ 0x28);
        chars[17] = (char) (chars[24] ^ 0x1d);
        chars[10] = (char) (chars[14] ^ 0x26);
        chars[16] = (char) (chars[19] ^ 0x6b);
        chars[33] = (char) (chars[1] ^ 0x41);
        chars[5] = (char) (chars[7] ^ 0xd);
        chars[9] = (char) (chars[27] ^ 0x6f);
        chars[3] = (char) (chars[32] ^ 0x7d);
        chars[22] = (char) (chars[24] ^ 0x19);
        chars[23] = (char) (chars[17] ^ 0x18);
        chars[8] = (char) (chars[10] ^ 0x30);
        chars[35] = (char) (chars[15] ^ 0x30);
        chars[25] = (char) (chars[11] ^ 0x2d);
        chars[31] = (char) (chars[3] ^ 0x6b);
        chars[12] = (char) (chars[31] ^ 0x35);
        chars[18] = (char) (chars[4] ^ 3);
        chars[13] = (char) (chars[18] ^ 0x2a);
        chars[2] = (char) (chars[31] ^ 0x22);
        chars[29] = (char) (chars[9] ^ 0x6a);
        chars[34] = (char) (chars[28] ^ 0xd);
        chars[26] = (char) (chars[16] ^ 0x1b);
        chars[36] = (char) (chars[29] ^ 7);
        return chars;
    }

    /**
     * Returns 16 chars, seeded at slot 6, and gives the key for the third class entry. The
     * caller's seed is (-13 - 1259869409) ^ 0x8e570de8: -1259869422 is XORed with the constant.
     */
    private char[] thirdClassKey(int seed) {
        char[] chars = new char[16];
        chars[6] = (char) (0xffffe69f ^ seed);
        // XOR with 0 copies slot 6 into slot 4, and two lines down into slot 1 as well. The key
        // therefore repeats one char at positions 1, 4 and 6.
        chars[4] = (char) (chars[6] ^ 0);
        chars[7] = (char) (chars[6] ^ 0x17);
        chars[1] = (char) (chars[6] ^ 0);
        chars[3] = (char) (chars[4] ^ 0x22);
        chars[5] = (char) (chars[3] ^ 0x29);
        chars[2] = (char) (chars[1] ^ 0x1c);
        chars[15] = (char) (chars[3] ^ 0x14);
        chars[9] = (char) (chars[2] ^ 0xd);
        chars[14] = (char) (chars[5] ^ 0x2b);
        chars[11] = (char) (chars[5] ^ 0x1c);
        chars[8] = (char) (chars[5] ^ 0xf);
        chars[13] = (char) (chars[15] ^ 0x17);
        chars[12] = (char) (chars[5] ^ 0x40);
        chars[0] = (char) (chars[4] ^ 0x2e);
        chars[10] = (char) (chars[3] ^ 0x28);
        return chars;
    }

    /**
     * Returns 47 chars, seeded at slot 35. The key is stored with secondModeValue as a further key
     * for that value. The caller's seed is (0x18c6eaad ^ 0x57236eeb) - 33. The parentheses make
     * the XOR happen before the subtraction.
     */
    private char[] secondModeExtraKey(int seed) {
        char[] chars = new char[47];
        chars[35] = (char) (0xffff8461 ^ seed);
        // XOR with 0: slot 39 duplicates slot 35. Five later slots read slot 39, so it acts as a
        // second root of the chain.
        chars[39] = (char) (chars[35] ^ 0);
        chars[19] = (char) (chars[35] ^ 2);
        chars[21] = (char) (chars[39] ^ 0x27);
        chars[20] = (char) (chars[19] ^ 0x27);
        chars[31] = (char) (chars[20] ^ 0x28);
        chars[18] = (char) (chars[19] ^ 0x3f);
        chars[14] = (char) (chars[39] ^ 0x21);
        chars[8] = (char) (chars[21] ^ 0x10);
        chars[34] = (char) (chars[39] ^ 9);
        chars[38] = (char) (chars[39] ^ 0xa);
        chars[5] = (char) (chars[31] ^ 0x25);
        chars[1] = (char) (chars[20] ^ 0xd);
        chars[26] = (char) (chars[38] ^ 0x60);
        chars[12] = (char) (chars[38] ^ 0x2d);
        chars[37] = (char) (chars[12] ^ 0x22);
        chars[33] = (char) (chars[8] ^ 0x3b);
        chars[15] = (char) (chars[35] ^ 0x30);
        chars[0] = (char) (chars[31] ^ 8);
        chars[28] = (char) (chars[19] ^ 4);
        chars[23] = (char) (chars[8] ^ 0x1c);
        chars[25] = (char) (chars[0] ^ 0x38);
        chars[42] = (char) (chars[0] ^ 0x12);
        chars[16] = (char) (chars[42] ^ 0x18);
        chars[44] = (char) (chars[26] ^ 0x6d);
        chars[10] = (char) (chars[8] ^ 0x20);
        chars[22] = (char) (chars[14] ^ 0x11);
        chars[17] = (char) (chars[20] ^ 4);
        chars[29] = (char) (chars[31] ^ 0xc);
        chars[36] = (char) (chars[14] ^ 0x50);
        chars[6] = (char) (chars[21] ^ 0xa);
        chars[3] = (char) (chars[10] ^ 0x7d);
        chars[27] = (char) (chars[0] ^ 0x11);
        chars[43] = (char) (chars[0] ^ 0x6c);
        chars[11] = (char) (chars[43] ^ 0x48);
        chars[4] = (char) (chars[5] ^ 0x2d);
        chars[30] = (char) (chars[0] ^ 0x16);
        chars[46] = (char) (chars[35] ^ 7);
        chars[9] = (char) (chars[8] ^ 0x5d);
        chars[13] = (char) (chars[22] ^ 6);
        chars[2] = (char) (chars[16] ^ 0x2c);
        chars[40] = (char) (chars[31] ^ 0xd);
        chars[24] = (char) (chars[1] ^ 0x1e);
        chars[32] = (char) (chars[20] ^ 0x35);
        chars[7] = (char) (chars[12] ^ 2);
        chars[41] = (char) (chars[20] ^ 0x24);
        chars[45] = (char) (chars[43] ^ 0x6f);
        return chars;
    }

    /**
     * Returns 23 chars, seeded at slot 21, and gives the key for the thirteenth class entry. The
     * caller's seed is (0x5003ca76 ^ 0x3a11103b) + 54. Both constants have their top bit clear, so
     * the XOR is positive and adding 54 does not wrap.
     */
    private char[] thirteenthClassKey(int seed) {
        char[] chars = new char[23];
        chars[21] = (char) (0xffffdac6 ^ seed);
        chars[3] = (char) (chars[21] ^ 0x2d);
        // Slot 3 is slot 21 XOR 0x2d, and slot 9 is slot 3 XOR 0x2d, so slot 9 equals slot 21.
        chars[9] = (char) (chars[3] ^ 0x2d);
        chars[13] = (char) (chars[9] ^ 0xd);
        chars[0] = (char) (chars[3] ^ 0x2b);
        chars[1] = (char) (chars[13] ^ 0x21);
        chars[5] = (char) (chars[9] ^ 0x37);
        chars[11] = (char) (chars[9] ^ 0xc);
        chars[14] = (char) (chars[0] ^ 0xe);
        chars[12] = (char) (chars[13] ^ 0x1c);
        chars[18] = (char) (chars[1] ^ 0x27);
        chars[4] = (char) (chars[21] ^ 0x20);
        chars[7] = (char) (chars[11] ^ 0x19);
        chars[16] = (char) (chars[11] ^ 0x7b);
        chars[8] = (char) (chars[21] ^ 7);
        chars[19] = (char) (chars[14] ^ 9);
        chars[22] = (char) (chars[18] ^ 0x1d);
        chars[2] = (char) (chars[1] ^ 0x19);
        // Slot 20 and slot 15 (next line) are both slot 4 XOR 0x21, so they always hold the same
        // char.
        chars[20] = (char) (chars[4] ^ 0x21);
        chars[15] = (char) (chars[4] ^ 0x21);
        chars[10] = (char) (chars[14] ^ 0x1a);
        chars[6] = (char) (chars[4] ^ 0x4b);
        chars[17] = (char) (chars[2] ^ 0x31);
        return chars;
    }

    /**
     * Returns 33 chars, seeded at slot 16, and gives the key for the sixteenth class entry. The
     * caller's seed is (96 - 1086910639) ^ 0xdb260064. Because the cast keeps only 16 bits, the
     * small constant 0xffb works just like the 0xffff-prefixed constants of the other helpers.
     */
    private char[] sixteenthClassKey(int seed) {
        char[] chars = new char[33];
        chars[16] = (char) (0xffb ^ seed);
        chars[19] = (char) (chars[16] ^ 0x6b);
        chars[8] = (char) (chars[16] ^ 0x57);
        chars[20] = (char) (chars[8] ^ 0x2e);
        chars[3] = (char) (chars[20] ^ 0x25);
        chars[30] = (char) (chars[8] ^ 0x3d);
        chars[14] = (char) (chars[19] ^ 0x37);
        chars[12] = (char) (chars[19] ^ 0x31);
        chars[25] = (char) (chars[12] ^ 0x30);
        chars[6] = (char) (chars[3] ^ 0x39);
        chars[21] = (char) (chars[19] ^ 0xc);
        chars[23] = (char) (chars[25] ^ 0xc);
        chars[4] = (char) (chars[23] ^ 0x2d);
        chars[15] = (char) (chars[25] ^ 0x3d);
        chars[10] = (char) (chars[16] ^ 0x4f);
        chars[5] = (char) (chars[3] ^ 6);
        chars[11] = (char) (chars[6] ^ 0x28);
        chars[27] = (char) (chars[23] ^ 9);
        chars[28] = (char) (chars[14] ^ 0x3c);
        chars[17] = (char) (chars[14] ^ 0x22);
        chars[29] = (char) (chars[20] ^ 0x13);
        chars[22] = (char) (chars[15] ^ 0x2d);
        chars[26] = (char) (chars[4] ^ 0x57);
        chars[31] = (char) (chars[17] ^ 0x15);
        chars[24] = (char) (chars[22] ^ 0x19);
        chars[7] = (char) (chars[27] ^ 0x24);
        chars[32] = (char) (chars[31] ^ 0x16);
        chars[0] = (char) (chars[27] ^ 0x12);
        chars[18] = (char) (chars[25] ^ 6);
        chars[1] = (char) (chars[29] ^ 0x21);
        chars[9] = (char) (chars[12] ^ 0x32);
        chars[2] = (char) (chars[17] ^ 0x33);
        chars[13] = (char) (chars[26] ^ 0x5d);
        return chars;
    }

    /**
     * Returns 24 chars, seeded at slot 15, and gives the key for the fifteenth class entry. The
     * caller's seed is 343974011 + 828314319 - 120 = 1172288210, below Integer.MAX_VALUE. Slots 4,
     * 8 and 3 come straight from slot 15, and the rest branch out from them.
     */
    private char[] fifteenthClassKey(int seed) {
        char[] chars = new char[24];
        chars[15] = (char) (0xffffb29a ^ seed);
        chars[4] = (char) (chars[15] ^ 0x2d);
        chars[8] = (char) (chars[15] ^ 0xa);
        chars[6] = (char) (chars[4] ^ 0x4b);
        chars[18] = (char) (chars[8] ^ 3);
        chars[17] = (char) (chars[8] ^ 0x73);
        chars[19] = (char) (chars[4] ^ 0x2b);
        chars[16] = (char) (chars[17] ^ 0x70);
        chars[0] = (char) (chars[18] ^ 2);
        chars[12] = (char) (chars[16] ^ 0x15);
        chars[13] = (char) (chars[16] ^ 9);
        chars[10] = (char) (chars[0] ^ 0x14);
        chars[11] = (char) (chars[0] ^ 0xa);
        chars[1] = (char) (chars[17] ^ 0x58);
        chars[20] = (char) (chars[17] ^ 0x75);
        chars[14] = (char) (chars[16] ^ 0x12);
        chars[2] = (char) (chars[12] ^ 0x24);
        chars[5] = (char) (chars[13] ^ 0x3a);
        chars[9] = (char) (chars[18] ^ 4);
        chars[3] = (char) (chars[15] ^ 0x20);
        chars[21] = (char) (chars[13] ^ 0xc);
        chars[23] = (char) (chars[10] ^ 4);
        chars[7] = (char) (chars[3] ^ 0x38);
        chars[22] = (char) (chars[12] ^ 0x11);
        return chars;
    }

    /**
     * Returns 35 chars, seeded at slot 4, and gives the key for the eleventh class entry, whose
     * suffix is built just before the call. The caller's seed is (0x426f9838 ^ 0x56a05677) + 95.
     */
    private char[] eleventhClassKey(int seed) {
        char[] chars = new char[35];
        chars[4] = (char) (0xffffcee7 ^ seed);
        chars[28] = (char) (chars[4] ^ 0x19);
        chars[20] = (char) (chars[28] ^ 3);
        chars[33] = (char) (chars[28] ^ 0x1e);
        chars[16] = (char) (chars[33] ^ 7);
        chars[18] = (char) (chars[20] ^ 0x1b);
        chars[27] = (char) (chars[16] ^ 0x7d);
        chars[1] = (char) (chars[27] ^ 0x55);
        chars[8] = (char) (chars[18] ^ 0x7f);
        chars[11] = (char) (chars[28] ^ 0x11);
        chars[2] = (char) (chars[4] ^ 0x2a);
        chars[9] = (char) (chars[27] ^ 0xd);
        chars[0] = (char) (chars[27] ^ 0x79);
        chars[7] = (char) (chars[28] ^ 0x69);
        chars[17] = (char) (chars[28] ^ 4);
        chars[3] = (char) (chars[2] ^ 0x4d);
        chars[22] = (char) (chars[27] ^ 3);
        chars[21] = (char) (chars[2] ^ 0x2c);
        chars[34] = (char) (chars[3] ^ 0x69);
        chars[6] = (char) (chars[4] ^ 6);
        chars[5] = (char) (chars[18] ^ 0x1b);
        chars[12] = (char) (chars[5] ^ 0x1f);
        chars[13] = (char) (chars[20] ^ 0x14);
        chars[14] = (char) (chars[6] ^ 0x7c);
        chars[29] = (char) (chars[0] ^ 0xc);
        chars[23] = (char) (chars[17] ^ 0x6c);
        chars[10] = (char) (chars[28] ^ 0x67);
        // Slot 2 is slot 4 XOR 0x2a, and this step XORs 0x2a again, so slot 32 equals slot 4. The
        // next step copies slot 32 into slot 19 through an XOR with 0.
        chars[32] = (char) (chars[2] ^ 0x2a);
        chars[24] = (char) (chars[33] ^ 0x7f);
        chars[31] = (char) (chars[12] ^ 8);
        chars[19] = (char) (chars[32] ^ 0);
        chars[15] = (char) (chars[23] ^ 0x6f);
        chars[26] = (char) (chars[1] ^ 0x4c);
        chars[25] = (char) (chars[21] ^ 0x79);
        chars[30] = (char) (chars[29] ^ 5);
        return chars;
    }

    /**
     * Returns 18 chars, seeded at slot 16, and gives the key for the ninth class entry. That
     * entry's value has the same content as the tenth entry's value. The caller's seed is
     * (0x2774edf9 ^ 0x46434682) - 70, with the XOR done first because of the parentheses.
     */
    private char[] ninthClassKey(int seed) {
        char[] chars = new char[18];
        chars[16] = (char) (0xffffab0c ^ seed);
        chars[10] = (char) (chars[16] ^ 0x71);
        chars[1] = (char) (chars[16] ^ 0x58);
        chars[15] = (char) (chars[1] ^ 0x56);
        chars[13] = (char) (chars[10] ^ 7);
        chars[2] = (char) (chars[16] ^ 0x5a);
        chars[8] = (char) (chars[15] ^ 0x7e);
        chars[14] = (char) (chars[15] ^ 0xe);
        chars[3] = (char) (chars[15] ^ 0x19);
        chars[9] = (char) (chars[14] ^ 0x6d);
        chars[11] = (char) (chars[3] ^ 0x67);
        chars[0] = (char) (chars[11] ^ 4);
        chars[12] = (char) (chars[15] ^ 0x64);
        chars[5] = (char) (chars[11] ^ 0xc);
        chars[17] = (char) (chars[13] ^ 0x78);
        chars[6] = (char) (chars[9] ^ 7);
        chars[4] = (char) (chars[3] ^ 0x6a);
        chars[7] = (char) (chars[3] ^ 0x79);
        return chars;
    }

    /**
     * Returns 33 chars, seeded at slot 0, and gives the key for the seventeenth class entry. The
     * caller's seed is (0x2de2c2f ^ 0x3003e7a5) + 105. The parentheses keep + from binding to the
     * second constant first.
     */
    private char[] seventeenthClassKey(int seed) {
        char[] chars = new char[33];
        chars[0] = (char) (0xffffcba0 ^ seed);
        chars[7] = (char) (chars[0] ^ 0x36);
        chars[8] = (char) (chars[7] ^ 0x1c);
        chars[5] = (char) (chars[7] ^ 0x11);
        // Slot 8 is slot 7 XOR 0x1c, and slot 4 is slot 8 XOR 0x1c, so slot 4 equals slot 7.
        chars[4] = (char) (chars[8] ^ 0x1c);
        chars[10] = (char) (chars[0] ^ 0x32);
        chars[26] = (char) (chars[4] ^ 0x50);
        chars[18] = (char) (chars[26] ^ 0x77);
        chars[31] = (char) (chars[8] ^ 0x3c);
        chars[11] = (char) (chars[5] ^ 0x17);
        chars[22] = (char) (chars[26] ^ 0x61);
        chars[13] = (char) (chars[26] ^ 0x5a);
        chars[12] = (char) (chars[22] ^ 0x20);
        chars[29] = (char) (chars[22] ^ 0x10);
        chars[3] = (char) (chars[12] ^ 6);
        chars[23] = (char) (chars[5] ^ 0x3c);
        chars[24] = (char) (chars[0] ^ 0x1e);
        chars[1] = (char) (chars[29] ^ 0x21);
        chars[9] = (char) (chars[31] ^ 3);
        chars[32] = (char) (chars[31] ^ 0x16);
        chars[20] = (char) (chars[12] ^ 0x23);
        chars[19] = (char) (chars[11] ^ 0x26);
        chars[28] = (char) (chars[1] ^ 0x2b);
        chars[15] = (char) (chars[19] ^ 0x3c);
        chars[25] = (char) (chars[19] ^ 1);
        chars[30] = (char) (chars[12] ^ 0x30);
        chars[21] = (char) (chars[29] ^ 0xd);
        chars[17] = (char) (chars[12] ^ 0x24);
        chars[2] = (char) (chars[19] ^ 0x26);
        chars[27] = (char) (chars[25] ^ 5);
        chars[14] = (char) (chars[20] ^ 0x25);
        chars[6] = (char) (chars[19] ^ 0xe);
        chars[16] = (char) (chars[21] ^ 0x67);
        return chars;
    }

    /**
     * Returns 48 chars, seeded at slot 1. The key is stored with thirdModeValue, next to the
     * modeKey OID entry and the thirdModeKey entry. The caller's seed is 1278211399 + 122005513 +
     * 60 = 1400216972, which fits in an int.
     */
    private char[] thirdModeExtraKey(int seed) {
        char[] chars = new char[48];
        chars[1] = (char) (0xffff9de0 ^ seed);
        chars[32] = (char) (chars[1] ^ 0x38);
        chars[18] = (char) (chars[1] ^ 0x15);
        // Slot 40 and slot 41 (a few lines down) are both slot 32 XOR 0x10, so they match.
        chars[40] = (char) (chars[32] ^ 0x10);
        chars[34] = (char) (chars[40] ^ 0x17);
        chars[21] = (char) (chars[1] ^ 0xf);
        chars[41] = (char) (chars[32] ^ 0x10);
        chars[6] = (char) (chars[21] ^ 0xa);
        chars[19] = (char) (chars[18] ^ 0x3f);
        chars[39] = (char) (chars[18] ^ 0x37);
        chars[14] = (char) (chars[40] ^ 0x21);
        chars[2] = (char) (chars[14] ^ 2);
        chars[25] = (char) (chars[19] ^ 0x3f);
        chars[12] = (char) (chars[18] ^ 0x1a);
        chars[11] = (char) (chars[41] ^ 0x21);
        chars[22] = (char) (chars[11] ^ 0x11);
        chars[29] = (char) (chars[41] ^ 1);
        chars[44] = (char) (chars[29] ^ 0x68);
        chars[27] = (char) (chars[18] ^ 0x29);
        chars[0] = (char) (chars[41] ^ 5);
        chars[38] = (char) (chars[12] ^ 0x22);
        chars[17] = (char) (chars[39] ^ 0x2b);
        chars[13] = (char) (chars[2] ^ 0x15);
        chars[8] = (char) (chars[25] ^ 0xa);
        chars[4] = (char) (chars[27] ^ 0x11);
        chars[36] = (char) (chars[32] ^ 0x15);
        chars[43] = (char) (chars[39] ^ 0x1d);
        chars[23] = (char) (chars[14] ^ 0xa);
        chars[31] = (char) (chars[36] ^ 8);
        chars[9] = (char) (chars[0] ^ 0x6f);
        chars[45] = (char) (chars[39] ^ 0xd);
        chars[20] = (char) (chars[34] ^ 0x32);
        // Slot 20 is slot 34 XOR 0x32, and this step XORs 0x32 again, so slot 10 equals slot 34.
        chars[10] = (char) (chars[20] ^ 0x32);
        chars[46] = (char) (chars[13] ^ 0x30);
        chars[47] = (char) (chars[6] ^ 0x2a);
        chars[42] = (char) (chars[20] ^ 0x24);
        chars[5] = (char) (chars[11] ^ 9);
        chars[24] = (char) (chars[4] ^ 0x33);
        chars[3] = (char) (chars[5] ^ 0x42);
        chars[33] = (char) (chars[29] ^ 0xd);
        chars[30] = (char) (chars[31] ^ 0x1e);
        chars[35] = (char) (chars[45] ^ 0xb);
        chars[37] = (char) (chars[44] ^ 0x1c);
        chars[16] = (char) (chars[44] ^ 0x66);
        chars[28] = (char) (chars[3] ^ 0x6c);
        chars[15] = (char) (chars[21] ^ 0x17);
        chars[7] = (char) (chars[41] ^ 0x25);
        chars[26] = (char) (chars[39] ^ 0x60);
        return chars;
    }

    /**
     * Returns 48 chars, seeded at slot 32. It is the third key that registerAlgorithms pairs with
     * the shared value. The caller's seed is (-11 - 980811124) ^ 0x8192686c: -980811135 XORed with
     * the constant.
     */
    private char[] thirdSharedValueKey(int seed) {
        char[] chars = new char[48];
        chars[32] = (char) (0x6aa4 ^ seed);
        chars[23] = (char) (chars[32] ^ 0x7e);
        chars[25] = (char) (chars[23] ^ 0x7b);
        chars[8] = (char) (chars[32] ^ 0x3a);
        // Slot 8 is slot 32 XOR 0x3a, and this step XORs 0x3a again, so slot 29 equals the seed
        // slot 32.
        chars[29] = (char) (chars[8] ^ 0x3a);
        chars[2] = (char) (chars[32] ^ 0x2e);
        chars[15] = (char) (chars[8] ^ 0x36);
        chars[11] = (char) (chars[23] ^ 0x56);
        chars[31] = (char) (chars[23] ^ 0x7f);
        chars[18] = (char) (chars[2] ^ 0x34);
        chars[27] = (char) (chars[29] ^ 0x78);
        chars[30] = (char) (chars[15] ^ 0x11);
        chars[36] = (char) (chars[32] ^ 0x71);
        chars[13] = (char) (chars[36] ^ 0x16);
        chars[10] = (char) (chars[8] ^ 0x3e);
        chars[4] = (char) (chars[36] ^ 0x79);
        chars[7] = (char) (chars[4] ^ 0x20);
        chars[0] = (char) (chars[25] ^ 0xd);
        chars[3] = (char) (chars[0] ^ 0x6f);
        chars[21] = (char) (chars[30] ^ 0x63);
        chars[9] = (char) (chars[10] ^ 0x63);
        chars[43] = (char) (chars[18] ^ 0x17);
        chars[19] = (char) (chars[13] ^ 0x61);
        chars[40] = (char) (chars[30] ^ 0x60);
        chars[6] = (char) (chars[7] ^ 8);
        chars[14] = (char) (chars[3] ^ 0x6a);
        chars[42] = (char) (chars[15] ^ 4);
        chars[34] = (char) (chars[21] ^ 0x78);
        chars[39] = (char) (chars[6] ^ 0x44);
        chars[35] = (char) (chars[42] ^ 0x76);
        chars[5] = (char) (chars[39] ^ 0x41);
        chars[33] = (char) (chars[39] ^ 0x7e);
        chars[24] = (char) (chars[3] ^ 0x6f);
        chars[26] = (char) (chars[21] ^ 0x70);
        chars[44] = (char) (chars[27] ^ 0x75);
        chars[17] = (char) (chars[30] ^ 0x1d);
        chars[46] = (char) (chars[15] ^ 0xb);
        chars[45] = (char) (chars[40] ^ 0x7d);
        chars[38] = (char) (chars[21] ^ 1);
        chars[1] = (char) (chars[43] ^ 0x28);
        chars[12] = (char) (chars[34] ^ 0x2c);
        chars[41] = (char) (chars[11] ^ 0x31);
        chars[20] = (char) (chars[6] ^ 0x50);
        chars[28] = (char) (chars[41] ^ 7);
        chars[37] = (char) (chars[24] ^ 0x70);
        chars[47] = (char) (chars[8] ^ 0x34);
        chars[22] = (char) (chars[19] ^ 0x76);
        chars[16] = (char) (chars[19] ^ 0x1c);
        return chars;
    }

    /**
     * Returns 29 chars, seeded at slot 21. registerAlgorithms uses the key with addOidEntry to
     * bind CoreKeys.PRIMARY to the alias value. The caller's seed is (-17 - 1711074445) ^
     * 0x8ff9ea78, with the subtraction done before the XOR.
     */
    private char[] oidAliasKey(int seed) {
        char[] chars = new char[29];
        chars[21] = (char) (0xfffff968 ^ seed);
        chars[13] = (char) (chars[21] ^ 0x1d);
        chars[5] = (char) (chars[21] ^ 0x1e);
        chars[9] = (char) (chars[5] ^ 0x42);
        chars[4] = (char) (chars[9] ^ 0x6f);
        chars[10] = (char) (chars[21] ^ 0x33);
        // Slot 9 is slot 5 XOR 0x42, and slot 1 is slot 9 XOR 0x42, so slot 1 equals slot 5.
        chars[1] = (char) (chars[9] ^ 0x42);
        chars[11] = (char) (chars[10] ^ 0x2d);
        chars[18] = (char) (chars[9] ^ 0x43);
        chars[0] = (char) (chars[5] ^ 0x2d);
        chars[8] = (char) (chars[9] ^ 0x5d);
        chars[24] = (char) (chars[11] ^ 9);
        chars[23] = (char) (chars[0] ^ 0x2c);
        chars[20] = (char) (chars[11] ^ 0xd);
        chars[26] = (char) (chars[4] ^ 0x24);
        chars[28] = (char) (chars[10] ^ 0x32);
        chars[19] = (char) (chars[23] ^ 0x3d);
        chars[14] = (char) (chars[9] ^ 0x5c);
        chars[12] = (char) (chars[23] ^ 0xa);
        chars[16] = (char) (chars[14] ^ 6);
        chars[6] = (char) (chars[20] ^ 8);
        chars[15] = (char) (chars[8] ^ 0x1a);
        chars[22] = (char) (chars[21] ^ 0x13);
        chars[3] = (char) (chars[10] ^ 0x6f);
        chars[27] = (char) (chars[28] ^ 1);
        chars[7] = (char) (chars[0] ^ 0x20);
        chars[17] = (char) (chars[22] ^ 9);
        chars[25] = (char) (chars[20] ^ 0x15);
        chars[2] = (char) (chars[21] ^ 0x15);
        return chars;
    }

    /**
     * Returns 23 chars, seeded at slot 4, and gives the key for the fourteenth class entry. The
     * caller's seed is (0x56748b1 ^ 0x33791dda) - 123. Slots 3, 6, 21, 10 and 1 come straight from
     * slot 4.
     */
    private char[] fourteenthClassKey(int seed) {
        char[] chars = new char[23];
        chars[4] = (char) (0x5495 ^ seed);
        chars[3] = (char) (chars[4] ^ 0xd);
        chars[6] = (char) (chars[4] ^ 0x4b);
        chars[9] = (char) (chars[3] ^ 0x2d);
        chars[21] = (char) (chars[4] ^ 0x20);
        chars[2] = (char) (chars[6] ^ 0x5e);
        chars[19] = (char) (chars[21] ^ 1);
        chars[7] = (char) (chars[2] ^ 0x20);
        chars[8] = (char) (chars[3] ^ 0x2a);
        chars[18] = (char) (chars[8] ^ 0xc);
        chars[16] = (char) (chars[19] ^ 0x71);
        chars[10] = (char) (chars[4] ^ 0x32);
        chars[11] = (char) (chars[16] ^ 0x7c);
        chars[12] = (char) (chars[3] ^ 0x3c);
        chars[1] = (char) (chars[4] ^ 0xc);
        chars[22] = (char) (chars[1] ^ 0x3a);
        chars[15] = (char) (chars[3] ^ 0x2c);
        chars[13] = (char) (chars[6] ^ 0x66);
        chars[0] = (char) (chars[8] ^ 1);
        chars[20] = (char) (chars[18] ^ 0xa);
        chars[17] = (char) (chars[2] ^ 0x31);
        chars[5] = (char) (chars[9] ^ 0x37);
        chars[14] = (char) (chars[21] ^ 8);
        return chars;
    }

    /**
     * Returns 20 chars, seeded at slot 12, and gives the key for the fourth class entry. The
     * caller passes (0x25489ba7 ^ 0x65333a27) + 0. Adding 0 leaves the XOR result unchanged, but
     * the parentheses are still needed for that to hold.
     */
    private char[] fourthClassKey(int seed) {
        char[] chars = new char[20];
        chars[12] = (char) (0xffffa1f4 ^ seed);
        chars[14] = (char) (chars[12] ^ 6);
        // XOR with 0 copies slot 12 into slot 5. The same kind of copy follows twice more: slot 3
        // from slot 14, and slot 2 from slot 11.
        chars[5] = (char) (chars[12] ^ 0);
        chars[11] = (char) (chars[12] ^ 0x17);
        chars[17] = (char) (chars[11] ^ 0x27);
        chars[16] = (char) (chars[17] ^ 0x6a);
        chars[0] = (char) (chars[17] ^ 0x17);
        chars[19] = (char) (chars[14] ^ 0x21);
        chars[10] = (char) (chars[19] ^ 0x32);
        chars[18] = (char) (chars[11] ^ 0x26);
        chars[9] = (char) (chars[10] ^ 0x27);
        chars[4] = (char) (chars[18] ^ 0x20);
        chars[3] = (char) (chars[14] ^ 0);
        chars[13] = (char) (chars[0] ^ 0x3c);
        chars[1] = (char) (chars[5] ^ 0x11);
        chars[6] = (char) (chars[13] ^ 0x24);
        chars[7] = (char) (chars[0] ^ 0x36);
        chars[2] = (char) (chars[11] ^ 0);
        chars[8] = (char) (chars[2] ^ 0x1a);
        chars[15] = (char) (chars[16] ^ 0x57);
        return chars;
    }

    /**
     * Returns 9 chars, seeded at slot 0. Unlike the other helpers, registerAlgorithms uses its
     * result as a value, paired with the key from sixthInlineKey. The caller's seed is (0x750661ae
     * ^ 0x47944131) + 111.
     */
    private char[] sixthInlineValue(int seed) {
        char[] chars = new char[9];
        chars[0] = (char) (0x2168 ^ seed);
        chars[7] = (char) (chars[0] ^ 0x1c);
        chars[2] = (char) (chars[0] ^ 0xe);
        chars[5] = (char) (chars[0] ^ 0x48);
        chars[4] = (char) (chars[2] ^ 6);
        chars[3] = (char) (chars[2] ^ 9);
        chars[6] = (char) (chars[3] ^ 2);
        chars[8] = (char) (chars[3] ^ 0x2a);
        chars[1] = (char) (chars[3] ^ 0xf);
        return chars;
    }

    /**
     * Returns 51 chars, seeded at slot 12; this is the longest array in the class. It is the
     * second key that registerAlgorithms pairs with the shared value. The caller's seed is
     * 313095625 + 125272126 - 16 = 438367735.
     */
    private char[] secondSharedValueKey(int seed) {
        char[] chars = new char[51];
        chars[12] = (char) (0xfffff594 ^ seed);
        chars[49] = (char) (chars[12] ^ 0x2d);
        // Slot 3 here and slot 13 (next line) are both slot 12 XOR 0x4d, so they hold the same
        // char.
        chars[3] = (char) (chars[12] ^ 0x4d);
        chars[13] = (char) (chars[12] ^ 0x4d);
        chars[0] = (char) (chars[49] ^ 0xf);
        chars[40] = (char) (chars[0] ^ 0x70);
        // Slot 40 is slot 0 XOR 0x70, and slot 4 is slot 40 XOR 0x70, so slot 4 equals slot 0.
        // Further down, slot 27 (slot 0 XOR 0x70) matches slot 40, and slot 24 copies slot 0
        // through an XOR with 0.
        chars[4] = (char) (chars[40] ^ 0x70);
        chars[37] = (char) (chars[3] ^ 0x61);
        chars[2] = (char) (chars[12] ^ 4);
        chars[47] = (char) (chars[40] ^ 0x75);
        chars[30] = (char) (chars[49] ^ 0xd);
        chars[21] = (char) (chars[4] ^ 0x76);
        chars[19] = (char) (chars[12] ^ 0x2c);
        chars[44] = (char) (chars[0] ^ 0x11);
        chars[1] = (char) (chars[3] ^ 0x42);
        chars[28] = (char) (chars[30] ^ 0xe);
        chars[46] = (char) (chars[30] ^ 7);
        chars[43] = (char) (chars[19] ^ 0x7b);
        chars[25] = (char) (chars[44] ^ 0x1c);
        chars[29] = (char) (chars[3] ^ 0x6f);
        chars[14] = (char) (chars[37] ^ 0xb);
        chars[8] = (char) (chars[14] ^ 0x37);
        chars[7] = (char) (chars[25] ^ 0x2d);
        chars[33] = (char) (chars[37] ^ 0x1b);
        chars[35] = (char) (chars[4] ^ 8);
        chars[27] = (char) (chars[0] ^ 0x70);
        chars[38] = (char) (chars[25] ^ 0x7b);
        chars[45] = (char) (chars[14] ^ 5);
        chars[24] = (char) (chars[0] ^ 0);
        chars[5] = (char) (chars[24] ^ 0x2d);
        chars[36] = (char) (chars[30] ^ 0x10);
        chars[31] = (char) (chars[0] ^ 0x16);
        chars[22] = (char) (chars[27] ^ 8);
        chars[39] = (char) (chars[14] ^ 0x7c);
        chars[50] = (char) (chars[33] ^ 0x13);
        chars[10] = (char) (chars[43] ^ 0x79);
        chars[9] = (char) (chars[24] ^ 0x6f);
        chars[32] = (char) (chars[3] ^ 0x67);
        chars[18] = (char) (chars[22] ^ 0x6a);
        chars[16] = (char) (chars[5] ^ 0x3f);
        chars[23] = (char) (chars[19] ^ 0x78);
        chars[42] = (char) (chars[8] ^ 0x5e);
        chars[15] = (char) (chars[47] ^ 1);
        chars[48] = (char) (chars[40] ^ 0x78);
        chars[20] = (char) (chars[14] ^ 0x7d);
        chars[41] = (char) (chars[46] ^ 0x72);
        chars[26] = (char) (chars[44] ^ 0x17);
        chars[34] = (char) (chars[23] ^ 0x7f);
        chars[6] = (char) (chars[16] ^ 0x3a);
        chars[11] = (char) (chars[38] ^ 0x56);
        chars[17] = (char) (chars[8] ^ 0x3a);
        return chars;
    }

    /**
     * Adds every entry this class provides to settingsStore. Four kinds are handled: class entries
     * (a helper-built key mapped to baseName plus an inline suffix), inline key/value pairs, alias
     * entries tied to CoreKeys.PRIMARY, and mode entries tied to three Constants3 OIDs. Each entry
     * is added exactly once per call, in a fixed order. Whether a repeated key replaces an earlier
     * one depends on SettingsStore2. A null settingsStore throws NullPointerException at the first
     * addEntry call.
     */
    @Override
    public void registerAlgorithms(SettingsStore2 settingsStore) {
        // Every class-valued entry below is this name followed by a suffix built in place, so they
        // all share one package and outer-class part.
        String baseName = SymmetricProvider.cipherClassName;
        char[] firstSuffixChars = new char[4];
        // Both constants share the 0xffff86.. upper bits, which cancel in the XOR. What remains is
        // a plain 16-bit char, and the later XORs with small constants stay within that range.
        firstSuffixChars[1] = (char) (0xffff86d3 ^ 0xffff8696);
        firstSuffixChars[2] = (char) (firstSuffixChars[1] ^ 6);
        firstSuffixChars[0] = (char) (firstSuffixChars[2] ^ 0x67);
        firstSuffixChars[3] = (char) (firstSuffixChars[2] ^ 1);
        // Plain + concatenation. The suffix is interned, but the joined class String is a new
        // object each call; only its content matters to the store.
        String firstClass = baseName + new String(firstSuffixChars).intern();
        // The seed expression is evaluated by the compiler as ordinary int arithmetic; the worked
        // sum is given at firstClassKey. Inside the helper only the low 16 bits of the seed affect
        // the key.
        char[] firstKeyChars = firstClassKey(737565018 - -530933124 + 17);
        settingsStore.addEntry(new String(firstKeyChars).intern(), firstClass);
        // primaryOid and aliasOid further down refer to the same CoreKeys.PRIMARY field.
        ObjectIdentifier primaryOid = CoreKeys.PRIMARY;
        char[] oidSuffixChars = new char[4];
        oidSuffixChars[1] = (char) (0x5788 ^ 0x57cb);
        oidSuffixChars[2] = (char) (oidSuffixChars[1] ^ 1);
        // Slot 2 is slot 1 XOR 1, and slot 3 is slot 2 XOR 1, so slot 3 equals slot 1.
        oidSuffixChars[3] = (char) (oidSuffixChars[2] ^ 1);
        oidSuffixChars[0] = (char) (oidSuffixChars[3] ^ 0x67);
        String oidClass = baseName + new String(oidSuffixChars).intern();
        char[] oidEntryKeyChars = new char[6];
        oidEntryKeyChars[3] = (char) (0xffff834e ^ 0xffff8326);
        oidEntryKeyChars[2] = (char) (oidEntryKeyChars[3] ^ 0x18);
        oidEntryKeyChars[1] = (char) (oidEntryKeyChars[2] ^ 0x19);
        oidEntryKeyChars[5] = (char) (oidEntryKeyChars[3] ^ 0x1a);
        oidEntryKeyChars[0] = (char) (oidEntryKeyChars[5] ^ 0x31);
        oidEntryKeyChars[4] = (char) (oidEntryKeyChars[5] ^ 0x17);
        // This is the first OID entry. The six-char key, the OID and the class string are passed
        // together, and addOidEntry decides how they combine.
        settingsStore.addOidEntry(new String(oidEntryKeyChars).intern(), primaryOid, oidClass);
        ObjectIdentifier aliasOid = CoreKeys.PRIMARY;
        char[] aliasValueChars = new char[3];
        aliasValueChars[0] = (char) (0xffffda50 ^ 0xffffda14);
        aliasValueChars[1] = (char) (aliasValueChars[0] ^ 1);
        aliasValueChars[2] = (char) (aliasValueChars[0] ^ 0x17);
        // The alias value is built once and reused in four entries: the two written by
        // addPrefixedEntries, the oidAliasKey OID entry and the prefix-plus-PRIMARY entry near the
        // end.
        String aliasValue = new String(aliasValueChars).intern();
        // Adds two entries, both keyed by a fixed prefix plus aliasOid.getId() and both mapped to
        // aliasValue.
        addPrefixedEntries(settingsStore, aliasOid, aliasValue);
        char[] secondSuffixChars = new char[8];
        secondSuffixChars[7] = (char) (0xffffc07b ^ 0xffffc04a);
        secondSuffixChars[5] = (char) (secondSuffixChars[7] ^ 3);
        secondSuffixChars[2] = (char) (secondSuffixChars[5] ^ 0x74);
        secondSuffixChars[3] = (char) (secondSuffixChars[2] ^ 5);
        secondSuffixChars[0] = (char) (secondSuffixChars[5] ^ 0x16);
        secondSuffixChars[1] = (char) (secondSuffixChars[2] ^ 0x14);
        secondSuffixChars[6] = (char) (secondSuffixChars[2] ^ 0x77);
        secondSuffixChars[4] = (char) (secondSuffixChars[7] ^ 2);
        String secondClass = baseName + new String(secondSuffixChars).intern();
        // The seed is 1439886663 - 910890243 + 118 = 528996538, computed left to right.
        char[] secondKeyChars = secondClassKey(1439886663 - 910890243 + 118);
        settingsStore.addEntry(new String(secondKeyChars).intern(), secondClass);
        char[] thirdSuffixChars = new char[13];
        thirdSuffixChars[5] = (char) (0xffffd5d4 ^ 0xffffd5b1);
        thirdSuffixChars[1] = (char) (thirdSuffixChars[5] ^ 0x2e);
        thirdSuffixChars[0] = (char) (thirdSuffixChars[1] ^ 0x6f);
        thirdSuffixChars[11] = (char) (thirdSuffixChars[1] ^ 0x24);
        thirdSuffixChars[9] = (char) (thirdSuffixChars[5] ^ 4);
        // XOR with 0 makes suffix slot 2 a copy of slot 5.
        thirdSuffixChars[2] = (char) (thirdSuffixChars[5] ^ 0);
        thirdSuffixChars[10] = (char) (thirdSuffixChars[9] ^ 0x15);
        thirdSuffixChars[6] = (char) (thirdSuffixChars[9] ^ 0xf);
        thirdSuffixChars[12] = (char) (thirdSuffixChars[1] ^ 0x39);
        thirdSuffixChars[4] = (char) (thirdSuffixChars[5] ^ 0x22);
        thirdSuffixChars[8] = (char) (thirdSuffixChars[0] ^ 0x56);
        thirdSuffixChars[3] = (char) (thirdSuffixChars[9] ^ 0x18);
        thirdSuffixChars[7] = (char) (thirdSuffixChars[1] ^ 0x2e);
        String thirdClass = baseName + new String(thirdSuffixChars).intern();
        // Binary minus runs before ^, so the seed is (-13 - 1259869409) ^ 0x8e570de8. The
        // difference, -1259869422, is still inside the int range.
        char[] thirdKeyChars = thirdClassKey(-13 - 1259869409 ^ 0x8e570de8);
        settingsStore.addEntry(new String(thirdKeyChars).intern(), thirdClass);
        char[] fourthSuffixChars = new char[11];
        fourthSuffixChars[7] = (char) (0x3a0b ^ 0x3a7f);
        fourthSuffixChars[5] = (char) (fourthSuffixChars[7] ^ 0x15);
        fourthSuffixChars[8] = (char) (fourthSuffixChars[5] ^ 0xe);
        fourthSuffixChars[6] = (char) (fourthSuffixChars[8] ^ 0xc);
        fourthSuffixChars[1] = (char) (fourthSuffixChars[8] ^ 0x24);
        fourthSuffixChars[2] = (char) (fourthSuffixChars[8] ^ 0xa);
        fourthSuffixChars[4] = (char) (fourthSuffixChars[6] ^ 0x25);
        fourthSuffixChars[3] = (char) (fourthSuffixChars[6] ^ 0x1a);
        fourthSuffixChars[9] = (char) (fourthSuffixChars[3] ^ 0xb);
        fourthSuffixChars[10] = (char) (fourthSuffixChars[6] ^ 0x1a);
        fourthSuffixChars[0] = (char) (fourthSuffixChars[3] ^ 0x5d);
        String fourthClass = baseName + new String(fourthSuffixChars).intern();
        // The trailing + 0 leaves the XOR result unchanged.
        char[] fourthKeyChars = fourthClassKey((0x25489ba7 ^ 0x65333a27) + 0);
        settingsStore.addEntry(new String(fourthKeyChars).intern(), fourthClass);
        char[] fifthSuffixChars = new char[5];
        fifthSuffixChars[0] = (char) (0x5809 ^ 0x582d);
        fifthSuffixChars[3] = (char) (fifthSuffixChars[0] ^ 0x65);
        fifthSuffixChars[1] = (char) (fifthSuffixChars[0] ^ 0x67);
        fifthSuffixChars[2] = (char) (fifthSuffixChars[0] ^ 0x69);
        // Suffix slot 4 copies slot 1 through an XOR with 0.
        fifthSuffixChars[4] = (char) (fifthSuffixChars[1] ^ 0);
        String fifthClass = baseName + new String(fifthSuffixChars).intern();
        // Subtracting -3910202 adds it: 87232187 + 3910202 - 128 = 91142261.
        char[] fifthKeyChars = fifthClassKey(87232187 - -3910202 - 128);
        settingsStore.addEntry(new String(fifthKeyChars).intern(), fifthClass);
        char[] sixthSuffixChars = new char[7];
        sixthSuffixChars[1] = (char) (0x3811 ^ 0x3852);
        // XOR with 0 copies slot 1 into slot 6, and line by line slot 3 also copies slot 1, so
        // three suffix positions share one char.
        sixthSuffixChars[6] = (char) (sixthSuffixChars[1] ^ 0);
        sixthSuffixChars[0] = (char) (sixthSuffixChars[6] ^ 0x67);
        sixthSuffixChars[5] = (char) (sixthSuffixChars[1] ^ 2);
        sixthSuffixChars[4] = (char) (sixthSuffixChars[5] ^ 0xc);
        sixthSuffixChars[2] = (char) (sixthSuffixChars[5] ^ 3);
        sixthSuffixChars[3] = (char) (sixthSuffixChars[1] ^ 0);
        String sixthClass = baseName + new String(sixthSuffixChars).intern();
        char[] sixthKeyChars = sixthClassKey(1327536559 + 158820 - 94);
        settingsStore.addEntry(new String(sixthKeyChars).intern(), sixthClass);
        // The key comes from a seeded helper, but its value is assembled inline just below from a
        // constant pair. The seed works out to 657016670.
        char[] firstInlineKeyChars = firstInlineKey(311062188 - -345954492 - 10);
        String firstInlineKeyString = new String(firstInlineKeyChars).intern();
        char[] firstInlineValueChars = new char[6];
        firstInlineValueChars[2] = (char) (0xffffd32f ^ 0xffffd37c);
        firstInlineValueChars[4] = (char) (firstInlineValueChars[2] ^ 0x12);
        firstInlineValueChars[3] = (char) (firstInlineValueChars[2] ^ 0x1e);
        firstInlineValueChars[0] = (char) (firstInlineValueChars[3] ^ 9);
        firstInlineValueChars[5] = (char) (firstInlineValueChars[4] ^ 2);
        firstInlineValueChars[1] = (char) (firstInlineValueChars[0] ^ 1);
        // The key was interned a step earlier, and the value is interned here before both are
        // stored.
        settingsStore.addEntry(firstInlineKeyString, new String(firstInlineValueChars).intern());
        char[] plainKeySuffixChars = new char[8];
        plainKeySuffixChars[0] = (char) (0xffffbe3c ^ 0xffffbe18);
        plainKeySuffixChars[3] = (char) (plainKeySuffixChars[0] ^ 0x77);
        plainKeySuffixChars[4] = (char) (plainKeySuffixChars[3] ^ 0x10);
        plainKeySuffixChars[6] = (char) (plainKeySuffixChars[3] ^ 0x11);
        plainKeySuffixChars[7] = (char) (plainKeySuffixChars[0] ^ 0x1c);
        plainKeySuffixChars[2] = (char) (plainKeySuffixChars[3] ^ 0x16);
        plainKeySuffixChars[5] = (char) (plainKeySuffixChars[7] ^ 0x7e);
        plainKeySuffixChars[1] = (char) (plainKeySuffixChars[0] ^ 0x60);
        // The class value for this entry follows the usual pattern. Its key, however, is built
        // inline from constants rather than by a seeded helper.
        String plainKeyClass = baseName + new String(plainKeySuffixChars).intern();
        char[] plainKeyChars = new char[15];
        plainKeyChars[1] = (char) (0xffffbf36 ^ 0xffffbf57);
        plainKeyChars[6] = (char) (plainKeyChars[1] ^ 0x32);
        plainKeyChars[0] = (char) (plainKeyChars[6] ^ 0x1e);
        plainKeyChars[11] = (char) (plainKeyChars[0] ^ 0xe);
        // XOR with 0: key slot 7 copies slot 0, and slot 4 and slot 5 are then derived from slot
        // 7.
        plainKeyChars[7] = (char) (plainKeyChars[0] ^ 0);
        plainKeyChars[14] = (char) (plainKeyChars[1] ^ 0x59);
        plainKeyChars[2] = (char) (plainKeyChars[0] ^ 0x2e);
        plainKeyChars[13] = (char) (plainKeyChars[6] ^ 0x11);
        plainKeyChars[10] = (char) (plainKeyChars[14] ^ 0x17);
        plainKeyChars[4] = (char) (plainKeyChars[7] ^ 9);
        plainKeyChars[3] = (char) (plainKeyChars[2] ^ 0x4d);
        plainKeyChars[12] = (char) (plainKeyChars[10] ^ 0x69);
        plainKeyChars[8] = (char) (plainKeyChars[10] ^ 0x6e);
        plainKeyChars[5] = (char) (plainKeyChars[7] ^ 8);
        plainKeyChars[9] = (char) (plainKeyChars[1] ^ 0x22);
        // The inline key is interned and stored with plainKeyClass.
        settingsStore.addEntry(new String(plainKeyChars).intern(), plainKeyClass);
        // Both the key and the value of this entry are built inline from constant pairs, with no
        // helper call.
        char[] literalKeyChars = new char[22];
        literalKeyChars[6] = (char) (0x217b ^ 0x2112);
        literalKeyChars[18] = (char) (literalKeyChars[6] ^ 0x2a);
        literalKeyChars[14] = (char) (literalKeyChars[6] ^ 0x2d);
        literalKeyChars[10] = (char) (literalKeyChars[14] ^ 9);
        literalKeyChars[19] = (char) (literalKeyChars[6] ^ 0x2f);
        literalKeyChars[11] = (char) (literalKeyChars[19] ^ 0x27);
        literalKeyChars[12] = (char) (literalKeyChars[14] ^ 0x27);
        literalKeyChars[21] = (char) (literalKeyChars[14] ^ 0x7c);
        literalKeyChars[20] = (char) (literalKeyChars[11] ^ 0x23);
        literalKeyChars[8] = (char) (literalKeyChars[19] ^ 0x35);
        literalKeyChars[7] = (char) (literalKeyChars[20] ^ 0x23);
        literalKeyChars[5] = (char) (literalKeyChars[12] ^ 0xf);
        literalKeyChars[0] = (char) (literalKeyChars[18] ^ 2);
        literalKeyChars[4] = (char) (literalKeyChars[11] ^ 0x20);
        literalKeyChars[16] = (char) (literalKeyChars[21] ^ 0x6b);
        literalKeyChars[13] = (char) (literalKeyChars[11] ^ 0x4f);
        literalKeyChars[2] = (char) (literalKeyChars[16] ^ 0x34);
        literalKeyChars[17] = (char) (literalKeyChars[11] ^ 0x4e);
        literalKeyChars[1] = (char) (literalKeyChars[11] ^ 0xd);
        literalKeyChars[3] = (char) (literalKeyChars[7] ^ 0x4f);
        literalKeyChars[15] = (char) (literalKeyChars[18] ^ 6);
        literalKeyChars[9] = (char) (literalKeyChars[21] ^ 0x16);
        String literalKey = new String(literalKeyChars).intern();
        char[] literalValueChars = new char[11];
        literalValueChars[4] = (char) (0xffffe191 ^ 0xffffe1d0);
        literalValueChars[6] = (char) (literalValueChars[4] ^ 0x6e);
        literalValueChars[9] = (char) (literalValueChars[6] ^ 0x6d);
        literalValueChars[10] = (char) (literalValueChars[9] ^ 0x7a);
        literalValueChars[5] = (char) (literalValueChars[6] ^ 0x6c);
        literalValueChars[0] = (char) (literalValueChars[10] ^ 0x7c);
        literalValueChars[8] = (char) (literalValueChars[9] ^ 4);
        literalValueChars[3] = (char) (literalValueChars[5] ^ 0xe);
        literalValueChars[7] = (char) (literalValueChars[8] ^ 5);
        literalValueChars[1] = (char) (literalValueChars[3] ^ 8);
        literalValueChars[2] = (char) (literalValueChars[5] ^ 0x10);
        // The value is interned as it is passed, and the key was interned above.
        settingsStore.addEntry(literalKey, new String(literalValueChars).intern());
        char[] seventhSuffixChars = new char[6];
        seventhSuffixChars[0] = (char) (0xfe5 ^ 0xfc1);
        seventhSuffixChars[4] = (char) (seventhSuffixChars[0] ^ 0x12);
        seventhSuffixChars[1] = (char) (seventhSuffixChars[4] ^ 0x72);
        seventhSuffixChars[3] = (char) (seventhSuffixChars[4] ^ 0x65);
        seventhSuffixChars[2] = (char) (seventhSuffixChars[4] ^ 0x73);
        seventhSuffixChars[5] = (char) (seventhSuffixChars[3] ^ 0x67);
        String seventhClass = baseName + new String(seventhSuffixChars).intern();
        // The seed is 1452247115 - 468723463 - 83 = 983523569.
        char[] seventhKeyChars = seventhClassKey(1452247115 - 468723463 - 83);
        settingsStore.addEntry(new String(seventhKeyChars).intern(), seventhClass);
        // The parentheses force the XOR first. Without them, + would bind the 92 to the second
        // constant before the XOR.
        char[] secondInlineKeyChars = secondInlineKey((0x41a4ce85 ^ 0x123021ad) + 92);
        String secondInlineKeyString = new String(secondInlineKeyChars).intern();
        char[] secondInlineValueChars = new char[8];
        secondInlineValueChars[0] = (char) (0xb9e ^ 0xbda);
        secondInlineValueChars[4] = (char) (secondInlineValueChars[0] ^ 5);
        secondInlineValueChars[7] = (char) (secondInlineValueChars[0] ^ 0x70);
        secondInlineValueChars[2] = (char) (secondInlineValueChars[0] ^ 0x17);
        secondInlineValueChars[6] = (char) (secondInlineValueChars[2] ^ 0x65);
        secondInlineValueChars[1] = (char) (secondInlineValueChars[7] ^ 0x71);
        secondInlineValueChars[3] = (char) (secondInlineValueChars[4] ^ 0xc);
        secondInlineValueChars[5] = (char) (secondInlineValueChars[0] ^ 7);
        // The second inline pair is stored: the key comes from a helper, the value is built
        // inline.
        settingsStore.addEntry(secondInlineKeyString, new String(secondInlineValueChars).intern());
        char[] eighthSuffixChars = new char[16];
        eighthSuffixChars[3] = (char) (0xffff9fb0 ^ 0xffff9fe3);
        eighthSuffixChars[0] = (char) (eighthSuffixChars[3] ^ 0x77);
        eighthSuffixChars[4] = (char) (eighthSuffixChars[3] ^ 0x65);
        eighthSuffixChars[11] = (char) (eighthSuffixChars[0] ^ 0x1c);
        eighthSuffixChars[2] = (char) (eighthSuffixChars[3] ^ 0x16);
        eighthSuffixChars[5] = (char) (eighthSuffixChars[2] ^ 0x71);
        eighthSuffixChars[7] = (char) (eighthSuffixChars[4] ^ 0x5f);
        eighthSuffixChars[12] = (char) (eighthSuffixChars[2] ^ 0x74);
        eighthSuffixChars[1] = (char) (eighthSuffixChars[0] ^ 0x60);
        eighthSuffixChars[8] = (char) (eighthSuffixChars[7] ^ 0x1d);
        eighthSuffixChars[15] = (char) (eighthSuffixChars[0] ^ 0x10);
        eighthSuffixChars[13] = (char) (eighthSuffixChars[15] ^ 2);
        eighthSuffixChars[6] = (char) (eighthSuffixChars[8] ^ 3);
        eighthSuffixChars[10] = (char) (eighthSuffixChars[0] ^ 0x13);
        eighthSuffixChars[14] = (char) (eighthSuffixChars[0] ^ 0x40);
        eighthSuffixChars[9] = (char) (eighthSuffixChars[6] ^ 0x1f);
        String eighthClass = baseName + new String(eighthSuffixChars).intern();
        // Binary minus runs before ^, so the seed is (-88 - 867700134) ^ 0xaed80be5.
        char[] eighthKeyChars = eighthClassKey(-88 - 867700134 ^ 0xaed80be5);
        settingsStore.addEntry(new String(eighthKeyChars).intern(), eighthClass);
        char[] firstSharedKeyChars = firstSharedValueKey(1928377569 - 141545823 - 12);
        // This key is the first of three stored with the same sharedValue.
        String firstSharedKeyString = new String(firstSharedKeyChars).intern();
        char[] sharedValueChars = new char[28];
        sharedValueChars[2] = (char) (0x5256 ^ 0x5205);
        sharedValueChars[19] = (char) (sharedValueChars[2] ^ 0x7e);
        sharedValueChars[16] = (char) (sharedValueChars[2] ^ 0x6b);
        sharedValueChars[22] = (char) (sharedValueChars[19] ^ 0x6c);
        sharedValueChars[6] = (char) (sharedValueChars[2] ^ 0x65);
        sharedValueChars[27] = (char) (sharedValueChars[19] ^ 0x6a);
        sharedValueChars[17] = (char) (sharedValueChars[2] ^ 0x62);
        sharedValueChars[13] = (char) (sharedValueChars[16] ^ 0x6b);
        sharedValueChars[3] = (char) (sharedValueChars[27] ^ 0xa);
        sharedValueChars[8] = (char) (sharedValueChars[19] ^ 0x7a);
        sharedValueChars[10] = (char) (sharedValueChars[6] ^ 0x62);
        sharedValueChars[14] = (char) (sharedValueChars[6] ^ 0x79);
        sharedValueChars[11] = (char) (sharedValueChars[3] ^ 5);
        sharedValueChars[20] = (char) (sharedValueChars[2] ^ 0x67);
        sharedValueChars[1] = (char) (sharedValueChars[11] ^ 0xd);
        sharedValueChars[23] = (char) (sharedValueChars[20] ^ 0x70);
        sharedValueChars[12] = (char) (sharedValueChars[20] ^ 0x7d);
        sharedValueChars[25] = (char) (sharedValueChars[27] ^ 0xe);
        sharedValueChars[15] = (char) (sharedValueChars[3] ^ 0x7a);
        sharedValueChars[7] = (char) (sharedValueChars[23] ^ 0x70);
        sharedValueChars[0] = (char) (sharedValueChars[27] ^ 3);
        sharedValueChars[9] = (char) (sharedValueChars[17] ^ 0x78);
        sharedValueChars[18] = (char) (sharedValueChars[27] ^ 0x71);
        sharedValueChars[4] = (char) (sharedValueChars[17] ^ 0x70);
        sharedValueChars[21] = (char) (sharedValueChars[14] ^ 0x1f);
        sharedValueChars[5] = (char) (sharedValueChars[10] ^ 0x17);
        sharedValueChars[24] = (char) (sharedValueChars[27] ^ 3);
        sharedValueChars[26] = (char) (sharedValueChars[0] ^ 0xa);
        String sharedValue = new String(sharedValueChars).intern();
        // The shared value is stored here and reused unchanged for the next two keys.
        settingsStore.addEntry(firstSharedKeyString, sharedValue);
        char[] secondSharedKeyChars = secondSharedValueKey(313095625 + 125272126 - 16);
        // The second key for sharedValue; its seed is 313095625 + 125272126 - 16 = 438367735.
        settingsStore.addEntry(new String(secondSharedKeyChars).intern(), sharedValue);
        char[] thirdSharedKeyChars = thirdSharedValueKey(-11 - 980811124 ^ 0x8192686c);
        // The third key for sharedValue, which completes the group of three.
        settingsStore.addEntry(new String(thirdSharedKeyChars).intern(), sharedValue);
        char[] sharedSuffixChars = new char[12];
        sharedSuffixChars[5] = (char) (0x4878 ^ 0x484f);
        sharedSuffixChars[4] = (char) (sharedSuffixChars[5] ^ 0xe);
        sharedSuffixChars[0] = (char) (sharedSuffixChars[5] ^ 0x13);
        sharedSuffixChars[11] = (char) (sharedSuffixChars[5] ^ 4);
        sharedSuffixChars[6] = (char) (sharedSuffixChars[11] ^ 0xa);
        sharedSuffixChars[2] = (char) (sharedSuffixChars[4] ^ 0x7c);
        sharedSuffixChars[1] = (char) (sharedSuffixChars[4] ^ 0x7d);
        sharedSuffixChars[10] = (char) (sharedSuffixChars[2] ^ 0x22);
        sharedSuffixChars[9] = (char) (sharedSuffixChars[6] ^ 0x55);
        sharedSuffixChars[8] = (char) (sharedSuffixChars[10] ^ 0x26);
        sharedSuffixChars[7] = (char) (sharedSuffixChars[8] ^ 0x76);
        sharedSuffixChars[3] = (char) (sharedSuffixChars[11] ^ 0x60);
        // The suffix is interned once and shared by the ninth and tenth class entries, so both
        // values have identical content.
        String sharedSuffix = new String(sharedSuffixChars).intern();
        String ninthClass = baseName + sharedSuffix;
        // The XOR is evaluated first, then 70 is subtracted.
        char[] ninthKeyChars = ninthClassKey((0x2774edf9 ^ 0x46434682) - 70);
        settingsStore.addEntry(new String(ninthKeyChars).intern(), ninthClass);
        char[] thirdInlineKeyChars = thirdInlineKey(1536642064 - 225544201 - 89);
        String thirdInlineKeyString = new String(thirdInlineKeyChars).intern();
        char[] thirdInlineValueChars = new char[14];
        thirdInlineValueChars[13] = (char) (0x2b92 ^ 0x2ba5);
        thirdInlineValueChars[8] = (char) (thirdInlineValueChars[13] ^ 0x64);
        thirdInlineValueChars[6] = (char) (thirdInlineValueChars[8] ^ 0x1b);
        thirdInlineValueChars[10] = (char) (thirdInlineValueChars[6] ^ 0x71);
        thirdInlineValueChars[5] = (char) (thirdInlineValueChars[6] ^ 0x1c);
        thirdInlineValueChars[12] = (char) (thirdInlineValueChars[6] ^ 0x71);
        thirdInlineValueChars[0] = (char) (thirdInlineValueChars[8] ^ 0x17);
        thirdInlineValueChars[9] = (char) (thirdInlineValueChars[13] ^ 0x78);
        thirdInlineValueChars[7] = (char) (thirdInlineValueChars[0] ^ 0xd);
        thirdInlineValueChars[3] = (char) (thirdInlineValueChars[9] ^ 0x18);
        thirdInlineValueChars[1] = (char) (thirdInlineValueChars[5] ^ 0x11);
        thirdInlineValueChars[11] = (char) (thirdInlineValueChars[7] ^ 0x7e);
        thirdInlineValueChars[2] = (char) (thirdInlineValueChars[0] ^ 0x17);
        thirdInlineValueChars[4] = (char) (thirdInlineValueChars[10] ^ 0x70);
        // The third inline pair is stored under the key built at the start of this block.
        settingsStore.addEntry(thirdInlineKeyString, new String(thirdInlineValueChars).intern());
        // This builds a second String with the same content as ninthClass. The two entries differ
        // only in their keys.
        String tenthClass = baseName + sharedSuffix;
        // Subtracting -631007242 adds it: 456790580 + 631007242 - 102 = 1087797720.
        char[] tenthKeyChars = tenthClassKey(456790580 - -631007242 - 102);
        settingsStore.addEntry(new String(tenthKeyChars).intern(), tenthClass);
        // The subtraction 27 - 377605239 runs before the XOR with 0x97ec8979.
        char[] fourthInlineKeyChars = fourthInlineKey(27 - 377605239 ^ 0x97ec8979);
        String fourthInlineKeyString = new String(fourthInlineKeyChars).intern();
        char[] fourthInlineValueChars = new char[14];
        fourthInlineValueChars[13] = (char) (0xfffff8a5 ^ 0xfffff8e6);
        fourthInlineValueChars[2] = (char) (fourthInlineValueChars[13] ^ 0xc);
        fourthInlineValueChars[3] = (char) (fourthInlineValueChars[13] ^ 0x7a);
        fourthInlineValueChars[8] = (char) (fourthInlineValueChars[13] ^ 0xf);
        fourthInlineValueChars[11] = (char) (fourthInlineValueChars[2] ^ 2);
        fourthInlineValueChars[5] = (char) (fourthInlineValueChars[2] ^ 0x76);
        fourthInlineValueChars[0] = (char) (fourthInlineValueChars[5] ^ 0x70);
        fourthInlineValueChars[10] = (char) (fourthInlineValueChars[13] ^ 0x70);
        fourthInlineValueChars[7] = (char) (fourthInlineValueChars[11] ^ 0xc);
        fourthInlineValueChars[12] = (char) (fourthInlineValueChars[5] ^ 0x78);
        fourthInlineValueChars[4] = (char) (fourthInlineValueChars[11] ^ 0x7a);
        fourthInlineValueChars[6] = (char) (fourthInlineValueChars[10] ^ 4);
        fourthInlineValueChars[9] = (char) (fourthInlineValueChars[10] ^ 0x74);
        fourthInlineValueChars[1] = (char) (fourthInlineValueChars[13] ^ 0x10);
        // The fourth inline pair is stored.
        settingsStore.addEntry(fourthInlineKeyString, new String(fourthInlineValueChars).intern());
        char[] eleventhSuffixChars = new char[22];
        eleventhSuffixChars[17] = (char) (0x1a94 ^ 0x1aac);
        eleventhSuffixChars[16] = (char) (eleventhSuffixChars[17] ^ 0xf);
        eleventhSuffixChars[12] = (char) (eleventhSuffixChars[17] ^ 0x4f);
        eleventhSuffixChars[8] = (char) (eleventhSuffixChars[12] ^ 0x36);
        eleventhSuffixChars[5] = (char) (eleventhSuffixChars[8] ^ 0x76);
        eleventhSuffixChars[10] = (char) (eleventhSuffixChars[8] ^ 0x26);
        eleventhSuffixChars[1] = (char) (eleventhSuffixChars[17] ^ 0x7c);
        eleventhSuffixChars[11] = (char) (eleventhSuffixChars[10] ^ 0x54);
        eleventhSuffixChars[14] = (char) (eleventhSuffixChars[5] ^ 0x43);
        eleventhSuffixChars[2] = (char) (eleventhSuffixChars[5] ^ 0x72);
        eleventhSuffixChars[7] = (char) (eleventhSuffixChars[10] ^ 0x50);
        eleventhSuffixChars[0] = (char) (eleventhSuffixChars[2] ^ 0x61);
        eleventhSuffixChars[18] = (char) (eleventhSuffixChars[17] ^ 9);
        eleventhSuffixChars[3] = (char) (eleventhSuffixChars[14] ^ 0x27);
        eleventhSuffixChars[6] = (char) (eleventhSuffixChars[7] ^ 0xe);
        eleventhSuffixChars[4] = (char) (eleventhSuffixChars[5] ^ 0xe);
        eleventhSuffixChars[15] = (char) (eleventhSuffixChars[10] ^ 0xf);
        eleventhSuffixChars[19] = (char) (eleventhSuffixChars[0] ^ 0x12);
        eleventhSuffixChars[20] = (char) (eleventhSuffixChars[14] ^ 0x10);
        eleventhSuffixChars[9] = (char) (eleventhSuffixChars[3] ^ 0x3f);
        eleventhSuffixChars[21] = (char) (eleventhSuffixChars[14] ^ 0x40);
        eleventhSuffixChars[13] = (char) (eleventhSuffixChars[4] ^ 0x50);
        String eleventhClass = baseName + new String(eleventhSuffixChars).intern();
        // The parentheses make the XOR happen first, then 95 is added.
        char[] eleventhKeyChars = eleventhClassKey((0x426f9838 ^ 0x56a05677) + 95);
        settingsStore.addEntry(new String(eleventhKeyChars).intern(), eleventhClass);
        // The subtraction runs before the XOR with 0x918bf50c.
        char[] fifthInlineKeyChars = fifthInlineKey(33 - 745874262 ^ 0x918bf50c);
        String fifthInlineKeyString = new String(fifthInlineKeyChars).intern();
        char[] fifthInlineValueChars = new char[31];
        fifthInlineValueChars[20] = (char) (0xffffd576 ^ 0xffffd547);
        fifthInlineValueChars[6] = (char) (fifthInlineValueChars[20] ^ 6);
        fifthInlineValueChars[15] = (char) (fifthInlineValueChars[20] ^ 0x78);
        fifthInlineValueChars[3] = (char) (fifthInlineValueChars[20] ^ 8);
        fifthInlineValueChars[11] = (char) (fifthInlineValueChars[20] ^ 0x66);
        fifthInlineValueChars[21] = (char) (fifthInlineValueChars[6] ^ 1);
        fifthInlineValueChars[19] = (char) (fifthInlineValueChars[3] ^ 1);
        fifthInlineValueChars[16] = (char) (fifthInlineValueChars[19] ^ 0x6b);
        fifthInlineValueChars[28] = (char) (fifthInlineValueChars[11] ^ 0x1e);
        fifthInlineValueChars[24] = (char) (fifthInlineValueChars[15] ^ 0x19);
        fifthInlineValueChars[12] = (char) (fifthInlineValueChars[20] ^ 0x78);
        fifthInlineValueChars[13] = (char) (fifthInlineValueChars[6] ^ 0x63);
        fifthInlineValueChars[25] = (char) (fifthInlineValueChars[19] ^ 0x79);
        fifthInlineValueChars[10] = (char) (fifthInlineValueChars[6] ^ 4);
        fifthInlineValueChars[0] = (char) (fifthInlineValueChars[6] ^ 0x7e);
        fifthInlineValueChars[26] = (char) (fifthInlineValueChars[20] ^ 0x75);
        fifthInlineValueChars[8] = (char) (fifthInlineValueChars[24] ^ 0x1c);
        fifthInlineValueChars[5] = (char) (fifthInlineValueChars[19] ^ 1);
        fifthInlineValueChars[4] = (char) (fifthInlineValueChars[28] ^ 0x7e);
        fifthInlineValueChars[29] = (char) (fifthInlineValueChars[26] ^ 0xa);
        fifthInlineValueChars[2] = (char) (fifthInlineValueChars[19] ^ 0x77);
        fifthInlineValueChars[1] = (char) (fifthInlineValueChars[19] ^ 0x6b);
        fifthInlineValueChars[9] = (char) (fifthInlineValueChars[15] ^ 0xe);
        fifthInlineValueChars[14] = (char) (fifthInlineValueChars[29] ^ 6);
        fifthInlineValueChars[7] = (char) (fifthInlineValueChars[19] ^ 0x79);
        fifthInlineValueChars[30] = (char) (fifthInlineValueChars[20] ^ 0x76);
        fifthInlineValueChars[23] = (char) (fifthInlineValueChars[8] ^ 0x78);
        fifthInlineValueChars[18] = (char) (fifthInlineValueChars[16] ^ 0x64);
        fifthInlineValueChars[17] = (char) (fifthInlineValueChars[5] ^ 0x76);
        fifthInlineValueChars[27] = (char) (fifthInlineValueChars[24] ^ 0x14);
        fifthInlineValueChars[22] = (char) (fifthInlineValueChars[13] ^ 0x79);
        // The fifth inline pair is stored. Its 31-char value is the longest value built inline in
        // this method.
        settingsStore.addEntry(fifthInlineKeyString, new String(fifthInlineValueChars).intern());
        char[] sixthInlineKeyChars = sixthInlineKey(1099711061 - 410870339 + 12);
        String sixthInlineKeyString = new String(sixthInlineKeyChars).intern();
        // This is the only entry whose value also comes from a seeded helper; both key and value
        // are derived from seeds.
        char[] sixthInlineValueChars = sixthInlineValue((0x750661ae ^ 0x47944131) + 111);
        settingsStore.addEntry(sixthInlineKeyString, new String(sixthInlineValueChars).intern());
        char[] oidAliasKeyChars = oidAliasKey(-17 - 1711074445 ^ 0x8ff9ea78);
        // The alias value is bound to CoreKeys.PRIMARY again, this time through an OID entry
        // rather than a plain key.
        settingsStore.addOidEntry(new String(oidAliasKeyChars).intern(), CoreKeys.PRIMARY, aliasValue);
        char[] twelfthSuffixChars = new char[12];
        twelfthSuffixChars[11] = (char) (0x7037 ^ 0x7059);
        twelfthSuffixChars[4] = (char) (twelfthSuffixChars[11] ^ 0x3e);
        twelfthSuffixChars[2] = (char) (twelfthSuffixChars[11] ^ 2);
        twelfthSuffixChars[5] = (char) (twelfthSuffixChars[11] ^ 0xf);
        twelfthSuffixChars[6] = (char) (twelfthSuffixChars[4] ^ 0x22);
        twelfthSuffixChars[7] = (char) (twelfthSuffixChars[5] ^ 0);
        twelfthSuffixChars[10] = (char) (twelfthSuffixChars[11] ^ 0xb);
        twelfthSuffixChars[3] = (char) (twelfthSuffixChars[5] ^ 6);
        twelfthSuffixChars[1] = (char) (twelfthSuffixChars[5] ^ 0x20);
        twelfthSuffixChars[0] = (char) (twelfthSuffixChars[11] ^ 0x4a);
        twelfthSuffixChars[8] = (char) (twelfthSuffixChars[4] ^ 0x3d);
        twelfthSuffixChars[9] = (char) (twelfthSuffixChars[2] ^ 0x2b);
        String twelfthClass = baseName + new String(twelfthSuffixChars).intern();
        // The seed is 1411812295 + 226636885 + 11 = 1638449191, which stays below
        // Integer.MAX_VALUE.
        char[] twelfthKeyChars = twelfthClassKey(1411812295 + 226636885 + 11);
        settingsStore.addEntry(new String(twelfthKeyChars).intern(), twelfthClass);
        char[] oidAliasPrefixChars = new char[38];
        oidAliasPrefixChars[31] = (char) (0x7f15 ^ 0x7f70);
        oidAliasPrefixChars[20] = (char) (oidAliasPrefixChars[31] ^ 4);
        oidAliasPrefixChars[16] = (char) (oidAliasPrefixChars[20] ^ 0x15);
        oidAliasPrefixChars[21] = (char) (oidAliasPrefixChars[16] ^ 6);
        oidAliasPrefixChars[26] = (char) (oidAliasPrefixChars[20] ^ 4);
        oidAliasPrefixChars[32] = (char) (oidAliasPrefixChars[16] ^ 6);
        oidAliasPrefixChars[27] = (char) (oidAliasPrefixChars[31] ^ 0x17);
        oidAliasPrefixChars[30] = (char) (oidAliasPrefixChars[20] ^ 0xf);
        oidAliasPrefixChars[25] = (char) (oidAliasPrefixChars[16] ^ 0);
        oidAliasPrefixChars[22] = (char) (oidAliasPrefixChars[20] ^ 0);
        oidAliasPrefixChars[2] = (char) (oidAliasPrefixChars[16] ^ 0x13);
        oidAliasPrefixChars[35] = (char) (oidAliasPrefixChars[26] ^ 0xa);
        oidAliasPrefixChars[1] = (char) (oidAliasPrefixChars[22] ^ 0xd);
        oidAliasPrefixChars[5] = (char) (oidAliasPrefixChars[26] ^ 9);
        oidAliasPrefixChars[14] = (char) (oidAliasPrefixChars[30] ^ 0x1c);
        oidAliasPrefixChars[34] = (char) (oidAliasPrefixChars[35] ^ 0x1b);
        oidAliasPrefixChars[3] = (char) (oidAliasPrefixChars[27] ^ 0x5c);
        oidAliasPrefixChars[8] = (char) (oidAliasPrefixChars[21] ^ 1);
        oidAliasPrefixChars[33] = (char) (oidAliasPrefixChars[34] ^ 0x15);
        oidAliasPrefixChars[36] = (char) (oidAliasPrefixChars[21] ^ 0);
        oidAliasPrefixChars[17] = (char) (oidAliasPrefixChars[16] ^ 0x1c);
        oidAliasPrefixChars[4] = (char) (oidAliasPrefixChars[30] ^ 0x2f);
        oidAliasPrefixChars[7] = (char) (oidAliasPrefixChars[1] ^ 0xd);
        oidAliasPrefixChars[11] = (char) (oidAliasPrefixChars[7] ^ 0xd);
        oidAliasPrefixChars[28] = (char) (oidAliasPrefixChars[4] ^ 6);
        oidAliasPrefixChars[6] = (char) (oidAliasPrefixChars[7] ^ 8);
        oidAliasPrefixChars[10] = (char) (oidAliasPrefixChars[2] ^ 0x26);
        oidAliasPrefixChars[13] = (char) (oidAliasPrefixChars[35] ^ 0);
        oidAliasPrefixChars[18] = (char) (oidAliasPrefixChars[11] ^ 1);
        oidAliasPrefixChars[37] = (char) (oidAliasPrefixChars[36] ^ 0x5c);
        oidAliasPrefixChars[19] = (char) (oidAliasPrefixChars[26] ^ 0x35);
        oidAliasPrefixChars[9] = (char) (oidAliasPrefixChars[27] ^ 0x5c);
        oidAliasPrefixChars[23] = (char) (oidAliasPrefixChars[34] ^ 0x19);
        oidAliasPrefixChars[15] = (char) (oidAliasPrefixChars[23] ^ 4);
        oidAliasPrefixChars[12] = (char) (oidAliasPrefixChars[36] ^ 0x15);
        oidAliasPrefixChars[0] = (char) (oidAliasPrefixChars[21] ^ 0x33);
        oidAliasPrefixChars[29] = (char) (oidAliasPrefixChars[2] ^ 2);
        oidAliasPrefixChars[24] = (char) (oidAliasPrefixChars[20] ^ 4);
        String oidAliasPrefix = new String(oidAliasPrefixChars).intern();
        // append(Object) goes through String.valueOf, so the key ends with
        // CoreKeys.PRIMARY.toString(), or with "null" if the field is null. addPrefixedEntries
        // uses getId() for its keys instead.
        settingsStore.addEntry(new StringBuilder(oidAliasPrefix).append(CoreKeys.PRIMARY).toString(), aliasValue);
        char[] thirteenthSuffixChars = new char[11];
        thirteenthSuffixChars[4] = (char) (0xffffaf1f ^ 0xffffaf48);
        thirteenthSuffixChars[9] = (char) (thirteenthSuffixChars[4] ^ 0x13);
        thirteenthSuffixChars[7] = (char) (thirteenthSuffixChars[4] ^ 0x3f);
        thirteenthSuffixChars[1] = (char) (thirteenthSuffixChars[9] ^ 0x14);
        thirteenthSuffixChars[6] = (char) (thirteenthSuffixChars[1] ^ 0x24);
        thirteenthSuffixChars[8] = (char) (thirteenthSuffixChars[4] ^ 0x1a);
        thirteenthSuffixChars[3] = (char) (thirteenthSuffixChars[9] ^ 1);
        thirteenthSuffixChars[0] = (char) (thirteenthSuffixChars[6] ^ 0x50);
        thirteenthSuffixChars[2] = (char) (thirteenthSuffixChars[4] ^ 0x15);
        thirteenthSuffixChars[10] = (char) (thirteenthSuffixChars[9] ^ 0x76);
        thirteenthSuffixChars[5] = (char) (thirteenthSuffixChars[7] ^ 1);
        String thirteenthClass = baseName + new String(thirteenthSuffixChars).intern();
        // The XOR is evaluated first, then 54 is added; both constants are positive, so no wrap.
        char[] thirteenthKeyChars = thirteenthClassKey((0x5003ca76 ^ 0x3a11103b) + 54);
        settingsStore.addEntry(new String(thirteenthKeyChars).intern(), thirteenthClass);
        char[] fourteenthSuffixChars = new char[11];
        fourteenthSuffixChars[3] = (char) (0x745b ^ 0x741e);
        fourteenthSuffixChars[6] = (char) (fourteenthSuffixChars[3] ^ 0x31);
        fourteenthSuffixChars[10] = (char) (fourteenthSuffixChars[6] ^ 0x41);
        fourteenthSuffixChars[0] = (char) (fourteenthSuffixChars[10] ^ 0x11);
        fourteenthSuffixChars[1] = (char) (fourteenthSuffixChars[0] ^ 0x74);
        fourteenthSuffixChars[7] = (char) (fourteenthSuffixChars[1] ^ 0x38);
        fourteenthSuffixChars[9] = (char) (fourteenthSuffixChars[0] ^ 0x60);
        fourteenthSuffixChars[4] = (char) (fourteenthSuffixChars[6] ^ 0x23);
        fourteenthSuffixChars[8] = (char) (fourteenthSuffixChars[4] ^ 0x1a);
        fourteenthSuffixChars[5] = (char) (fourteenthSuffixChars[7] ^ 1);
        fourteenthSuffixChars[2] = (char) (fourteenthSuffixChars[5] ^ 0x2b);
        String fourteenthClass = baseName + new String(fourteenthSuffixChars).intern();
        // The XOR is computed first, then 123 is subtracted.
        char[] fourteenthKeyChars = fourteenthClassKey((0x56748b1 ^ 0x33791dda) - 123);
        settingsStore.addEntry(new String(fourteenthKeyChars).intern(), fourteenthClass);
        char[] fifteenthSuffixChars = new char[12];
        fifteenthSuffixChars[1] = (char) (0xfffff4ec ^ 0xfffff4bc);
        fifteenthSuffixChars[4] = (char) (fifteenthSuffixChars[1] ^ 7);
        fifteenthSuffixChars[9] = (char) (fifteenthSuffixChars[1] ^ 0x18);
        fifteenthSuffixChars[5] = (char) (fifteenthSuffixChars[4] ^ 0x3e);
        fifteenthSuffixChars[8] = (char) (fifteenthSuffixChars[4] ^ 4);
        fifteenthSuffixChars[2] = (char) (fifteenthSuffixChars[9] ^ 0xa);
        fifteenthSuffixChars[7] = (char) (fifteenthSuffixChars[2] ^ 0x2a);
        fifteenthSuffixChars[3] = (char) (fifteenthSuffixChars[7] ^ 0x2d);
        fifteenthSuffixChars[10] = (char) (fifteenthSuffixChars[8] ^ 0x12);
        fifteenthSuffixChars[6] = (char) (fifteenthSuffixChars[10] ^ 0x35);
        fifteenthSuffixChars[0] = (char) (fifteenthSuffixChars[3] ^ 0x61);
        fifteenthSuffixChars[11] = (char) (fifteenthSuffixChars[6] ^ 0x45);
        String fifteenthClass = baseName + new String(fifteenthSuffixChars).intern();
        // The seed is 343974011 + 828314319 - 120 = 1172288210.
        char[] fifteenthKeyChars = fifteenthClassKey(343974011 + 828314319 - 120);
        settingsStore.addEntry(new String(fifteenthKeyChars).intern(), fifteenthClass);
        ObjectIdentifier firstMode = Constants3.FIRST_MODE;
        // One key String serves the three addOidEntry calls below, each paired with a different
        // Constants3 OID and value.
        char[] modeKeyChars = modeKey(9 - 1558430727 ^ 0xf3ac079d);
        String modeKeyString = new String(modeKeyChars).intern();
        char[] firstModeValueChars = new char[16];
        firstModeValueChars[1] = (char) (0xffff9ebe ^ 0xffff9efc);
        firstModeValueChars[6] = (char) (firstModeValueChars[1] ^ 0xa);
        firstModeValueChars[2] = (char) (firstModeValueChars[1] ^ 7);
        firstModeValueChars[9] = (char) (firstModeValueChars[1] ^ 0x70);
        firstModeValueChars[8] = (char) (firstModeValueChars[9] ^ 0x76);
        firstModeValueChars[15] = (char) (firstModeValueChars[6] ^ 0x1b);
        firstModeValueChars[3] = (char) (firstModeValueChars[2] ^ 0x12);
        firstModeValueChars[0] = (char) (firstModeValueChars[2] ^ 0x15);
        firstModeValueChars[5] = (char) (firstModeValueChars[6] ^ 0x1c);
        firstModeValueChars[7] = (char) (firstModeValueChars[6] ^ 5);
        firstModeValueChars[10] = (char) (firstModeValueChars[6] ^ 9);
        firstModeValueChars[11] = (char) (firstModeValueChars[9] ^ 0x7c);
        firstModeValueChars[13] = (char) (firstModeValueChars[15] ^ 0x17);
        firstModeValueChars[12] = (char) (firstModeValueChars[9] ^ 0x76);
        firstModeValueChars[4] = (char) (firstModeValueChars[11] ^ 7);
        firstModeValueChars[14] = (char) (firstModeValueChars[9] ^ 0x77);
        // This value is reused later for the firstModeKey entry, the firstModeExtraKey entry and
        // the FIRST_MODE prefix entry, four keys in total.
        String firstModeValue = new String(firstModeValueChars).intern();
        // The same key string is used here and in the next two OID entries. Only the OID argument
        // tells the three entries apart.
        settingsStore.addOidEntry(modeKeyString, firstMode, firstModeValue);
        ObjectIdentifier secondMode = Constants3.SECOND_MODE;
        char[] secondModeValueChars = new char[16];
        secondModeValueChars[6] = (char) (0xffffed10 ^ 0xffffed58);
        secondModeValueChars[2] = (char) (secondModeValueChars[6] ^ 0xd);
        secondModeValueChars[13] = (char) (secondModeValueChars[6] ^ 0xc);
        secondModeValueChars[9] = (char) (secondModeValueChars[6] ^ 0x7d);
        secondModeValueChars[5] = (char) (secondModeValueChars[6] ^ 0x1c);
        secondModeValueChars[7] = (char) (secondModeValueChars[2] ^ 8);
        secondModeValueChars[1] = (char) (secondModeValueChars[9] ^ 0x77);
        secondModeValueChars[0] = (char) (secondModeValueChars[2] ^ 0x15);
        secondModeValueChars[10] = (char) (secondModeValueChars[6] ^ 9);
        secondModeValueChars[14] = (char) (secondModeValueChars[5] ^ 0x11);
        secondModeValueChars[8] = (char) (secondModeValueChars[7] ^ 9);
        secondModeValueChars[12] = (char) (secondModeValueChars[5] ^ 0x10);
        secondModeValueChars[4] = (char) (secondModeValueChars[9] ^ 0x7c);
        secondModeValueChars[3] = (char) (secondModeValueChars[6] ^ 0x1f);
        secondModeValueChars[15] = (char) (secondModeValueChars[12] ^ 0x17);
        secondModeValueChars[11] = (char) (secondModeValueChars[7] ^ 3);
        String secondModeValue = new String(secondModeValueChars).intern();
        // The second mode value goes under the same key as the first, but with
        // Constants3.SECOND_MODE.
        settingsStore.addOidEntry(modeKeyString, secondMode, secondModeValue);
        ObjectIdentifier thirdMode = Constants3.THIRD_MODE;
        char[] thirdModeValueChars = new char[17];
        thirdModeValueChars[8] = (char) (0x4996 ^ 0x49de);
        thirdModeValueChars[12] = (char) (thirdModeValueChars[8] ^ 6);
        thirdModeValueChars[3] = (char) (thirdModeValueChars[12] ^ 0x19);
        thirdModeValueChars[16] = (char) (thirdModeValueChars[8] ^ 0x1b);
        thirdModeValueChars[15] = (char) (thirdModeValueChars[8] ^ 0xd);
        thirdModeValueChars[9] = (char) (thirdModeValueChars[16] ^ 0x12);
        thirdModeValueChars[10] = (char) (thirdModeValueChars[9] ^ 0x70);
        thirdModeValueChars[4] = (char) (thirdModeValueChars[16] ^ 0x1a);
        thirdModeValueChars[2] = (char) (thirdModeValueChars[12] ^ 0xb);
        // XOR with 0 copies slot 9 into slot 11, and slot 1 is then derived from slot 11.
        thirdModeValueChars[11] = (char) (thirdModeValueChars[9] ^ 0);
        thirdModeValueChars[7] = (char) (thirdModeValueChars[9] ^ 0x12);
        thirdModeValueChars[6] = (char) (thirdModeValueChars[3] ^ 0x1f);
        thirdModeValueChars[0] = (char) (thirdModeValueChars[15] ^ 0x15);
        thirdModeValueChars[14] = (char) (thirdModeValueChars[12] ^ 0xa);
        thirdModeValueChars[5] = (char) (thirdModeValueChars[6] ^ 0x1c);
        thirdModeValueChars[1] = (char) (thirdModeValueChars[11] ^ 3);
        thirdModeValueChars[13] = (char) (thirdModeValueChars[15] ^ 1);
        String thirdModeValue = new String(thirdModeValueChars).intern();
        // The third OID entry under modeKeyString, with THIRD_MODE.
        settingsStore.addOidEntry(modeKeyString, thirdMode, thirdModeValue);
        // The seed is 1490398248 - 1247840282 + 115 = 242558081.
        char[] firstModeKeyChars = firstModeKey(1490398248 - 1247840282 + 115);
        // The mode values now also go under plain string keys, one per helper, without any OID.
        settingsStore.addEntry(new String(firstModeKeyChars).intern(), firstModeValue);
        char[] secondModeKeyChars = secondModeKey(122 - 1230079234 ^ 0x81e97c43);
        // The subtraction runs before the XOR with 0x81e97c43.
        settingsStore.addEntry(new String(secondModeKeyChars).intern(), secondModeValue);
        char[] thirdModeKeyChars = thirdModeKey(61 - 1658476598 ^ 0xeb858689);
        // The subtraction runs before the XOR with 0xeb858689.
        settingsStore.addEntry(new String(thirdModeKeyChars).intern(), thirdModeValue);
        char[] sixteenthSuffixChars = new char[21];
        sixteenthSuffixChars[15] = (char) (0x4063 ^ 0x4002);
        sixteenthSuffixChars[13] = (char) (sixteenthSuffixChars[15] ^ 0x18);
        sixteenthSuffixChars[5] = (char) (sixteenthSuffixChars[15] ^ 8);
        sixteenthSuffixChars[16] = (char) (sixteenthSuffixChars[15] ^ 2);
        sixteenthSuffixChars[7] = (char) (sixteenthSuffixChars[5] ^ 1);
        sixteenthSuffixChars[1] = (char) (sixteenthSuffixChars[7] ^ 0x38);
        sixteenthSuffixChars[14] = (char) (sixteenthSuffixChars[5] ^ 0x2f);
        sixteenthSuffixChars[8] = (char) (sixteenthSuffixChars[5] ^ 0x24);
        sixteenthSuffixChars[19] = (char) (sixteenthSuffixChars[14] ^ 0x34);
        sixteenthSuffixChars[3] = (char) (sixteenthSuffixChars[5] ^ 0x2c);
        sixteenthSuffixChars[10] = (char) (sixteenthSuffixChars[1] ^ 0x62);
        sixteenthSuffixChars[6] = (char) (sixteenthSuffixChars[10] ^ 0x46);
        sixteenthSuffixChars[11] = (char) (sixteenthSuffixChars[5] ^ 0x22);
        sixteenthSuffixChars[2] = (char) (sixteenthSuffixChars[19] ^ 0x30);
        sixteenthSuffixChars[17] = (char) (sixteenthSuffixChars[5] ^ 0x1d);
        sixteenthSuffixChars[0] = (char) (sixteenthSuffixChars[7] ^ 0x4c);
        sixteenthSuffixChars[12] = (char) (sixteenthSuffixChars[17] ^ 0x11);
        sixteenthSuffixChars[9] = (char) (sixteenthSuffixChars[1] ^ 0x14);
        sixteenthSuffixChars[4] = (char) (sixteenthSuffixChars[12] ^ 0x32);
        sixteenthSuffixChars[20] = (char) (sixteenthSuffixChars[4] ^ 0x2e);
        sixteenthSuffixChars[18] = (char) (sixteenthSuffixChars[2] ^ 0x2d);
        String sixteenthClass = baseName + new String(sixteenthSuffixChars).intern();
        // Binary minus binds tighter than ^, so 96 - 1086910639 is computed before the XOR with
        // 0xdb260064.
        char[] sixteenthKeyChars = sixteenthClassKey(96 - 1086910639 ^ 0xdb260064);
        settingsStore.addEntry(new String(sixteenthKeyChars).intern(), sixteenthClass);
        char[] seventeenthSuffixChars = new char[21];
        seventeenthSuffixChars[18] = (char) (0x1d70 ^ 0x1d1f);
        seventeenthSuffixChars[20] = (char) (seventeenthSuffixChars[18] ^ 0x16);
        seventeenthSuffixChars[19] = (char) (seventeenthSuffixChars[20] ^ 0xb);
        seventeenthSuffixChars[10] = (char) (seventeenthSuffixChars[20] ^ 0x4c);
        seventeenthSuffixChars[15] = (char) (seventeenthSuffixChars[18] ^ 0xe);
        seventeenthSuffixChars[16] = (char) (seventeenthSuffixChars[10] ^ 0x56);
        seventeenthSuffixChars[17] = (char) (seventeenthSuffixChars[20] ^ 0xd);
        seventeenthSuffixChars[11] = (char) (seventeenthSuffixChars[18] ^ 0x24);
        seventeenthSuffixChars[5] = (char) (seventeenthSuffixChars[15] ^ 8);
        seventeenthSuffixChars[13] = (char) (seventeenthSuffixChars[16] ^ 0x1a);
        seventeenthSuffixChars[3] = (char) (seventeenthSuffixChars[18] ^ 0x2a);
        seventeenthSuffixChars[9] = (char) (seventeenthSuffixChars[10] ^ 0x71);
        seventeenthSuffixChars[7] = (char) (seventeenthSuffixChars[15] ^ 9);
        seventeenthSuffixChars[12] = (char) (seventeenthSuffixChars[13] ^ 0x1c);
        seventeenthSuffixChars[8] = (char) (seventeenthSuffixChars[19] ^ 0x3f);
        seventeenthSuffixChars[2] = (char) (seventeenthSuffixChars[16] ^ 0x21);
        seventeenthSuffixChars[1] = (char) (seventeenthSuffixChars[12] ^ 0x35);
        seventeenthSuffixChars[4] = (char) (seventeenthSuffixChars[5] ^ 0x3e);
        seventeenthSuffixChars[6] = (char) (seventeenthSuffixChars[1] ^ 0x24);
        seventeenthSuffixChars[0] = (char) (seventeenthSuffixChars[9] ^ 0x60);
        seventeenthSuffixChars[14] = (char) (seventeenthSuffixChars[9] ^ 2);
        String seventeenthClass = baseName + new String(seventeenthSuffixChars).intern();
        // The XOR of the two constants is computed first, then 105 is added.
        char[] seventeenthKeyChars = seventeenthClassKey((0x2de2c2f ^ 0x3003e7a5) + 105);
        settingsStore.addEntry(new String(seventeenthKeyChars).intern(), seventeenthClass);
        char[] eighteenthSuffixChars = new char[22];
        eighteenthSuffixChars[1] = (char) (0xffffbde1 ^ 0xffffbdb1);
        eighteenthSuffixChars[0] = (char) (eighteenthSuffixChars[1] ^ 0x74);
        eighteenthSuffixChars[8] = (char) (eighteenthSuffixChars[1] ^ 3);
        eighteenthSuffixChars[15] = (char) (eighteenthSuffixChars[8] ^ 0x15);
        eighteenthSuffixChars[16] = (char) (eighteenthSuffixChars[1] ^ 0x31);
        eighteenthSuffixChars[3] = (char) (eighteenthSuffixChars[1] ^ 0x15);
        eighteenthSuffixChars[21] = (char) (eighteenthSuffixChars[1] ^ 0x29);
        eighteenthSuffixChars[9] = (char) (eighteenthSuffixChars[8] ^ 0x1b);
        eighteenthSuffixChars[7] = (char) (eighteenthSuffixChars[16] ^ 9);
        eighteenthSuffixChars[12] = (char) (eighteenthSuffixChars[21] ^ 0x32);
        eighteenthSuffixChars[18] = (char) (eighteenthSuffixChars[15] ^ 0x32);
        eighteenthSuffixChars[19] = (char) (eighteenthSuffixChars[16] ^ 0xe);
        eighteenthSuffixChars[13] = (char) (eighteenthSuffixChars[19] ^ 0xa);
        eighteenthSuffixChars[2] = (char) (eighteenthSuffixChars[21] ^ 0x3b);
        eighteenthSuffixChars[11] = (char) (eighteenthSuffixChars[16] ^ 0x50);
        eighteenthSuffixChars[17] = (char) (eighteenthSuffixChars[21] ^ 0x1a);
        eighteenthSuffixChars[6] = (char) (eighteenthSuffixChars[19] ^ 0x1b);
        eighteenthSuffixChars[10] = (char) (eighteenthSuffixChars[0] ^ 0x65);
        eighteenthSuffixChars[5] = (char) (eighteenthSuffixChars[13] ^ 0xc);
        eighteenthSuffixChars[20] = (char) (eighteenthSuffixChars[19] ^ 0x1d);
        eighteenthSuffixChars[4] = (char) (eighteenthSuffixChars[10] ^ 0x16);
        eighteenthSuffixChars[14] = (char) (eighteenthSuffixChars[21] ^ 0);
        String eighteenthClass = baseName + new String(eighteenthSuffixChars).intern();
        // This is the last class entry; its key seed is (19 - 655258021) ^ 0x8c5844c1.
        char[] eighteenthKeyChars = eighteenthClassKey(19 - 655258021 ^ 0x8c5844c1);
        settingsStore.addEntry(new String(eighteenthKeyChars).intern(), eighteenthClass);
        // The three extra-key helpers give each mode value one more plain key, in the same first,
        // second, third order.
        char[] firstModeExtraKeyChars = firstModeExtraKey((0x1a5211d9 ^ 0x511cd49c) + 83);
        settingsStore.addEntry(new String(firstModeExtraKeyChars).intern(), firstModeValue);
        char[] secondModeExtraKeyChars = secondModeExtraKey((0x18c6eaad ^ 0x57236eeb) - 33);
        settingsStore.addEntry(new String(secondModeExtraKeyChars).intern(), secondModeValue);
        char[] thirdModeExtraKeyChars = thirdModeExtraKey(1278211399 + 122005513 + 60);
        // The seed is 1278211399 + 122005513 + 60 = 1400216972.
        settingsStore.addEntry(new String(thirdModeExtraKeyChars).intern(), thirdModeValue);
        char[] modeOidPrefixChars = new char[27];
        modeOidPrefixChars[15] = (char) (0xffffd2d8 ^ 0xffffd2ac);
        modeOidPrefixChars[20] = (char) (modeOidPrefixChars[15] ^ 0x15);
        modeOidPrefixChars[24] = (char) (modeOidPrefixChars[20] ^ 0x13);
        modeOidPrefixChars[11] = (char) (modeOidPrefixChars[24] ^ 0x17);
        modeOidPrefixChars[25] = (char) (modeOidPrefixChars[15] ^ 0xd);
        modeOidPrefixChars[8] = (char) (modeOidPrefixChars[11] ^ 0x16);
        modeOidPrefixChars[5] = (char) (modeOidPrefixChars[8] ^ 0x1f);
        modeOidPrefixChars[21] = (char) (modeOidPrefixChars[20] ^ 2);
        modeOidPrefixChars[23] = (char) (modeOidPrefixChars[8] ^ 0x1c);
        modeOidPrefixChars[26] = (char) (modeOidPrefixChars[25] ^ 0x57);
        modeOidPrefixChars[12] = (char) (modeOidPrefixChars[25] ^ 0x1a);
        modeOidPrefixChars[9] = (char) (modeOidPrefixChars[23] ^ 0x41);
        modeOidPrefixChars[10] = (char) (modeOidPrefixChars[9] ^ 0x7d);
        modeOidPrefixChars[19] = (char) (modeOidPrefixChars[8] ^ 0x35);
        modeOidPrefixChars[18] = (char) (modeOidPrefixChars[19] ^ 0x3f);
        modeOidPrefixChars[1] = (char) (modeOidPrefixChars[9] ^ 0x42);
        modeOidPrefixChars[0] = (char) (modeOidPrefixChars[23] ^ 0x2e);
        modeOidPrefixChars[16] = (char) (modeOidPrefixChars[11] ^ 0x2e);
        modeOidPrefixChars[7] = (char) (modeOidPrefixChars[26] ^ 0x4f);
        modeOidPrefixChars[6] = (char) (modeOidPrefixChars[23] ^ 6);
        modeOidPrefixChars[17] = (char) (modeOidPrefixChars[18] ^ 0x1c);
        modeOidPrefixChars[14] = (char) (modeOidPrefixChars[19] ^ 0x23);
        modeOidPrefixChars[2] = (char) (modeOidPrefixChars[26] ^ 0x49);
        modeOidPrefixChars[22] = (char) (modeOidPrefixChars[20] ^ 0x15);
        modeOidPrefixChars[4] = (char) (modeOidPrefixChars[18] ^ 0x38);
        modeOidPrefixChars[13] = (char) (modeOidPrefixChars[0] ^ 0x33);
        modeOidPrefixChars[3] = (char) (modeOidPrefixChars[0] ^ 0x6f);
        // The prefix is built once and joined with each mode OID through append(Object), so each
        // key ends with that OID's toString().
        String modeOidPrefix = new String(modeOidPrefixChars).intern();
        // Each mode value ends up under four keys: the modeKey OID entry, its mode key, its extra
        // key, and this prefix-plus-OID key.
        settingsStore.addEntry(new StringBuilder(modeOidPrefix).append(Constants3.FIRST_MODE).toString(), firstModeValue);
        settingsStore.addEntry(new StringBuilder(modeOidPrefix).append(Constants3.SECOND_MODE).toString(), secondModeValue);
        settingsStore.addEntry(new StringBuilder(modeOidPrefix).append(Constants3.THIRD_MODE).toString(), thirdModeValue);
    }
}
