/*
 * Checks at runtime whether two classes can be loaded, and holds a process-wide access token.
 * containsMapsAdvance builds a 31-char class name with decodeCharsTwo, and containsMapsBasic
 * builds a 53-char name with decodeCharsOne. Each hands its name to isClassAvailable, which
 * reports whether Class.forName finds it. The token lives in one static field that getAccessToken
 * and setAccessToken read and write directly.
 */
package com.huawei.hms.maps.utils;

/**
 * 高级功能判断类
 */
public class MapsAdvUtil {
    /**
     * Shared by every caller that uses this class's loader; it keeps the last value passed to
     * setAccessToken until the next call.
     */
    private static String accessToken = "";

    /**
     * Passing false to Class.forName loads the class without running its static initializers, so
     * the check triggers no initialization side effects. MapsAdvUtil's own loader is used, so a
     * class visible only to another loader reports false. Only ClassNotFoundException is caught;
     * any other error thrown while loading propagates to the caller.
     */
    private static boolean isClassAvailable(String className) {
        try {
            Class.forName(className, false, MapsAdvUtil.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            // On a miss, logs a message at debug level: a 10-char prefix, then the class name,
            // then an 11-char suffix, under an 11-char tag, and returns false.
            char[] prefixChars = new char[10];
            prefixChars[3] = (char) (0x5726 ^ 0x5706);
            prefixChars[6] = (char) (prefixChars[3] ^ 65);
            prefixChars[9] = (char) (prefixChars[3] ^ 26);
            prefixChars[8] = (char) (prefixChars[3] ^ 83);
            prefixChars[7] = (char) (prefixChars[3] ^ 83);
            prefixChars[2] = (char) (prefixChars[6] ^ 4);
            prefixChars[1] = (char) (prefixChars[3] ^ 72);
            prefixChars[0] = (char) (prefixChars[2] ^ 49);
            prefixChars[4] = (char) (prefixChars[3] ^ 67);
            prefixChars[5] = (char) (prefixChars[9] ^ 86);
            String prefix = new String(prefixChars).intern();
            StringBuilder builder = new StringBuilder(prefix).append(className);
            char[] suffixChars = new char[11];
            suffixChars[1] = (char) (0xffffb250 ^ 0xffffb23e);
            suffixChars[5] = (char) (suffixChars[1] ^ 8);
            suffixChars[8] = (char) (suffixChars[1] ^ 0);
            suffixChars[6] = (char) (suffixChars[1] ^ 1);
            suffixChars[7] = (char) (suffixChars[1] ^ 27);
            suffixChars[9] = (char) (suffixChars[7] ^ 17);
            suffixChars[4] = (char) (suffixChars[5] ^ 70);
            suffixChars[10] = (char) (suffixChars[9] ^ 74);
            suffixChars[0] = (char) (suffixChars[5] ^ 70);
            suffixChars[3] = (char) (suffixChars[7] ^ 1);
            suffixChars[2] = (char) (suffixChars[10] ^ 65);
            String message = builder.append(new String(suffixChars).intern()).toString();
            char[] tagChars = new char[11];
            tagChars[9] = (char) (0x3ca0 ^ 0x3cc9);
            tagChars[2] = (char) (tagChars[9] ^ 25);
            tagChars[8] = (char) (tagChars[9] ^ 29);
            tagChars[3] = (char) (tagChars[9] ^ 26);
            tagChars[6] = (char) (tagChars[2] ^ 6);
            tagChars[0] = (char) (tagChars[2] ^ 61);
            tagChars[4] = (char) (tagChars[9] ^ 40);
            tagChars[7] = (char) (tagChars[4] ^ 20);
            tagChars[5] = (char) (tagChars[7] ^ 49);
            tagChars[10] = (char) (tagChars[8] ^ 24);
            tagChars[1] = (char) (tagChars[10] ^ 13);
            LogM.d(new String(tagChars).intern(), message);
            return false;
        }
    }

    /**
     * Fills 53 chars from the root chars[25] = 0xffffb385 ^ i, each later entry XORed from one set
     * earlier, so reordering the lines changes the result.
     */
    private static char[] decodeCharsOne(int i) {
        char[] chars = new char[53];
        chars[25] = (char) (0xffffb385 ^ i);
        chars[48] = (char) (chars[25] ^ 1);
        chars[50] = (char) (chars[25] ^ 5);
        chars[14] = (char) (chars[50] ^ 79);
        chars[20] = (char) (chars[50] ^ 17);
        chars[27] = (char) (chars[25] ^ 22);
        chars[24] = (char) (chars[20] ^ 25);
        chars[2] = (char) (chars[27] ^ 31);
        chars[17] = (char) (chars[25] ^ 20);
        chars[46] = (char) (chars[24] ^ 12);
        chars[52] = (char) (chars[27] ^ 23);
        chars[12] = (char) (chars[24] ^ 4);
        chars[7] = (char) (chars[25] ^ 19);
        chars[36] = (char) (chars[2] ^ 4);
        chars[9] = (char) (chars[20] ^ 25);
        chars[34] = (char) (chars[24] ^ 30);
        chars[33] = (char) (chars[48] ^ 4);
        chars[21] = (char) (chars[25] ^ 22);
        chars[0] = (char) (chars[21] ^ 17);
        chars[22] = (char) (chars[2] ^ 2);
        chars[5] = (char) (chars[2] ^ 24);
        chars[23] = (char) (chars[17] ^ 6);
        chars[51] = (char) (chars[24] ^ 29);
        chars[26] = (char) (chars[36] ^ 12);
        chars[13] = (char) (chars[36] ^ 26);
        chars[45] = (char) (chars[51] ^ 48);
        chars[47] = (char) (chars[33] ^ 13);
        chars[41] = (char) (chars[52] ^ 51);
        chars[11] = (char) (chars[13] ^ 27);
        chars[44] = (char) (chars[46] ^ 18);
        chars[3] = (char) (chars[5] ^ 91);
        chars[29] = (char) (chars[33] ^ 8);
        chars[30] = (char) (chars[29] ^ 7);
        chars[49] = (char) (chars[44] ^ 16);
        chars[28] = (char) (chars[27] ^ 92);
        chars[4] = (char) (chars[28] ^ 70);
        chars[10] = (char) (chars[12] ^ 67);
        chars[1] = (char) (chars[13] ^ 28);
        chars[43] = (char) (chars[23] ^ 19);
        chars[37] = (char) (chars[46] ^ 75);
        chars[16] = (char) (chars[50] ^ 0);
        chars[15] = (char) (chars[7] ^ 26);
        chars[42] = (char) (chars[22] ^ 6);
        chars[32] = (char) (chars[3] ^ 91);
        chars[19] = (char) (chars[4] ^ 70);
        chars[6] = (char) (chars[10] ^ 79);
        chars[40] = (char) (chars[23] ^ 6);
        chars[35] = (char) (chars[3] ^ 75);
        chars[38] = (char) (chars[3] ^ 99);
        chars[18] = (char) (chars[21] ^ 1);
        chars[8] = (char) (chars[35] ^ 0);
        chars[39] = (char) (chars[2] ^ 12);
        chars[31] = (char) (chars[32] ^ 29);
        return chars;
    }

    /**
     * Fills 31 chars from the root chars[15] = 35156 ^ i, using the same chained XOR scheme as
     * decodeCharsOne.
     */
    private static char[] decodeCharsTwo(int i) {
        char[] chars = new char[31];
        chars[15] = (char) (35156 ^ i);
        chars[7] = (char) (chars[15] ^ 26);
        chars[20] = (char) (chars[7] ^ 63);
        chars[11] = (char) (chars[20] ^ 32);
        chars[24] = (char) (chars[7] ^ 18);
        chars[1] = (char) (chars[24] ^ 10);
        chars[9] = (char) (chars[24] ^ 12);
        chars[18] = (char) (chars[1] ^ 28);
        chars[10] = (char) (chars[18] ^ 93);
        chars[5] = (char) (chars[15] ^ 24);
        chars[16] = (char) (chars[7] ^ 22);
        chars[23] = (char) (chars[5] ^ 2);
        chars[2] = (char) (chars[23] ^ 26);
        chars[13] = (char) (chars[7] ^ 4);
        chars[17] = (char) (chars[11] ^ 24);
        chars[6] = (char) (chars[2] ^ 12);
        chars[8] = (char) (chars[16] ^ 4);
        chars[27] = (char) (chars[11] ^ 9);
        chars[0] = (char) (chars[8] ^ 6);
        chars[26] = (char) (chars[8] ^ 40);
        chars[22] = (char) (chars[5] ^ 20);
        chars[30] = (char) (chars[8] ^ 29);
        chars[21] = (char) (chars[9] ^ 28);
        chars[29] = (char) (chars[15] ^ 40);
        chars[19] = (char) (chars[26] ^ 99);
        chars[4] = (char) (chars[24] ^ 13);
        chars[14] = (char) (chars[0] ^ 77);
        chars[3] = (char) (chars[10] ^ 0);
        chars[25] = (char) (chars[24] ^ 12);
        chars[12] = (char) (chars[17] ^ 29);
        chars[28] = (char) (chars[1] ^ 31);
        return chars;
    }

    public static boolean containsMapsAdvance() {
        // The seed 296458449 - 159321986 - 22 is a constant int; the result is true only when the
        // decoded class can be loaded.
        char[] classNameChars = decodeCharsTwo(296458449 - 159321986 - 22);
        return isClassAvailable(new String(classNameChars).intern());
    }

    public static boolean containsMapsBasic() {
        // The XOR is applied before adding 51, because of the parentheses.
        char[] classNameChars = decodeCharsOne((0x23b29af2 ^ 0x536f295c) + 51);
        return isClassAvailable(new String(classNameChars).intern());
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String token) {
        // Stores the reference exactly as given, null included, with no check.
        accessToken = token;
    }
}
