/*
 * Treats a String as a bit sequence of 16 bits per char, most significant bit first, for
 * AbstractSegmentHelper. It supports measuring a length in bits, finding the first differing bit
 * between two ranges, testing one bit and testing for a prefix. The range operations accept only
 * offsets and lengths that are multiples of 16. For any other input they build a message through
 * XOR chains and throw IllegalArgumentException, so they never return a partial result. INSTANCE
 * is the shared object.
 */
package solretia;

public class TextSegmentHelper extends AbstractSegmentHelper<String> {

    private static final long serialVersionUID = -7032449491269434877L;

    /**
     * Used only by maskFor, as the highest bit of a 16-bit char.
     */
    private static final int maxBufferSize = 32768;

    public static final int charBits = 16;

    /**
     * Every field declared here is a static constant, so this single instance can serve all
     * callers.
     */
    public static final TextSegmentHelper INSTANCE = new TextSegmentHelper();

    @Override
    public int unitLength(String b) {
        // A null string has length 0, and "ab" has 2 * 16 = 32 bits.
        return b != null ? (b.length() * charBits) : 0;
    }

    @Override
    public int mismatchIndex(String bits0, int offset, int length0, String bits1, int offset1, int length1) {
        // All four bit positions must fall on char boundaries. Otherwise control drops to the
        // exception below.
        if (offset % charBits == 0 && offset1 % charBits == 0 && length0 % charBits == 0
                && length1 % charBits == 0) {
            // Bit positions become char indices. For example, offset 32 with length0 48 gives from
            // = 2 and to = 5.
            int from = offset / charBits;
            int from1 = offset1 / charBits;
            int to = (length0 / charBits) + from;
            int to1 = (length1 / charBits) + from1;
            boolean allZero = true;
            for (int i = 0, max = Math.max(to, to1); i < max; i++) {
                int idx = from + i;
                int idx1 = from1 + i;

                // Past its own end each side reads as char 0, so a longer range is compared
                // against zeros. bits1 may be null and then reads as all zeros, but bits0 is read
                // whenever idx < to.
                char ch0 = idx < to ? bits0.charAt(idx) : 0;
                char ch1 = (bits1 != null && idx1 < to1) ? bits1.charAt(idx1) : 0;

                // Subtracting 16 turns the int's leading-zero count into a position within the
                // char. For example, ch0 = 1 and ch1 = 0 at i = 0 give 31 - 16 = 15, the lowest
                // bit of the first char.
                if (ch0 != ch1) {
                    // index of the first differing bit within this char
                    return i * charBits + Integer.numberOfLeadingZeros(ch0 ^ ch1) - charBits;
                }
                // A zero char on both sides is the only case that leaves allZero set.
                if (ch0 != 0) {
                    allZero = false;
                }
            }

            // With no difference found, the result is -1 when every compared char was zero and -2
            // when some char was nonzero.
            if (allZero) {
                return -1;
            }

            return -2;
        }

        // Reached only for unaligned input. Index 20 seeds the chain and the other 54 indices
        // derive from filled ones before the throw.
        char[] message = new char[55];
        message[20] = (char) (0xffffb55b ^ 0xffffb52f);
        message[7] = (char) (message[20] ^ 7);
        message[54] = (char) (message[20] ^ 7);
        message[17] = (char) (message[54] ^ 0x16);
        message[16] = (char) (message[7] ^ 0x1f);
        message[29] = (char) (message[20] ^ 0x16);
        message[28] = (char) (message[29] ^ 0x42);
        message[50] = (char) (message[54] ^ 0x12);
        message[0] = (char) (message[29] ^ 0x36);
        message[10] = (char) (message[54] ^ 0);
        message[15] = (char) (message[28] ^ 0);
        message[37] = (char) (message[28] ^ 0x41);
        message[39] = (char) (message[29] ^ 3);
        message[36] = (char) (message[50] ^ 9);
        message[53] = (char) (message[37] ^ 4);
        message[27] = (char) (message[50] ^ 0x15);
        message[44] = (char) (message[0] ^ 0x74);
        message[1] = (char) (message[20] ^ 0x1c);
        message[48] = (char) (message[37] ^ 0xf);
        message[25] = (char) (message[53] ^ 0x10);
        message[9] = (char) (message[27] ^ 0);
        message[38] = (char) (message[10] ^ 1);
        message[22] = (char) (message[17] ^ 0x16);
        message[33] = (char) (message[20] ^ 0);
        message[43] = (char) (message[25] ^ 7);
        message[2] = (char) (message[37] ^ 4);
        message[34] = (char) (message[53] ^ 0x45);
        message[32] = (char) (message[17] ^ 4);
        message[12] = (char) (message[39] ^ 0);
        message[40] = (char) (message[7] ^ 0x10);
        message[13] = (char) (message[50] ^ 0xf);
        message[52] = (char) (message[38] ^ 0x1b);
        message[46] = (char) (message[36] ^ 7);
        message[41] = (char) (message[25] ^ 1);
        message[42] = (char) (message[38] ^ 0x17);
        message[5] = (char) (message[1] ^ 0xe);
        message[45] = (char) (message[34] ^ 0x42);
        message[47] = (char) (message[29] ^ 0x17);
        message[31] = (char) (message[34] ^ 0);
        message[49] = (char) (message[22] ^ 0x17);
        message[51] = (char) (message[39] ^ 0x13);
        message[30] = (char) (message[9] ^ 0x11);
        message[26] = (char) (message[38] ^ 1);
        message[35] = (char) (message[34] ^ 0x63);
        message[6] = (char) (message[38] ^ 0x14);
        message[11] = (char) (message[41] ^ 0x54);
        message[14] = (char) (message[34] ^ 0x44);
        message[8] = (char) (message[51] ^ 0x17);
        message[3] = (char) (message[7] ^ 0x53);
        message[18] = (char) (message[15] ^ 0x4e);
        message[21] = (char) (message[45] ^ 0xa);
        message[4] = (char) (message[29] ^ 0xd);
        message[19] = (char) (message[45] ^ 5);
        message[23] = (char) (message[45] ^ 0x42);
        message[24] = (char) (message[50] ^ 0xc);
        throw new IllegalArgumentException(new String(message).intern());
    }

