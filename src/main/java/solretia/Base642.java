/*
 * Converts bytes to and from Base64 text, using either the standard alphabet with '=' padding or
 * the URL-safe alphabet without padding. Each 6-bit value is mapped to a character, and back, by
 * arithmetic rather than branches on the character value: the comparison helpers return 0 or 1,
 * and select uses that bit to pick one of two values. encode sizes its output with encodedSize and
 * then walks the input three bytes at a time. decode skips every character outside both alphabets
 * and emits bytes for each group of at least two valid characters.
 */
package solretia;

import com.google.common.base.Charsets;
import java.util.Arrays;

public final class Base642 {

    Base642(){}

    /**
     * Returns the encoded length. Padded output (p false) rounds up to whole 4-character groups,
     * so n=4 gives ((3/3)+1)<<2 = 8. Unpadded output gives 4 characters per full group plus k+1
     * for a remainder k, so n=4 gives 4+2 = 6 and n=5 gives 4+3 = 7.
     */
    static int encodedSize(int n, boolean p) {
        if (n == 0) {
            return 0;
        } else if (!p) {
            return ((n - 1) / 3 + 1) << 2;
        } else {
            int m = (n / 3) << 2;
            int k = n % 3;
            if (k != 0) {
                m += k + 1;
            }
            return m;
        }
    }

    /**
     * Widening to long keeps i - j from overflowing, so the sign bit shifted down is 1 exactly
     * when i < j; for example, 3 - 5 = -2 gives 1.
     */
    static int lessThan(int i, int j) {
        return (int) (((long) i - j) >>> 63);
    }

    static int greaterThan(int i, int j) {
        return (int) (((long) j - i) >>> 63);
    }

    /**
     * z is 0 only when i equals j, and then ~z and z-1 are both all ones. For any other z, one of
     * the two has a clear top bit. An int shift by 63 is masked to 31 by Java, so the result is
     * that top bit, either 0 or 1.
     */
    static int isEqual(int i, int j) {
        int z = i ^ j;
        return (~z & (z - 1)) >>> 63;
    }

    /**
     * b must be 0 or 1. When b is 1 the mask is 0 and x comes back. When b is 0 the mask is all
     * ones and (y^x)^x yields y.
     */
    static int select(int b, int x, int y) {
        return ((b - 1) & (y ^ x)) ^ x;
    }

    /**
     * Expects i in 0..63. Each range flag picks its own offset, and each later select overrides
     * the one before; for example, i=30 sets only inside25, giving 30-26+'a' = 'e'.
     */
    static byte toStandardChar(int i) {
        int less26 = lessThan(i, 26);
        int inside25 = greaterThan(i, 25) & lessThan(i, 52);
        int inside51 = greaterThan(i, 51) & lessThan(i, 62);
        int eq62 = isEqual(i, 62);
        int eq63 = isEqual(i, 63);
        int pos1 = select(less26, i + 'A', 0);
        int pos2 = select(inside25, i + -26 + 'a', pos1);
        int pos3 = select(inside51, i + -52 + '0', pos2);
        int pos4 = select(eq62, '+', pos3);
        int pos5 = select(eq63, '/', pos4);
        return (byte) pos5;
    }

    /**
     * Same mapping as toStandardChar except that 62 and 63 become '-' and '_'.
     */
    static byte toUrlSafeChar(int i) {
        int less26 = lessThan(i, 26);
        int inside25 = greaterThan(i, 25) & lessThan(i, 52);
        int inside51 = greaterThan(i, 51) & lessThan(i, 62);
        int eq62 = isEqual(i, 62);
        int eq63 = isEqual(i, 63);
        int pos1 = select(less26, i + 'A', 0);
        int pos2 = select(inside25, i + -26 + 'a', pos1);
        int pos3 = select(inside51, i + -52 + '0', pos2);
        int pos4 = select(eq62, '-', pos3);
        int pos5 = select(eq63, '_', pos4);
        return (byte) pos5;
    }

