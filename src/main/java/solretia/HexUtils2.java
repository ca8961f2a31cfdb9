/*
 * Converts between byte arrays and hexadecimal text, and hex-encodes a string's bytes. toHex
 * writes two lowercase hex digits per byte; fromHex reads the text back two characters at a time;
 * stringToHex encodes the string with a charset and hands the bytes to toHex. The charset names,
 * the decode prefix, the log tags and the log prefixes are assembled at run time from char arrays,
 * either inline or by the private helpers from a numeric key. Every failure path logs through
 * Logger5.a and returns an empty result instead of throwing.
 */
package solretia;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

public final class HexUtils2 {
    private final static String TAG = "HexUtil";
    /**
     * Returned, interned, whenever there is nothing to encode or encoding fails, so callers get an
     * empty string rather than null.
     */
    private final static String EMPTY = "";

    private HexUtils2() {
    }

    /**
     * Null and zero-length input both give the empty string. Otherwise the output is always twice
     * as long as the input, with lowercase digits.
     */
    public static String toHex(byte[] data) {
        if (data == null || data.length == 0) {
            return EMPTY.intern();
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            // Masking with 0xff turns the signed byte into 0..255 before formatting. For example,
            // byte -1 becomes 255 and then "ff" rather than "ffffffff".
            String hex = Integer.toHexString(data[i] & 0xff);
            // Values 0..15 format to a single digit; for example, 10 gives "a", so a zero is put
            // in front to make "0a" and keep every byte at exactly two characters.
            if (hex.length() == 1) {
                // 如果只有一位，补零
                sb.append('0');
            }
            sb.append(hex);
        }
        return (sb.toString());
    }

    /**
     * The three working strings are built before the emptiness check, so they are built on every
     * call. Null or empty input gives a zero-length array. Any failure while upper-casing,
     * encoding or decoding is logged under the built tag and also gives a zero-length array, never
     * a partial one.
     */
    public static byte[] fromHex(String hex) {
        char[] data = twoCharsFromKey(880963669 + 974455312 + 84);
        String mix = new String(data).intern();
        char[] data1 = sevenCharsFromKey(199172288 + 227227921 - 36);
        String TAG1 = new String(data1).intern();
        char[] data2 = fiveCharsFromKey(1422916225 - 647752336 - 47);
        String charsetName = new String(data2).intern();

        if (TextUtils.isEmpty(hex)) {
            return new byte[0];
        }
        String hexToUpper;
        try {
            // Locale.ENGLISH keeps the case mapping independent of the device's default locale, so
            // letters convert the same way everywhere.
            hexToUpper = hex.toUpperCase(Locale.ENGLISH);
        } catch (Throwable t) {
            char[] data3 = thirtyFiveCharsFromKey(1867811506 - 1250699902 - 18);
            String prefix2 = new String(data3).intern();
            Logger5.a(TAG1, new StringBuilder(prefix2).append(t.getMessage()).toString());
            return new byte[0];
        }

        // Integer division sets the output length. With an odd length such as "ABC", only one byte
        // is produced and the trailing character is never read.
        byte[] b1 = new byte[hexToUpper.length() / 2];
        try {
            // The charset name comes from the helper above; an unsupported name ends up in the
            // catch below.
            byte[] bytes = hexToUpper.getBytes(charsetName);
            for (int i = 0; i < b1.length; i++) {
                // Each character is decoded on its own with the built prefix, and the first one of
                // a pair is shifted into the high four bits. The shifted value is cast to byte, so
                // values of 128 and up wrap negative: 15 becomes 240, which is stored as -16.
                byte first = (byte) (Byte.decode(mix + new String(new byte[]{bytes[i * 2]}, charsetName)) << 4);
                byte second = Byte.decode(mix + new String(new byte[]{bytes[i * 2 + 1]}, charsetName));
                // XOR merges the two nibbles because they do not overlap. For example, decoded
                // values 15 and 15 give -16 ^ 15 = -1, the byte 0xFF. A character that Byte.decode
                // rejects throws NumberFormatException and lands in the catch.
                b1[i] = (byte) (first ^ second);
            }
            return b1;
        } catch (UnsupportedEncodingException | NumberFormatException e) {
            char[] prefix2 = thirtySixCharsFromKey(1469448700 - -64600688 - 114);
            String prefix22 = new String(prefix2).intern();
            Logger5.a(TAG1, new StringBuilder(prefix22).append(e.getMessage()).toString());
            return new byte[0];
        }
    }

