/*
 * Decides whether a URL's host is on a fixed list of sixteen entries held only as 64-character
 * strings. Each entry is compared with the DigestUtil.hashSha256 result for the host or its
 * trailing labels, never with plain host text. isAllowedDomain is the entry point: it returns true
 * at once when ConstantHolder.debugEnabled is set, and otherwise passes the URL and each entry to
 * matchesDomain with a label count of 2. matchesDomain gets the host from getHost2, takes the
 * trailing labels from getTrailingDomain, and checks any leftover prefix against a pattern from
 * buildCharKey. Every literal message, tag, separator and pattern is rebuilt from XOR chains of
 * char codes at the point of use.
 */
package com.huawei.hms.hatool;

import android.text.TextUtils;
import android.webkit.URLUtil;

import solretia.DigestUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

/**
 * Holds no instance state; all members are static, and the only shared state is the entry array
 * filled once by the static initializer.
 */
public class UrlDomainUtil {
    /**
     * Filled with sixteen entries during class initialization and only read afterwards, by
     * isAllowedDomain, which passes each entry to matchesDomain as its domain argument.
     */
    private static final String[] decodedStrings;

    // Obfuscated entries checked by isAllowedDomain
    static {
        // The sixteen slots are filled in index order 0 to 15 below, so no slot is left null.
        // isAllowedDomain tries them in this same order; because any match returns true, the order
        // only changes how many comparisons run before a hit.
        String[] decoded = new String[16];
        // Each entry comes from its own 64-element char array, so every resulting string is
        // exactly 64 characters long, whatever values the slots hold.
        char[] cArr = new char[64];
        // The seed slot is the XOR of two int literals, and the char cast keeps only the low 16
        // bits. Every later slot in this array is derived from this one through a chain of XORs.
        cArr[5] = (char) (5680 ^ 5638);
        // XOR with zero copies a value, so slot 28 ends up equal to slot 5.
        cArr[28] = (char) (cArr[5] ^ '\000');
        cArr[42] = (char) (cArr[5] ^ 6);
        // Slots 25 and 29 both come from slot 5 XOR 14, so they hold the same character.
        cArr[25] = (char) (cArr[5] ^ 14);
        // Each step reads a slot assigned earlier in the sequence. Moving a line above the one
        // that sets its source would read an unset slot, which holds '\0', and silently change the
        // entry.
        cArr[21] = (char) (cArr[25] ^ 89);
        cArr[59] = (char) (cArr[21] ^ 89);
        cArr[23] = (char) (cArr[28] ^ 87);
        cArr[44] = (char) (cArr[28] ^ 82);
        cArr[29] = (char) (cArr[5] ^ 14);
        cArr[6] = (char) (cArr[5] ^ 84);
        cArr[31] = (char) (cArr[59] ^ 12);
        cArr[20] = (char) (cArr[44] ^ 81);
        cArr[12] = (char) (cArr[20] ^ 83);
        cArr[17] = (char) (cArr[42] ^ 2);
        cArr[19] = (char) (cArr[31] ^ 13);
        cArr[36] = (char) (cArr[31] ^ 12);
        cArr[32] = (char) (cArr[12] ^ 4);
        cArr[58] = (char) (cArr[36] ^ 90);
        cArr[4] = (char) (cArr[58] ^ 87);
        cArr[62] = (char) (cArr[58] ^ 86);
        cArr[24] = (char) (cArr[5] ^ 80);
        cArr[33] = (char) (cArr[25] ^ 94);
        cArr[40] = (char) (cArr[5] ^ 83);
        cArr[8] = (char) (cArr[31] ^ 82);
        cArr[0] = (char) (cArr[36] ^ 93);
        cArr[27] = (char) (cArr[25] ^ 10);
        cArr[37] = (char) (cArr[42] ^ 9);
        cArr[46] = (char) (cArr[19] ^ '\000');
        cArr[51] = (char) (cArr[31] ^ 81);
        cArr[9] = (char) (cArr[8] ^ 95);
        cArr[26] = (char) (cArr[19] ^ 10);
        cArr[3] = (char) (cArr[46] ^ 1);
        cArr[45] = (char) (cArr[5] ^ '\000');
        cArr[61] = (char) (cArr[45] ^ '\000');
        cArr[49] = (char) (cArr[5] ^ 80);
        cArr[60] = (char) (cArr[33] ^ 84);
        cArr[56] = (char) (cArr[12] ^ 81);
        cArr[52] = (char) (cArr[33] ^ 81);
        cArr[57] = (char) (cArr[37] ^ 12);
        cArr[11] = (char) (cArr[52] ^ 3);
        cArr[22] = (char) (cArr[27] ^ 87);
        cArr[15] = (char) (cArr[11] ^ 87);
        cArr[16] = (char) (cArr[3] ^ 90);
        cArr[13] = (char) (cArr[51] ^ 1);
        cArr[55] = (char) (cArr[26] ^ 3);
        cArr[48] = (char) (cArr[13] ^ 2);
        cArr[41] = (char) (cArr[44] ^ 7);
        cArr[1] = (char) (cArr[40] ^ 87);
        cArr[35] = (char) (cArr[22] ^ 84);
        cArr[14] = (char) (cArr[23] ^ 85);
        cArr[10] = (char) (cArr[19] ^ 88);
        cArr[7] = (char) (cArr[12] ^ 95);
        cArr[18] = (char) (cArr[26] ^ 4);
        cArr[63] = (char) (cArr[15] ^ 91);
        cArr[53] = (char) (cArr[18] ^ 1);
        cArr[30] = (char) (cArr[49] ^ 3);
        cArr[38] = (char) (cArr[60] ^ 83);
        cArr[34] = (char) (cArr[33] ^ '\000');
        cArr[54] = (char) (cArr[8] ^ 3);
        cArr[47] = (char) (cArr[27] ^ 3);
        cArr[2] = (char) (cArr[17] ^ 84);
        cArr[50] = (char) (cArr[3] ^ 92);
        cArr[43] = (char) (cArr[24] ^ 83);
        cArr[39] = (char) (cArr[4] ^ 84);
        // The finished 64-char array becomes decoded[0]. intern returns the JVM's canonical
        // instance for that content, but matchesDomain compares with equals, so interning does not
        // affect the result.
        decoded[0] = new String(cArr).intern();

        // Second entry, built the same way with its own seed slot and XOR order. No slot value
        // from the first array is reused.
        char[] cArr2 = new char[64];
        // The seed here sits at index 23. Slots 12 and 25 on the next two lines both come from it
        // XOR 13, so they are equal.
        cArr2[23] = (char) (34667 ^ 34642);
        cArr2[12] = (char) (cArr2[23] ^ 13);
        cArr2[25] = (char) (cArr2[23] ^ 13);
        cArr2[17] = (char) (cArr2[25] ^ 4);
        cArr2[45] = (char) (cArr2[25] ^ 82);
        cArr2[37] = (char) (cArr2[12] ^ 4);
        cArr2[22] = (char) (cArr2[23] ^ 9);
        cArr2[47] = (char) (cArr2[45] ^ 5);
        cArr2[3] = (char) (cArr2[22] ^ 83);
        cArr2[52] = (char) (cArr2[3] ^ 80);
        cArr2[1] = (char) (cArr2[25] ^ 3);
        cArr2[60] = (char) (cArr2[12] ^ 85);
        cArr2[33] = (char) (cArr2[23] ^ 9);
        cArr2[28] = (char) (cArr2[1] ^ 15);
        cArr2[62] = (char) (cArr2[37] ^ 2);
        cArr2[9] = (char) (cArr2[22] ^ 9);
        // XOR with zero makes slot 43 a copy of slot 52.
        cArr2[43] = (char) (cArr2[52] ^ '\000');
        cArr2[24] = (char) (cArr2[43] ^ 87);
        cArr2[56] = (char) (cArr2[28] ^ 92);
        cArr2[0] = (char) (cArr2[3] ^ 82);
        cArr2[5] = (char) (cArr2[1] ^ 15);
        cArr2[14] = (char) (cArr2[25] ^ 4);
        cArr2[20] = (char) (cArr2[1] ^ 83);
        cArr2[61] = (char) (cArr2[5] ^ 11);
        cArr2[15] = (char) (cArr2[25] ^ 82);
        cArr2[42] = (char) (cArr2[1] ^ 14);
        cArr2[7] = (char) (cArr2[61] ^ 85);
        cArr2[19] = (char) (cArr2[12] ^ 85);
        cArr2[57] = (char) (cArr2[42] ^ 90);
        cArr2[6] = (char) (cArr2[0] ^ 7);
        cArr2[53] = (char) (cArr2[52] ^ 5);
        cArr2[54] = (char) (cArr2[53] ^ 7);
        cArr2[39] = (char) (cArr2[37] ^ 9);
        cArr2[36] = (char) (cArr2[1] ^ '\001');
        cArr2[32] = (char) (cArr2[61] ^ 11);
        cArr2[44] = (char) (cArr2[15] ^ 95);
        cArr2[51] = (char) (cArr2[43] ^ 7);
        cArr2[4] = (char) (cArr2[19] ^ 7);
        cArr2[41] = (char) (cArr2[22] ^ 4);
        cArr2[49] = (char) (cArr2[62] ^ 5);
        cArr2[40] = (char) (cArr2[41] ^ 80);
        cArr2[46] = (char) (cArr2[9] ^ '\001');
        cArr2[13] = (char) (cArr2[45] ^ 7);
        cArr2[35] = (char) (cArr2[47] ^ 80);
        cArr2[48] = (char) (cArr2[53] ^ 5);
        cArr2[11] = (char) (cArr2[23] ^ '\000');
        cArr2[21] = (char) (cArr2[28] ^ 92);
        cArr2[31] = (char) (cArr2[32] ^ 11);
        cArr2[2] = (char) (cArr2[28] ^ 11);
        cArr2[10] = (char) (cArr2[4] ^ 94);
        cArr2[38] = (char) (cArr2[20] ^ 93);
        cArr2[50] = (char) (cArr2[22] ^ 5);
        cArr2[26] = (char) (cArr2[52] ^ 85);
        cArr2[30] = (char) (cArr2[53] ^ 85);
        cArr2[63] = (char) (cArr2[32] ^ 90);
        cArr2[16] = (char) (cArr2[40] ^ 83);
        cArr2[34] = (char) (cArr2[21] ^ 92);
        cArr2[29] = (char) (cArr2[50] ^ 13);
        cArr2[27] = (char) (cArr2[33] ^ 84);
        cArr2[59] = (char) (cArr2[1] ^ '\001');
        cArr2[8] = (char) (cArr2[3] ^ 6);
        cArr2[58] = (char) (cArr2[9] ^ 8);
        cArr2[18] = (char) (cArr2[26] ^ 2);
        cArr2[55] = (char) (cArr2[8] ^ 7);
        // Stored as decoded[1]; its length is 64 because the backing array has 64 elements.
        decoded[1] = new String(cArr2).intern();

        // Third entry. Its chain starts from index 61 and feeds every other slot of this array.
        char[] cArr3 = new char[64];
        cArr3[61] = (char) (1995 ^ 1962);
        // XOR with zero makes slot 50 equal to the seed in slot 61.
        cArr3[50] = (char) (cArr3[61] ^ '\000');
        cArr3[52] = (char) (cArr3[61] ^ 89);
        cArr3[45] = (char) (cArr3[50] ^ 5);
        cArr3[58] = (char) (cArr3[52] ^ 14);
        cArr3[28] = (char) (cArr3[61] ^ 3);
        cArr3[0] = (char) (cArr3[50] ^ 3);
        cArr3[59] = (char) (cArr3[52] ^ 15);
        cArr3[51] = (char) (cArr3[0] ^ 84);
        cArr3[63] = (char) (cArr3[28] ^ 4);
        cArr3[8] = (char) (cArr3[52] ^ 93);
        cArr3[23] = (char) (cArr3[63] ^ 94);
        cArr3[41] = (char) (cArr3[45] ^ 82);
        cArr3[31] = (char) (cArr3[28] ^ 90);
        cArr3[25] = (char) (cArr3[31] ^ 93);
        cArr3[47] = (char) (cArr3[59] ^ 86);
        cArr3[6] = (char) (cArr3[58] ^ 7);
        cArr3[11] = (char) (cArr3[51] ^ 3);
        cArr3[9] = (char) (cArr3[50] ^ 82);
        cArr3[37] = (char) (cArr3[45] ^ 92);
        cArr3[54] = (char) (cArr3[9] ^ 80);
        cArr3[39] = (char) (cArr3[45] ^ 80);
        cArr3[30] = (char) (cArr3[63] ^ 82);
        cArr3[20] = (char) (cArr3[50] ^ 80);
        cArr3[21] = (char) (cArr3[20] ^ 87);
        cArr3[13] = (char) (cArr3[45] ^ 81);
        cArr3[3] = (char) (cArr3[21] ^ 94);
        cArr3[34] = (char) (cArr3[52] ^ 12);
        cArr3[46] = (char) (cArr3[0] ^ 90);
        cArr3[22] = (char) (cArr3[39] ^ 3);
        cArr3[10] = (char) (cArr3[45] ^ 6);
        cArr3[60] = (char) (cArr3[54] ^ 2);
        cArr3[7] = (char) (cArr3[39] ^ 4);
        cArr3[19] = (char) (cArr3[60] ^ 88);
        cArr3[16] = (char) (cArr3[0] ^ 91);
        cArr3[35] = (char) (cArr3[45] ^ 7);
        cArr3[15] = (char) (cArr3[7] ^ 85);
        cArr3[2] = (char) (cArr3[50] ^ 87);
        cArr3[33] = (char) (cArr3[28] ^ 87);
        cArr3[27] = (char) (cArr3[28] ^ 83);
        cArr3[49] = (char) (cArr3[50] ^ 85);
        cArr3[5] = (char) (cArr3[8] ^ 84);
        cArr3[4] = (char) (cArr3[41] ^ 84);
        cArr3[1] = (char) (cArr3[52] ^ 11);
        cArr3[62] = (char) (cArr3[33] ^ 84);
        cArr3[29] = (char) (cArr3[21] ^ 5);
        cArr3[40] = (char) (cArr3[4] ^ 7);
        cArr3[38] = (char) (cArr3[13] ^ 80);
        cArr3[57] = (char) (cArr3[9] ^ 87);
        cArr3[26] = (char) (cArr3[62] ^ 80);
        cArr3[36] = (char) (cArr3[30] ^ 87);
        cArr3[53] = (char) (cArr3[20] ^ 80);
        cArr3[42] = (char) (cArr3[61] ^ 7);
        cArr3[55] = (char) (cArr3[46] ^ 14);
        cArr3[48] = (char) (cArr3[11] ^ 12);
        cArr3[18] = (char) (cArr3[54] ^ '\000');
        cArr3[56] = (char) (cArr3[40] ^ 4);
        cArr3[24] = (char) (cArr3[20] ^ 7);
        cArr3[12] = (char) (cArr3[50] ^ 87);
        cArr3[17] = (char) (cArr3[23] ^ 15);
        cArr3[44] = (char) (cArr3[2] ^ 7);
        cArr3[43] = (char) (cArr3[7] ^ 2);
        cArr3[32] = (char) (cArr3[0] ^ 85);
        cArr3[14] = (char) (cArr3[6] ^ 87);
        // Stored as decoded[2].
        decoded[2] = new String(cArr3).intern();

        // Fourth entry. The seed at index 14 is the root from which slot 26, and through it most
        // other slots, are derived.
        char[] cArr4 = new char[64];
        cArr4[14] = (char) (44950 ^ 45040);
        cArr4[26] = (char) (cArr4[14] ^ 86);
        cArr4[59] = (char) (cArr4[26] ^ 3);
        cArr4[62] = (char) (cArr4[26] ^ 85);
        cArr4[46] = (char) (cArr4[26] ^ 85);
        cArr4[7] = (char) (cArr4[59] ^ 85);
        cArr4[0] = (char) (cArr4[26] ^ 84);
        cArr4[34] = (char) (cArr4[26] ^ 4);
        cArr4[63] = (char) (cArr4[26] ^ 84);
        cArr4[15] = (char) (cArr4[62] ^ 82);
        cArr4[19] = (char) (cArr4[46] ^ 86);
        cArr4[21] = (char) (cArr4[7] ^ 83);
        cArr4[40] = (char) (cArr4[19] ^ 81);
        cArr4[60] = (char) (cArr4[19] ^ 6);
        cArr4[48] = (char) (cArr4[7] ^ 4);
        cArr4[16] = (char) (cArr4[14] ^ 3);
        cArr4[45] = (char) (cArr4[21] ^ 83);
        cArr4[41] = (char) (cArr4[63] ^ '\000');
        cArr4[49] = (char) (cArr4[0] ^ 80);
        cArr4[22] = (char) (cArr4[7] ^ 81);
        cArr4[3] = (char) (cArr4[15] ^ 15);
        cArr4[13] = (char) (cArr4[45] ^ 85);
        cArr4[1] = (char) (cArr4[22] ^ 85);
        // XOR with the int 0 instead of '\0' has the same effect: slot 51 copies slot 26.
        cArr4[51] = (char) (cArr4[26] ^ 0);
        cArr4[20] = (char) (cArr4[62] ^ 6);
        cArr4[12] = (char) (cArr4[45] ^ 82);
        cArr4[10] = (char) (cArr4[22] ^ 82);
        cArr4[38] = (char) (cArr4[34] ^ 7);
        cArr4[28] = (char) (cArr4[19] ^ 82);
        cArr4[36] = (char) (cArr4[41] ^ 7);
        cArr4[6] = (char) (cArr4[38] ^ 0);
        cArr4[18] = (char) (cArr4[45] ^ 85);
        cArr4[47] = (char) (cArr4[63] ^ 87);
        cArr4[57] = (char) (cArr4[12] ^ 1);
        cArr4[8] = (char) (cArr4[34] ^ 80);
        cArr4[56] = (char) (cArr4[14] ^ 3);
        cArr4[54] = (char) (cArr4[18] ^ 1);
        cArr4[58] = (char) (cArr4[19] ^ 86);
        cArr4[2] = (char) (cArr4[12] ^ 0);
        cArr4[37] = (char) (cArr4[54] ^ 87);
        cArr4[42] = (char) (cArr4[56] ^ 92);
        cArr4[11] = (char) (cArr4[16] ^ 84);
        cArr4[23] = (char) (cArr4[41] ^ 2);
        cArr4[61] = (char) (cArr4[3] ^ 90);
        cArr4[5] = (char) (cArr4[58] ^ 87);
        cArr4[39] = (char) (cArr4[18] ^ 86);
        cArr4[29] = (char) (cArr4[21] ^ 1);
        cArr4[30] = (char) (cArr4[20] ^ 6);
        cArr4[32] = (char) (cArr4[61] ^ 90);
        cArr4[50] = (char) (cArr4[7] ^ 86);
        cArr4[35] = (char) (cArr4[32] ^ 1);
        cArr4[9] = (char) (cArr4[30] ^ 92);
        cArr4[17] = (char) (cArr4[57] ^ 4);
        cArr4[55] = (char) (cArr4[28] ^ 87);
        cArr4[33] = (char) (cArr4[30] ^ 80);
        cArr4[4] = (char) (cArr4[38] ^ 1);
        cArr4[52] = (char) (cArr4[38] ^ '\000');
        cArr4[44] = (char) (cArr4[48] ^ 83);
        cArr4[25] = (char) (cArr4[11] ^ 85);
        cArr4[43] = (char) (cArr4[30] ^ 87);
        cArr4[53] = (char) (cArr4[5] ^ 81);
        cArr4[27] = (char) (cArr4[59] ^ 11);
        cArr4[24] = (char) (cArr4[60] ^ '\000');
        cArr4[31] = (char) (cArr4[57] ^ 6);
        // Stored as decoded[3].
        decoded[3] = new String(cArr4).intern();

        // Fifth entry, seeded at index 51.
        char[] cArr5 = new char[64];
        cArr5[51] = (char) (36547 ^ 36519);
        cArr5[8] = (char) (cArr5[51] ^ 83);
        cArr5[40] = (char) (cArr5[51] ^ 80);
        cArr5[62] = (char) (cArr5[51] ^ 82);
        cArr5[25] = (char) (cArr5[51] ^ 92);
        cArr5[1] = (char) (cArr5[51] ^ 6);
        cArr5[7] = (char) (cArr5[40] ^ 3);
        cArr5[38] = (char) (cArr5[51] ^ 93);
        cArr5[13] = (char) (cArr5[40] ^ 81);
        cArr5[56] = (char) (cArr5[7] ^ 82);
        cArr5[26] = (char) (cArr5[40] ^ 85);
        cArr5[22] = (char) (cArr5[13] ^ 93);
        cArr5[3] = (char) (cArr5[8] ^ 82);
        cArr5[36] = (char) (cArr5[25] ^ 9);
        cArr5[58] = (char) (cArr5[3] ^ 82);
        cArr5[21] = (char) (cArr5[56] ^ 81);
        cArr5[29] = (char) (cArr5[13] ^ 87);
        cArr5[35] = (char) (cArr5[36] ^ 2);
        cArr5[46] = (char) (cArr5[26] ^ '\000');
        // Slots 27 and 28 are both slot 51 XOR 1, so they are equal.
        cArr5[27] = (char) (cArr5[51] ^ 1);
        cArr5[28] = (char) (cArr5[51] ^ 1);
        cArr5[11] = (char) (cArr5[27] ^ 92);
        cArr5[6] = (char) (cArr5[26] ^ 7);
        cArr5[50] = (char) (cArr5[56] ^ 4);
        cArr5[24] = (char) (cArr5[3] ^ 93);
        cArr5[59] = (char) (cArr5[6] ^ '\000');
        cArr5[4] = (char) (cArr5[51] ^ 7);
        cArr5[34] = (char) (cArr5[59] ^ 87);
        cArr5[53] = (char) (cArr5[22] ^ 90);
        cArr5[55] = (char) (cArr5[24] ^ '\000');
        cArr5[31] = (char) (cArr5[56] ^ 7);
        cArr5[33] = (char) (cArr5[7] ^ 82);
        cArr5[47] = (char) (cArr5[33] ^ 81);
        cArr5[15] = (char) (cArr5[47] ^ 1);
        cArr5[19] = (char) (cArr5[34] ^ 9);
        cArr5[48] = (char) (cArr5[11] ^ 93);
        cArr5[54] = (char) (cArr5[46] ^ 86);
        cArr5[57] = (char) (cArr5[54] ^ 82);
        cArr5[0] = (char) (cArr5[6] ^ 82);
        cArr5[41] = (char) (cArr5[62] ^ 80);
        cArr5[18] = (char) (cArr5[58] ^ 82);
        cArr5[63] = (char) (cArr5[36] ^ 2);
        cArr5[61] = (char) (cArr5[15] ^ 4);
        cArr5[42] = (char) (cArr5[8] ^ 5);
        cArr5[44] = (char) (cArr5[34] ^ '\000');
        cArr5[9] = (char) (cArr5[38] ^ 11);
        cArr5[37] = (char) (cArr5[44] ^ '\000');
        cArr5[43] = (char) (cArr5[8] ^ 82);
        cArr5[2] = (char) (cArr5[29] ^ 86);
        cArr5[60] = (char) (cArr5[46] ^ 84);
        cArr5[12] = (char) (cArr5[21] ^ 5);
        cArr5[39] = (char) (cArr5[31] ^ 90);
        cArr5[16] = (char) (cArr5[9] ^ 81);
        cArr5[49] = (char) (cArr5[15] ^ 83);
        cArr5[5] = (char) (cArr5[53] ^ 6);
        cArr5[45] = (char) (cArr5[19] ^ 92);
        cArr5[14] = (char) (cArr5[22] ^ 11);
        cArr5[32] = (char) (cArr5[59] ^ 7);
        cArr5[20] = (char) (cArr5[18] ^ 7);
        cArr5[10] = (char) (cArr5[2] ^ 80);
        cArr5[30] = (char) (cArr5[42] ^ 0);
        cArr5[23] = (char) (cArr5[11] ^ 95);
        cArr5[17] = (char) (cArr5[1] ^ 86);
        cArr5[52] = (char) (cArr5[42] ^ 2);
        // Stored as decoded[4].
        decoded[4] = new String(cArr5).intern();

        // Sixth entry, seeded at index 58. Slot 12 is derived first and serves as the base for
        // several later slots.
        char[] cArr6 = new char[64];
        cArr6[58] = (char) (43781 ^ 43879);
        cArr6[12] = (char) (cArr6[58] ^ 83);
        cArr6[2] = (char) (cArr6[12] ^ 9);
        cArr6[22] = (char) (cArr6[12] ^ 85);
        // XOR with zero makes slot 7 a copy of slot 22.
        cArr6[7] = (char) (cArr6[22] ^ '\000');
        cArr6[4] = (char) (cArr6[12] ^ 80);
        cArr6[8] = (char) (cArr6[7] ^ 5);
        cArr6[11] = (char) (cArr6[22] ^ 84);
        cArr6[41] = (char) (cArr6[2] ^ 93);
        cArr6[40] = (char) (cArr6[12] ^ 83);
        cArr6[39] = (char) (cArr6[58] ^ 6);
        cArr6[38] = (char) (cArr6[39] ^ 82);
        cArr6[49] = (char) (cArr6[12] ^ 85);
        cArr6[14] = (char) (cArr6[38] ^ 82);
        cArr6[16] = (char) (cArr6[22] ^ 83);
        cArr6[48] = (char) (cArr6[39] ^ 80);
        cArr6[3] = (char) (cArr6[7] ^ 85);
        cArr6[51] = (char) (cArr6[58] ^ 86);
        cArr6[63] = (char) (cArr6[49] ^ 92);
        cArr6[50] = (char) (cArr6[3] ^ 2);
        cArr6[9] = (char) (cArr6[48] ^ 86);
        cArr6[15] = (char) (cArr6[49] ^ 81);
        cArr6[6] = (char) (cArr6[41] ^ 4);
        cArr6[21] = (char) (cArr6[49] ^ 82);
        cArr6[29] = (char) (cArr6[22] ^ 6);
        cArr6[47] = (char) (cArr6[2] ^ 10);
        cArr6[43] = (char) (cArr6[7] ^ 85);
        cArr6[45] = (char) (cArr6[9] ^ 91);
        cArr6[5] = (char) (cArr6[6] ^ 81);
        cArr6[17] = (char) (cArr6[43] ^ 0);
        cArr6[26] = (char) (cArr6[15] ^ 5);
        cArr6[35] = (char) (cArr6[48] ^ 0);
        cArr6[60] = (char) (cArr6[11] ^ 3);
        cArr6[42] = (char) (cArr6[12] ^ 3);
        cArr6[56] = (char) (cArr6[38] ^ 1);
        cArr6[18] = (char) (cArr6[41] ^ 83);
        cArr6[54] = (char) (cArr6[49] ^ 5);
        cArr6[44] = (char) (cArr6[18] ^ 87);
        cArr6[19] = (char) (cArr6[63] ^ 13);
        cArr6[1] = (char) (cArr6[47] ^ 2);
        cArr6[61] = (char) (cArr6[41] ^ 93);
        cArr6[62] = (char) (cArr6[14] ^ 6);
        cArr6[13] = (char) (cArr6[61] ^ 0);
        cArr6[10] = (char) (cArr6[54] ^ 82);
        cArr6[27] = (char) (cArr6[12] ^ 6);
        cArr6[57] = (char) (cArr6[40] ^ 7);
        cArr6[33] = (char) (cArr6[60] ^ 80);
        cArr6[52] = (char) (cArr6[10] ^ 4);
        cArr6[37] = (char) (cArr6[2] ^ 94);
        cArr6[59] = (char) (cArr6[1] ^ 86);
        cArr6[31] = (char) (cArr6[26] ^ 82);
        cArr6[55] = (char) (cArr6[40] ^ 90);
        cArr6[30] = (char) (cArr6[52] ^ 83);
        cArr6[24] = (char) (cArr6[30] ^ 86);
        cArr6[46] = (char) (cArr6[62] ^ 7);
        cArr6[0] = (char) (cArr6[55] ^ 11);
        cArr6[25] = (char) (cArr6[59] ^ 82);
        cArr6[28] = (char) (cArr6[25] ^ '\000');
        cArr6[32] = (char) (cArr6[38] ^ 87);
        cArr6[53] = (char) (cArr6[30] ^ 80);
        cArr6[36] = (char) (cArr6[22] ^ 84);
        cArr6[20] = (char) (cArr6[58] ^ 7);
        cArr6[34] = (char) (cArr6[12] ^ 7);
        cArr6[23] = (char) (cArr6[35] ^ 80);
        // Stored as decoded[5].
        decoded[5] = new String(cArr6).intern();

        // Seventh entry, seeded at index 8.
        char[] cArr7 = new char[64];
        cArr7[8] = (char) (25960 ^ 25937);
        // Slots 60 and 1 are both slot 8 XOR 91, so they hold the same character.
        cArr7[60] = (char) (cArr7[8] ^ 91);
        cArr7[1] = (char) (cArr7[8] ^ 91);
        cArr7[22] = (char) (cArr7[8] ^ 11);
        cArr7[46] = (char) (cArr7[8] ^ 1);
        cArr7[11] = (char) (cArr7[60] ^ 85);
        cArr7[4] = (char) (cArr7[46] ^ 94);
        cArr7[26] = (char) (cArr7[8] ^ 92);
        cArr7[24] = (char) (cArr7[11] ^ '\000');
        cArr7[10] = (char) (cArr7[1] ^ '\000');
        cArr7[35] = (char) (cArr7[8] ^ 88);
        cArr7[45] = (char) (cArr7[22] ^ 83);
        cArr7[44] = (char) (cArr7[24] ^ 4);
        cArr7[56] = (char) (cArr7[44] ^ 2);
        cArr7[18] = (char) (cArr7[60] ^ 86);
        cArr7[15] = (char) (cArr7[22] ^ 80);
        cArr7[63] = (char) (cArr7[18] ^ 6);
        cArr7[51] = (char) (cArr7[24] ^ 81);
        cArr7[2] = (char) (cArr7[26] ^ 80);
        cArr7[53] = (char) (cArr7[22] ^ '\000');
        cArr7[30] = (char) (cArr7[8] ^ 88);
        cArr7[0] = (char) (cArr7[15] ^ 6);
        cArr7[27] = (char) (cArr7[4] ^ 87);
        cArr7[48] = (char) (cArr7[26] ^ 1);
        cArr7[36] = (char) (cArr7[1] ^ 6);
        cArr7[34] = (char) (cArr7[1] ^ 91);
        cArr7[12] = (char) (cArr7[63] ^ 3);
        cArr7[5] = (char) (cArr7[0] ^ 7);
        cArr7[54] = (char) (cArr7[30] ^ 4);
        cArr7[42] = (char) (cArr7[27] ^ 83);
        cArr7[61] = (char) (cArr7[10] ^ 3);
        cArr7[58] = (char) (cArr7[2] ^ 81);
        cArr7[41] = (char) (cArr7[34] ^ 95);
        cArr7[13] = (char) (cArr7[61] ^ 4);
        cArr7[23] = (char) (cArr7[46] ^ 13);
        cArr7[25] = (char) (cArr7[51] ^ '\000');
        cArr7[28] = (char) (cArr7[44] ^ 82);
        cArr7[37] = (char) (cArr7[4] ^ 84);
        cArr7[47] = (char) (cArr7[36] ^ 81);
        cArr7[32] = (char) (cArr7[27] ^ 8);
        cArr7[62] = (char) (cArr7[8] ^ 92);
        cArr7[43] = (char) (cArr7[34] ^ 92);
        cArr7[40] = (char) (cArr7[26] ^ 81);
        cArr7[3] = (char) (cArr7[62] ^ 86);
        cArr7[17] = (char) (cArr7[5] ^ 7);
        cArr7[55] = (char) (cArr7[62] ^ 4);
        cArr7[57] = (char) (cArr7[1] ^ 6);
        cArr7[19] = (char) (cArr7[10] ^ 7);
        cArr7[16] = (char) (cArr7[40] ^ 80);
        cArr7[9] = (char) (cArr7[19] ^ 4);
        cArr7[6] = (char) (cArr7[8] ^ 93);
        cArr7[31] = (char) (cArr7[26] ^ 82);
        cArr7[20] = (char) (cArr7[44] ^ 82);
        cArr7[52] = (char) (cArr7[45] ^ 86);
        cArr7[39] = (char) (cArr7[45] ^ 83);
        cArr7[21] = (char) (cArr7[52] ^ 85);
        cArr7[49] = (char) (cArr7[30] ^ 7);
        cArr7[50] = (char) (cArr7[16] ^ 1);
        cArr7[38] = (char) (cArr7[41] ^ 4);
        cArr7[33] = (char) (cArr7[10] ^ 90);
        cArr7[14] = (char) (cArr7[54] ^ 92);
        cArr7[29] = (char) (cArr7[15] ^ '\000');
        cArr7[59] = (char) (cArr7[55] ^ 87);
        cArr7[7] = (char) (cArr7[8] ^ 90);
        // Stored as decoded[6].
        decoded[6] = new String(cArr7).intern();

        // Eighth entry, seeded at index 1, with slot 12 as the next base.
        char[] cArr8 = new char[64];
        cArr8[1] = (char) (22128 ^ 22088);
        cArr8[12] = (char) (cArr8[1] ^ 14);
        cArr8[13] = (char) (cArr8[12] ^ 4);
        cArr8[33] = (char) (cArr8[12] ^ 1);
        cArr8[6] = (char) (cArr8[33] ^ 82);
        cArr8[22] = (char) (cArr8[6] ^ 3);
        cArr8[23] = (char) (cArr8[12] ^ 14);
        // XOR with zero makes slot 7 equal to slot 23.
        cArr8[7] = (char) (cArr8[23] ^ '\000');
        cArr8[63] = (char) (cArr8[23] ^ 92);
        cArr8[28] = (char) (cArr8[12] ^ 7);
        cArr8[17] = (char) (cArr8[13] ^ 4);
        cArr8[45] = (char) (cArr8[63] ^ 6);
        cArr8[9] = (char) (cArr8[22] ^ 94);
        cArr8[26] = (char) (cArr8[28] ^ 6);
        cArr8[27] = (char) (cArr8[22] ^ 86);
        cArr8[40] = (char) (cArr8[17] ^ 4);
        cArr8[29] = (char) (cArr8[6] ^ 84);
        cArr8[44] = (char) (cArr8[12] ^ 82);
        cArr8[21] = (char) (cArr8[9] ^ 13);
        cArr8[3] = (char) (cArr8[33] ^ 81);
        cArr8[62] = (char) (cArr8[63] ^ 83);
        cArr8[39] = (char) (cArr8[3] ^ 2);
        cArr8[8] = (char) (cArr8[21] ^ 5);
        cArr8[34] = (char) (cArr8[17] ^ 6);
        cArr8[18] = (char) (cArr8[28] ^ 5);
        cArr8[48] = (char) (cArr8[13] ^ 10);
        cArr8[15] = (char) (cArr8[44] ^ 7);
        cArr8[57] = (char) (cArr8[39] ^ 80);
        cArr8[58] = (char) (cArr8[34] ^ 86);
        cArr8[0] = (char) (cArr8[8] ^ 84);
        cArr8[52] = (char) (cArr8[44] ^ 83);
        cArr8[31] = (char) (cArr8[6] ^ 3);
        cArr8[4] = (char) (cArr8[62] ^ 6);
        cArr8[59] = (char) (cArr8[31] ^ 2);
        cArr8[14] = (char) (cArr8[59] ^ 80);
        cArr8[46] = (char) (cArr8[27] ^ 83);
        cArr8[51] = (char) (cArr8[12] ^ 83);
        cArr8[47] = (char) (cArr8[39] ^ 93);
        cArr8[53] = (char) (cArr8[51] ^ 7);
        cArr8[50] = (char) (cArr8[8] ^ 85);
        cArr8[41] = (char) (cArr8[45] ^ 7);
        cArr8[20] = (char) (cArr8[59] ^ 92);
        cArr8[36] = (char) (cArr8[18] ^ 13);
        cArr8[43] = (char) (cArr8[7] ^ 8);
        cArr8[35] = (char) (cArr8[39] ^ 86);
        cArr8[32] = (char) (cArr8[18] ^ 5);
        cArr8[56] = (char) (cArr8[15] ^ 80);
        cArr8[42] = (char) (cArr8[47] ^ 8);
        cArr8[19] = (char) (cArr8[4] ^ 8);
        cArr8[49] = (char) (cArr8[8] ^ 5);
        cArr8[61] = (char) (cArr8[29] ^ 82);
        cArr8[10] = (char) (cArr8[0] ^ 85);
        cArr8[24] = (char) (cArr8[19] ^ 14);
        cArr8[11] = (char) (cArr8[6] ^ 7);
        cArr8[30] = (char) (cArr8[14] ^ 12);
        cArr8[25] = (char) (cArr8[13] ^ 84);
        cArr8[2] = (char) (cArr8[3] ^ 86);
        cArr8[38] = (char) (cArr8[28] ^ 4);
        cArr8[60] = (char) (cArr8[41] ^ 86);
        cArr8[54] = (char) (cArr8[34] ^ 85);
        cArr8[37] = (char) (cArr8[44] ^ 92);
        cArr8[5] = (char) (cArr8[21] ^ 13);
        cArr8[16] = (char) (cArr8[30] ^ 91);
        cArr8[55] = (char) (cArr8[46] ^ 80);
        // Stored as decoded[7].
        decoded[7] = new String(cArr8).intern();

        // Ninth entry, seeded at index 57.
        char[] cArr9 = new char[64];
        cArr9[57] = (char) (45435 ^ 45336);
        cArr9[52] = (char) (cArr9[57] ^ 85);
        // XOR with zero makes slot 13 equal to the seed in slot 57.
        cArr9[13] = (char) (cArr9[57] ^ '\000');
        cArr9[35] = (char) (cArr9[57] ^ 87);
        cArr9[61] = (char) (cArr9[52] ^ 85);
        cArr9[3] = (char) (cArr9[52] ^ 82);
        cArr9[29] = (char) (cArr9[13] ^ 87);
        cArr9[50] = (char) (cArr9[61] ^ 6);
        cArr9[17] = (char) (cArr9[35] ^ 85);
        cArr9[22] = (char) (cArr9[35] ^ 2);
        cArr9[14] = (char) (cArr9[52] ^ 3);
        cArr9[25] = (char) (cArr9[17] ^ 80);
        cArr9[16] = (char) (cArr9[25] ^ 80);
        cArr9[30] = (char) (cArr9[16] ^ 2);
        cArr9[39] = (char) (cArr9[52] ^ 84);
        cArr9[26] = (char) (cArr9[17] ^ 86);
        cArr9[43] = (char) (cArr9[3] ^ 82);
        cArr9[6] = (char) (cArr9[39] ^ 1);
        cArr9[18] = (char) (cArr9[57] ^ 7);
        cArr9[23] = (char) (cArr9[17] ^ 84);
        cArr9[62] = (char) (cArr9[25] ^ 4);
        cArr9[40] = (char) (cArr9[22] ^ 4);
        cArr9[48] = (char) (cArr9[18] ^ 6);
        cArr9[19] = (char) (cArr9[25] ^ 83);
        cArr9[28] = (char) (cArr9[29] ^ 85);
        cArr9[0] = (char) (cArr9[30] ^ 86);
        cArr9[55] = (char) (cArr9[14] ^ 83);
        cArr9[32] = (char) (cArr9[40] ^ 83);
        cArr9[46] = (char) (cArr9[40] ^ 81);
        cArr9[42] = (char) (cArr9[52] ^ 14);
        cArr9[37] = (char) (cArr9[46] ^ 91);
        cArr9[44] = (char) (cArr9[19] ^ 1);
        cArr9[10] = (char) (cArr9[26] ^ 83);
        cArr9[45] = (char) (cArr9[42] ^ 90);
        cArr9[12] = (char) (cArr9[6] ^ 91);
        cArr9[56] = (char) (cArr9[23] ^ 1);
        cArr9[21] = (char) (cArr9[44] ^ 87);
        cArr9[51] = (char) (cArr9[13] ^ 6);
        cArr9[15] = (char) (cArr9[19] ^ 90);
        cArr9[49] = (char) (cArr9[35] ^ 87);
        cArr9[33] = (char) (cArr9[39] ^ 85);
        cArr9[27] = (char) (cArr9[13] ^ 81);
        cArr9[36] = (char) (cArr9[17] ^ 5);
        cArr9[7] = (char) (cArr9[56] ^ 12);
        cArr9[53] = (char) (cArr9[12] ^ 91);
        cArr9[58] = (char) (cArr9[12] ^ 15);
        cArr9[20] = (char) (cArr9[27] ^ 86);
        cArr9[34] = (char) (cArr9[0] ^ 12);
        cArr9[31] = (char) (cArr9[49] ^ 90);
        cArr9[11] = (char) (cArr9[55] ^ 83);
        cArr9[41] = (char) (cArr9[11] ^ 83);
        cArr9[63] = (char) (cArr9[57] ^ 5);
        cArr9[2] = (char) (cArr9[27] ^ 87);
        cArr9[47] = (char) (cArr9[35] ^ 3);
        cArr9[5] = (char) (cArr9[61] ^ 85);
        cArr9[24] = (char) (cArr9[42] ^ 91);
        cArr9[38] = (char) (cArr9[46] ^ 6);
        cArr9[8] = (char) (cArr9[46] ^ 86);
        cArr9[54] = (char) (cArr9[48] ^ 3);
        cArr9[60] = (char) (cArr9[56] ^ 6);
        cArr9[59] = (char) (cArr9[55] ^ 7);
        cArr9[4] = (char) (cArr9[14] ^ 12);
        cArr9[9] = (char) (cArr9[21] ^ 86);
        cArr9[1] = (char) (cArr9[5] ^ 80);
        // Stored as decoded[8].
        decoded[8] = new String(cArr9).intern();

        // Tenth entry, seeded at index 46.
        char[] cArr10 = new char[64];
        cArr10[46] = (char) (41594 ^ 41544);
        // Slot 26 here and slot 29 further down are both slot 46 XOR 87, so they are equal.
        cArr10[26] = (char) (cArr10[46] ^ 87);
        cArr10[0] = (char) (cArr10[46] ^ 2);
        cArr10[20] = (char) (cArr10[46] ^ 7);
        cArr10[23] = (char) (cArr10[20] ^ 13);
        cArr10[39] = (char) (cArr10[0] ^ 5);
        cArr10[60] = (char) (cArr10[20] ^ 84);
        cArr10[29] = (char) (cArr10[46] ^ 87);
        cArr10[62] = (char) (cArr10[20] ^ 87);
        cArr10[50] = (char) (cArr10[60] ^ '\000');
        cArr10[49] = (char) (cArr10[20] ^ 3);
        cArr10[21] = (char) (cArr10[23] ^ 90);
        cArr10[12] = (char) (cArr10[62] ^ 91);
        cArr10[37] = (char) (cArr10[39] ^ 1);
        cArr10[13] = (char) (cArr10[21] ^ 84);
        cArr10[55] = (char) (cArr10[13] ^ 85);
        cArr10[33] = (char) (cArr10[60] ^ '\000');
        cArr10[19] = (char) (cArr10[39] ^ 1);
        cArr10[1] = (char) (cArr10[46] ^ 5);
        cArr10[32] = (char) (cArr10[60] ^ 3);
        cArr10[40] = (char) (cArr10[33] ^ 86);
        cArr10[25] = (char) (cArr10[62] ^ 4);
        cArr10[45] = (char) (cArr10[23] ^ 89);
        cArr10[14] = (char) (cArr10[26] ^ 92);
        cArr10[38] = (char) (cArr10[20] ^ 1);
        cArr10[6] = (char) (cArr10[0] ^ 7);
        cArr10[52] = (char) (cArr10[50] ^ 87);
        cArr10[3] = (char) (cArr10[25] ^ '\000');
        cArr10[15] = (char) (cArr10[26] ^ 84);
        cArr10[34] = (char) (cArr10[26] ^ 4);
        cArr10[27] = (char) (cArr10[0] ^ '\000');
        cArr10[53] = (char) (cArr10[0] ^ 86);
        cArr10[7] = (char) (cArr10[25] ^ 7);
        cArr10[18] = (char) (cArr10[19] ^ 87);
        cArr10[28] = (char) (cArr10[23] ^ 94);
        cArr10[4] = (char) (cArr10[29] ^ 92);
        cArr10[54] = (char) (cArr10[34] ^ 80);
        cArr10[57] = (char) (cArr10[52] ^ 85);
        cArr10[63] = (char) (cArr10[26] ^ 81);
        cArr10[11] = (char) (cArr10[26] ^ 3);
        cArr10[5] = (char) (cArr10[19] ^ 86);
        cArr10[47] = (char) (cArr10[12] ^ 14);
        cArr10[48] = (char) (cArr10[27] ^ 9);
        cArr10[41] = (char) (cArr10[1] ^ '\001');
        cArr10[9] = (char) (cArr10[47] ^ 82);
        cArr10[2] = (char) (cArr10[13] ^ 80);
        cArr10[35] = (char) (cArr10[26] ^ '\000');
        cArr10[24] = (char) (cArr10[32] ^ 87);
        cArr10[31] = (char) (cArr10[50] ^ 5);
        cArr10[61] = (char) (cArr10[15] ^ 85);
        cArr10[42] = (char) (cArr10[9] ^ 3);
        cArr10[16] = (char) (cArr10[35] ^ 82);
        cArr10[44] = (char) (cArr10[34] ^ 86);
        cArr10[36] = (char) (cArr10[13] ^ 4);
        cArr10[10] = (char) (cArr10[41] ^ 80);
        cArr10[22] = (char) (cArr10[24] ^ 7);
        cArr10[59] = (char) (cArr10[14] ^ 8);
        cArr10[17] = (char) (cArr10[55] ^ 80);
        cArr10[30] = (char) (cArr10[23] ^ 91);
        cArr10[56] = (char) (cArr10[48] ^ 9);
        cArr10[51] = (char) (cArr10[32] ^ 81);
        cArr10[8] = (char) (cArr10[49] ^ 83);
        cArr10[43] = (char) (cArr10[37] ^ 82);
        cArr10[58] = (char) (cArr10[45] ^ 80);
        // Stored as decoded[9].
        decoded[9] = new String(cArr10).intern();

        // Eleventh entry, seeded at index 29.
        char[] cArr11 = new char[64];
        cArr11[29] = (char) (2797 ^ 2780);
        cArr11[62] = (char) (cArr11[29] ^ 9);
        cArr11[21] = (char) (cArr11[62] ^ 91);
        // Slot 25 here and slot 5 further down are both slot 29 XOR 82, so they hold the same
        // character.
        cArr11[25] = (char) (cArr11[29] ^ 82);
        cArr11[55] = (char) (cArr11[29] ^ 4);
        cArr11[7] = (char) (cArr11[25] ^ 91);
        cArr11[3] = (char) (cArr11[25] ^ 84);
        cArr11[22] = (char) (cArr11[3] ^ 2);
        cArr11[6] = (char) (cArr11[22] ^ 3);
        cArr11[63] = (char) (cArr11[22] ^ 7);
        cArr11[60] = (char) (cArr11[62] ^ 8);
        cArr11[49] = (char) (cArr11[6] ^ 87);
        cArr11[5] = (char) (cArr11[29] ^ 82);
        cArr11[27] = (char) (cArr11[60] ^ 86);
        cArr11[30] = (char) (cArr11[22] ^ 3);
        cArr11[57] = (char) (cArr11[27] ^ 4);
        cArr11[37] = (char) (cArr11[57] ^ 4);
        cArr11[18] = (char) (cArr11[6] ^ 84);
        cArr11[9] = (char) (cArr11[18] ^ 80);
        cArr11[41] = (char) (cArr11[22] ^ 80);
        cArr11[47] = (char) (cArr11[49] ^ 80);
        cArr11[17] = (char) (cArr11[22] ^ 13);
        cArr11[24] = (char) (cArr11[49] ^ 87);
        cArr11[1] = (char) (cArr11[7] ^ 10);
        cArr11[16] = (char) (cArr11[9] ^ 3);
        cArr11[4] = (char) (cArr11[25] ^ 87);
        cArr11[10] = (char) (cArr11[41] ^ 81);
        cArr11[42] = (char) (cArr11[49] ^ 2);
        cArr11[43] = (char) (cArr11[22] ^ 1);
        cArr11[2] = (char) (cArr11[30] ^ 15);
        cArr11[61] = (char) (cArr11[49] ^ 2);
        cArr11[44] = (char) (cArr11[41] ^ 6);
        cArr11[14] = (char) (cArr11[7] ^ 12);
        cArr11[34] = (char) (cArr11[17] ^ 93);
        cArr11[48] = (char) (cArr11[55] ^ 5);
        cArr11[36] = (char) (cArr11[47] ^ 84);
        cArr11[53] = (char) (cArr11[37] ^ 83);
        cArr11[46] = (char) (cArr11[47] ^ 4);
        cArr11[8] = (char) (cArr11[49] ^ 81);
        cArr11[15] = (char) (cArr11[49] ^ 5);
        cArr11[0] = (char) (cArr11[48] ^ 9);
        cArr11[26] = (char) (cArr11[60] ^ 82);
        cArr11[13] = (char) (cArr11[17] ^ 93);
        cArr11[38] = (char) (cArr11[24] ^ 80);
        cArr11[35] = (char) (cArr11[63] ^ 10);
        cArr11[28] = (char) (cArr11[60] ^ 81);
        cArr11[59] = (char) (cArr11[14] ^ 81);
        cArr11[39] = (char) (cArr11[34] ^ 85);
        cArr11[33] = (char) (cArr11[55] ^ 13);
        cArr11[11] = (char) (cArr11[14] ^ 5);
        cArr11[12] = (char) (cArr11[30] ^ 15);
        cArr11[54] = (char) (cArr11[22] ^ 2);
        cArr11[40] = (char) (cArr11[11] ^ 8);
        cArr11[23] = (char) (cArr11[53] ^ 6);
        cArr11[56] = (char) (cArr11[4] ^ 4);
        cArr11[31] = (char) (cArr11[54] ^ 0);
        cArr11[50] = (char) (cArr11[9] ^ 7);
        cArr11[52] = (char) (cArr11[57] ^ 91);
        cArr11[51] = (char) (cArr11[63] ^ 80);
        cArr11[20] = (char) (cArr11[38] ^ 3);
        cArr11[45] = (char) (cArr11[34] ^ 93);
        cArr11[58] = (char) (cArr11[3] ^ 6);
        cArr11[19] = (char) (cArr11[0] ^ 12);
        cArr11[32] = (char) (cArr11[43] ^ 86);
        // Stored as decoded[10].
        decoded[10] = new String(cArr11).intern();

        // Twelfth entry, seeded at index 44.
        char[] cArr12 = new char[64];
        cArr12[44] = (char) (21357 ^ 21340);
        cArr12[9] = (char) (cArr12[44] ^ 87);
        cArr12[11] = (char) (cArr12[44] ^ 84);
        cArr12[61] = (char) (cArr12[9] ^ 80);
        cArr12[2] = (char) (cArr12[11] ^ 86);
        cArr12[60] = (char) (cArr12[61] ^ 6);
        cArr12[38] = (char) (cArr12[44] ^ 7);
        cArr12[22] = (char) (cArr12[60] ^ 82);
        cArr12[56] = (char) (cArr12[22] ^ 6);
        // XOR with zero makes slot 7 a copy of slot 56.
        cArr12[7] = (char) (cArr12[56] ^ '\000');
        cArr12[63] = (char) (cArr12[2] ^ 5);
        cArr12[53] = (char) (cArr12[7] ^ 86);
        cArr12[28] = (char) (cArr12[63] ^ 3);
        cArr12[59] = (char) (cArr12[7] ^ 93);
        cArr12[31] = (char) (cArr12[61] ^ 85);
        cArr12[30] = (char) (cArr12[63] ^ 4);
        cArr12[36] = (char) (cArr12[28] ^ 7);
        cArr12[46] = (char) (cArr12[11] ^ 84);
        cArr12[25] = (char) (cArr12[7] ^ 81);
        cArr12[15] = (char) (cArr12[46] ^ 2);
        cArr12[34] = (char) (cArr12[38] ^ 2);
        cArr12[45] = (char) (cArr12[59] ^ '\000');
        cArr12[14] = (char) (cArr12[56] ^ 6);
        cArr12[13] = (char) (cArr12[9] ^ 3);
        cArr12[20] = (char) (cArr12[53] ^ 83);
        cArr12[48] = (char) (cArr12[7] ^ 93);
        cArr12[24] = (char) (cArr12[44] ^ 85);
        cArr12[43] = (char) (cArr12[60] ^ 3);
        cArr12[50] = (char) (cArr12[53] ^ 11);
        cArr12[37] = (char) (cArr12[56] ^ 82);
        cArr12[29] = (char) (cArr12[37] ^ 15);
        cArr12[54] = (char) (cArr12[46] ^ 4);
        cArr12[41] = (char) (cArr12[25] ^ 81);
        cArr12[18] = (char) (cArr12[60] ^ 86);
        cArr12[6] = (char) (cArr12[29] ^ 88);
        cArr12[57] = (char) (cArr12[11] ^ 81);
        cArr12[62] = (char) (cArr12[2] ^ 6);
        cArr12[58] = (char) (cArr12[46] ^ 8);
        cArr12[32] = (char) (cArr12[13] ^ 6);
        cArr12[12] = (char) (cArr12[22] ^ 87);
        cArr12[27] = (char) (cArr12[45] ^ 8);
        cArr12[17] = (char) (cArr12[46] ^ 5);
        cArr12[19] = (char) (cArr12[28] ^ 6);
        cArr12[47] = (char) (cArr12[50] ^ 90);
        cArr12[4] = (char) (cArr12[12] ^ 4);
        cArr12[51] = (char) (cArr12[46] ^ 1);
        cArr12[16] = (char) (cArr12[61] ^ 85);
        cArr12[23] = (char) (cArr12[51] ^ 83);
        cArr12[5] = (char) (cArr12[6] ^ 85);
        cArr12[52] = (char) (cArr12[16] ^ 86);
        cArr12[1] = (char) (cArr12[5] ^ 4);
        cArr12[0] = (char) (cArr12[22] ^ 86);
        cArr12[10] = (char) (cArr12[50] ^ 9);
        cArr12[35] = (char) (cArr12[18] ^ 95);
        cArr12[3] = (char) (cArr12[45] ^ 95);
        cArr12[33] = (char) (cArr12[27] ^ 5);
        cArr12[21] = (char) (cArr12[4] ^ 1);
        cArr12[39] = (char) (cArr12[34] ^ 6);
        cArr12[49] = (char) (cArr12[14] ^ 80);
        cArr12[26] = (char) (cArr12[22] ^ 1);
        cArr12[40] = (char) (cArr12[10] ^ 81);
        cArr12[55] = (char) (cArr12[25] ^ 0);
        cArr12[42] = (char) (cArr12[43] ^ 6);
        cArr12[8] = (char) (cArr12[17] ^ 6);
        // Stored as decoded[11].
        decoded[11] = new String(cArr12).intern();

        // Thirteenth entry, seeded at index 25.
        char[] cArr13 = new char[64];
        cArr13[25] = (char) (59767 ^ 59712);
        // XOR with zero makes slot 60 equal to the seed in slot 25.
        cArr13[60] = (char) (cArr13[25] ^ '\000');
        cArr13[35] = (char) (cArr13[25] ^ 7);
        cArr13[26] = (char) (cArr13[60] ^ 2);
        cArr13[45] = (char) (cArr13[26] ^ '\000');
        cArr13[33] = (char) (cArr13[25] ^ 82);
        cArr13[6] = (char) (cArr13[45] ^ 84);
        cArr13[0] = (char) (cArr13[33] ^ 81);
        cArr13[53] = (char) (cArr13[33] ^ 1);
        cArr13[24] = (char) (cArr13[53] ^ 87);
        cArr13[3] = (char) (cArr13[45] ^ 5);
        cArr13[31] = (char) (cArr13[0] ^ 3);
        cArr13[44] = (char) (cArr13[25] ^ 14);
        cArr13[50] = (char) (cArr13[31] ^ 83);
        cArr13[13] = (char) (cArr13[31] ^ 6);
        cArr13[43] = (char) (cArr13[44] ^ 9);
        cArr13[55] = (char) (cArr13[53] ^ 81);
        cArr13[18] = (char) (cArr13[3] ^ '\000');
        cArr13[61] = (char) (cArr13[25] ^ 4);
        cArr13[21] = (char) (cArr13[61] ^ 3);
        cArr13[39] = (char) (cArr13[43] ^ 84);
        cArr13[32] = (char) (cArr13[39] ^ 93);
        cArr13[12] = (char) (cArr13[24] ^ 3);
        cArr13[57] = (char) (cArr13[26] ^ 2);
        cArr13[41] = (char) (cArr13[24] ^ 11);
        cArr13[38] = (char) (cArr13[57] ^ 7);
        cArr13[47] = (char) (cArr13[31] ^ 81);
        cArr13[17] = (char) (cArr13[57] ^ 83);
        cArr13[15] = (char) (cArr13[50] ^ 83);
        cArr13[54] = (char) (cArr13[12] ^ 9);
        cArr13[34] = (char) (cArr13[38] ^ 81);
        cArr13[36] = (char) (cArr13[31] ^ '\000');
        cArr13[49] = (char) (cArr13[41] ^ '\000');
        cArr13[30] = (char) (cArr13[38] ^ 85);
        cArr13[9] = (char) (cArr13[49] ^ 15);
        cArr13[63] = (char) (cArr13[47] ^ 2);
        cArr13[58] = (char) (cArr13[61] ^ 3);
        cArr13[59] = (char) (cArr13[50] ^ 7);
        cArr13[62] = (char) (cArr13[9] ^ 15);
        cArr13[14] = (char) (cArr13[33] ^ 86);
        cArr13[42] = (char) (cArr13[63] ^ '\000');
        cArr13[46] = (char) (cArr13[62] ^ 93);
        cArr13[7] = (char) (cArr13[46] ^ 85);
        cArr13[27] = (char) (cArr13[26] ^ 5);
        cArr13[22] = (char) (cArr13[60] ^ 6);
        cArr13[20] = (char) (cArr13[13] ^ 82);
        cArr13[28] = (char) (cArr13[15] ^ 3);
        cArr13[8] = (char) (cArr13[62] ^ 15);
        cArr13[10] = (char) (cArr13[63] ^ 6);
        cArr13[48] = (char) (cArr13[33] ^ 84);
        cArr13[29] = (char) (cArr13[59] ^ 84);
        cArr13[1] = (char) (cArr13[31] ^ 5);
        cArr13[16] = (char) (cArr13[17] ^ 80);
        cArr13[40] = (char) (cArr13[39] ^ 81);
        cArr13[37] = (char) (cArr13[26] ^ 12);
        cArr13[56] = (char) (cArr13[27] ^ 4);
        cArr13[23] = (char) (cArr13[22] ^ 3);
        cArr13[2] = (char) (cArr13[56] ^ 7);
        cArr13[52] = (char) (cArr13[0] ^ 3);
        cArr13[19] = (char) (cArr13[0] ^ 82);
        cArr13[11] = (char) (cArr13[13] ^ 5);
        cArr13[5] = (char) (cArr13[27] ^ 81);
        cArr13[51] = (char) (cArr13[27] ^ 9);
        cArr13[4] = (char) (cArr13[1] ^ 80);
        // Stored as decoded[12].
        decoded[12] = new String(cArr13).intern();

        // Fourteenth entry, seeded at index 44.
        char[] cArr14 = new char[64];
        cArr14[44] = (char) (59017 ^ 59070);
        cArr14[53] = (char) (cArr14[44] ^ 83);
        cArr14[61] = (char) (cArr14[53] ^ 83);
        cArr14[23] = (char) (cArr14[44] ^ 81);
        cArr14[8] = (char) (cArr14[53] ^ 84);
        cArr14[24] = (char) (cArr14[61] ^ 85);
        cArr14[15] = (char) (cArr14[61] ^ 81);
        cArr14[58] = (char) (cArr14[44] ^ 3);
        cArr14[2] = (char) (cArr14[8] ^ 84);
        cArr14[49] = (char) (cArr14[8] ^ 1);
        // Slots 59 and 14 are XORed with zero, so they copy slots 24 and 23.
        cArr14[59] = (char) (cArr14[24] ^ 0);
        cArr14[14] = (char) (cArr14[23] ^ 0);
        cArr14[4] = (char) (cArr14[59] ^ 80);
        cArr14[48] = (char) (cArr14[15] ^ 2);
        cArr14[46] = (char) (cArr14[8] ^ 8);
        cArr14[32] = (char) (cArr14[15] ^ 3);
        cArr14[41] = (char) (cArr14[24] ^ 86);
        cArr14[31] = (char) (cArr14[41] ^ 85);
        cArr14[62] = (char) (cArr14[61] ^ 0);
        cArr14[18] = (char) (cArr14[49] ^ 83);
        cArr14[54] = (char) (cArr14[8] ^ 83);
        cArr14[6] = (char) (cArr14[61] ^ 0);
        cArr14[20] = (char) (cArr14[18] ^ 90);
        cArr14[38] = (char) (cArr14[23] ^ 3);
        cArr14[9] = (char) (cArr14[24] ^ 3);
        cArr14[42] = (char) (cArr14[4] ^ 1);
        cArr14[56] = (char) (cArr14[31] ^ 2);
        cArr14[55] = (char) (cArr14[53] ^ 2);
        cArr14[47] = (char) (cArr14[15] ^ 80);
        cArr14[43] = (char) (cArr14[44] ^ 86);
        cArr14[11] = (char) (cArr14[38] ^ 92);
        cArr14[22] = (char) (cArr14[31] ^ 5);
        cArr14[16] = (char) (cArr14[61] ^ 85);
        cArr14[63] = (char) (cArr14[47] ^ 87);
        cArr14[13] = (char) (cArr14[31] ^ 83);
        cArr14[3] = (char) (cArr14[20] ^ 1);
        cArr14[25] = (char) (cArr14[53] ^ 92);
        cArr14[5] = (char) (cArr14[55] ^ 81);
        cArr14[52] = (char) (cArr14[59] ^ 1);
        cArr14[1] = (char) (cArr14[61] ^ 15);
        cArr14[29] = (char) (cArr14[62] ^ 15);
        cArr14[45] = (char) (cArr14[54] ^ 91);
        cArr14[10] = (char) (cArr14[1] ^ 8);
        cArr14[40] = (char) (cArr14[31] ^ 81);
        cArr14[57] = (char) (cArr14[24] ^ 91);
        cArr14[0] = (char) (cArr14[25] ^ 94);
        cArr14[34] = (char) (cArr14[20] ^ 13);
        cArr14[33] = (char) (cArr14[62] ^ 1);
        cArr14[27] = (char) (cArr14[33] ^ 82);
        cArr14[7] = (char) (cArr14[55] ^ 83);
        cArr14[19] = (char) (cArr14[33] ^ 82);
        cArr14[28] = (char) (cArr14[55] ^ 81);
        cArr14[12] = (char) (cArr14[43] ^ 84);
        cArr14[26] = (char) (cArr14[63] ^ 82);
        cArr14[50] = (char) (cArr14[46] ^ 92);
        cArr14[30] = (char) (cArr14[50] ^ 85);
        cArr14[35] = (char) (cArr14[24] ^ 4);
        cArr14[17] = (char) (cArr14[56] ^ 86);
        cArr14[51] = (char) (cArr14[27] ^ 87);
        cArr14[36] = (char) (cArr14[58] ^ 3);
        cArr14[37] = (char) (cArr14[36] ^ 85);
        cArr14[21] = (char) (cArr14[29] ^ 15);
        cArr14[60] = (char) (cArr14[35] ^ 4);
        cArr14[39] = (char) (cArr14[42] ^ 87);
        // Stored as decoded[13].
        decoded[13] = new String(cArr14).intern();

        // Fifteenth entry, seeded at index 14.
        char[] cArr15 = new char[64];
        cArr15[14] = (char) (21225 ^ 21130);
        cArr15[43] = (char) (cArr15[14] ^ 80);
        cArr15[29] = (char) (cArr15[43] ^ 3);
        cArr15[26] = (char) (cArr15[29] ^ 81);
        cArr15[61] = (char) (cArr15[26] ^ 85);
        cArr15[36] = (char) (cArr15[43] ^ 6);
        cArr15[7] = (char) (cArr15[36] ^ 80);
        cArr15[9] = (char) (cArr15[43] ^ 1);
        cArr15[57] = (char) (cArr15[14] ^ 83);
        cArr15[4] = (char) (cArr15[36] ^ 7);
        cArr15[52] = (char) (cArr15[7] ^ 4);
        cArr15[27] = (char) (cArr15[61] ^ 3);
        cArr15[3] = (char) (cArr15[4] ^ 2);
        cArr15[56] = (char) (cArr15[14] ^ 2);
        cArr15[31] = (char) (cArr15[36] ^ 1);
        cArr15[25] = (char) (cArr15[61] ^ 82);
        cArr15[53] = (char) (cArr15[7] ^ 82);
        cArr15[49] = (char) (cArr15[14] ^ 82);
        // Slot 5 here and slot 13 further down are both slot 14 XOR 5, so they are equal.
        cArr15[5] = (char) (cArr15[14] ^ 5);
        cArr15[18] = (char) (cArr15[3] ^ 83);
        cArr15[30] = (char) (cArr15[36] ^ 84);
        cArr15[51] = (char) (cArr15[7] ^ 93);
        cArr15[39] = (char) (cArr15[61] ^ 80);
        cArr15[58] = (char) (cArr15[43] ^ 3);
        cArr15[19] = (char) (cArr15[9] ^ 86);
        cArr15[37] = (char) (cArr15[25] ^ 83);
        cArr15[13] = (char) (cArr15[14] ^ 5);
        cArr15[60] = (char) (cArr15[39] ^ 92);
        cArr15[41] = (char) (cArr15[7] ^ 92);
        cArr15[47] = (char) (cArr15[56] ^ 80);
        cArr15[34] = (char) (cArr15[61] ^ 5);
        cArr15[50] = (char) (cArr15[29] ^ 84);
        cArr15[1] = (char) (cArr15[14] ^ 90);
        cArr15[40] = (char) (cArr15[34] ^ 1);
        cArr15[23] = (char) (cArr15[13] ^ 7);
        cArr15[35] = (char) (cArr15[47] ^ 2);
        cArr15[22] = (char) (cArr15[29] ^ 1);
        cArr15[48] = (char) (cArr15[49] ^ 84);
        cArr15[55] = (char) (cArr15[57] ^ 82);
        cArr15[2] = (char) (cArr15[48] ^ 82);
        cArr15[20] = (char) (cArr15[19] ^ 2);
        cArr15[62] = (char) (cArr15[51] ^ 13);
        cArr15[11] = (char) (cArr15[19] ^ 93);
        cArr15[21] = (char) (cArr15[1] ^ 1);
        cArr15[8] = (char) (cArr15[41] ^ '\000');
        cArr15[16] = (char) (cArr15[41] ^ 13);
        cArr15[12] = (char) (cArr15[27] ^ '\000');
        cArr15[46] = (char) (cArr15[41] ^ 13);
        cArr15[44] = (char) (cArr15[55] ^ 4);
        cArr15[32] = (char) (cArr15[47] ^ 84);
        cArr15[54] = (char) (cArr15[16] ^ 82);
        cArr15[59] = (char) (cArr15[54] ^ 7);
        cArr15[45] = (char) (cArr15[21] ^ 93);
        cArr15[0] = (char) (cArr15[20] ^ 3);
        cArr15[33] = (char) (cArr15[52] ^ 88);
        cArr15[10] = (char) (cArr15[14] ^ 6);
        cArr15[38] = (char) (cArr15[29] ^ 4);
        cArr15[63] = (char) (cArr15[30] ^ 88);
        cArr15[15] = (char) (cArr15[39] ^ 1);
        cArr15[17] = (char) (cArr15[5] ^ 95);
        cArr15[24] = (char) (cArr15[1] ^ 12);
        cArr15[28] = (char) (cArr15[33] ^ 10);
        cArr15[42] = (char) (cArr15[43] ^ 81);
        cArr15[6] = (char) (cArr15[8] ^ 8);
        // Stored as decoded[14].
        decoded[14] = new String(cArr15).intern();

        // Sixteenth and last entry, seeded at index 63.
        char[] cArr16 = new char[64];
        cArr16[63] = (char) (51453 ^ 51400);
        cArr16[20] = (char) (cArr16[63] ^ 80);
        cArr16[34] = (char) (cArr16[63] ^ 6);
        cArr16[15] = (char) (cArr16[20] ^ 80);
        cArr16[6] = (char) (cArr16[34] ^ 7);
        cArr16[44] = (char) (cArr16[15] ^ 7);
        cArr16[28] = (char) (cArr16[6] ^ 85);
        cArr16[47] = (char) (cArr16[34] ^ 87);
        cArr16[31] = (char) (cArr16[47] ^ 81);
        cArr16[27] = (char) (cArr16[28] ^ 87);
        cArr16[5] = (char) (cArr16[27] ^ 83);
        cArr16[23] = (char) (cArr16[34] ^ 82);
        cArr16[12] = (char) (cArr16[6] ^ 4);
        cArr16[21] = (char) (cArr16[63] ^ 6);
        cArr16[22] = (char) (cArr16[28] ^ 3);
        cArr16[58] = (char) (cArr16[12] ^ 5);
        // Slots 43 and 57 are both slot 63 XOR 83, so they hold the same character.
        cArr16[43] = (char) (cArr16[63] ^ 83);
        cArr16[57] = (char) (cArr16[63] ^ 83);
        cArr16[16] = (char) (cArr16[6] ^ 13);
        cArr16[49] = (char) (cArr16[20] ^ 80);
        cArr16[51] = (char) (cArr16[31] ^ 86);
        cArr16[0] = (char) (cArr16[27] ^ 4);
        cArr16[14] = (char) (cArr16[51] ^ 84);
        cArr16[48] = (char) (cArr16[21] ^ 4);
        cArr16[26] = (char) (cArr16[15] ^ 1);
        cArr16[54] = (char) (cArr16[23] ^ 86);
        cArr16[32] = (char) (cArr16[27] ^ 83);
        cArr16[3] = (char) (cArr16[58] ^ 87);
        cArr16[35] = (char) (cArr16[51] ^ 81);
        cArr16[37] = (char) (cArr16[28] ^ 0);
        cArr16[59] = (char) (cArr16[21] ^ 0);
        cArr16[46] = (char) (cArr16[51] ^ 85);
        cArr16[17] = (char) (cArr16[5] ^ 7);
        cArr16[1] = (char) (cArr16[27] ^ 2);
        cArr16[2] = (char) (cArr16[59] ^ 85);
        cArr16[55] = (char) (cArr16[44] ^ 80);
        cArr16[25] = (char) (cArr16[27] ^ 80);
        cArr16[45] = (char) (cArr16[27] ^ 4);
        cArr16[61] = (char) (cArr16[44] ^ 81);
        cArr16[8] = (char) (cArr16[57] ^ 4);
        cArr16[42] = (char) (cArr16[46] ^ 3);
        cArr16[4] = (char) (cArr16[8] ^ 3);
        cArr16[18] = (char) (cArr16[47] ^ 86);
        cArr16[38] = (char) (cArr16[3] ^ 85);
        cArr16[19] = (char) (cArr16[3] ^ 84);
        cArr16[24] = (char) (cArr16[8] ^ 82);
        cArr16[13] = (char) (cArr16[47] ^ 6);
        cArr16[7] = (char) (cArr16[46] ^ 6);
        cArr16[39] = (char) (cArr16[59] ^ 87);
        cArr16[53] = (char) (cArr16[4] ^ 81);
        cArr16[11] = (char) (cArr16[4] ^ 84);
        cArr16[36] = (char) (cArr16[51] ^ 5);
        cArr16[41] = (char) (cArr16[18] ^ 2);
        cArr16[40] = (char) (cArr16[53] ^ 81);
        cArr16[52] = (char) (cArr16[42] ^ 0);
        cArr16[60] = (char) (cArr16[47] ^ 6);
        cArr16[50] = (char) (cArr16[22] ^ 7);
        cArr16[9] = (char) (cArr16[2] ^ 5);
        cArr16[10] = (char) (cArr16[8] ^ 6);
        cArr16[29] = (char) (cArr16[35] ^ 83);
        cArr16[62] = (char) (cArr16[22] ^ 7);
        cArr16[33] = (char) (cArr16[26] ^ 13);
        cArr16[56] = (char) (cArr16[2] ^ 5);
        cArr16[30] = (char) (cArr16[51] ^ 81);
        // Stored as decoded[15], the last of the sixteen slots.
        decoded[15] = new String(cArr16).intern();
        // The field is set only after all sixteen slots are filled. Class initialization finishes
        // before any static method here can run, so isAllowedDomain never sees a partly built
        // array.
        decodedStrings = decoded;
    }