    /*
     * convert base-64 byte to 0-63 int
     * @param b base-64 byte
     * @return 0-63 int if valid, -1 if invalid
     */
    static int fromBase64Char(byte b) {
        int inside0 = greaterThan(b, 64 /* A - 1 */) & lessThan(b, 91 /* Z + 1 */);
        int inside1 = greaterThan(b, 96 /* a - 1 */) & lessThan(b, 123 /* z + 1 */);
        int inside2 = greaterThan(b, 47 /* 0 - 1 */) & lessThan(b, 58 /* 9 + 1 */);
        int eq0 = isEqual(b, '-'); // url-safe
        int eq1 = isEqual(b, '+'); // standard
        int add26 = inside0;
        int sub71 = inside1;
        int add4 = inside2;
        int sub65 = eq0 | eq1;
        int eq2 = isEqual(b, '_'); // url-safe
        int eq3 = isEqual(b, '/'); // standard
        int sub6 = eq2 | eq3;
        // Both alphabets are accepted at once, so '+' and '-' both give 62. For example, 'c' (99)
        // falls in inside1 and yields 99-97+26 = 28.
        int pos1 = select(add26, b - 'A' + 0, 0);
        int pos2 = select(sub71, b - 'a' + 26, pos1);
        int pos3 = select(add4, b - '0' + 52, pos2);
        int pos4 = select(sub65, 62, pos3);
        int pos5 = select(sub6, 63, pos4);
        // Bytes above 0x7f are negative after sign extension and match no range, so they, like any
        // other unlisted byte, leave ne at 0 and produce -1 instead of pos5's 0.
        int ne = add26 | sub71 | add4 | sub65 | sub6;
        return select(ne, pos5, -1);
    }

    /**
     * Encodes all of the provided data as a (standard/url-safe) base-64 string.
     *
     * @param input the byte array to encode, or null for the empty string input
     * @param p true for url-safe output without padding, false for standard padded output
     * @return the corresponding (standard/url-safe) base-64 encoded string
     */
    public static String encode(byte[] input, boolean p) {
        int len = (input != null) ? input.length : 0;
        if (len == 0) {
            return "";
        }
        // The largest multiple of 3 not above len; the bytes past it are handled after the loop.
        int len32 = (len / 3) * 3;
        int base64Size = encodedSize(len, p);
        byte[] dst = new byte[base64Size];
        int d = 0;
        int s = 0;
        // output 4-byte encodings from 3-byte input chunks.
        for (; s < len32; ) {
            // Packs three bytes into 24 bits; the & 0xff keeps a negative byte from sign-extending
            // over the higher bytes.
            int i = (input[s++] & 0xff) << 16 |
                    (input[s++] & 0xff) << 8 |
                    (input[s++] & 0xff);
            if (!p) {
                dst[d++] = toStandardChar((i >>> 18) & 0x3f);
                dst[d++] = toStandardChar((i >>> 12) & 0x3f);
                dst[d++] = toStandardChar((i >>> 6) & 0x3f);
                dst[d++] = toStandardChar(i & 0x3f);
            } else {
                dst[d++] = toUrlSafeChar((i >>> 18) & 0x3f);
                dst[d++] = toUrlSafeChar((i >>> 12) & 0x3f);
                dst[d++] = toUrlSafeChar((i >>> 6) & 0x3f);
                dst[d++] = toUrlSafeChar(i & 0x3f);
            }
        }
        int remaining = len - len32;
        if (remaining > 0) {
            // Puts the first leftover byte at bits 10-17 and the optional second byte at bits 2-9,
            // so the 6-bit fields at 12, 6 and 0 line up with the leftover bits. For example, a
            // single 0xFF gives 0x3FC00, then 63 '/' and 48 'w', and the standard output is
            // "/w==".
            int i = ((input[s++] & 0xff) << 10) |
                    ((remaining == 2) ? ((input[s] & 0xff) << 2) : 0);
            if (!p) {
                // No mask is needed here because i holds only 18 bits.
                dst[d++] = toStandardChar(i >> 12);
                dst[d++] = toStandardChar((i >>> 6) & 0x3f);
                dst[d++] = (remaining == 2) ? toStandardChar(i & 0x3f) : (byte) '=';
                dst[d++] = '=';
            } else {
                dst[d++] = toUrlSafeChar(i >> 12);
                dst[d++] = toUrlSafeChar((i >>> 6) & 0x3f);
                // URL-safe output stops without padding, matching the k+1 characters that
                // encodedSize reserved.
                if (remaining == 2) {
                    dst[d++] = toUrlSafeChar(i & 0x3f);
                }
            }
        }
        // Every byte written is an ASCII alphabet character or '='.
        return new String(dst, Charsets.US_ASCII);
    }

