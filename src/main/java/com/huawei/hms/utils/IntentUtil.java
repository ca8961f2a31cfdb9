/*
 * Rewrites an incoming Intent in place. modifyIntentBehaviorsSafe compares the intent's action
 * with five strings that the private decodeChars methods rebuild at run time. If the action
 * matches one of them, it is replaced by a single replacement string. For any non-null intent, the
 * four URI-permission grant flags are then cleared. Each decodeChars method builds one char array
 * from a constant int argument, so the strings are the same on every call and no state is kept
 * between calls; all members are static and need no setup or call order.
 */
package com.huawei.hms.utils;

import android.content.Intent;

/**
 * a util that to deal with intent behaviors
 */
public class IntentUtil {
    /**
     * Replaces the action of intents with one of several listed actions by a fixed action,
     * and clears the URI permission grant flags.
     *
     * @param intent the intent to modify
     *
     * @return the modified intent, or null if the intent is null
     */
    public static Intent modifyIntentBehaviorsSafe(Intent intent) {
        // the intent is null
        if (intent == null) {
            return null;
        }

        // getAction may return null, and String.equals(null) is false, so an intent without an
        // action matches none of the five strings, keeps its null action and only has its flags
        // cleared.
        String intentAction = intent.getAction();
        // Subtraction binds tighter than XOR, so the argument is (96 - 659503764) ^ 0xa4b7002c, a
        // compile-time constant; every decode call below follows the same pattern.
        char[] cArr = decodeCharsF(96 - 659503764 ^ 0xa4b7002c);
        // intern returns the pooled copy of the string, but the test uses equals, so interning
        // does not change which actions match.
        if (new String(cArr).intern().equals(intentAction)) {
            char[] cArr1 = decodeCharsE(-36 - 1458814795 ^ 0xb75548bb);
            // This branch replaces the action with the string from decodeCharsE, then control
            // falls through to the shared flag clearing after the if-else.
            intent.setAction(new String(cArr1).intern());
        } else {
            // The other four candidates are tested as a chain of nested negations: reaching the
            // innermost block means the action equals none of them, while any match drops out of
            // the chain to the replacement below.
            char[] cArr2 = decodeCharsB(-57 - 513442217 ^ 0x86c301f9);
            if (!new String(cArr2).intern().equals(intentAction)) {
                char[] cArr3 = decodeCharsD((0x32cab5c8 ^ 0x53357d84) + 46);
                if (!new String(cArr3).intern().equals(intentAction)) {
                    char[] cArr4 = decodeCharsC((0x4d47f85d ^ 0x3805f052) - 64);
                    if (!new String(cArr4).intern().equals(intentAction)) {
                        char[] cArr5 = decodeCharsA(104 - 2121161150 ^ 0xdb93a46c);
                        // This is the last candidate; only when nothing matches is the action left
                        // unchanged.
                        if (!new String(cArr5).intern().equals(intentAction)) {
                            // clear the URI permission grant flags
                            intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    & ~Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                    & ~Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                    & ~Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                            // The early return keeps the non-matching path away from the action
                            // replacement below; the flags were already cleared just above, so the
                            // mask applied is the same as on the matching paths.
                            return intent;
                        }
                    }
                }
            }
            // Reached when the action equals the string from decodeCharsB, D, C or A. The argument
            // is the same constant as in the first branch, so both replacement sites set the
            // identical action.
            char[] cArr6 = decodeCharsE(-36 - 1458814795 ^ 0xb75548bb);
            intent.setAction(new String(cArr6).intern());
        }
        // clear the URI permission grant flags
        intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION
                & ~Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                & ~Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                & ~Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        // Example of the mask: with READ 0x1, WRITE 0x2, PERSISTABLE 0x40 and PREFIX 0x80, flags
        // 0x100000C3 become 0x10000000, and flags carrying none of these bits pass through
        // unchanged. The method returns the same intent object it was given.
        return intent;
    }