    /**
     * Gets the host of the given network url unless it starts with an excluded prefix.
     * An empty url is returned unchanged; otherwise null is returned when no host is taken.
     * @param url the network url
     */
    public static String getHost2(final String url) {
        // The six-character log tag is rebuilt on every call rather than kept in a field. Each
        // char again derives from a seed XOR chain.
        char[] tagChars = new char[6];
        tagChars[2] = (char) (14798 ^ 14781);
        tagChars[5] = (char) (tagChars[2] ^ 24);
        tagChars[3] = (char) (tagChars[2] ^ 32);
        tagChars[4] = (char) (tagChars[5] ^ 15);
        tagChars[1] = (char) (tagChars[3] ^ 62);
        tagChars[0] = (char) (tagChars[3] ^ 59);
        final String TAG = new String(tagChars).intern();
        // TextUtils.isEmpty is true for both null and "", so this branch returns exactly what was
        // passed in: null stays null and "" stays "". matchesDomain then treats either result as
        // empty.
        if (TextUtils.isEmpty(url)) {
            // The warning text is rebuilt from eleven XOR-derived chars before being logged.
            char[] cArr = new char[11];
            cArr[3] = (char) (47497 ^ 47529);
            cArr[1] = (char) (cArr[3] ^ 82);
            cArr[0] = (char) (cArr[3] ^ 'U');
            cArr[7] = (char) (cArr[1] ^ 28);
            cArr[8] = (char) (cArr[0] ^ 0);
            cArr[2] = (char) (cArr[8] ^ 25);
            cArr[5] = (char) (cArr[3] ^ 'S');
            cArr[4] = (char) (cArr[7] ^ 7);
            cArr[6] = (char) (cArr[2] ^ 76);
            cArr[9] = (char) (cArr[0] ^ 25);
            cArr[10] = (char) (cArr[0] ^ 25);
            Logger2.warn(TAG, new String(cArr).intern());
            return url;
        }
        // Only URISyntaxException from the URI constructor is caught below. Any other runtime
        // exception from this block reaches the caller.
        try {
            // URLUtil.isNetworkUrl accepts only http and https URLs. Other schemes skip the host
            // extraction and fall through to the error log and the null result.
            if (URLUtil.isNetworkUrl(url)) {
                // Locale.US keeps lowercasing independent of the device locale, so locale-specific
                // case rules cannot change the host text that is later digested and compared.
                String lowerUrl = url.toLowerCase(Locale.US);
                // A five-character prefix is built here. Network URLs whose lowercased form starts
                // with it are refused and get the same error-and-null path as non-network URLs.
                char[] cArr = new char[5];
                cArr[3] = (char) (43720 ^ 43704);
                cArr[4] = (char) (cArr[3] ^ 74);
                cArr[1] = (char) (cArr[3] ^ 4);
                cArr[0] = (char) (cArr[3] ^ 24);
                cArr[2] = (char) (cArr[1] ^ 0);
                // The prefix check runs on the lowercased URL, so it matches regardless of the
                // letter case in the input.
                if (!lowerUrl.startsWith(new String(cArr).intern())) {
                    // The URI is built from lowerUrl, so the host is lowercase before the later
                    // digest comparisons. URI.getHost returns null when no host can be parsed.
                    return new URI(lowerUrl).getHost();
                }
            }
            // Reached when the URL is not a network URL or starts with the excluded prefix. A
            // 27-character error message is built and logged before returning null.
            char[] cArr = new char[27];
            cArr[12] = (char) (14245 ^ 14276);
            cArr[7] = (char) (cArr[12] ^ 70);
            cArr[13] = (char) (cArr[7] ^ 85);
            cArr[4] = (char) (cArr[13] ^ 22);
            cArr[21] = (char) (cArr[7] ^ '\007');
            cArr[11] = (char) (cArr[7] ^ 83);
            cArr[5] = (char) (cArr[13] ^ 29);
            cArr[1] = (char) (cArr[11] ^ '\006');
            cArr[15] = (char) (cArr[4] ^ 23);
            cArr[9] = (char) (cArr[12] ^ 65);
            cArr[20] = (char) (cArr[4] ^ '\f');
            cArr[3] = (char) (cArr[7] ^ '\007');
            cArr[2] = (char) (cArr[9] ^ 76);
            cArr[22] = (char) (cArr[12] ^ '\t');
            cArr[0] = (char) (cArr[7] ^ 82);
            cArr[6] = (char) (cArr[12] ^ 15);
            cArr[10] = (char) (cArr[15] ^ '\000');
            cArr[17] = (char) (cArr[5] ^ 24);
            cArr[24] = (char) (cArr[4] ^ 16);
            cArr[8] = (char) (cArr[22] ^ 28);
            cArr[25] = (char) (cArr[20] ^ 24);
            cArr[16] = (char) (cArr[3] ^ '\000');
            cArr[19] = (char) (cArr[0] ^ 1);
            cArr[18] = (char) (cArr[19] ^ 29);
            cArr[26] = (char) (cArr[15] ^ '\000');
            cArr[14] = (char) (cArr[18] ^ 29);
            cArr[23] = (char) (cArr[15] ^ 7);
            Logger2.error(TAG, new String(cArr).intern());
            // null tells matchesDomain that no host was found, which makes it return false.
            return null;
        } catch (URISyntaxException ex) {
            char[] cArr = new char[21];
            cArr[16] = (char) (49999 ^ 49952);
            cArr[8] = (char) (cArr[16] ^ 22);
            cArr[1] = (char) (cArr[8] ^ 28);
            cArr[17] = (char) (cArr[16] ^ 29);
            cArr[19] = (char) (cArr[16] ^ 'U');
            cArr[18] = (char) (cArr[16] ^ 'O');
            cArr[9] = (char) (cArr[19] ^ 111);
            cArr[15] = (char) (cArr[17] ^ '\000');
            cArr[11] = (char) (cArr[17] ^ 59);
            cArr[7] = (char) (cArr[1] ^ 39);
            cArr[12] = (char) (cArr[9] ^ 117);
            cArr[6] = (char) (cArr[1] ^ 17);
            cArr[13] = (char) (cArr[18] ^ 69);
            cArr[10] = (char) (cArr[19] ^ 104);
            cArr[4] = (char) (cArr[13] ^ '\n');
            cArr[2] = (char) (cArr[8] ^ '\r');
            cArr[0] = (char) (cArr[1] ^ '\002');
            cArr[14] = (char) (cArr[16] ^ 29);
            cArr[20] = (char) (cArr[16] ^ 'O');
            cArr[5] = (char) (cArr[11] ^ 58);
            cArr[3] = (char) (cArr[19] ^ 114);
            Logger2.error(TAG, new String(cArr).intern() + ex.getMessage());
            // Parse failures also yield null, so callers cannot tell a refused URL from a
            // malformed one by the return value.
            return null;
        }
    }

