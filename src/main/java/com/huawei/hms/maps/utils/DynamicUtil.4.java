package com.huawei.hms.maps.utils;
import android.text.TextUtils;
import com.huawei.hms.framework.common.SystemPropUtils;

/**
 * Static helpers that rebuild strings at run time from XOR chains, plus a check of one system
 * property against a fixed prefix.
 */
public class DynamicUtil {

    private static int cachedEmuiVersion = 0;

    /**
     * Every decode helper follows one pattern. One slot is seeded with a constant XOR key, and
     * each other slot is an earlier slot XOR a fixed constant. Every entry therefore equals the
     * seed XOR a fixed mask, and key only moves the seed. A line must stay below the line that
     * sets the slot it reads, or it would read '\0'.
     */
    private static char[] decodeCharsDc2a(int key) {
        char[] x0 = new char[8];
        // The char cast keeps only the low 16 bits, so the 0xffff prefix and the key's high bits
        // never matter. For example, 0xffffdc2a ^ 0x12340000 = 0xedcbdc2a, which gives 0xdc2a, the
        // same as key 0.
        x0[5] = (char) (0xffffdc2a ^ key);
        x0[3] = (char) (x0[5] ^ 0x61);
        x0[0] = (char) (x0[5] ^ 0x15);
        x0[7] = (char) (x0[0] ^ 0x69);
        x0[2] = (char) (x0[3] ^ 0x61);
        x0[4] = (char) (x0[7] ^ 0x71);
        x0[6] = (char) (x0[5] ^ 0x79);
        x0[1] = (char) (x0[5] ^ 0xd);
        return x0;
    }