    /**
     * Builds a 34-char array from the argument alone: slot 29 is seeded from i XOR 662, then each
     * further slot is the XOR of an already assigned slot with a small constant. Each line reads
     * only slots set above it, so reordering lines would read the default zero char and change the
     * result.
     */
    private static char[] decodeCharsA(int i) {
        char[] cArr = new char[34];
        // The cast to char keeps only the low 16 bits of the int, so arguments that differ only
        // above bit 15 give the same array.
        cArr[29] = (char) (i ^ 662);
        cArr[13] = (char) (cArr[29] ^ 126);
        cArr[15] = (char) (cArr[13] ^ 77);
        cArr[10] = (char) (cArr[29] ^ 52);
        cArr[14] = (char) (cArr[29] ^ 49);
        cArr[22] = (char) (cArr[13] ^ 103);
        cArr[33] = (char) (cArr[29] ^ 21);
        cArr[5] = (char) (cArr[13] ^ 71);
        cArr[11] = (char) (cArr[15] ^ 10);
        // XOR with 0 copies slot 11, so slots 11 and 17 always hold the same char.
        cArr[17] = (char) (cArr[11] ^ 0);
        cArr[21] = (char) (cArr[22] ^ 31);
        cArr[1] = (char) (cArr[21] ^ 56);
        cArr[9] = (char) (cArr[15] ^ 6);
        cArr[31] = (char) (cArr[14] ^ 52);
        cArr[6] = (char) (cArr[21] ^ 50);
        cArr[24] = (char) (cArr[5] ^ 44);
        cArr[3] = (char) (cArr[10] ^ 22);
        cArr[30] = (char) (cArr[9] ^ 49);
        cArr[2] = (char) (cArr[21] ^ 50);
        cArr[28] = (char) (cArr[2] ^ 37);
        cArr[0] = (char) (cArr[11] ^ 8);
        cArr[20] = (char) (cArr[15] ^ 77);
        cArr[18] = (char) (cArr[9] ^ 10);
        cArr[32] = (char) (cArr[30] ^ 6);
        cArr[25] = (char) (cArr[22] ^ 6);
        cArr[8] = (char) (cArr[29] ^ 61);
        cArr[12] = (char) (cArr[18] ^ 14);
        cArr[4] = (char) (cArr[0] ^ 14);
        cArr[16] = (char) (cArr[21] ^ 34);
        cArr[23] = (char) (cArr[18] ^ 43);
        // This uses the same expression as slot 13, so slots 7 and 13 are equal.
        cArr[7] = (char) (cArr[29] ^ 126);
        cArr[27] = (char) (cArr[14] ^ 34);
        cArr[26] = (char) (cArr[7] ^ 113);
        cArr[19] = (char) (cArr[14] ^ 15);
        // All 34 slots are assigned before the return, so no zero placeholder is left in the
        // string.
        return cArr;
    }

    /**
     * Uses the same seed-then-chain scheme as decodeCharsA, with 35 slots seeded at slot 0 from i
     * XOR 32646; the result depends only on i.
     */
    private static char[] decodeCharsB(int i) {
        char[] cArr = new char[35];
        cArr[0] = (char) (i ^ 32646);
        cArr[8] = (char) (cArr[0] ^ 8);
        cArr[12] = (char) (cArr[0] ^ 15);
        cArr[22] = (char) (cArr[12] ^ 61);
        cArr[19] = (char) (cArr[22] ^ 60);
        cArr[6] = (char) (cArr[22] ^ 55);
        cArr[17] = (char) (cArr[0] ^ 21);
        cArr[13] = (char) (cArr[12] ^ 26);
        cArr[20] = (char) (cArr[12] ^ 0);
        // This repeats the expression used for slot 6, so slots 2 and 6 are equal.
        cArr[2] = (char) (cArr[22] ^ 55);
        cArr[14] = (char) (cArr[13] ^ 90);
        cArr[21] = (char) (cArr[20] ^ 64);
        cArr[23] = (char) (cArr[12] ^ 43);
        cArr[4] = (char) (cArr[8] ^ 6);
        cArr[30] = (char) (cArr[13] ^ 32);
        cArr[16] = (char) (cArr[21] ^ 77);
        cArr[28] = (char) (cArr[6] ^ 49);
        cArr[29] = (char) (cArr[8] ^ 37);
        cArr[24] = (char) (cArr[13] ^ 58);
        cArr[10] = (char) (cArr[8] ^ 29);
        // This chains through slot 20, itself a copy of slot 12, so slots 1, 12 and 20 hold the
        // same char.
        cArr[1] = (char) (cArr[20] ^ 0);
        cArr[3] = (char) (cArr[14] ^ 92);
        cArr[7] = (char) (cArr[29] ^ 98);
        cArr[32] = (char) (cArr[2] ^ 52);
        cArr[26] = (char) (cArr[12] ^ 49);
        cArr[15] = (char) (cArr[17] ^ 21);
        cArr[27] = (char) (cArr[3] ^ 63);
        cArr[31] = (char) (cArr[23] ^ 12);
        cArr[34] = (char) (cArr[3] ^ 55);
        cArr[5] = (char) (cArr[26] ^ 54);
        cArr[25] = (char) (cArr[10] ^ 48);
        cArr[11] = (char) (cArr[0] ^ 4);
        cArr[9] = (char) (cArr[30] ^ 58);
        cArr[33] = (char) (cArr[19] ^ 35);
        cArr[18] = (char) (cArr[3] ^ 27);
        return cArr;
    }

