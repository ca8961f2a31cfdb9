/*
 * Converts between byte arrays, strings and hexadecimal text with static helpers. bytesToHex
 * renders each byte as two lowercase hex digits, and stringToHex encodes a string with a named
 * charset and passes the bytes to bytesToHex. hexToBytes goes the other way, joining each pair of
 * characters into one byte. Log tags, the charset names, a parse prefix and the log messages are
 * rebuilt at run time, either from inline char arrays or from the private decodeChars helpers,
 * each of which expands one int seed into a fixed-length char array. Parse and encoding failures
 * are logged, not thrown, and the methods still return a value.
 */
package solretia;

import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

public final class HexUtil2 {
    private static final String LOG_TAG = "HexUtil";
    private static final String EMPTY = "";

    private HexUtil2() {
    }

    /**
     * The output is always twice as long as the input, because single-digit values get a leading
     * zero. Hex letters come out lowercase, as Integer.toHexString returns them.
     */
    public static String bytesToHex(byte[] bytes) {
        // Null and empty input both give an empty string, since new String(new char[0]).intern()
        // yields the pooled empty string.
        if (bytes == null || bytes.length == 0) {
            char[] empty = new char[0];
            return new String(empty).intern();
        }
        StringBuilder toHex = new StringBuilder();

        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF undoes sign extension: byte -1 widens to int -1, whose hex is
            // ffffffff, but 0xFF & -1 is 255, which gives ff.
            String hex = Integer.toHexString(0xFF & bytes[i]);
            // Values below 16 give one digit, so 10 becomes a and is padded to 0a. Without the
            // padding, the arrays {1, 16} and {0x11, 0} would both render as 110.
            if (hex.length() == 1) {
                toHex.append('0');
            }
            toHex.append(hex);
        }