    /**
     * Returns true only when the property read below is non-null, non-empty and starts with the
     * two-char prefix built in the if block. Every call logs first, whatever the property value.
     */
    private static boolean isSystemPropertyMatched() {
        char[] x0 = decodeChars230c((1 - 1160193865) ^ 0xe561fbd1);
        // intern() returns the canonical instance, so repeated calls share one String object for
        // each text.
        String str1 = new String(x0).intern();

        // Same chain pattern inline: slot 2 is built from two constants, and the rest derive from
        // it. Slots 3 and 1 are always equal because of the XOR with 0.
        char[] x1 = new char[7];
        x1[2] = (char) (0xdd7 ^ 0xd9c);
        x1[5] = (char) (x1[2] ^ 0x1c);
        x1[1] = (char) (x1[5] ^ 0x19);
        x1[6] = (char) (x1[5] ^ 0x19);
        x1[4] = (char) (x1[1] ^ 1);
        x1[0] = (char) (x1[1] ^ 0x1b);
        x1[3] = (char) (x1[1] ^ 0);
        String str2 = new String(x1).intern();

        char[] x2 = new char[3];
        x2[1] = (char) (0x5930 ^ 0x5955);
        x2[0] = (char) (x2[1] ^ 0x2);
        x2[2] = (char) (x2[0] ^ 0x13);
        String str0 = new String(x2).intern();

        char[] x3 = decodeXorCharsTwentyOne((0x57c0966b ^ 0x2b8c7754) - 6);
        String str3 = new String(x3).intern();

        // Arguments go in the order str0, str3, str1, str2, not the order they were built.
        // Swapping them changes the lookup.
        String property = SystemPropUtils.getProperty(str0, str3, str1, str2);
        char[] x4 = new char[30];
        // Seed for all 29 other slots. It must stay first, and each later line must follow the
        // line that sets the slot it reads. Slots 17 and 29 are always equal.
        x4[29] = (char) (0xffffdebe ^ 0xffffde9e);
        x4[4] = (char) (x4[29] ^ 0x59);
        x4[0] = (char) (x4[29] ^ 0x49);
        x4[21] = (char) (x4[29] ^ 0x63);
        x4[27] = (char) (x4[4] ^ 0x15);
        x4[19] = (char) (x4[27] ^ 0x14);
        x4[6] = (char) (x4[27] ^ 2);
        x4[24] = (char) (x4[19] ^ 0x16);
        x4[28] = (char) (x4[6] ^ 0x54);
        x4[8] = (char) (x4[21] ^ 0x10);
        x4[1] = (char) (x4[27] ^ 0x1f);
        x4[25] = (char) (x4[8] ^ 0x3d);
        x4[13] = (char) (x4[29] ^ 0x56);
        x4[14] = (char) (x4[21] ^ 0x2a);
        x4[23] = (char) (x4[14] ^ 0x8);
        x4[3] = (char) (x4[19] ^ 0x14);
        x4[5] = (char) (x4[29] ^ 0x49);
        x4[9] = (char) (x4[5] ^ 0x2);
        x4[26] = (char) (x4[27] ^ 0x9);
        x4[22] = (char) (x4[23] ^ 0x9);
        x4[11] = (char) (x4[26] ^ 0x21);
        x4[12] = (char) (x4[5] ^ 0xc);
        x4[18] = (char) (x4[8] ^ 0x36);
        x4[15] = (char) (x4[9] ^ 0x8);
        x4[2] = (char) (x4[25] ^ 0x28);
        x4[16] = (char) (x4[21] ^ 0x26);
        x4[10] = (char) (x4[18] ^ 0x1c);
        x4[20] = (char) (x4[16] ^ 0x11);
        x4[17] = (char) (x4[29] ^ 0);
        x4[7] = (char) (x4[10] ^ 0x1e);
        String str4 = new String(x4).intern();

        // StringBuilder.append writes "null" for a null reference. The log text is built before
        // the emptiness check, so it never throws here.
        String str = new StringBuilder(str4).append(property).toString();
        char[] x5 = new char[11];
        x5[7] = (char) (0xa76 ^ 0xa23);
        x5[6] = (char) (x5[7] ^ 0x36);
        x5[8] = (char) (x5[6] ^ 0x17);
        x5[5] = (char) (x5[8] ^ 0x1d);
        x5[3] = (char) (x5[7] ^ 0x34);
        x5[2] = (char) (x5[8] ^ 0x1a);
        x5[1] = (char) (x5[5] ^ 0x10);
        x5[10] = (char) (x5[7] ^ 0x39);
        x5[9] = (char) (x5[10] ^ 0x5);
        x5[0] = (char) (x5[9] ^ 0x2d);
        x5[4] = (char) (x5[9] ^ 0x4);
        String str5 = new String(x5).intern();

        // Logs on every call, including when the property is missing or empty.
        LogM.i(str5, str);
        // TextUtils.isEmpty is true for both null and "", so startsWith below never sees null.
        if (!TextUtils.isEmpty(property)) {
            char[] x6 = new char[2];
            // The prefix comes from two constants, and its second char is derived from the first.
            x6[0] = (char) (0xffffbbc7 ^ 0xffffbbf7);
            x6[1] = (char) (x6[0] ^ 0x2);
            String str6 = new String(x6).intern();

            // A prefix match, not equality: any longer value that begins with the two chars also
            // returns true.
            if (property.startsWith(str6)) {
                return true;
            }
        }
        // Reached for null, empty or non-matching values.
        return false;
    }

    /**
     * Slots 0 and 5 are always equal because of the XOR with 0.
     */
    private static char[] decodeChars3f6a(int key) {
        char[] x0 = new char[8];
        x0[3] = (char) (0x3f6a ^ key);
        x0[2] = (char) (x0[3] ^ 0x6c);
        x0[7] = (char) (x0[3] ^ 0x1d);
        x0[0] = (char) (x0[3] ^ 0x63);
        x0[1] = (char) (x0[0] ^ 0x14);
        x0[4] = (char) (x0[7] ^ 0x71);
        x0[5] = (char) (x0[0] ^ 0);
        x0[6] = (char) (x0[1] ^ 0x6a);
        return x0;
    }

    private static char[] decodeChars2b05(int key) {
        char[] x0 = new char[8];
        x0[2] = (char) (0x2b05 ^ key);
        x0[0] = (char) (x0[2] ^ 0xc);
        x0[5] = (char) (x0[2] ^ 0x8);
        x0[6] = (char) (x0[0] ^ 0x78);
        x0[1] = (char) (x0[5] ^ 0xb);
        x0[7] = (char) (x0[1] ^ 0x75);
        x0[4] = (char) (x0[7] ^ 0x64);
        x0[3] = (char) (x0[4] ^ 0x79);
        return x0;
    }

