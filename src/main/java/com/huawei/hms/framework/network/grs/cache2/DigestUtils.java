/*
 * Hashes strings to lowercase hex and thins out selected characters of a string. digest2 builds an
 * algorithm name at run time and hands it to digestWithAlgorithm, which encodes the input with a
 * run-time charset name, hashes it through MessageDigest and renders the bytes with toHex.
 * dropAlternateMatches is separate from the hashing path and depends only on FILTER_PATTERN, which
 * the static initializer compiles once when the class loads. Encoding and algorithm lookup
 * failures are logged and surface as a null digest, not as exceptions.
 */
package com.huawei.hms.framework.network.grs.cache2;

import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

/**
 * Digest Tools.
 *
 */
public class DigestUtils {

    /**
     * Empty string.
     */
    private static final String EMPTY_STRING = new String(new char[0]).intern();

    /**
     * Pattern of the characters of which every second one is dropped.
     */
    private static final Pattern FILTER_PATTERN;

    static {
        // The regex source is built slot by slot from one seed, and each slot reads only slots set
        // earlier, so reordering these lines changes the pattern. Pattern.compile throws
        // PatternSyntaxException on a malformed source, which would fail class initialization and
        // leave the whole class unusable.
        char[] chars = new char[22];
        chars[6] = (char) (0x7e1d ^ 0x7e46);
        chars[4] = (char) (chars[6] ^ 6);
        chars[19] = (char) (chars[4] ^ 0xffff9ff8);
        chars[15] = (char) (chars[19] ^ 0xffff9f8f);
        chars[3] = (char) (chars[15] ^ 0x13);
        chars[13] = (char) (chars[4] ^ 7);
        chars[21] = (char) (chars[19] ^ 0xffff9f8f);
        chars[20] = (char) (chars[4] ^ 0);
        chars[5] = (char) (chars[20] ^ 0x77);
        chars[8] = (char) (chars[20] ^ 0x70);
        chars[14] = (char) (chars[8] ^ 0x70);
        chars[0] = (char) (chars[6] ^ 0);
        chars[10] = (char) (chars[0] ^ 0x27);
        chars[16] = (char) (chars[3] ^ 0x62);
        chars[11] = (char) (chars[8] ^ 0x6c);
        chars[1] = (char) (chars[6] ^ 0x6b);
        chars[7] = (char) (chars[15] ^ 0x4b);
        chars[18] = (char) (chars[7] ^ 0x4c);
        chars[12] = (char) (chars[21] ^ 7);
        chars[17] = (char) (chars[11] ^ 0x4e41);
        chars[9] = (char) (chars[5] ^ 0x50);
        chars[2] = (char) (chars[3] ^ 0x14);
        FILTER_PATTERN = Pattern.compile(new String(chars).intern());
    }

    /**
     * Calculate digest, return Hex string.
     *
     * @param input input
     * @return Hex string
     */
    public static String digest2(String input) {
        // Only builds the algorithm name; hashing, encoding and error handling all happen in
        // digestWithAlgorithm, so a null result from there passes straight through.
        char[] chars = new char[7];
        chars[2] = (char) (0xffffdc00 ^ 0xffffdc41);
        chars[6] = (char) (chars[2] ^ 0x77);
        chars[3] = (char) (chars[2] ^ 0x6c);
        chars[4] = (char) (chars[2] ^ 0x73);
        chars[5] = (char) (chars[4] ^ 7);
        chars[1] = (char) (chars[6] ^ 0x7e);
        chars[0] = (char) (chars[3] ^ 0x7e);
        return digestWithAlgorithm(input, new String(chars).intern());
    }