        return toHex.toString();
    }

    /**
     * The first character of each pair supplies the high four bits and the second the low four.
     * The result always has hex.length() / 2 entries, so an odd-length input drops its last
     * character; for example, "ABC" yields one byte.
     */
    public static byte[] hexToBytes(String hex) {
        // All three strings are rebuilt on every call. Precedence matters in the seeds: minus
        // binds tighter than ^, so this seed is (67 - 1929802978) ^ 0xa69fe6e1, whereas the
        // charsetName seed XORs first because of its parentheses.
        String prefix = new String(decodeCharsE(67 - 1929802978 ^ 0xa69fe6e1)).intern();
        String TAG = new String(decodeCharsD(422700225 + 344598310 + 61)).intern();
        String charsetName = new String(decodeCharsB((0x4432c532 ^ 0x3bca1d1e) - 29)).intern();
        // Null or empty input returns a new zero-length array, not null.
        if (TextUtils.isEmpty(hex)) {
            return new byte[0];
        }

        // Uppercasing with Locale.ENGLISH keeps the result independent of the default locale.
        hex = hex.toUpperCase(Locale.ENGLISH);
        int resultBytesLenght = hex.length() / 2;
        byte[] result = new byte[resultBytesLenght];
        try {
            // The pair indexing below assumes that each character of hex encodes to exactly one
            // byte under charsetName.
            byte[] chars = hex.getBytes(charsetName);
            for (int i = 0; i < resultBytesLenght; i++) {
                // Each character is parsed on its own by Byte.decode after prefix is prepended,
                // and its value is shifted into the high nibble. The cast to byte keeps the low
                // eight bits, so a value of 15 becomes 0xF0, which is -16 as a byte.
                byte bytesOf = (byte) (Byte.decode(prefix + new String(new byte[]{chars[i * 2]}, charsetName)) << 4);
                byte bytesOf2 = Byte.decode(prefix + new String(new byte[]{chars[i * 2 + 1]}, charsetName));
                // XOR joins the two nibbles because their bits don't overlap: -16 (0xF0) ^ 15
                // gives 0xFF, which is -1 as a byte, and the values 1 and 15 give 0x1F.
                result[i] = (byte) (bytesOf ^ bytesOf2);
            }
        } catch (UnsupportedEncodingException | NumberFormatException e) {
            // An unparsable character or an unsupported charset is logged under TAG. The method
            // then returns result holding the bytes filled so far, with zeros in every later slot.
            Log.e(TAG, new String(decodeCharsA(25 - 1041979301 ^ 0xcb5c8b58)).intern() + e.getMessage());
        } catch (Exception e) {
            // Any other exception is logged the same way, and the partly filled array is still
            // returned.
            Log.e(TAG, new String(decodeCharsC(1609139707 - 848281803 + 114)).intern() + e.getMessage());
        }
        return result;
    }

    /**
     * Encodes str with a charset whose name is built from a char array, then hex-formats the
     * bytes; for example, the bytes {0x41, 0x0A} give "410a". Null or empty str returns the empty
     * string.
     */
    public static String stringToHex(String str) {
        // The cast covers only the parenthesised XOR, and the trailing ^ yields an int. The array
        // initializer narrows that int to char only because the whole expression is a compile-time
        // constant, so making any operand non-constant would stop it compiling.
        String TAG = new String(new char[]{
                (char) (0x22c2 ^ 0x22ab) ^ 0x21,
                (char) (0x22c2 ^ 0x22ab) ^ 0xc,
                (char) (0x22c2 ^ 0x22ab) ^ 0x11,
                (char) (0x22c2 ^ 0x22ab) ^ 0x3c,
                (char) (0x22c2 ^ 0x22ab) ^ 0x1d,
                (char) (0x22c2 ^ 0x22ab),
                (char) (0x22c2 ^ 0x22ab) ^ 5
        }).intern();

        if (TextUtils.isEmpty(str)) {
            char[] empty = new char[0];
            return new String(empty).intern();
        }

        // hex starts empty, so a failed encoding returns "" rather than null.
        String hex = "";
        try {
            hex = bytesToHex(str.getBytes(new String(new char[]{
                    (char) (0x663d ^ 0x6605) ^ 0x6d,
                    (char) (0x663d ^ 0x6605) ^ 0x6c,
                    (char) (0x663d ^ 0x6605) ^ 0x7e,
                    (char) (0x663d ^ 0x6605) ^ 0x15,
                    (char) (0x663d ^ 0x6605)
            }).intern()));
        } catch (UnsupportedEncodingException e) {
            // A charset lookup failure is logged under TAG, and hex stays empty.
            Log.e(TAG, new String(new char[]{
                    (char) (0x7490 ^ 0x74e4) ^ 0x16,
                    (char) (0x7490 ^ 0x74e4) ^ 0xd,
                    (char) (0x7490 ^ 0x74e4) ^ 0,
                    (char) (0x7490 ^ 0x74e4) ^ 0x11,
                    (char) (0x7490 ^ 0x74e4) ^ 0x54,
                    (char) (0x7490 ^ 0x74e4) ^ 0x15,
                    (char) (0x7490 ^ 0x74e4) ^ 0x6,
                    (char) (0x7490 ^ 0x74e4) ^ 0x6,
                    (char) (0x7490 ^ 0x74e4) ^ 0x15,
                    (char) (0x7490 ^ 0x74e4) ^ 0xd,
                    (char) (0x7490 ^ 0x74e4) ^ 0x54,
                    (char) (0x7490 ^ 0x74e4) ^ 0x46,
                    (char) (0x7490 ^ 0x74e4) ^ 0x54,
                    (char) (0x7490 ^ 0x74e4) ^ 0x1c,
                    (char) (0x7490 ^ 0x74e4) ^ 0x11,
                    (char) (0x7490 ^ 0x74e4) ^ 0xc,
                    (char) (0x7490 ^ 0x74e4) ^ 0x54,
                    (char) (0x7490 ^ 0x74e4) ^ 7,
                    (char) (0x7490 ^ 0x74e4) ^ 0,
                    (char) (0x7490 ^ 0x74e4) ^ 0x6,
                    (char) (0x7490 ^ 0x74e4) ^ 0x1d,
                    (char) (0x7490 ^ 0x74e4) ^ 0x1a,
                    (char) (0x7490 ^ 0x74e4) ^ 0x13,
                    (char) (0x7490 ^ 0x74e4) ^ 0x54,
                    (char) (0x7490 ^ 0x74e4) ^ 0x21,
                    (char) (0x7490 ^ 0x74e4) ^ 0x1a,
                    (char) (0x7490 ^ 0x74e4) ^ 7,
                    (char) (0x7490 ^ 0x74e4) ^ 1,
                    (char) (0x7490 ^ 0x74e4) ^ 4,
                    (char) (0x7490 ^ 0x74e4) ^ 4,
                    (char) (0x7490 ^ 0x74e4) ^ 0x1b,
                    (char) (0x7490 ^ 0x74e4) ^ 0x6,
                    (char) (0x7490 ^ 0x74e4) ^ 0,
                    (char) (0x7490 ^ 0x74e4) ^ 0x11,
                    (char) (0x7490 ^ 0x74e4) ^ 0x10,
                    (char) (0x7490 ^ 0x74e4) ^ 0x31,
                    (char) (0x7490 ^ 0x74e4) ^ 0x1a,
                    (char) (0x7490 ^ 0x74e4) ^ 0x17,
                    (char) (0x7490 ^ 0x74e4) ^ 0x1b,
                    (char) (0x7490 ^ 0x74e4) ^ 0x10,
                    (char) (0x7490 ^ 0x74e4) ^ 0x1d,
                    (char) (0x7490 ^ 0x74e4) ^ 0x1a,
                    (char) (0x7490 ^ 0x74e4) ^ 0x13,
                    (char) (0x7490 ^ 0x74e4) ^ 0x31,
                    (char) (0x7490 ^ 0x74e4) ^ 0xc,
                    (char) (0x7490 ^ 0x74e4) ^ 0x17,
                    (char) (0x7490 ^ 0x74e4) ^ 0x11,
                    (char) (0x7490 ^ 0x74e4) ^ 4,
                    (char) (0x7490 ^ 0x74e4) ^ 0,
                    (char) (0x7490 ^ 0x74e4) ^ 0x1d,
                    (char) (0x7490 ^ 0x74e4) ^ 0x1b,
                    (char) (0x7490 ^ 0x74e4) ^ 0x1a,
                    (char) (0x7490 ^ 0x74e4) ^ 0x54,
                    (char) (0x7490 ^ 0x74e4) ^ 0x4e,
                    (char) (0x7490 ^ 0x74e4) ^ 0x54
            }).intern() + e.getMessage());
        } catch (Exception e) {
            // Any other exception is logged the same way, and "" is returned.
            Log.e(TAG, new String(new char[]{
                    (char) (0xfffff8ed ^ 0xfffff88f),
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0x1b,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0x16,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 7,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0x42,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 3,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0x10,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0x10,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 3,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0x1b,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0x42,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0x50,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0x42,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0xa,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 7,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0x1a,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0x42,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0x11,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0x16,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0x10,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0xb,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0xc,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 5,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0x42,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 7,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0x1a,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 1,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 7,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0x12,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0x16,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0xb,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0xd,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0xc,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0x42,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0x58,
                    (char) (0xfffff8ed ^ 0xfffff88f) ^ 0x42
            }).intern() + e.getMessage());
        }
        return hex;
    }

    /**
     * Each decodeChars helper derives every char of its array from one int seed. The first slot
     * assigned is the seed XORed with a constant, and every later slot is an already assigned slot
     * XORed with a constant, so the statements must keep their order. The (char) cast keeps the
     * low 16 bits of the int result. This helper returns two chars, the second derived from the
     * first.
     */
    private static char[] decodeCharsE(int param) {
        char[] c = new char[2];
        c[0] = (char) (0x6db0 ^ param);
        c[1] = (char) (c[0] ^ 0x48);
        return c;
    }

    /**
     * Builds seven chars from slot 6, which is set first; the other slots derive from it directly
     * or through slot 2.
     */
    private static char[] decodeCharsD(int param) {
        char[] c = new char[7];
        c[6] = (char) (0xc48 ^ param);
        c[3] = (char) (c[6] ^ 0x39);
        c[2] = (char) (c[6] ^ 0x14);
        c[4] = (char) (c[2] ^ 0xc);
        c[0] = (char) (c[2] ^ 0x30);
        c[1] = (char) (c[6] ^ 9);
        c[5] = (char) (c[6] ^ 5);
        return c;
    }

    /**
     * Builds five chars from slot 0; slot 2 is reached through slot 3.
     */
    private static char[] decodeCharsB(int param) {
        char[] c = new char[5];
        c[0] = (char) (0xffffd85a ^ param);
        c[3] = (char) (c[0] ^ 0x78);
        c[2] = (char) (c[3] ^ 0x6b);
        c[1] = (char) (c[0] ^ 1);
        c[4] = (char) (c[3] ^ 0x15);
        return c;
    }

    /**
     * Builds thirty-six chars from slot 27. A slot XORed with 0x0 is a plain copy, so slot 14
     * equals slot 27.
     */
    private static char[] decodeCharsC(int param) {
        char[] c = new char[36];
        c[27] = (char) (0xffffc5c7 ^ param);
        c[32] = (char) (c[27] ^ 0xb);
        c[19] = (char) (c[32] ^ 0x1c);
        c[21] = (char) (c[27] ^ 0xb);
        c[34] = (char) (c[19] ^ 0x48);
        c[14] = (char) (c[27] ^ 0x0);
        c[2] = (char) (c[34] ^ 0x4e);
        c[20] = (char) (c[27] ^ 0xc);
        c[13] = (char) (c[14] ^ 0xd);
        c[8] = (char) (c[27] ^ 0x4);
        c[11] = (char) (c[19] ^ 0x40);
        c[35] = (char) (c[20] ^ 0x49);
        c[7] = (char) (c[35] ^ 0x52);
        c[5] = (char) (c[7] ^ 0x13);
        c[29] = (char) (c[32] ^ 0x1a);
        c[1] = (char) (c[19] ^ 0xb);
        c[6] = (char) (c[1] ^ 0xb);
        c[4] = (char) (c[11] ^ 0x12);
        c[3] = (char) (c[8] ^ 0x4);
        c[24] = (char) (c[13] ^ 0xd);
        c[26] = (char) (c[27] ^ 0x6);
        c[25] = (char) (c[32] ^ 0x16);
        c[12] = (char) (c[27] ^ 0x45);
        c[22] = (char) (c[34] ^ 0x5d);
        c[23] = (char) (c[35] ^ 0x0);
        c[18] = (char) (c[8] ^ 0x15);
        c[9] = (char) (c[25] ^ 0x1);
        c[10] = (char) (c[9] ^ 0x59);
        c[33] = (char) (c[6] ^ 0x52);
        c[15] = (char) (c[3] ^ 0x1d);
        c[30] = (char) (c[13] ^ 0x1);
        c[17] = (char) (c[20] ^ 0x1a);
        c[16] = (char) (c[17] ^ 0x53);
        c[0] = (char) (c[19] ^ 0x10);
        c[28] = (char) (c[7] ^ 0x2);
        c[31] = (char) (c[5] ^ 0xe);
        return c;
    }

    /**
     * Builds seventy-four chars from slot 2, in dependency order rather than index order. Slot 0
     * is assigned near the end because it reads slot 56.
     */
    private static char[] decodeCharsA(int param) {
        char[] c = new char[74];
        c[2] = (char) (0x2354 ^ param);
        c[52] = (char) (c[2] ^ 0x15);
        c[70] = (char) (c[2] ^ 0x16);
        c[25] = (char) (c[2] ^ 0xa);
        c[65] = (char) (c[70] ^ 0xb);
        c[34] = (char) (c[52] ^ 0x4);
        c[61] = (char) (c[25] ^ 0x6);
        c[37] = (char) (c[61] ^ 0x31);
        c[36] = (char) (c[61] ^ 0x13);
        c[71] = (char) (c[61] ^ 0x54);
        c[23] = (char) (c[65] ^ 0x15);
        c[51] = (char) (c[2] ^ 0xd);
        c[12] = (char) (c[25] ^ 0x52);
        c[66] = (char) (c[25] ^ 0x2);
        c[6] = (char) (c[66] ^ 0x2);
        c[50] = (char) (c[66] ^ 0x3e);
        c[73] = (char) (c[52] ^ 0x4d);
        c[57] = (char) (c[70] ^ 0x1);
        c[1] = (char) (c[65] ^ 0x0);
        c[7] = (char) (c[66] ^ 0x19);
        c[53] = (char) (c[65] ^ 0x7);
        c[40] = (char) (c[73] ^ 0x45);
        c[8] = (char) (c[53] ^ 0xc);
        c[42] = (char) (c[53] ^ 0x16);
        c[38] = (char) (c[53] ^ 0x1a);
        c[35] = (char) (c[57] ^ 0x1);
        c[17] = (char) (c[35] ^ 0x4e);
        c[48] = (char) (c[37] ^ 0x37);
        c[39] = (char) (c[35] ^ 0xd);
        c[32] = (char) (c[23] ^ 0x1f);
        c[30] = (char) (c[39] ^ 0xd);
        c[54] = (char) (c[34] ^ 0xc);
        c[46] = (char) (c[70] ^ 0x4e);
        c[22] = (char) (c[39] ^ 0x13);
        c[68] = (char) (c[25] ^ 0x1b);
        c[14] = (char) (c[35] ^ 0x17);
        c[43] = (char) (c[22] ^ 0x19);
        c[28] = (char) (c[43] ^ 0xd);
        c[59] = (char) (c[37] ^ 0x28);
        c[20] = (char) (c[32] ^ 0x1c);
        c[44] = (char) (c[52] ^ 0x2);
        c[13] = (char) (c[61] ^ 0x16);
        c[60] = (char) (c[28] ^ 0x5);
        c[24] = (char) (c[53] ^ 0xd);
        c[19] = (char) (c[30] ^ 0x0);
        c[63] = (char) (c[30] ^ 0x16);
        c[62] = (char) (c[57] ^ 0x2a);
        c[45] = (char) (c[39] ^ 0xd);
        c[58] = (char) (c[68] ^ 0x1b);
        c[47] = (char) (c[17] ^ 0x4f);
        c[3] = (char) (c[52] ^ 0x4d);
        c[5] = (char) (c[61] ^ 0x0);
        c[15] = (char) (c[24] ^ 0x1b);
        c[55] = (char) (c[54] ^ 0x17);
        c[9] = (char) (c[63] ^ 0x1f);
        c[33] = (char) (c[9] ^ 0x3);
        c[49] = (char) (c[44] ^ 0x4f);
        c[64] = (char) (c[55] ^ 0x11);
        c[26] = (char) (c[24] ^ 0x1b);
        c[21] = (char) (c[61] ^ 0x1);
        c[11] = (char) (c[19] ^ 0x5c);
        c[67] = (char) (c[32] ^ 0x1b);
        c[56] = (char) (c[19] ^ 0x28);
        c[72] = (char) (c[68] ^ 0x53);
        c[18] = (char) (c[62] ^ 0x10);
        c[41] = (char) (c[71] ^ 0x50);
        c[4] = (char) (c[26] ^ 0x7);
        c[10] = (char) (c[15] ^ 0x54);
        c[69] = (char) (c[9] ^ 0x8);
        c[16] = (char) (c[61] ^ 0x11);
        c[31] = (char) (c[10] ^ 0x43);
        c[0] = (char) (c[56] ^ 0x2e);
        c[27] = (char) (c[16] ^ 0x0);
        c[29] = (char) (c[20] ^ 0x36);
        return c;
    }
}