    public static byte[] decode(String encodedData) {
        if (encodedData == null || encodedData.isEmpty()) {
            return new byte[0];
        }

        // Characters that US-ASCII cannot map become a replacement byte, which fromBase64Char then
        // rejects and the loop skips.
        byte[] b = encodedData.getBytes(Charsets.US_ASCII);
        // Each character carries 6 bits, so length*6/8 bounds the output, and skipped characters
        // only lower it. The long product cannot overflow, and toIntExact throws if the result
        // exceeds int.
        byte[] dst = new byte[toIntExact((long) b.length * 6 >> 3)];

        int si = 0, di = 0;
        while (si < b.length) {
            // Decode up to four characters into a dst group.
            int state = 0;
            int val = 0;
            // Collects up to four valid characters and silently skips the rest, including '=' and
            // whitespace, so padding never needs to be present.
            while (state < 4 && si < b.length) {
                int x = fromBase64Char(b[si++]);
                if (x >= 0) {
                    // The n-th valid character of the group lands at bit 18-6n, so the first sits
                    // at bit 18 and the fourth at bit 0.
                    val |= x << (18 - state++ * 6);
                }
            }

            // A single leftover character holds only 6 bits, too few for a byte, so it is dropped.
            // With "/w==", state reaches 2 and val>>16 is 0xFF.
            if (state < 2) {
                // Not enough base-64 byte in the last block.
                break;
            }
            dst[di++] = (byte) (val >> 16);
            if (state > 2) {
                dst[di++] = (byte) (val >> 8);
                if (state > 3) {
                    dst[di++] = (byte) val;
                }
            }
        }
        // Trims the buffer to the bytes written, since skipped characters leave it oversized.
        return Arrays.copyOf(dst, di);
    }

    /**
     * Narrows x and compares it back; a mismatch means x lies outside int range.
     */
    private static int toIntExact(long x) {
        int i = (int) x;
        if (i != x) {
            // Builds the exception text one char at a time and prefixes it with the offending
            // value x.
            char[] cs = new char[50];
            cs[16] = (char) (0x1614 ^ 0x1660);
            cs[6] = (char) (cs[16] ^ 0);
            cs[31] = (char) (cs[16] ^ 0x17);
            cs[1] = (char) (cs[31] ^ 0);
            cs[40] = (char) (cs[16] ^ 0x1d);
            cs[48] = (char) (cs[6] ^ 0x11);
            cs[23] = (char) (cs[6] ^ 3);
            cs[17] = (char) (cs[1] ^ 0xc);
            cs[26] = (char) (cs[48] ^ 0xd);
            cs[49] = (char) (cs[48] ^ 0x4b);
            cs[4] = (char) (cs[40] ^ 7);
            cs[19] = (char) (cs[17] ^ 6);
            cs[27] = (char) (cs[26] ^ 7);
            cs[3] = (char) (cs[40] ^ 7);
            cs[7] = (char) (cs[31] ^ 0x43);
            cs[11] = (char) (cs[19] ^ 0xa);
            cs[45] = (char) (cs[27] ^ 0xe);
            cs[41] = (char) (cs[3] ^ 0x1a);
            cs[43] = (char) (cs[7] ^ 0);
            cs[35] = (char) (cs[48] ^ 2);
            cs[47] = (char) (cs[49] ^ 0x5b);
            cs[29] = (char) (cs[49] ^ 0x5a);
            cs[32] = (char) (cs[26] ^ 0);
            cs[9] = (char) (cs[7] ^ 0x45);
            cs[39] = (char) (cs[6] ^ 0x54);
            cs[12] = (char) (cs[43] ^ 0x41);
            cs[15] = (char) (cs[16] ^ 0x54);
            cs[42] = (char) (cs[16] ^ 7);
            cs[28] = (char) (cs[4] ^ 0x1b);
            cs[10] = (char) (cs[4] ^ 0x4e);
            cs[34] = (char) (cs[35] ^ 9);
            cs[14] = (char) (cs[29] ^ 0);
            cs[18] = (char) (cs[40] ^ 0x49);
            cs[13] = (char) (cs[11] ^ 0x10);
            cs[21] = (char) (cs[47] ^ 1);
            cs[2] = (char) (cs[17] ^ 0xe);
            cs[5] = (char) (cs[10] ^ 0x4f);
            cs[25] = (char) (cs[5] ^ 0x1b);
            cs[30] = (char) (cs[49] ^ 0xe);
            cs[20] = (char) (cs[25] ^ 0x1a);
            cs[38] = (char) (cs[45] ^ 6);
            cs[44] = (char) (cs[29] ^ 2);
            cs[46] = (char) (cs[44] ^ 0x1a);
            cs[33] = (char) (cs[26] ^ 9);
            cs[8] = (char) (cs[45] ^ 3);
            cs[37] = (char) (cs[1] ^ 0xd);
            cs[22] = (char) (cs[44] ^ 0x56);
            cs[0] = (char) (cs[21] ^ 0x54);
            cs[36] = (char) (cs[5] ^ 6);
            cs[24] = (char) (cs[43] ^ 0x49);
            String r = x + new String(cs).intern();
            throw new IllegalArgumentException(r);
        }
        return i;
    }
}
