/*
 * Pairs two Key3 values, left and right, as a CipherParameters2. The constructor checks its inputs
 * in a fixed order: a null left fails first with NullPointerException, then a null right does the
 * same, then keys whose getParameters() results are not equal fail with IllegalArgumentException.
 * The fields are set only after every check passes, so a constructed pair always holds two
 * non-null keys with equal parameters. The two getters return the stored references as they are.
 */
package solretia;

public class NodePair
        implements
        CipherParameters2 {

    /**
     * Set only by the constructor, after validation; no method of this class reassigns it.
     */
    private Key3 left;

    /**
     * Like left, assigned once in the constructor and non-null by its checks.
     */
    private Key3 right;

    public NodePair(Key3 left, Key3 right) {
        // Checked before right, so when both are null the left-side message is the one thrown.
        if (null == left) {
            // The message is assembled one char at a time: the first char comes from two constants
            // and each later one is an earlier char XORed with a constant, so the assignments must
            // keep their order; moving the chars[21] line above the chars[9] line, for example,
            // would XOR against an unset zero char and yield a different message.
            char[] chars = new char[30];
            chars[9] = (char) (0x4ac5 ^ 0x4aa9);
            chars[21] = (char) (chars[9] ^ 0x18);
            chars[17] = (char) (chars[21] ^ 0x15);
            chars[15] = (char) (chars[17] ^ 0x41);
            chars[22] = (char) (chars[9] ^ 0x4c);
            chars[1] = (char) (chars[9] ^ 0x18);
            chars[25] = (char) (chars[22] ^ 0);
            chars[24] = (char) (chars[9] ^ 9);
            chars[5] = (char) (chars[21] ^ 0x17);
            chars[28] = (char) (chars[1] ^ 0x18);
            chars[16] = (char) (chars[25] ^ 0x43);
            chars[6] = (char) (chars[5] ^ 0x33);
            chars[4] = (char) (chars[1] ^ 0x1d);
            chars[7] = (char) (chars[22] ^ 0x55);
            chars[0] = (char) (chars[17] ^ 0x12);
            chars[13] = (char) (chars[7] ^ 0x10);
            chars[29] = (char) (chars[7] ^ 0x19);
            chars[3] = (char) (chars[25] ^ 0x54);
            chars[27] = (char) (chars[28] ^ 0x19);
            chars[19] = (char) (chars[13] ^ 0xb);
            chars[23] = (char) (chars[25] ^ 0x42);
            chars[11] = (char) (chars[28] ^ 0xf);
            chars[12] = (char) (chars[24] ^ 0x2e);
            chars[10] = (char) (chars[7] ^ 0x1c);
            chars[20] = (char) (chars[0] ^ 0x1c);
            chars[8] = (char) (chars[10] ^ 0xb);
            chars[14] = (char) (chars[15] ^ 0x59);
            chars[26] = (char) (chars[9] ^ 2);
            chars[18] = (char) (chars[10] ^ 7);
            chars[2] = (char) (chars[16] ^ 2);
            // new String(chars) copies the whole 30-char array, and intern() returns the pooled
            // instance of that text, which becomes the exception message.
            String message = new String(chars).intern();
            throw new NullPointerException(message);
        }
        // Reached only when left is non-null; same pattern as above, with a 33-char message.
        if (null == right) {
            char[] chars = new char[33];
            chars[10] = (char) (0x18dd ^ 0x18a8);
            chars[24] = (char) (chars[10] ^ 1);
            chars[28] = (char) (chars[10] ^ 0x55);
            chars[19] = (char) (chars[28] ^ 0x43);
            chars[32] = (char) (chars[10] ^ 0x19);
            chars[12] = (char) (chars[28] ^ 0x4c);
            chars[8] = (char) (chars[19] ^ 0xf);
            chars[16] = (char) (chars[12] ^ 9);
            chars[15] = (char) (chars[28] ^ 0x6b);
            chars[14] = (char) (chars[8] ^ 0xf);
            chars[9] = (char) (chars[19] ^ 0x33);
            chars[6] = (char) (chars[8] ^ 0x1e);
            chars[29] = (char) (chars[8] ^ 2);
            chars[7] = (char) (chars[9] ^ 0x31);
            chars[1] = (char) (chars[10] ^ 5);
            chars[20] = (char) (chars[12] ^ 0xd);
            chars[4] = (char) (chars[20] ^ 0xc);
            chars[26] = (char) (chars[4] ^ 0xf);
            chars[31] = (char) (chars[15] ^ 0x27);
            chars[5] = (char) (chars[1] ^ 0x15);
            chars[23] = (char) (chars[5] ^ 0xa);
            chars[25] = (char) (chars[6] ^ 0x52);
            chars[0] = (char) (chars[14] ^ 6);
            chars[13] = (char) (chars[12] ^ 5);
            chars[17] = (char) (chars[13] ^ 0x10);
            chars[2] = (char) (chars[16] ^ 0xd);
            chars[21] = (char) (chars[19] ^ 0xd);
            chars[3] = (char) (chars[5] ^ 0);
            chars[18] = (char) (chars[14] ^ 0x43);
            chars[27] = (char) (chars[21] ^ 0xb);
            chars[11] = (char) (chars[4] ^ 0xf);
            chars[30] = (char) (chars[21] ^ 0x1b);
            chars[22] = (char) (chars[19] ^ 0xd);
            String message = new String(chars).intern();
            throw new NullPointerException(message);
        }
        // Runs only after both null checks, so calling getParameters() cannot fail for a null key;
        // the comparison uses the equals of left's parameters, so that definition of equality
        // decides which pairs are accepted.
        if (!left.getParameters().equals(right.getParameters())) {
            // Built the same way as the earlier messages, here 65 chars long, and thrown as
            // IllegalArgumentException because both keys exist but do not match.
            char[] chars = new char[65];
            chars[31] = (char) (0x3a2 ^ 0x3d1);
            chars[13] = (char) (chars[31] ^ 0x1b);
            chars[52] = (char) (chars[31] ^ 0x1a);
            chars[21] = (char) (chars[52] ^ 0x19);
            chars[57] = (char) (chars[52] ^ 0x1b);
            chars[50] = (char) (chars[52] ^ 4);
            chars[32] = (char) (chars[31] ^ 0x53);
            chars[63] = (char) (chars[13] ^ 0x1a);
            chars[1] = (char) (chars[63] ^ 6);
            chars[48] = (char) (chars[57] ^ 0x16);
            chars[49] = (char) (chars[21] ^ 0x1f);
            chars[46] = (char) (chars[32] ^ 0x54);
            chars[8] = (char) (chars[49] ^ 1);
            chars[16] = (char) (chars[63] ^ 0x17);
            chars[43] = (char) (chars[52] ^ 0x1b);
            chars[41] = (char) (chars[49] ^ 9);
            chars[25] = (char) (chars[1] ^ 0x1d);
            chars[7] = (char) (chars[48] ^ 5);
            chars[44] = (char) (chars[49] ^ 0xa);
            chars[15] = (char) (chars[63] ^ 0x1f);
            chars[61] = (char) (chars[49] ^ 0x1b);
            chars[40] = (char) (chars[16] ^ 3);
            chars[29] = (char) (chars[41] ^ 3);
            chars[34] = (char) (chars[13] ^ 9);
            chars[11] = (char) (chars[8] ^ 0xb);
            chars[55] = (char) (chars[29] ^ 0x15);
            chars[30] = (char) (chars[11] ^ 0x1c);
            chars[28] = (char) (chars[43] ^ 0x19);
            chars[2] = (char) (chars[32] ^ 0x41);
            chars[24] = (char) (chars[63] ^ 0x1e);
            chars[58] = (char) (chars[63] ^ 0x13);
            chars[53] = (char) (chars[63] ^ 0x1c);
            chars[0] = (char) (chars[46] ^ 0x27);
            chars[20] = (char) (chars[41] ^ 0x46);
            chars[56] = (char) (chars[8] ^ 0xf);
            chars[42] = (char) (chars[2] ^ 4);
            chars[37] = (char) (chars[55] ^ 0x50);
            chars[51] = (char) (chars[42] ^ 4);
            chars[26] = (char) (chars[2] ^ 2);
            chars[23] = (char) (chars[51] ^ 3);
            chars[17] = (char) (chars[15] ^ 0x1f);
            chars[45] = (char) (chars[46] ^ 0x1a);
            chars[62] = (char) (chars[1] ^ 0x11);
            chars[35] = (char) (chars[11] ^ 0x13);
            chars[3] = (char) (chars[15] ^ 0x19);
            chars[33] = (char) (chars[43] ^ 0x1a);
            chars[6] = (char) (chars[0] ^ 0x73);
            chars[38] = (char) (chars[56] ^ 5);
            chars[19] = (char) (chars[26] ^ 0xf);
            chars[14] = (char) (chars[7] ^ 4);
            chars[60] = (char) (chars[34] ^ 4);
            chars[64] = (char) (chars[42] ^ 0x16);
            chars[59] = (char) (chars[35] ^ 0x1b);
            chars[47] = (char) (chars[24] ^ 0x4c);
            chars[9] = (char) (chars[46] ^ 0x10);
            chars[36] = (char) (chars[53] ^ 0xb);
            chars[22] = (char) (chars[31] ^ 6);
            chars[27] = (char) (chars[26] ^ 0x43);
            chars[5] = (char) (chars[23] ^ 1);
            chars[39] = (char) (chars[36] ^ 0xc);
            chars[12] = (char) (chars[28] ^ 0x1b);
            chars[54] = (char) (chars[32] ^ 0);
            chars[10] = (char) (chars[20] ^ 0);
            chars[4] = (char) (chars[43] ^ 0x1b);
            chars[18] = (char) (chars[58] ^ 0);
            String message = new String(chars).intern();
            throw new IllegalArgumentException(message);
        }
        // Reached only when all three checks pass; if any of them throws, the caller never
        // receives the instance, so no pair with invalid keys escapes.
        this.left = left;
        this.right = right;
    }

    /**
     * Returns the stored right key itself, not a copy, so callers share it with this pair.
     */
    public Key3 getRight() {
        return right;
    }

    /**
     * Returns the left key given to the constructor, which passed the same checks as right.
     */
    public Key3 getLeft() {
        return left;
    }

}
