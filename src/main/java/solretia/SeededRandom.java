/*
 * Holds a bit count, a limit and a fixed flag alongside the SecureRandom and strength passed to
 * Context5. The four-argument constructor delegates with fixed set to false. The full constructor
 * stores bits, then keeps the object only when limit passes the % 2 test and is at least 30. Any
 * other limit ends the constructor with an IllegalArgumentException carrying one of two fixed
 * messages. The getters return the stored values unchanged.
 */
package solretia;

import java.security.SecureRandom;

public class SeededRandom extends Context5 {
    /**
     * Stored without any check, and assigned before limit is validated; if the constructor then
     * throws, the object is never returned.
     */
    private int bits;
    /**
     * Assigned only on the success path, so every constructed instance has limit >= 30 and limit %
     * 2 != 1.
     */
    private int limit;
    /**
     * Stays false unless the five-argument constructor succeeds with fixed set to true.
     */
    private boolean fixed = false;

    /**
     * Shorter form with the same checks; fixed stays false.
     */
    public SeededRandom(SecureRandom random, int strength, int bits, int limit) {
        this(random, strength, bits, limit, false);
    }

    public SeededRandom(SecureRandom random, int strength, int bits, int limit, boolean fixed) {
        super(random, strength);
        this.bits = bits;
        // limit must be even and at least 30
        if (limit % 2 != 1) {
            // Reached when limit % 2 is 0, or -1 for negative odd values because Java's remainder
            // keeps the sign. Only limit >= 30 passes here: for example 30 and 32 are accepted,
            // while 28 or -3 throw below.
            if (limit >= 30) {
                this.limit = limit;
                this.fixed = fixed;
                // This early return is the constructor's only normal exit; it skips both throw
                // paths.
                return;
            }
            // Limit too small: a fixed 49-character message is built from constants alone,
            // independent of the argument, and thrown as an IllegalArgumentException.
            char[] chars = new char[49];
            chars[7] = (char) (0x7e54 ^ 0x7e38);
            chars[24] = (char) (chars[7] ^ 0x51);
            chars[0] = (char) (chars[7] ^ 0xf);
            chars[10] = (char) (chars[24] ^ 0x54);
            chars[37] = (char) (chars[24] ^ 0x4f);
            chars[41] = (char) (chars[7] ^ 0x4c);
            chars[11] = (char) (chars[24] ^ 0x50);
            chars[19] = (char) (chars[24] ^ 0x1d);
            chars[40] = (char) (chars[19] ^ 0x59);
            chars[25] = (char) (chars[24] ^ 0x1d);
            chars[4] = (char) (chars[11] ^ 0);
            chars[16] = (char) (chars[25] ^ 0x55);
            chars[28] = (char) (chars[25] ^ 0);
            chars[18] = (char) (chars[16] ^ 1);
            chars[29] = (char) (chars[41] ^ 0x46);
            chars[35] = (char) (chars[11] ^ 0xe);
            chars[39] = (char) (chars[16] ^ 1);
            chars[43] = (char) (chars[40] ^ 0x1c);
            chars[5] = (char) (chars[19] ^ 0x41);
            chars[27] = (char) (chars[37] ^ 0x42);
            chars[9] = (char) (chars[43] ^ 0x17);
            chars[36] = (char) (chars[41] ^ 0x55);
            chars[22] = (char) (chars[39] ^ 0x54);
            chars[14] = (char) (chars[29] ^ 0x46);
            chars[47] = (char) (chars[35] ^ 0xd);
            chars[31] = (char) (chars[5] ^ 0x13);
            chars[3] = (char) (chars[37] ^ 0x21);
            chars[2] = (char) (chars[28] ^ 0x54);
            chars[34] = (char) (chars[16] ^ 0x10);
            chars[8] = (char) (chars[40] ^ 0x29);
            chars[48] = (char) (chars[9] ^ 1);
            chars[45] = (char) (chars[4] ^ 0x1e);
            chars[30] = (char) (chars[47] ^ 1);
            chars[13] = (char) (chars[19] ^ 0x53);
            chars[1] = (char) (chars[0] ^ 0xd);
            chars[12] = (char) (chars[30] ^ 0xa);
            chars[17] = (char) (chars[9] ^ 1);
            chars[26] = (char) (chars[5] ^ 0x52);
            chars[44] = (char) (chars[9] ^ 0x13);
            chars[33] = (char) (chars[37] ^ 1);
            chars[15] = (char) (chars[18] ^ 0x19);
            chars[32] = (char) (chars[33] ^ 0x53);
            chars[46] = (char) (chars[19] ^ 0x4f);
            chars[20] = (char) (chars[13] ^ 0x11);
            chars[38] = (char) (chars[32] ^ 0x49);
            chars[23] = (char) (chars[12] ^ 0x5b);
            chars[6] = (char) (chars[1] ^ 2);
            chars[21] = (char) (chars[43] ^ 0);
            chars[42] = (char) (chars[40] ^ 0xb);
            String message = new String(chars).intern();
            throw new IllegalArgumentException(message);
        }
        // Limit odd by the % 2 test, such as 31 or 33: a second fixed 38-character message is
        // built and thrown, so odd values fail however large they are.
        char[] chars = new char[38];
        // The seed slot uses only constants, and each later slot reads an earlier one, so this
        // message never depends on the arguments.
        chars[20] = (char) (0x6d2e ^ 0x6d4c);
        chars[4] = (char) (chars[20] ^ 0xf);
        chars[31] = (char) (chars[20] ^ 0xe);
        chars[34] = (char) (chars[31] ^ 3);
        chars[18] = (char) (chars[4] ^ 0x19);
        chars[27] = (char) (chars[20] ^ 0xe);
        chars[2] = (char) (chars[27] ^ 0x18);
        chars[17] = (char) (chars[20] ^ 0x11);
        chars[14] = (char) (chars[31] ^ 0x4c);
        chars[1] = (char) (chars[2] ^ 0x1a);
        chars[26] = (char) (chars[34] ^ 0x1a);
        chars[25] = (char) (chars[18] ^ 0x19);
        chars[24] = (char) (chars[34] ^ 0x4f);
        chars[8] = (char) (chars[25] ^ 0x3d);
        chars[7] = (char) (chars[4] ^ 1);
        chars[23] = (char) (chars[31] ^ 0xd);
        chars[32] = (char) (chars[25] ^ 8);
        chars[35] = (char) (chars[31] ^ 0xa);
        chars[5] = (char) (chars[24] ^ 0x41);
        chars[22] = (char) (chars[5] ^ 0x41);
        chars[10] = (char) (chars[23] ^ 8);
        chars[0] = (char) (chars[24] ^ 0x43);
        chars[16] = (char) (chars[4] ^ 0x18);
        chars[29] = (char) (chars[32] ^ 0xc);
        chars[21] = (char) (chars[2] ^ 0x11);
        chars[28] = (char) (chars[32] ^ 0x11);
        chars[3] = (char) (chars[7] ^ 0x3f);
        chars[11] = (char) (chars[14] ^ 0x4d);
        chars[6] = (char) (chars[10] ^ 5);
        chars[33] = (char) (chars[22] ^ 0);
        chars[30] = (char) (chars[18] ^ 4);
        chars[15] = (char) (chars[23] ^ 0xc);
        chars[13] = (char) (chars[0] ^ 0x10);
        chars[19] = (char) (chars[17] ^ 0x53);
        chars[37] = (char) (chars[30] ^ 0x42);
        chars[12] = (char) (chars[15] ^ 8);
        chars[36] = (char) (chars[8] ^ 0x70);
        chars[9] = (char) (chars[37] ^ 0x40);
        String message = new String(chars).intern();
        throw new IllegalArgumentException(message);
    }

    /**
     * Bits exactly as passed in; this class enforces no range on it.
     */
    public int getBits() {
        return this.bits;
    }

    /**
     * For any instance that was constructed, this is at least 30 and never odd by the % 2 test.
     */
    public int getLimit() {
        return this.limit;
    }

    /**
     * True only when the five-argument constructor was called with fixed set to true.
     */
    public boolean isFixed() {
        return this.fixed;
    }
}