    /**
     * String to hex.
     *
     * @param s The str.
     * @return The hex str.
     */
    public static String stringToHex(String s) {
        // Null or empty input returns the empty string without touching the charset.
        if (TextUtils.isEmpty(s)) {
            return EMPTY.intern();
        }

        // Starts as the empty string, so a failed encode falls through and returns "" instead of
        // null.
        String ss = EMPTY;
        try {
            // Builds the charset name: one slot comes from two constants and every other slot is
            // derived from it by XOR in a fixed order.
            char[] data = new char[5];
            data[0] = (char) (-17450 ^ -17533);
            data[4] = (char) (data[0] ^ 109);
            data[2] = (char) (data[4] ^ 126);
            data[3] = (char) (data[2] ^ 107);
            data[1] = (char) (data[3] ^ 121);
            byte[] fromData = s.getBytes(new String(data).intern());
            // Delegates all digit formatting to toHex, so the output is lowercase with two digits
            // per encoded byte.
            ss = toHex(fromData);
        } catch (UnsupportedEncodingException e) {
            // The log prefix and tag are built only inside the catch, so the normal path never
            // pays for them.
            char[] prefix = new char[36];
            prefix[15] = (char) (6140 ^ 6020);
            prefix[11] = (char) (prefix[15] ^ 74);
            prefix[17] = (char) (prefix[11] ^ 65);
            prefix[20] = (char) (prefix[15] ^ 17);
            prefix[33] = (char) (prefix[15] ^ 88);
            prefix[27] = (char) (prefix[15] ^ 29);
            prefix[2] = (char) (prefix[33] ^ 84);
            prefix[14] = (char) (prefix[27] ^ 0);
            prefix[23] = (char) (prefix[17] ^ 83);
            prefix[7] = (char) (prefix[2] ^ 6);
            prefix[13] = (char) (prefix[33] ^ 72);
            prefix[0] = (char) (prefix[7] ^ 16);
            prefix[4] = (char) (prefix[0] ^ 66);
            prefix[5] = (char) (prefix[14] ^ 4);
            prefix[21] = (char) (prefix[33] ^ 78);
            prefix[22] = (char) (prefix[21] ^ 9);
            prefix[30] = (char) (prefix[7] ^ 27);
            prefix[32] = (char) (prefix[5] ^ 15);
            prefix[12] = (char) (prefix[23] ^ 0);
            prefix[9] = (char) (prefix[5] ^ 24);
            prefix[3] = (char) (prefix[5] ^ 4);
            prefix[6] = (char) (prefix[4] ^ 82);
            prefix[28] = (char) (prefix[3] ^ 21);
            prefix[29] = (char) (prefix[28] ^ 4);
            prefix[24] = (char) (prefix[11] ^ 87);
            prefix[8] = (char) (prefix[4] ^ 65);
            prefix[16] = (char) (prefix[0] ^ 66);
            prefix[35] = (char) (prefix[6] ^ 82);
            prefix[10] = (char) (prefix[5] ^ 65);
            prefix[34] = (char) (prefix[9] ^ 67);
            prefix[18] = (char) (prefix[14] ^ 17);
            prefix[19] = (char) (prefix[30] ^ 27);
            prefix[1] = (char) (prefix[20] ^ 16);
            prefix[26] = (char) (prefix[16] ^ 67);
            prefix[31] = (char) (prefix[24] ^ 10);
            prefix[25] = (char) (prefix[35] ^ 88);
            String prefix2 = new String(prefix).intern();

            char[] tag = new char[7];
            tag[0] = (char) (-26946 ^ -26890);
            tag[5] = (char) (tag[0] ^ 33);
            tag[1] = (char) (tag[0] ^ 45);
            tag[3] = (char) (tag[0] ^ 29);
            tag[4] = (char) (tag[3] ^ 33);
            tag[6] = (char) (tag[4] ^ 24);
            tag[2] = (char) (tag[4] ^ 12);

            // Logs the built prefix followed by the exception message; the method still returns
            // the empty ss.
            Logger5.a
                    (
                            new String(tag).intern()
                            , new StringBuilder(prefix2).append(e.getMessage()).toString()
                    );
        }

        return ss;
    }

    /**
     * Each helper XORs the caller's key with a fixed constant to produce one seed character. It
     * then fills every other slot by XORing a constant into a slot already set. The whole output
     * therefore depends on the key, and each char cast keeps only the low 16 bits.
     */
    private static char[] fiveCharsFromKey(int key0) {
        char[] data = new char[5];
        data[2] = (char) (3972 ^ key0);
        data[4] = (char) (data[2] ^ 126);
        data[0] = (char) (data[4] ^ 109);
        data[3] = (char) (data[0] ^ 120);
        data[1] = (char) (data[3] ^ 121);
        return data;
    }

    /**
     * Seven characters, seeded at index 5; fromHex uses the result as its log tag.
     */
    private static char[] sevenCharsFromKey(int key0) {
        char[] data = new char[7];
        data[5] = (char) (22980 ^ key0);
        data[6] = (char) (data[5] ^ 5);
        data[3] = (char) (data[6] ^ 57);
        data[4] = (char) (data[6] ^ 24);
        data[0] = (char) (data[4] ^ 60);
        data[1] = (char) (data[0] ^ 45);
        data[2] = (char) (data[0] ^ 48);
        return data;
    }