    /**
     * A 41-slot variant seeded at slot 7 from i XOR 2017; as in the others, line order matters
     * because later slots read earlier ones.
     */
    private static char[] decodeCharsC(int i) {
        char[] cArr = new char[41];
        cArr[7] = (char) (i ^ 2017);
        cArr[37] = (char) (cArr[7] ^ 109);
        cArr[34] = (char) (cArr[7] ^ 113);
        cArr[16] = (char) (cArr[34] ^ 43);
        cArr[12] = (char) (cArr[37] ^ 34);
        cArr[27] = (char) (cArr[34] ^ 28);
        cArr[30] = (char) (cArr[27] ^ 23);
        cArr[25] = (char) (cArr[30] ^ 17);
        cArr[35] = (char) (cArr[34] ^ 12);
        cArr[23] = (char) (cArr[35] ^ 18);
        cArr[31] = (char) (cArr[7] ^ 123);
        cArr[6] = (char) (cArr[30] ^ 48);
        cArr[38] = (char) (cArr[27] ^ 22);
        cArr[26] = (char) (cArr[38] ^ 10);
        cArr[11] = (char) (cArr[23] ^ 40);
        cArr[33] = (char) (cArr[37] ^ 6);
        cArr[39] = (char) (cArr[30] ^ 6);
        // XOR with 0 makes slot 36 a copy of slot 33; slots 13 and 14 below copy slots 7 and 12
        // the same way.
        cArr[36] = (char) (cArr[33] ^ 0);
        cArr[4] = (char) (cArr[38] ^ 58);
        cArr[2] = (char) (cArr[4] ^ 11);
        cArr[3] = (char) (cArr[31] ^ 39);
        cArr[9] = (char) (cArr[36] ^ 32);
        cArr[10] = (char) (cArr[31] ^ 49);
        cArr[5] = (char) (cArr[23] ^ 40);
        cArr[19] = (char) (cArr[27] ^ 45);
        cArr[24] = (char) (cArr[25] ^ 2);
        cArr[1] = (char) (cArr[19] ^ 0);
        cArr[32] = (char) (cArr[5] ^ 59);
        cArr[8] = (char) (cArr[30] ^ 57);
        cArr[18] = (char) (cArr[19] ^ 1);
        cArr[17] = (char) (cArr[35] ^ 58);
        cArr[40] = (char) (cArr[12] ^ 36);
        cArr[20] = (char) (cArr[5] ^ 71);
        cArr[15] = (char) (cArr[40] ^ 38);
        cArr[13] = (char) (cArr[7] ^ 0);
        cArr[21] = (char) (cArr[15] ^ 42);
        cArr[0] = (char) (cArr[33] ^ 36);
        cArr[29] = (char) (cArr[0] ^ 49);
        cArr[22] = (char) (cArr[31] ^ 24);
        cArr[14] = (char) (cArr[12] ^ 0);
        cArr[28] = (char) (cArr[13] ^ 111);
        return cArr;
    }

    /**
     * A 34-slot variant seeded at slot 17. The constant -14317 is negative, but the char cast
     * after the XOR discards the high bits and leaves a 16-bit value.
     */
    private static char[] decodeCharsD(int i) {
        char[] cArr = new char[34];
        cArr[17] = (char) (i ^ -14317);
        cArr[0] = (char) (cArr[17] ^ 8);
        cArr[14] = (char) (cArr[0] ^ 0);
        cArr[13] = (char) (cArr[17] ^ 71);
        cArr[21] = (char) (cArr[0] ^ 40);
        // This is the same expression as slot 13, so slots 7 and 13 are equal, just as slot 14
        // copies slot 0.
        cArr[7] = (char) (cArr[17] ^ 71);
        cArr[9] = (char) (cArr[13] ^ 75);
        cArr[2] = (char) (cArr[17] ^ 13);
        cArr[15] = (char) (cArr[9] ^ 6);
        cArr[19] = (char) (cArr[17] ^ 7);
        cArr[33] = (char) (cArr[14] ^ 36);
        cArr[29] = (char) (cArr[7] ^ 126);
        cArr[32] = (char) (cArr[21] ^ 27);
        cArr[3] = (char) (cArr[13] ^ 92);
        cArr[28] = (char) (cArr[14] ^ 32);
        cArr[8] = (char) (cArr[21] ^ 36);
        cArr[24] = (char) (cArr[21] ^ 14);
        cArr[12] = (char) (cArr[13] ^ 79);
        cArr[30] = (char) (cArr[28] ^ 21);
        cArr[10] = (char) (cArr[7] ^ 74);
        cArr[26] = (char) (cArr[32] ^ 13);
        cArr[22] = (char) (cArr[0] ^ 44);
        cArr[16] = (char) (cArr[8] ^ 25);
        cArr[4] = (char) (cArr[17] ^ 6);
        cArr[20] = (char) (cArr[19] ^ 64);
        cArr[1] = (char) (cArr[12] ^ 15);
        cArr[31] = (char) (cArr[29] ^ 5);
        cArr[6] = (char) (cArr[24] ^ 35);
        cArr[25] = (char) (cArr[10] ^ 33);
        cArr[27] = (char) (cArr[12] ^ 34);
        cArr[11] = (char) (cArr[30] ^ 61);
        cArr[18] = (char) (cArr[7] ^ 65);
        cArr[23] = (char) (cArr[2] ^ 37);
        cArr[5] = (char) (cArr[22] ^ 36);
        return cArr;
    }

