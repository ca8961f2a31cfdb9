/*
 * Offers a string that depends on a debug switch: decrypt returns a built four-character string
 * when debugEnabled is true, and an empty string otherwise.
 */
package com.huawei.hms.hatool;

public class ConstantHolder {
    /**
     * Set to false, so decrypt currently takes the empty-string path.
     */
    public static final Boolean debugEnabled = Boolean.valueOf(false);

    public static String decrypt() {
        if (debugEnabled.booleanValue()) {
            char[] chars = new char[4];
            chars[3] = (char) (45268 ^ 45218);
            chars[0] = (char) (chars[3] ^ 91);
            chars[1] = (char) (chars[3] ^ 18);
            chars[2] = (char) (chars[0] ^ 72);
            return new String(chars).intern();
        }
        char[] emptyChars = new char[0];
        return new String(emptyChars).intern();
    }
}
