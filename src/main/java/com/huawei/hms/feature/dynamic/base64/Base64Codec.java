/*
 * Wraps Android's Base64 so that callers always get a non-null result: an encoded string or
 * decoded bytes on success, or an empty value when the input is null or the platform call fails.
 * Both methods use the NO_WRAP flag, so the two directions match when a string produced by
 * encodeToString is passed to decodeToBytes. On failure each method builds a log tag and message
 * at runtime, passes them with the caught exception to Logger.e, and then returns its empty
 * fallback. The class keeps no state between calls.
 */
package com.huawei.hms.feature.dynamic.base64;

import android.util.Base64;

import com.huawei.hms.common.util.Logger;

/**
 * Declared abstract so it is not instantiated; the field and both methods are static and are
 * reached through the class name.
 */
public abstract class Base64Codec {
    public static final String TAG = "Base64";

    /**
     * @return base64 encoded string, or an empty string on null input or failure
     */
    public static String encodeToString(byte[] data) {
        // The fallback string is built from a zero-length char array and interned, so it is equal
        // to the empty literal and is returned both for null input and after a caught failure.
        char[] emptyChars = new char[0];
        final String emptyStr = new String(emptyChars).intern();
        // A null array returns at once without calling the platform encoder, so null input never
        // reaches Base64.encodeToString.
        if (data == null) {
            return emptyStr;
        }

        try {
            // Base64.NO_WRAP
            String base64String = Base64.encodeToString(data, Base64.NO_WRAP);
            // Guards against a null result so that callers never receive null; if it were null,
            // control would fall through to the empty fallback at the end.
            if (null != base64String) {
                return base64String;
            }
        } catch (AssertionError e) {
            // The catch covers AssertionError only; any other throwable from the encoder
            // propagates to the caller. The six-character tag is filled by XOR of constants, and
            // each element after the first comes from one already set, so the assignments must
            // stay in this order.
            char[] tagChars = new char[6];

            tagChars[5] = (char) (0x7b42 ^ 0x7b76);
            tagChars[0] = (char) (tagChars[5] ^ 0x76);
            tagChars[1] = (char) (tagChars[5] ^ 0x55);
            tagChars[4] = (char) (tagChars[5] ^ 2);
            tagChars[3] = (char) (tagChars[5] ^ 0x51);
            tagChars[2] = (char) (tagChars[0] ^ 0x31);

            String tag = new String(tagChars).intern();

            // The 64-character message is built the same way: one seed element from two constants,
            // then each further element from an element set earlier. Moving a line ahead of the
            // element it reads would change the text.
            char[] messageChars = new char[64];

            messageChars[6] = (char) (0xffffb7d3 ^ 0xffffb7b6);
            messageChars[60] = (char) (messageChars[6] ^ 23);
            messageChars[8] = (char) (messageChars[6] ^ 17);
            messageChars[7] = (char) (messageChars[60] ^ 2);
            messageChars[17] = (char) (messageChars[7] ^ 2);
            messageChars[45] = (char) (messageChars[7] ^ 21);
            messageChars[13] = (char) (messageChars[6] ^ 10);
            messageChars[27] = (char) (messageChars[7] ^ 80);
            messageChars[55] = (char) (messageChars[6] ^ 12);
            messageChars[10] = (char) (messageChars[27] ^ 79);
            messageChars[42] = (char) (messageChars[7] ^ 50);
            messageChars[62] = (char) (messageChars[60] ^ 0);
            messageChars[24] = (char) (messageChars[17] ^ 27);
            messageChars[0] = (char) (messageChars[55] ^ 40);
            messageChars[57] = (char) (messageChars[13] ^ 1);
            messageChars[43] = (char) (messageChars[24] ^ 8);
            messageChars[29] = (char) (messageChars[8] ^ 26);
            messageChars[19] = (char) (messageChars[60] ^ 23);
            messageChars[38] = (char) (messageChars[27] ^ 73);
            messageChars[51] = (char) (messageChars[45] ^ 22);
            messageChars[11] = (char) (messageChars[10] ^ 1);
            messageChars[18] = (char) (messageChars[8] ^ 6);
            messageChars[40] = (char) (messageChars[51] ^ 27);
            messageChars[33] = (char) (messageChars[8] ^ 29);
            messageChars[56] = (char) (messageChars[19] ^ 10);
            messageChars[22] = (char) (messageChars[33] ^ 30);
            messageChars[16] = (char) (messageChars[55] ^ 28);
            messageChars[47] = (char) (messageChars[8] ^ 64);
            messageChars[37] = (char) (messageChars[47] ^ 67);
            messageChars[14] = (char) (messageChars[11] ^ 13);
            messageChars[25] = (char) (messageChars[38] ^ 5);
            messageChars[53] = (char) (messageChars[6] ^ 23);
            messageChars[32] = (char) (messageChars[55] ^ 13);
            messageChars[35] = (char) (messageChars[51] ^ 20);
            messageChars[59] = (char) (messageChars[56] ^ 29);
            messageChars[28] = (char) (messageChars[37] ^ 18);
            messageChars[5] = (char) (messageChars[53] ^ 17);
            messageChars[52] = (char) (messageChars[43] ^ 4);
            messageChars[44] = (char) (messageChars[51] ^ 0);
            messageChars[50] = (char) (messageChars[38] ^ 26);
            messageChars[4] = (char) (messageChars[37] ^ 15);
            messageChars[20] = (char) (messageChars[6] ^ 1);
            messageChars[58] = (char) (messageChars[11] ^ 43);
            messageChars[31] = (char) (messageChars[44] ^ 28);
            messageChars[46] = (char) (messageChars[28] ^ 83);
            messageChars[48] = (char) (messageChars[40] ^ 68);
            messageChars[54] = (char) (messageChars[55] ^ 29);
            messageChars[49] = (char) (messageChars[59] ^ 51);
            messageChars[34] = (char) (messageChars[31] ^ 1);
            messageChars[23] = (char) (messageChars[45] ^ 13);
            messageChars[61] = (char) (messageChars[25] ^ 3);
            messageChars[12] = (char) (messageChars[24] ^ 73);
            messageChars[2] = (char) (messageChars[38] ^ 73);
            messageChars[63] = (char) (messageChars[43] ^ 91);
            messageChars[26] = (char) (messageChars[14] ^ 6);
            messageChars[9] = (char) (messageChars[60] ^ 27);
            messageChars[36] = (char) (messageChars[32] ^ 68);
            messageChars[1] = (char) (messageChars[33] ^ 7);
            messageChars[15] = (char) (messageChars[59] ^ 17);
            messageChars[39] = (char) (messageChars[19] ^ 17);
            messageChars[30] = (char) (messageChars[25] ^ 15);
            messageChars[41] = (char) (messageChars[11] ^ 78);
            messageChars[3] = (char) (messageChars[46] ^ 83);
            messageChars[21] = (char) (messageChars[4] ^ 88);

            String errMsg = new String(messageChars).intern();
            // Logging does not rethrow, so after this call execution leaves the catch and returns
            // the empty fallback below.
            Logger.e(tag, errMsg, e);
        }
        // Reached after a caught AssertionError or a null encoder result.
        return emptyStr;
    }

