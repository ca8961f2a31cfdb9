/*
 * Decodes a Base64 string into bytes, turning a null input or a failed decode into an empty array
 * instead of null or an exception. On failure it writes an error log whose tag and message are
 * built at run time from char arrays, with the exception's message appended.
 */
package com.huawei.hms.support.api.safetydetect.default_;

import android.util.Base64;
import android.util.Log;

/**
 * This is base64Util.
 */
public class Base64Util {
    /**
     * decodeBase64.
     */
    public static byte[] decodeBase64(String str) {
        // Starts empty so the catch path falls through and returns an empty array; only a
        // successful decode replaces it.
        byte[] bytes = new byte[0];
        // Null input returns early, so callers never get null back.
        if (str == null) {
            return new byte[0];
        }
        try {
            // Android's Base64.decode throws IllegalArgumentException on malformed input such as
            // bad padding, which the catch below absorbs.
            bytes = Base64.decode(str, Base64.NO_WRAP);
        } catch (Exception e) {
            // Each entry is set by XOR from a constant or from an entry assigned on an earlier
            // line, so these lines must keep their order or a still-zero char would be read.
            char[] messageChars = new char[22];
            messageChars[6] = (char) (0x3ec3 ^ 0x3ee3);
            messageChars[0] = (char) (messageChars[6] ^ 98);
            messageChars[20] = (char) (messageChars[6] ^ 12);
            messageChars[21] = (char) (messageChars[6] ^ 0);
            messageChars[8] = (char) (messageChars[0] ^ 39);
            messageChars[4] = (char) (messageChars[8] ^ 83);
            messageChars[12] = (char) (messageChars[20] ^ 73);
            messageChars[17] = (char) (messageChars[6] ^ 76);
            messageChars[5] = (char) (messageChars[0] ^ 118);
            messageChars[15] = (char) (messageChars[20] ^ 77);
            messageChars[18] = (char) (messageChars[20] ^ 73);
            messageChars[19] = (char) (messageChars[6] ^ 68);
            messageChars[10] = (char) (messageChars[20] ^ 67);
            messageChars[11] = (char) (messageChars[21] ^ 68);
            messageChars[14] = (char) (messageChars[12] ^ 3);
            messageChars[16] = (char) (messageChars[18] ^ 12);
            messageChars[3] = (char) (messageChars[12] ^ 0);
            messageChars[13] = (char) (messageChars[21] ^ 0);
            messageChars[2] = (char) (messageChars[16] ^ 26);
            messageChars[7] = (char) (messageChars[20] ^ 104);
            messageChars[1] = (char) (messageChars[15] ^ 0);
            messageChars[9] = (char) (messageChars[8] ^ 6);
            char[] tagChars = new char[10];
            tagChars[5] = (char) (0xffffebb4 ^ 0xffffeb80);
            tagChars[4] = (char) (tagChars[5] ^ 2);
            tagChars[3] = (char) (tagChars[5] ^ 81);
            tagChars[1] = (char) (tagChars[4] ^ 87);
            tagChars[2] = (char) (tagChars[3] ^ 22);
            tagChars[9] = (char) (tagChars[2] ^ 31);
            tagChars[0] = (char) (tagChars[3] ^ 39);
            tagChars[8] = (char) (tagChars[9] ^ 5);
            tagChars[7] = (char) (tagChars[9] ^ 24);
            tagChars[6] = (char) (tagChars[3] ^ 48);
            // A null exception message is appended as the text null, so the log call itself still
            // works.
            Log.e(new String(tagChars).intern(), new StringBuilder(new String(messageChars).intern()).append(e.getMessage()).toString());
        }
        return bytes;
    }
}