    /**
     * Slots 6 and 7 are always equal, and the seed constant's high 0xffff bits are dropped by the
     * cast.
     */
    private static char[] decodeChars8098(int key) {
        char[] x0 = new char[8];
        x0[6] = (char) (0xffff8098 ^ key);
        x0[1] = (char) (x0[6] ^ 0x7f);
        x0[2] = (char) (x0[6] ^ 0x71);
        x0[5] = (char) (x0[2] ^ 0xd);
        x0[7] = (char) (x0[6] ^ 0);
        x0[3] = (char) (x0[5] ^ 0x61);
        x0[4] = (char) (x0[2] ^ 0x15);
        x0[0] = (char) (x0[6] ^ 0x7d);
        return x0;
    }

    /**
     * Returns 27 chars. Slots 15 and 25 always equal the seed slot 21, and the result feeds the
     * third property-lookup argument.
     */
    private static char[] decodeChars230c(int key) {
        char[] x0 = new char[27];
        x0[21] = (char) (0x230c ^ key);
        x0[25] = (char) (x0[21] ^ 0x0);
        x0[18] = (char) (x0[21] ^ 0x17);
        x0[10] = (char) (x0[25] ^ 0x4b);
        x0[13] = (char) (x0[18] ^ 0x01);
        x0[17] = (char) (x0[25] ^ 0x35);
        x0[4] = (char) (x0[13] ^ 0x1c);
        x0[11] = (char) (x0[21] ^ 0x36);
        x0[3] = (char) (x0[17] ^ 0x22);
        x0[0] = (char) (x0[25] ^ 0x04);
        x0[1] = (char) (x0[13] ^ 0x1d);
        x0[19] = (char) (x0[21] ^ 0x0a);
        x0[20] = (char) (x0[0] ^ 0x11);
        x0[15] = (char) (x0[21] ^ 0x0);
        x0[23] = (char) (x0[17] ^ 0x24);
        x0[22] = (char) (x0[11] ^ 0x21);
        x0[16] = (char) (x0[17] ^ 0x3d);
        x0[12] = (char) (x0[23] ^ 0xd);
        x0[2] = (char) (x0[22] ^ 0x16);
        x0[6] = (char) (x0[10] ^ 0x4a);
        x0[7] = (char) (x0[11] ^ 0x7d);
        x0[26] = (char) (x0[18] ^ 0x1);
        x0[14] = (char) (x0[7] ^ 0x5a);
        x0[5] = (char) (x0[15] ^ 0xc);
        x0[8] = (char) (x0[12] ^ 0x16);
        x0[9] = (char) (x0[10] ^ 0x5d);
        x0[24] = (char) (x0[0] ^ 0x8);
        return x0;
    }

    private static char[] decodeChars79b6(int key) {
        char[] x0 = new char[8];
        x0[7] = (char) (0x79b6 ^ key);
        x0[4] = (char) (x0[7] ^ 0x64);
        x0[3] = (char) (x0[7] ^ 0x1d);
        x0[5] = (char) (x0[3] ^ 0x63);
        x0[2] = (char) (x0[4] ^ 0x0d);
        x0[0] = (char) (x0[5] ^ 0x0d);
        x0[1] = (char) (x0[2] ^ 0x1d);
        x0[6] = (char) (x0[3] ^ 0x14);
        return x0;
    }

    private static char[] decodeChars9fe3(int key) {
        char[] x0 = new char[8];
        x0[5] = (char) (0xffff9fe3 ^ key);
        x0[1] = (char) (x0[5] ^ 0xb);
        x0[0] = (char) (x0[5] ^ 0x4);
        x0[3] = (char) (x0[0] ^ 0x67);
        x0[6] = (char) (x0[0] ^ 0x7b);
        x0[4] = (char) (x0[5] ^ 0x1a);
        x0[7] = (char) (x0[1] ^ 0x75);
        x0[2] = (char) (x0[5] ^ 0x1c);
        return x0;
    }

    private static char[] decodeCharsAf0d(int key) {
        char[] x0 = new char[8];
        x0[1] = (char) (0xffffaf0d ^ key);
        x0[0] = (char) (x0[1] ^ 0x18);
        x0[7] = (char) (x0[1] ^ 0x71);
        x0[5] = (char) (x0[7] ^ 0x7c);
        x0[3] = (char) (x0[7] ^ 0x1d);
        x0[4] = (char) (x0[0] ^ 0x18);
        x0[2] = (char) (x0[4] ^ 0x0d);
        x0[6] = (char) (x0[4] ^ 0x71);
        return x0;
    }