    /**
     * A 26-slot variant seeded at slot 0 from i XOR 2123. It supplies the replacement action and
     * is called from both assignment sites in modifyIntentBehaviorsSafe.
     */
    private static char[] decodeCharsE(int i) {
        char[] cArr = new char[26];
        cArr[0] = (char) (i ^ 2123);
        cArr[7] = (char) (cArr[0] ^ 79);
        cArr[6] = (char) (cArr[7] ^ 74);
        cArr[8] = (char) (cArr[6] ^ 13);
        cArr[12] = (char) (cArr[8] ^ 7);
        cArr[13] = (char) (cArr[7] ^ 90);
        cArr[15] = (char) (cArr[0] ^ 0);
        cArr[9] = (char) (cArr[12] ^ 0);
        cArr[4] = (char) (cArr[6] ^ 11);
        cArr[23] = (char) (cArr[9] ^ 39);
        cArr[22] = (char) (cArr[23] ^ 31);
        cArr[5] = (char) (cArr[6] ^ 13);
        // Slots 1, 9 and 20 all copy slot 12 through XOR with 0, and slot 15 copies slot 0.
        cArr[1] = (char) (cArr[9] ^ 0);
        cArr[20] = (char) (cArr[12] ^ 0);
        cArr[24] = (char) (cArr[6] ^ 33);
        cArr[3] = (char) (cArr[8] ^ 27);
        cArr[25] = (char) (cArr[24] ^ 18);
        cArr[11] = (char) (cArr[12] ^ 11);
        cArr[21] = (char) (cArr[9] ^ 64);
        cArr[2] = (char) (cArr[3] ^ 22);
        cArr[18] = (char) (cArr[22] ^ 63);
        cArr[14] = (char) (cArr[20] ^ 64);
        cArr[19] = (char) (cArr[20] ^ 1);
        cArr[17] = (char) (cArr[5] ^ 29);
        cArr[16] = (char) (cArr[18] ^ 10);
        cArr[10] = (char) (cArr[16] ^ 23);
        return cArr;
    }

    /**
     * A 26-slot variant seeded at slot 13 from i XOR -14956, again keeping only the low 16 bits.
     * It gives the action tested first, which has its own branch but leads to the same replacement
     * as the other four.
     */
    private static char[] decodeCharsF(int i) {
        char[] cArr = new char[26];
        cArr[13] = (char) (i ^ -14956);
        cArr[8] = (char) (cArr[13] ^ 29);
        cArr[6] = (char) (cArr[13] ^ 16);
        cArr[17] = (char) (cArr[8] ^ 29);
        cArr[18] = (char) (cArr[6] ^ 13);
        cArr[12] = (char) (cArr[13] ^ 26);
        cArr[4] = (char) (cArr[17] ^ 27);
        cArr[15] = (char) (cArr[4] ^ 14);
        cArr[14] = (char) (cArr[18] ^ 71);
        cArr[25] = (char) (cArr[12] ^ 42);
        cArr[1] = (char) (cArr[6] ^ 10);
        // This repeats the expression used for slot 1, so slots 1 and 20 are equal.
        cArr[20] = (char) (cArr[6] ^ 10);
        cArr[16] = (char) (cArr[13] ^ 23);
        cArr[10] = (char) (cArr[4] ^ 27);
        cArr[7] = (char) (cArr[1] ^ 64);
        cArr[2] = (char) (cArr[18] ^ 13);
        cArr[24] = (char) (cArr[7] ^ 96);
        cArr[21] = (char) (cArr[12] ^ 64);
        cArr[0] = (char) (cArr[21] ^ 79);
        cArr[3] = (char) (cArr[2] ^ 22);
        cArr[19] = (char) (cArr[3] ^ 29);
        cArr[22] = (char) (cArr[20] ^ 61);
        cArr[5] = (char) (cArr[17] ^ 29);
        // XOR with 0 makes slot 9 a copy of slot 12.
        cArr[9] = (char) (cArr[12] ^ 0);
        cArr[11] = (char) (cArr[10] ^ 17);
        cArr[23] = (char) (cArr[16] ^ 38);
        return cArr;
    }
}