    /**
     * Calculate digest with specified algorithm.
     *
     * @param input   input
     * @param algName Algorithm
     * @return Hex string
     */
    private static String digestWithAlgorithm(String input, String algName) {
        // A null input is not checked and fails with NullPointerException at getBytes, which
        // neither catch clause handles.
        try {
            char[] charsetChars = new char[5];
            charsetChars[4] = (char) (0xffffbd97 ^ 0xffffbdaf);
            charsetChars[0] = (char) (charsetChars[4] ^ 0x6d);
            charsetChars[1] = (char) (charsetChars[0] ^ 1);
            charsetChars[2] = (char) (charsetChars[0] ^ 0x13);
            charsetChars[3] = (char) (charsetChars[4] ^ 0x15);
            // The charset name comes from the five-slot array above; an unknown name raises
            // UnsupportedEncodingException, which is handled below.
            byte[] bytes = input.getBytes(new String(charsetChars).intern());
            // MessageDigest.getInstance returns a new digest object on each call, so calls do not
            // share hashing state.
            return toHex(MessageDigest.getInstance(algName).digest(bytes));
        } catch (UnsupportedEncodingException e) {
            // Both catch clauses only log a fixed message built from characters and then fall
            // through to return null; the exception object itself is not logged.
            char[] chars = new char[36];
            chars[33] = (char) (0x3c27 ^ 0x3c4e);
            chars[29] = (char) (chars[33] ^ 0xa);
            chars[22] = (char) (chars[33] ^ 6);
            chars[2] = (char) (chars[29] ^ 0);
            chars[19] = (char) (chars[2] ^ 0x26);
            chars[23] = (char) (chars[19] ^ 0x21);
            chars[31] = (char) (chars[22] ^ 0x1f);
            chars[1] = (char) (chars[33] ^ 7);
            chars[11] = (char) (chars[23] ^ 0x11);
            chars[18] = (char) (chars[23] ^ 0);
            chars[21] = (char) (chars[33] ^ 0xa);
            chars[17] = (char) (chars[21] ^ 6);
            chars[35] = (char) (chars[33] ^ 7);
            chars[6] = (char) (chars[21] ^ 0x17);
            chars[25] = (char) (chars[19] ^ 0x2b);
            chars[28] = (char) (chars[33] ^ 0x11);
            chars[8] = (char) (chars[33] ^ 0x3c);
            chars[13] = (char) (chars[2] ^ 0x13);
            chars[5] = (char) (chars[23] ^ 0x14);
            chars[15] = (char) (chars[11] ^ 7);
            chars[12] = (char) (chars[23] ^ 0x14);
            chars[30] = (char) (chars[22] ^ 0xa);
            chars[32] = (char) (chars[22] ^ 0x1b);
            chars[20] = (char) (chars[11] ^ 0x1b);
            chars[9] = (char) (chars[11] ^ 0x1b);
            chars[14] = (char) (chars[20] ^ 1);
            chars[16] = (char) (chars[23] ^ 0x10);
            chars[26] = (char) (chars[8] ^ 0x32);
            chars[4] = (char) (chars[8] ^ 0x2c);
            chars[3] = (char) (chars[33] ^ 0x1b);
            chars[34] = (char) (chars[25] ^ 1);
            chars[27] = (char) (chars[8] ^ 0x10);
            chars[0] = (char) (chars[9] ^ 0xb);
            chars[7] = (char) (chars[33] ^ 0x49);
            chars[24] = (char) (chars[13] ^ 0x19);
            chars[10] = (char) (chars[23] ^ 0x17);
            Logger.w(EMPTY_STRING, new String(chars).intern());
        } catch (NoSuchAlgorithmException e) {
            char[] chars = new char[32];
            chars[31] = (char) (0x1705 ^ 0x176b);
            chars[16] = (char) (chars[31] ^ 9);
            chars[8] = (char) (chars[16] ^ 0x29);
            chars[9] = (char) (chars[16] ^ 8);
            chars[10] = (char) (chars[16] ^ 0x34);
            chars[18] = (char) (chars[16] ^ 0x15);
            chars[27] = (char) (chars[18] ^ 2);
            chars[24] = (char) (chars[8] ^ 0x36);
            chars[15] = (char) (chars[10] ^ 0x3f);
            chars[11] = (char) (chars[16] ^ 0x12);
            chars[6] = (char) (chars[9] ^ 0x1b);
            chars[26] = (char) (chars[11] ^ 0x10);
            chars[4] = (char) (chars[16] ^ 0x1e);
            chars[30] = (char) (chars[18] ^ 0x1d);
            chars[12] = (char) (chars[15] ^ 0xf);
            chars[21] = (char) (chars[27] ^ 0x18);
            chars[19] = (char) (chars[12] ^ 0xa);
            chars[13] = (char) (chars[12] ^ 0xb);
            chars[25] = (char) (chars[15] ^ 0xf);
            chars[29] = (char) (chars[21] ^ 1);
            chars[0] = (char) (chars[13] ^ 0xd);
            chars[14] = (char) (chars[24] ^ 0x39);
            chars[23] = (char) (chars[16] ^ 0x22);
            chars[22] = (char) (chars[23] ^ 0x28);
            chars[1] = (char) (chars[13] ^ 6);
            chars[20] = (char) (chars[10] ^ 0x27);
            chars[28] = (char) (chars[16] ^ 0x13);
            chars[3] = (char) (chars[28] ^ 6);
            chars[7] = (char) (chars[0] ^ 0x45);
            chars[5] = (char) (chars[29] ^ 0x19);
            chars[17] = (char) (chars[8] ^ 0x21);
            chars[2] = (char) (chars[13] ^ 0xb);
            Logger.w(EMPTY_STRING, new String(chars).intern());
        }
        // Null, not an empty string, signals failure, so callers must check the result before
        // using it as hex.
        return null;
    }

    /**
     * Convert byte array to Hex string.
     *
     * @param b byte array
     * @return Hex string
     */
    private static String toHex(byte[] b) {
        // Each byte is masked with 0xFF before conversion so a negative byte prints as its
        // unsigned value: byte -1 becomes 255 and then "ff", not a sign-extended "ffffffff".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                sb.append(new String(new char[]{}).intern());
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * Drop every second character of the string that matches the filter pattern.
     *
     * @param str string.
     * @return String.
     */
    public static String dropAlternateMatches(String str) {
        // Null or empty input is returned unchanged, so null in gives null out.
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        // Any one-character input yields an empty string, whether or not that character matches
        // the pattern.
        if (str.length() == 1) {
            return new String(new char[]{}).intern();
        }

        StringBuffer sbf = new StringBuffer();
        // The counter starts at 1 and advances only on matches. The first match is kept (1 % 2 =
        // 1), the second dropped (2 % 2 = 0), the third kept, and so on. If the pattern matched
        // all four characters of a four-character input, only the first and third would remain.
        // Non-matching characters are always copied and do not move the counter.
        int specialCount = 1;
        for (int index = 0; index < str.length(); index++) {
            // Each character becomes a one-character string, so the whole-input matches() call
            // tests exactly that character against the pattern.
            String strIndex = str.charAt(index) + new String(new char[0]).intern();
            if (FILTER_PATTERN.matcher(strIndex).matches()) {
                strIndex = specialCount++ % 2 == 0 ? new String(new char[]{}).intern() : strIndex;
            }
            sbf.append(strIndex);
        }

        return sbf.toString();
    }
}