    private static char[] decodeChars4568(int key) {
        char[] x0 = new char[8];
        x0[7] = (char) (0x4568 ^ key);
        x0[2] = (char) (x0[7] ^ 0x71);
        x0[5] = (char) (x0[2] ^ 0x0d);
        x0[1] = (char) (x0[2] ^ 0x18);
        x0[0] = (char) (x0[2] ^ 0x0d);
        x0[4] = (char) (x0[0] ^ 0x0d);
        x0[6] = (char) (x0[2] ^ 0x70);
        x0[3] = (char) (x0[4] ^ 0x6c);
        return x0;
    }

    /**
     * Returns nine chars. Slot 4 is always a copy of the seed slot 0.
     */
    private static char[] decodeCharsC09d(int key) {
        char[] x0 = new char[9];
        x0[0] = (char) (0xffffc09d ^ key);
        x0[8] = (char) (x0[0] ^ 0x39);
        x0[7] = (char) (x0[8] ^ 0x48);
        x0[6] = (char) (x0[0] ^ 0x71);
        x0[5] = (char) (x0[6] ^ 0x7c);
        x0[3] = (char) (x0[0] ^ 0x6c);
        x0[4] = (char) (x0[0] ^ 0);
        x0[1] = (char) (x0[3] ^ 0x7f);
        x0[2] = (char) (x0[5] ^ 0x18);
        return x0;
    }

    private static char[] decodeChars307b(int key) {
        char[] x0 = new char[8];
        x0[5] = (char) (0x307b ^ key);
        x0[1] = (char) (x0[5] ^ 0x1e);
        x0[3] = (char) (x0[5] ^ 0x61);
        x0[6] = (char) (x0[5] ^ 0x7c);
        x0[2] = (char) (x0[1] ^ 0x0a);
        x0[0] = (char) (x0[5] ^ 0x01);
        x0[7] = (char) (x0[1] ^ 0x6b);
        x0[4] = (char) (x0[6] ^ 0x71);
        return x0;
    }

    /**
     * Slots 6 and 7 are always equal.
     */
    private static char[] decodeChars460b(int key) {
        char[] x0 = new char[8];
        x0[1] = (char) (0x460b ^ key);
        x0[5] = (char) (x0[1] ^ 0x18);
        x0[3] = (char) (x0[1] ^ 0x7b);
        x0[6] = (char) (x0[5] ^ 0x7e);
        x0[0] = (char) (x0[6] ^ 0x74);
        x0[7] = (char) (x0[6] ^ 0);
        x0[4] = (char) (x0[7] ^ 0x71);
        x0[2] = (char) (x0[5] ^ 0x0d);
        return x0;
    }

    private static char[] decodeCharsD697(int key) {
        char[] x0 = new char[8];
        x0[3] = (char) (0xffffd697 ^ key);
        x0[7] = (char) (x0[3] ^ 0x1d);
        x0[2] = (char) (x0[3] ^ 0x66);
        x0[6] = (char) (x0[3] ^ 0x1d);
        x0[5] = (char) (x0[3] ^ 0x61);
        x0[4] = (char) (x0[3] ^ 0x6c);
        x0[0] = (char) (x0[4] ^ 0x06);
        x0[1] = (char) (x0[0] ^ 0x0b);
        return x0;
    }

    /**
     * Returns nine chars. Everything derives from slot 5, partly through slot 8, so the order of
     * the slot-8 line and the lines after it matters.
     */
    private static char[] decodeCharsD49b(int key) {
        char[] x0 = new char[9];
        x0[5] = (char) (0xffffd49b ^ key);
        x0[7] = (char) (x0[5] ^ 0x7c);
        x0[8] = (char) (x0[7] ^ 0x5c);
        x0[0] = (char) (x0[8] ^ 0x2f);
        x0[1] = (char) (x0[0] ^ 0x0f);
        x0[3] = (char) (x0[5] ^ 0x61);
        x0[6] = (char) (x0[8] ^ 0x5c);
        x0[4] = (char) (x0[8] ^ 0x2d);
        x0[2] = (char) (x0[6] ^ 0x64);
        return x0;
    }