    /**
     * Returns the last count labels of domain, joined with a one-character separator. Empty or
     * null input, or a count of zero or less, logs a warning and returns domain as is. When domain
     * splits into fewer than count pieces, the result is "". Example: if the split gives pieces
     * [p0, p1, p2, p3] and count is 2, the result is p2, then the separator, then p3.
     */
    private static String getTrailingDomain(String domain, int count) {
        // This guard runs before the split, so a null domain never reaches domain.split and the
        // negative index arithmetic below is never reached with count <= 0.
        if (TextUtils.isEmpty(domain) || count <= 0) {
            // The tag for this warning comes from its own six-char XOR chain.
            char[] tagChars = new char[6];
            tagChars[3] = (char) (19647 ^ 19692);
            tagChars[2] = (char) (tagChars[3] ^ ' ');
            tagChars[0] = (char) (tagChars[2] ^ 27);
            tagChars[1] = (char) (tagChars[0] ^ 5);
            tagChars[5] = (char) (tagChars[3] ^ '8');
            tagChars[4] = (char) (tagChars[1] ^ '\t');
            final String TAG = new String(tagChars).intern();
            char[] cArr = new char[11];
            cArr[8] = (char) (2904 ^ 2861);
            cArr[6] = (char) (cArr[8] ^ 85);
            cArr[7] = (char) (cArr[8] ^ 27);
            cArr[2] = (char) (cArr[6] ^ 76);
            cArr[5] = (char) (cArr[8] ^ 6);
            cArr[9] = (char) (cArr[7] ^ 2);
            cArr[1] = (char) (cArr[9] ^ 30);
            cArr[3] = (char) (cArr[9] ^ 76);
            cArr[0] = (char) (cArr[9] ^ 25);
            cArr[4] = (char) (cArr[5] ^ 26);
            cArr[10] = (char) (cArr[2] ^ 0);
            Logger2.warn(TAG, new String(cArr).intern());
            // Returning domain unchanged means an empty input comes back empty. matchesDomain
            // checks for that and treats it as no tail.
            return domain;
        }
        // This two-char string is passed to String.split, which treats its argument as a regular
        // expression, not as a literal.
        char[] cArr = new char[2];
        cArr[0] = (char) (64528 ^ 64588);
        cArr[1] = (char) (cArr[0] ^ 'r');
        // String.split drops trailing empty strings, so a host ending in the separator yields
        // fewer pieces than separators plus one.
        String[] split = domain.split(new String(cArr).intern());
        // With fewer pieces than requested, there is no tail to take. Example: pieces [p0] with
        // count 2 reaches this branch.
        if (split.length < count) {
            char[] cArr2 = new char[0];
            // A zero-length char array gives "", which matchesDomain detects with
            // TextUtils.isEmpty and logs as a failure.
            return new String(cArr2).intern();
        }
        StringBuffer res = new StringBuffer();
        // Starting at index length - count picks the first of the trailing pieces. Example: with 4
        // pieces and count 2, this is index 2.
        res.append(split[split.length - count]);
        // Each later iteration appends the separator and then the next piece, so count pieces are
        // joined with count - 1 separators. Example: with 4 pieces and count 2, index 3 is added
        // once.
        for (int i = 1; i < count; i++) {
            char[] cArr2 = new char[1];
            cArr2[0] = (char) (26231 ^ 26201);
            // StringBuffer.append returns the same buffer, so reassigning res keeps the same
            // object.
            res = res.append(new String(cArr2).intern()).append(split[split.length - count + i]);
        }
        return res.toString();
    }

