/*
 * Byte padding helper with two operations. The one-argument process counts how many trailing bytes
 * equal the last byte. The two-argument process fills everything from an offset to the end with
 * 0x00 or 0xFF, chosen by the low bit of the last data byte. It has no state, and the random
 * source is ignored.
 */
package solretia;

import java.security.SecureRandom;

public class ZeroPadding implements ByteProcessor {
    @Override
    public int process(final byte[] encoded) throws AppException8 {
        // The array must be non-empty, since encoded[length - 1] is read first.
        int badBlockIndex = encoded.length - 1;
        int lastByte = encoded[badBlockIndex] & 0xff;
        int m = 0xffffffff;
        int count = 1;
        badBlockIndex -= 1;
        while (badBlockIndex >= 0) {
            int a = encoded[badBlockIndex] & 0xff;
            // b - 1 is negative only when the byte matches, because b is 0 to 255. So b >> 31
            // gives -1 on a match and 0 otherwise.
            int b = a ^ lastByte;
            b--;
            b >>= 31;
            // Once a mismatch sets m to 0, it stays 0, so only the unbroken run at the end is
            // counted. The loop still visits every byte. For example, {0x41, 0x00, 0x00, 0x00}
            // returns 3.
            m &= b;
            count -= m;
            badBlockIndex--;
        }
        return count;
    }

    @Override
    public int process(final byte[] source, final int offset) {
        final int count = source.length - offset;
        // fill with the complement of the last data bit
        final boolean lastBitSet = offset > 0
                ? (source[offset - 1] & 1) != 0
                : (source[source.length - 1] & 1) != 0;
        // For example, with length 8, offset 5 and source[4] = 0x03, the low bit is set, so bytes
        // 5 to 7 become 0x00 and the method returns 3.
        final byte fill = (byte) (lastBitSet ? 0 : 0xff);

        for (int i0 = offset; i0 < source.length; i0++) {
            source[i0] = fill;
        }

        return count;
    }

    @Override
    public String getName() {
        // Builds the three-character name from constant XOR expressions and interns it.
        char[] cs = new char[3];
        cs[0] = (char) (5975 ^ 0x1703);
        cs[1] = (char) (cs[0] ^ 22);
        cs[2] = (char) (cs[0] ^ 23);
        return new String(cs).intern();
    }

    @Override
    public void setRandom(final SecureRandom random) throws IllegalArgumentException {

    }
}