    /**
     * Returns nine chars, all from the seed slot 8.
     */
    private static char[] decodeCharsD4a9(int key) {
        char[] x0 = new char[9];
        x0[8] = (char) (0xffffd4a9 ^ key);
        x0[3] = (char) (x0[8] ^ 0x4c);
        x0[6] = (char) (x0[3] ^ 0x1d);
        x0[5] = (char) (x0[8] ^ 0x2d);
        x0[0] = (char) (x0[8] ^ 0x2b);
        x0[4] = (char) (x0[8] ^ 0x20);
        x0[1] = (char) (x0[6] ^ 0x63);
        x0[2] = (char) (x0[6] ^ 0x7e);
        x0[7] = (char) (x0[8] ^ 0x51);
        return x0;
    }

    private static char[] decodeCharsE7d2(int key) {
        char[] x0 = new char[8];
        x0[1] = (char) (0xffffe7d2 ^ key);
        x0[7] = (char) (x0[1] ^ 0x7c);
        x0[2] = (char) (x0[1] ^ 0x07);
        x0[5] = (char) (x0[2] ^ 0x07);
        x0[4] = (char) (x0[1] ^ 0x0d);
        x0[6] = (char) (x0[5] ^ 0x7c);
        x0[3] = (char) (x0[1] ^ 0x61);
        x0[0] = (char) (x0[3] ^ 0x6a);
        return x0;
    }

    private static char[] decodeChars3932(int key) {
        char[] x0 = new char[8];
        x0[6] = (char) (0x3932 ^ key);
        x0[0] = (char) (x0[6] ^ 0x73);
        x0[1] = (char) (x0[6] ^ 0x6b);
        x0[3] = (char) (x0[6] ^ 0x1c);
        x0[4] = (char) (x0[1] ^ 0x1b);
        x0[2] = (char) (x0[0] ^ 0x15);
        x0[7] = (char) (x0[0] ^ 0x72);
        x0[5] = (char) (x0[3] ^ 0x61);
        return x0;
    }

    private static char[] decodeChars7014(int key) {
        char[] x0 = new char[8];
        x0[6] = (char) (0x7014 ^ key);
        x0[5] = (char) (x0[6] ^ 0x7d);
        x0[0] = (char) (x0[5] ^ 0x0f);
        x0[1] = (char) (x0[0] ^ 0x0c);
        x0[2] = (char) (x0[0] ^ 0x0f);
        x0[7] = (char) (x0[6] ^ 0x01);
        x0[4] = (char) (x0[6] ^ 0x70);
        x0[3] = (char) (x0[7] ^ 0x1d);
        return x0;
    }

    /**
     * Returns nine chars. Slot 8 derives from slot 0, which must be set first.
     */
    private static char[] decodeChars9cb7(int key) {
        char[] x0 = new char[9];
        x0[3] = (char) (0xffff9cb7 ^ key);
        x0[4] = (char) (x0[3] ^ 0x6c);
        x0[5] = (char) (x0[3] ^ 0x63);
        x0[1] = (char) (x0[3] ^ 0x64);
        x0[0] = (char) (x0[3] ^ 0x61);
        x0[8] = (char) (x0[0] ^ 0x21);
        x0[7] = (char) (x0[0] ^ 0x7c);
        x0[6] = (char) (x0[4] ^ 0x71);
        x0[2] = (char) (x0[5] ^ 0x01);
        return x0;
    }

    /**
     * Slots 1 and 5 are always equal, and so are slots 6 and 7.
     */
    private static char[] decodeCharsFbbf(int key) {
        char[] x0 = new char[8];
        x0[1] = (char) (0xfffffbbf ^ key);
        x0[5] = (char) (x0[1] ^ 0);
        x0[6] = (char) (x0[1] ^ 0x7e);
        x0[2] = (char) (x0[5] ^ 0x0a);
        x0[7] = (char) (x0[6] ^ 0);
        x0[3] = (char) (x0[1] ^ 0x63);
        x0[4] = (char) (x0[7] ^ 0x64);
        x0[0] = (char) (x0[3] ^ 0x6e);
        return x0;
    }

    /**
     * Returns nine chars. Slots 6 and 7 are always equal.
     */
    private static char[] decodeChars4244(int key) {
        char[] x0 = new char[9];
        x0[3] = (char) (0x4244 ^ key);
        x0[1] = (char) (x0[3] ^ 0x7e);
        x0[2] = (char) (x0[1] ^ 0x18);
        x0[4] = (char) (x0[3] ^ 0x79);
        x0[7] = (char) (x0[3] ^ 0x1d);
        x0[8] = (char) (x0[1] ^ 0x2b);
        x0[6] = (char) (x0[7] ^ 0);
        x0[0] = (char) (x0[4] ^ 0x15);
        x0[5] = (char) (x0[2] ^ 0x07);
        return x0;
    }