    /**
     * Matches domain.
     */
    public static boolean matchesDomain(String url, String domain, int version) {
        // version is passed straight to getTrailingDomain as the number of trailing labels to
        // digest; isAllowedDomain passes 2. The host is extracted on every call, so checking one
        // URL against several entries parses it once per entry.
        String host = getHost2(url);
        // The log tag is rebuilt from six XOR-derived chars on each call, before the host check,
        // and is used by every log line in this method.
        char[] tagChars = new char[6];
        tagChars[0] = (char) (23720 ^ 23744);
        tagChars[1] = (char) (tagChars[0] ^ 5);
        tagChars[3] = (char) (tagChars[0] ^ 59);
        tagChars[2] = (char) (tagChars[3] ^ 32);
        tagChars[5] = (char) (tagChars[0] ^ 3);
        tagChars[4] = (char) (tagChars[5] ^ 15);
        final String TAG = new String(tagChars).intern();
        // A null or empty host from getHost2, or an empty domain, ends the check with false after
        // an error log. A null domain counts as empty here, so the later domain.equals calls
        // cannot throw.
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(domain)) {
            // A 28-character error message is built and logged for the missing host or domain
            // case.
            char[] cArr = new char[28];
            cArr[17] = (char) (24262 ^ 24231);
            cArr[10] = (char) (cArr[17] ^ 21);
            cArr[21] = (char) (cArr[17] ^ 8);
            cArr[20] = (char) (cArr[21] ^ 73);
            cArr[2] = (char) (cArr[21] ^ 5);
            cArr[27] = (char) (cArr[2] ^ '\000');
            cArr[16] = (char) (cArr[20] ^ 104);
            cArr[6] = (char) (cArr[21] ^ 73);
            cArr[0] = (char) (cArr[27] ^ 25);
            cArr[4] = (char) (cArr[0] ^ 26);
            cArr[14] = (char) (cArr[4] ^ 28);
            cArr[15] = (char) (cArr[21] ^ 29);
            cArr[26] = (char) (cArr[21] ^ 5);
            cArr[11] = (char) (cArr[4] ^ 10);
            cArr[23] = (char) (cArr[4] ^ 79);
            cArr[22] = (char) (cArr[15] ^ 7);
            cArr[9] = (char) (cArr[0] ^ 28);
            cArr[7] = (char) (cArr[9] ^ 30);
            cArr[1] = (char) (cArr[9] ^ 27);
            cArr[19] = (char) (cArr[6] ^ 72);
            cArr[24] = (char) (cArr[27] ^ 2);
            cArr[18] = (char) (cArr[17] ^ 18);
            cArr[3] = (char) (cArr[17] ^ 65);
            cArr[12] = (char) (cArr[2] ^ '\000');
            cArr[13] = (char) (cArr[19] ^ 1);
            cArr[25] = (char) (cArr[24] ^ 27);
            cArr[5] = (char) (cArr[27] ^ 30);
            cArr[8] = (char) (cArr[13] ^ 1);
            Logger2.error(TAG, new String(cArr).intern());
            return false;
        } else {
            // Example: if the host splits into [p0, p1, p2] and version is 2, tail is p1, the
            // separator, then p2. With only one piece and version 2, tail is "".
            String tail = getTrailingDomain(host, version);
            // An empty tail logs an error and skips every comparison. Control then reaches the
            // final return false.
            if (TextUtils.isEmpty(tail)) {
                char[] cArr = new char[23];
                cArr[2] = (char) (19889 ^ 19909);
                cArr[17] = (char) (cArr[2] ^ 7);
                cArr[13] = (char) (cArr[2] ^ '\000');
                cArr[9] = (char) (cArr[17] ^ '\000');
                cArr[1] = (char) (cArr[2] ^ 17);
                cArr[4] = (char) (cArr[17] ^ 6);
                cArr[3] = (char) (cArr[17] ^ 'S');
                cArr[20] = (char) (cArr[3] ^ 'U');
                cArr[5] = (char) (cArr[2] ^ 6);
                cArr[10] = (char) (cArr[5] ^ 6);
                cArr[12] = (char) (cArr[5] ^ 33);
                cArr[0] = (char) (cArr[9] ^ 20);
                cArr[19] = (char) (cArr[3] ^ 78);
                cArr[14] = (char) (cArr[4] ^ 7);
                cArr[11] = (char) (cArr[13] ^ 58);
                cArr[18] = (char) (cArr[19] ^ 78);
                cArr[22] = (char) (cArr[14] ^ 30);
                cArr[21] = (char) (cArr[9] ^ 31);
                cArr[6] = (char) (cArr[1] ^ 9);
                cArr[8] = (char) (cArr[19] ^ 15);
                cArr[15] = (char) (cArr[22] ^ 76);
                cArr[7] = (char) (cArr[19] ^ 34);
                cArr[16] = (char) (cArr[14] ^ 27);
                Logger2.error(TAG, new String(cArr).intern());
            } else {
                // An exact match on the full host's digest accepts the URL without any prefix
                // check. equals is called on domain, which is non-empty here, not on the digest.
                if (domain.equals(DigestUtil.hashSha256(host))) {
                    return true;
                }
                // When only the trailing labels match, the host is accepted only if the part
                // before the tail passes both checks below. This stops a host from matching merely
                // because it ends with the same text.
                if (domain.equals(DigestUtil.hashSha256(tail))) {
                    try {
                        // The prefix is the host with tail's length cut from the end. Example: for
                        // a 15-char host and a 6-char tail, this is the first 9 chars. When host
                        // equals tail, the prefix is "".
                        String prefix = host.substring(0, host.length() - tail.length());
                        // A single character built from one XOR is required at the end of the
                        // prefix. An empty prefix fails this test, so a host that is only the tail
                        // is not accepted here.
                        char[] cArr = new char[]{(char) (30759 ^ 30729)};
                        // String.matches must match the whole prefix against the 16-character
                        // pattern from buildCharKey. Both conditions must hold; either failing
                        // returns false directly.
                        return prefix.endsWith(new String(cArr).intern())
                            && prefix.matches(new String(buildCharKey(855379504)).intern());
                    } catch (IndexOutOfBoundsException ex) {
                        char[] cArr = new char[25];
                        cArr[13] = (char) (42995 ^ 42909);
                        cArr[19] = (char) (cArr[13] ^ 11);
                        cArr[11] = (char) (cArr[19] ^ 10);
                        cArr[15] = (char) (cArr[13] ^ 29);
                        cArr[3] = (char) (cArr[11] ^ 10);
                        cArr[12] = (char) (cArr[19] ^ 16);
                        cArr[14] = (char) (cArr[12] ^ 17);
                        cArr[18] = (char) (cArr[13] ^ 13);
                        cArr[6] = (char) (cArr[18] ^ 22);
                        cArr[21] = (char) (cArr[12] ^ 1);
                        cArr[24] = (char) (cArr[19] ^ 11);
                        cArr[7] = (char) (cArr[11] ^ 27);
                        cArr[16] = (char) (cArr[7] ^ 49);
                        cArr[2] = (char) (cArr[24] ^ 10);
                        cArr[10] = (char) (cArr[19] ^ 39);
                        cArr[0] = (char) (cArr[19] ^ 44);
                        cArr[8] = (char) (cArr[16] ^ 10);
                        cArr[4] = (char) (cArr[10] ^ 58);
                        cArr[23] = (char) (cArr[15] ^ 28);
                        cArr[17] = (char) (cArr[16] ^ 61);
                        cArr[5] = (char) (cArr[4] ^ 55);
                        cArr[9] = (char) (cArr[15] ^ 21);
                        cArr[1] = (char) (cArr[8] ^ 33);
                        cArr[22] = (char) (cArr[6] ^ 28);
                        cArr[20] = (char) (cArr[2] ^ 20);
                        Logger2.error(TAG, new String(cArr).intern() + ex.getMessage());
                    } catch (Exception e) {
                        char[] cArr = new char[12];
                        cArr[1] = (char) (3171 ^ 3099);
                        cArr[7] = (char) (cArr[1] ^ 23);
                        cArr[4] = (char) (cArr[7] ^ 31);
                        cArr[6] = (char) (cArr[7] ^ 6);
                        cArr[5] = (char) (cArr[1] ^ 12);
                        cArr[10] = (char) (cArr[1] ^ 66);
                        cArr[0] = (char) (cArr[10] ^ 127);
                        cArr[2] = (char) (cArr[10] ^ 89);
                        cArr[11] = (char) (cArr[6] ^ 73);
                        cArr[3] = (char) (cArr[5] ^ 17);
                        cArr[9] = (char) (cArr[10] ^ 26);
                        cArr[8] = (char) (cArr[9] ^ 78);
                        Logger2.error(TAG, new String(cArr).intern() + e.getMessage());
                    }
                }
            }
            // Reached when the tail was empty, when neither digest matched, or after a caught
            // exception, so every non-accepting path ends here.
            return false;
        }
    }

    /**
     * Builds a 16-char array whose every slot descends from slot 15, which is seeded with 3604 XOR
     * key. Each slot therefore equals slot 15 XOR a fixed constant, so changing the low 16 bits of
     * key XORs every char by the same amount. Its only caller passes a fixed key and uses the
     * result as a regular expression.
     */
    private static char[] buildCharKey(int key) {
        char[] cArr = new char[16];
        // The char cast keeps only the low 16 bits of 3604 ^ key, so two keys that differ only
        // above bit 15 give the same array.
        cArr[15] = (char) (3604 ^ key);
        cArr[3] = (char) (cArr[15] ^ '\t');
        cArr[10] = (char) (cArr[3] ^ 20);
        cArr[14] = (char) (cArr[3] ^ 6);
        cArr[6] = (char) (cArr[15] ^ '\t');
        cArr[11] = (char) (cArr[14] ^ 5);
        cArr[4] = (char) (cArr[6] ^ 'w');
        cArr[8] = (char) (cArr[11] ^ 30);
        cArr[9] = (char) (cArr[4] ^ 'w');
        cArr[2] = (char) (cArr[10] ^ 'x');
        cArr[1] = (char) (cArr[3] ^ 'v');
        cArr[7] = (char) (cArr[14] ^ 'Q');
        cArr[13] = (char) (cArr[9] ^ 'p');
        cArr[5] = (char) (cArr[3] ^ 'L');
        cArr[0] = (char) (cArr[6] ^ 's');
        cArr[12] = (char) (cArr[13] ^ 'p');
        return cArr;
    }

    /**
     * Returns true if the URL's host matches any of the sixteen entries by full host digest or by
     * two-label tail. Each failing entry logs through matchesDomain, so a URL with no host writes
     * error logs for all sixteen entries before returning false.
     */
    public static boolean isAllowedDomain(String url) {
        // With the debug flag set, no URL parsing or comparison happens and every input, including
        // null, is accepted.
        if (ConstantHolder.debugEnabled) {
            return true;
        }
        String[] strArr = decodedStrings;
        for (String str : strArr) {
            // The label count is fixed at 2 for every entry. The loop stops at the first entry
            // that matches.
            if (UrlDomainUtil.matchesDomain(url, str, 2)) {
                return true;
            }
        }
        // Reached only after all sixteen entries fail to match.
        return false;
    }
}