    /**
     * Two characters, seeded at index 0; fromHex puts them in front of every digit it decodes.
     */
    private static char[] twoCharsFromKey(int key0) {
        char[] data = new char[2];
        data[0] = (char) (29321 ^ key0);
        data[1] = (char) (data[0] ^ 72);
        return data;
    }

    /**
     * Thirty-five characters, seeded at index 30; used as the log prefix when upper-casing fails.
     */
    private static char[] thirtyFiveCharsFromKey(int key0) {
        char[] data = new char[35];
        data[30] = (char) (24653 ^ key0);
        data[18] = (char) (data[30] ^ 44);
        data[16] = (char) (data[30] ^ 10);
        data[2] = (char) (data[30] ^ 23);
        data[21] = (char) (data[16] ^ 0);
        data[17] = (char) (data[18] ^ 49);
        data[5] = (char) (data[21] ^ 17);
        data[15] = (char) (data[21] ^ 21);
        data[19] = (char) (data[21] ^ 4);
        data[28] = (char) (data[15] ^ 4);
        data[11] = (char) (data[2] ^ 12);
        data[20] = (char) (data[19] ^ 18);
        data[26] = (char) (data[11] ^ 17);
        data[24] = (char) (data[26] ^ 29);
        data[12] = (char) (data[11] ^ 27);
        data[8] = (char) (data[19] ^ 15);
        data[33] = (char) (data[15] ^ 74);
        data[10] = (char) (data[18] ^ 99);
        data[29] = (char) (data[18] ^ 42);
        data[1] = (char) (data[21] ^ 0);
        data[9] = (char) (data[11] ^ 19);
        data[34] = (char) (data[20] ^ 83);
        data[32] = (char) (data[34] ^ 0);
        data[25] = (char) (data[15] ^ 19);
        data[31] = (char) (data[30] ^ 1);
        data[6] = (char) (data[15] ^ 2);
        data[14] = (char) (data[16] ^ 21);
        data[0] = (char) (data[21] ^ 13);
        data[4] = (char) (data[14] ^ 3);
        data[3] = (char) (data[30] ^ 79);
        data[7] = (char) (data[12] ^ 6);
        data[27] = (char) (data[11] ^ 4);
        data[22] = (char) (data[3] ^ 0);
        data[23] = (char) (data[6] ^ 23);
        data[13] = (char) (data[24] ^ 45);
        return data;
    }

    /**
     * Thirty-six characters, seeded at index 13 from a negative constant; used as the log prefix
     * when encoding or digit decoding fails.
     */
    private static char[] thirtySixCharsFromKey(int key0) {
        char[] data = new char[36];
        data[13] = (char) (-17512 ^ key0);
        data[4] = (char) (data[13] ^ 17);
        data[17] = (char) (data[4] ^ 83);
        data[15] = (char) (data[17] ^ 84);
        data[6] = (char) (data[17] ^ 82);
        data[35] = (char) (data[4] ^ 83);
        data[7] = (char) (data[6] ^ 27);
        data[33] = (char) (data[15] ^ 84);
        data[19] = (char) (data[35] ^ 82);
        data[16] = (char) (data[17] ^ 69);
        data[29] = (char) (data[35] ^ 84);
        data[25] = (char) (data[29] ^ 12);
        data[8] = (char) (data[29] ^ 26);
        data[21] = (char) (data[19] ^ 19);
        data[2] = (char) (data[16] ^ 29);
        data[10] = (char) (data[25] ^ 88);
        data[32] = (char) (data[7] ^ 7);
        data[30] = (char) (data[15] ^ 29);
        data[26] = (char) (data[21] ^ 2);
        data[9] = (char) (data[17] ^ 71);
        data[23] = (char) (data[16] ^ 69);
        data[0] = (char) (data[30] ^ 1);
        data[3] = (char) (data[25] ^ 88);
        data[1] = (char) (data[26] ^ 6);
        data[22] = (char) (data[13] ^ 27);
        data[28] = (char) (data[9] ^ 23);
        data[12] = (char) (data[28] ^ 80);
        data[11] = (char) (data[13] ^ 80);
        data[5] = (char) (data[26] ^ 23);
        data[20] = (char) (data[1] ^ 23);
        data[31] = (char) (data[21] ^ 14);
        data[27] = (char) (data[9] ^ 2);
        data[14] = (char) (data[30] ^ 16);
        data[24] = (char) (data[16] ^ 0);
        data[34] = (char) (data[11] ^ 8);
        data[18] = (char) (data[22] ^ 24);
        return data;
    }
}