    /**
     * Slots 6 and 7 are always equal.
     */
    private static char[] decodeChars8862(int key) {
        char[] x0 = new char[8];
        x0[5] = (char) (0xffff8862 ^ key);
        x0[4] = (char) (x0[5] ^ 0x18);
        x0[3] = (char) (x0[4] ^ 0x79);
        x0[1] = (char) (x0[5] ^ 0x1e);
        x0[6] = (char) (x0[5] ^ 0x7c);
        x0[0] = (char) (x0[3] ^ 0x65);
        x0[2] = (char) (x0[3] ^ 0x74);
        x0[7] = (char) (x0[6] ^ 0);
        return x0;
    }

    private static char[] decodeChars56f3(int key) {
        char[] x0 = new char[8];
        x0[5] = (char) (0x56f3 ^ key);
        x0[4] = (char) (x0[5] ^ 0x0d);
        x0[0] = (char) (x0[5] ^ 0x1c);
        x0[7] = (char) (x0[0] ^ 0x60);
        x0[3] = (char) (x0[7] ^ 0x1d);
        x0[1] = (char) (x0[4] ^ 0x0a);
        x0[2] = (char) (x0[4] ^ 0x14);
        x0[6] = (char) (x0[1] ^ 0x7f);
        return x0;
    }

    private static char[] decodeCharsFde8(int key) {
        char[] x0 = new char[8];
        x0[4] = (char) (0xfffffde8 ^ key);
        x0[0] = (char) (x0[4] ^ 0x1e);
        x0[2] = (char) (x0[4] ^ 0x19);
        x0[5] = (char) (x0[4] ^ 0x18);
        x0[1] = (char) (x0[2] ^ 0x06);
        x0[7] = (char) (x0[2] ^ 0x7d);
        x0[3] = (char) (x0[1] ^ 0x66);
        x0[6] = (char) (x0[1] ^ 0x7b);
        return x0;
    }

    /**
     * Returns nine chars. Slots 4 and 7 rely on slot 2, which relies on slot 5, so those three
     * lines must stay in this order.
     */
    private static char[] decodeChars8e5f(int key) {
        char[] x0 = new char[9];
        x0[3] = (char) (0xffff8e5f ^ key);
        x0[0] = (char) (x0[3] ^ 0x71);
        x0[5] = (char) (x0[3] ^ 0x72);
        x0[8] = (char) (x0[5] ^ 0x71);
        x0[2] = (char) (x0[5] ^ 0x15);
        x0[4] = (char) (x0[2] ^ 0x79);
        x0[6] = (char) (x0[0] ^ 0x0e);
        x0[7] = (char) (x0[4] ^ 0x1d);
        x0[1] = (char) (x0[6] ^ 0x16);
        return x0;
    }

    private static char[] decodeChars7c3c(int key) {
        char[] x0 = new char[8];
        x0[5] = (char) (0x7c3c ^ key);
        x0[7] = (char) (x0[5] ^ 0x7e);
        x0[6] = (char) (x0[7] ^ 0x01);
        x0[3] = (char) (x0[6] ^ 0x1c);
        x0[2] = (char) (x0[7] ^ 0x62);
        x0[4] = (char) (x0[7] ^ 0x71);
        x0[0] = (char) (x0[6] ^ 0x7b);
        x0[1] = (char) (x0[4] ^ 0x04);
        return x0;
    }

    private static char[] decodeCharsD549(int key) {
        char[] x0 = new char[8];
        x0[0] = (char) (0xffffd549 ^ key);
        x0[3] = (char) (x0[0] ^ 0x74);
        x0[5] = (char) (x0[0] ^ 0x17);
        x0[6] = (char) (x0[0] ^ 0x68);
        x0[1] = (char) (x0[5] ^ 0x01);
        x0[7] = (char) (x0[3] ^ 0x1d);
        x0[2] = (char) (x0[7] ^ 0x7b);
        x0[4] = (char) (x0[5] ^ 0x0f);
        return x0;
    }
}