    /**
     * @param base64String raw base64 string
     * @return decoded bytes, or an empty array on null or invalid input
     */
    public static byte[] decodeToBytes(String base64String) {

        // Null input yields a new zero-length array, so every call gets its own empty result and
        // never receives null.
        if (base64String == null) {
            return new byte[0];
        }

        // The variable starts as null and is only assigned if decode returns normally; the null
        // check after the try relies on this.
        byte[] val = null;
        try {
            // Base64.NO_WRAP
            val = Base64.decode(base64String, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            // Android's decoder throws IllegalArgumentException for malformed input; only that
            // exception is caught here. The tag is assembled by chained XOR in a fixed order, as
            // in encodeToString.
            char[] tagChars = new char[6];

            tagChars[5] = (char) (0x7c17 ^ 0x7c23);
            tagChars[1] = (char) (tagChars[5] ^ 0x55);
            tagChars[2] = (char) (tagChars[5] ^ 0x47);
            tagChars[4] = (char) (tagChars[1] ^ 0x57);
            tagChars[3] = (char) (tagChars[2] ^ 0x16);
            tagChars[0] = (char) (tagChars[3] ^ 0x27);

            String tag = new String(tagChars).intern();

            // The 46-character message follows the same scheme, seeded from two constants and then
            // filled from elements set earlier, so the order of the assignments matters.
            char[] messageChars = new char[46];

            messageChars[19] = (char) (0xffff91c1 ^ 0xffff91f5);
            messageChars[6] = (char) (messageChars[19] ^ 90);
            messageChars[23] = (char) (messageChars[6] ^ 2);
            messageChars[5] = (char) (messageChars[23] ^ 5);
            messageChars[43] = (char) (messageChars[5] ^ 6);
            messageChars[1] = (char) (messageChars[6] ^ 11);
            messageChars[35] = (char) (messageChars[1] ^ 17);
            messageChars[37] = (char) (messageChars[5] ^ 17);
            messageChars[41] = (char) (messageChars[35] ^ 0);
            messageChars[15] = (char) (messageChars[1] ^ 4);
            messageChars[27] = (char) (messageChars[35] ^ 24);
            messageChars[22] = (char) (messageChars[35] ^ 24);
            messageChars[8] = (char) (messageChars[1] ^ 69);
            messageChars[17] = (char) (messageChars[5] ^ 12);
            messageChars[9] = (char) (messageChars[22] ^ 27);
            messageChars[10] = (char) (messageChars[6] ^ 7);
            messageChars[34] = (char) (messageChars[15] ^ 15);
            messageChars[2] = (char) (messageChars[43] ^ 12);
            messageChars[0] = (char) (messageChars[23] ^ 40);
            messageChars[45] = (char) (messageChars[15] ^ 91);
            messageChars[42] = (char) (messageChars[17] ^ 12);
            messageChars[14] = (char) (messageChars[8] ^ 98);
            messageChars[18] = (char) (messageChars[9] ^ 65);
            messageChars[30] = (char) (messageChars[6] ^ 9);
            messageChars[13] = (char) (messageChars[9] ^ 87);
            messageChars[21] = (char) (messageChars[17] ^ 44);
            messageChars[26] = (char) (messageChars[43] ^ 14);
            messageChars[40] = (char) (messageChars[41] ^ 4);
            messageChars[16] = (char) (messageChars[17] ^ 22);
            messageChars[32] = (char) (messageChars[43] ^ 2);
            messageChars[36] = (char) (messageChars[21] ^ 12);
            messageChars[29] = (char) (messageChars[27] ^ 30);
            messageChars[39] = (char) (messageChars[9] ^ 18);
            messageChars[38] = (char) (messageChars[1] ^ 6);
            messageChars[12] = (char) (messageChars[19] ^ 92);
            messageChars[31] = (char) (messageChars[0] ^ 49);
            messageChars[44] = (char) (messageChars[1] ^ 11);
            messageChars[4] = (char) (messageChars[9] ^ 19);
            messageChars[3] = (char) (messageChars[37] ^ 23);
            messageChars[25] = (char) (messageChars[40] ^ 23);
            messageChars[24] = (char) (messageChars[5] ^ 12);
            messageChars[20] = (char) (messageChars[39] ^ 69);
            messageChars[11] = (char) (messageChars[2] ^ 23);
            messageChars[33] = (char) (messageChars[24] ^ 0);
            messageChars[7] = (char) (messageChars[12] ^ 15);
            messageChars[28] = (char) (messageChars[18] ^ 119);

            String errMsg = new String(messageChars).intern();
            // After the exception is logged, val is still null, so execution continues to the
            // fallback below.
            Logger.e(tag, errMsg, e);
        }
        // Any non-null decoded array is returned as is, including a zero-length one produced from
        // an empty input string.
        if (val != null) {
            return val;
        }
        // Reached only when decoding failed or returned null, so callers can tell failure apart
        // from success only by the length of the array.
        return new byte[0];
    }

}