    @Override
    public boolean hasBit(String bits, int offset, int length) {
        boolean result = false;
        // Returns false for null bits or when offset is not below length. The char index must lie
        // inside bits, or charAt throws. For example, offset 18 reads char 1 with mask 32768 >>>
        // 2.
        if (bits != null && offset < length) {
            int segment = offset / charBits;
            int bit = offset % charBits;
            result = (bits.charAt(segment) & maskFor(bit)) != 0;
        }
        return result;
    }

    @Override
    public boolean regionStartsWith(String requiredPrefix, int offset, int length, String bits) {
        // Only char-aligned offset and length are accepted. For example, offset 16 with length 32
        // takes chars 1 to 2 of requiredPrefix and tests whether bits starts with them.
        if (offset % charBits == 0 && length % charBits == 0) {
            int from = offset / charBits;
            int to = (length / charBits) + from;

            // substring throws when to exceeds requiredPrefix's length, and both strings must be
            // non-null.
            String value = requiredPrefix.substring(from, to);
            return bits.startsWith(value);
        }

        // Reached only for unaligned input. Index 34 seeds the chain, then the message is thrown.
        char[] message = new char[55];
        message[34] = (char) (0x662e ^ 0x660e);
        message[37] = (char) (message[34] ^ 0x41);
        message[0] = (char) (message[37] ^ 0x22);
        message[7] = (char) (message[34] ^ 0x44);
        message[41] = (char) (message[37] ^ 0x15);
        message[14] = (char) (message[37] ^ 0xf);
        message[6] = (char) (message[0] ^ 0x63);
        message[10] = (char) (message[7] ^ 1);
        message[27] = (char) (message[7] ^ 0x17);
        message[50] = (char) (message[7] ^ 5);
        message[54] = (char) (message[41] ^ 7);
        message[17] = (char) (message[6] ^ 0x50);
        message[23] = (char) (message[6] ^ 0);
        message[30] = (char) (message[10] ^ 0);
        message[52] = (char) (message[27] ^ 0x1a);
        message[25] = (char) (message[54] ^ 6);
        message[46] = (char) (message[41] ^ 0x1b);
        message[4] = (char) (message[50] ^ 0xe);
        message[36] = (char) (message[0] ^ 0x2b);
        message[12] = (char) (message[4] ^ 2);
        message[43] = (char) (message[30] ^ 0x17);
        message[51] = (char) (message[17] ^ 2);
        message[2] = (char) (message[43] ^ 0x1c);
        message[35] = (char) (message[4] ^ 0x2c);
        message[9] = (char) (message[25] ^ 1);
        message[42] = (char) (message[52] ^ 0xc);
        message[44] = (char) (message[54] ^ 0x53);
        message[18] = (char) (message[51] ^ 0);
        message[24] = (char) (message[44] ^ 0x4f);
        message[20] = (char) (message[25] ^ 0x13);
        message[31] = (char) (message[34] ^ 0);
        message[40] = (char) (message[43] ^ 0x11);
        message[22] = (char) (message[12] ^ 0x15);
        message[53] = (char) (message[46] ^ 0xa);
        message[26] = (char) (message[12] ^ 0x19);
        message[38] = (char) (message[34] ^ 0x52);
        message[1] = (char) (message[25] ^ 0x14);
        message[28] = (char) (message[38] ^ 0x1b);
        message[16] = (char) (message[26] ^ 0x54);
        message[39] = (char) (message[36] ^ 9);
        message[48] = (char) (message[12] ^ 3);
        message[3] = (char) (message[53] ^ 0xb);
        message[15] = (char) (message[0] ^ 0x26);
        message[19] = (char) (message[30] ^ 0);
        message[47] = (char) (message[7] ^ 0x11);
        message[11] = (char) (message[48] ^ 0x1c);
        message[49] = (char) (message[31] ^ 0x44);
        message[33] = (char) (message[34] ^ 0x46);
        message[21] = (char) (message[17] ^ 0x19);
        message[45] = (char) (message[23] ^ 0x42);
        message[29] = (char) (message[25] ^ 0x11);
        message[32] = (char) (message[11] ^ 0x1d);
        message[8] = (char) (message[23] ^ 0x45);
        message[5] = (char) (message[49] ^ 0x10);
        message[13] = (char) (message[16] ^ 0x49);
        throw new IllegalArgumentException(new String(message).intern());
    }

    private static int maskFor(int offset) {
        // 32768 is 0x8000, the top bit of a char, so shifting right by offset selects that bit
        // counted from the most significant end. offset must lie in 0 to 15.
        return (maxBufferSize >>> offset);
    }

    @Override
    public int bitsPerUnit() {
        return charBits;
    }
}
