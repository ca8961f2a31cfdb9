/*
 * Bundles two EC private keys and a point-based KeyParameters on one curve domain into a single
 * cipher parameter. The constructor checks, in order, that both keys are present, that their
 * domains from getDelegate are equal, and that a supplied context shares that domain. Each failed
 * check throws with a message assembled at runtime from a char array. When no context is given, it
 * is derived from the second key as the generator multiplied by its private scalar. Fields are set
 * only after every check passes, and no method reassigns them.
 */
package solretia;

import org.bouncycastle.math.ec.FixedPointCombMultiplier;

public class SessionPair implements CipherParameters2
{
    /**
     * Checked for null and used as the domain reference; it plays no part in deriving context.
     */
    private ECPrivateKeyParams first;
    /**
     * Its scalar d is what a missing context is computed from.
     */
    private ECPrivateKeyParams second;
    /**
     * Always on the same KeyContext as both keys once construction succeeds.
     */
    private KeyParameters context;

    /**
     * Null context makes the main constructor derive it from second.
     */
    public SessionPair(final ECPrivateKeyParams first, final ECPrivateKeyParams second) {
        this(first, second, null);
    }

    /**
     * context is reassigned below when null, so the stored value is never null after a successful
     * call.
     */
    public SessionPair(final ECPrivateKeyParams first, final ECPrivateKeyParams second, KeyParameters context) {
        // Null checks come first so getDelegate is never called on a missing key; a null first is
        // reported before a null second.
        if (first == null) {
            // Builds the 31-character message by chained XORs, each entry derived from a constant
            // or an earlier entry, then interns it.
            final char[] chars = new char[31];
            chars[12] = (char) (0x3ff7 ^ 0x3f92);
            chars[15] = (char) (chars[12] ^ 0x1c);
            chars[26] = (char) (chars[15] ^ 0x59);
            chars[3] = (char) (chars[12] ^ 0x11);
            chars[18] = (char) (chars[15] ^ 0x18);
            chars[20] = (char) (chars[3] ^ 0x1a);
            chars[7] = (char) (chars[3] ^ 6);
            chars[0] = (char) (chars[20] ^ 0x1d);
            chars[28] = (char) (chars[26] ^ 0x55);
            chars[19] = (char) (chars[26] ^ 0x4e);
            chars[14] = (char) (chars[0] ^ 0x16);
            chars[4] = (char) (chars[0] ^ 0x1a);
            chars[5] = (char) (chars[7] ^ 0x11);
            chars[1] = (char) (chars[5] ^ 0x17);
            chars[17] = (char) (chars[28] ^ 0x16);
            chars[25] = (char) (chars[1] ^ 0x11);
            chars[24] = (char) (chars[4] ^ 0xb);
            chars[27] = (char) (chars[28] ^ 0x1b);
            chars[2] = (char) (chars[27] ^ 0xf);
            chars[30] = (char) (chars[24] ^ 0xe);
            chars[22] = (char) (chars[19] ^ 0x1a);
            chars[9] = (char) (chars[19] ^ 0x18);
            chars[8] = (char) (chars[17] ^ 0xa);
            chars[6] = (char) (chars[24] ^ 0x32);
            chars[13] = (char) (chars[18] ^ 0x2a);
            chars[21] = (char) (chars[27] ^ 1);
            chars[11] = (char) (chars[12] ^ 0x11);
            chars[16] = (char) (chars[14] ^ 0x45);
            chars[29] = (char) (chars[24] ^ 0xe);
            chars[23] = (char) (chars[3] ^ 0x54);
            chars[10] = (char) (chars[23] ^ 0x41);
            // No field has been assigned when this throws.
            throw new NullPointerException(new String(chars).intern());
        }
        if (second == null) {
            // Same construction, with a 34-character message, used when second is null.
            final char[] chars = new char[34];
            chars[8] = (char) (0x6e11 ^ 0x6e7d);
            chars[12] = (char) (chars[8] ^ 0x1a);
            chars[11] = (char) (chars[12] ^ 0x1f);
            chars[24] = (char) (chars[8] ^ 3);
            chars[0] = (char) (chars[11] ^ 0xc);
            chars[5] = (char) (chars[0] ^ 0);
            chars[13] = (char) (chars[0] ^ 4);
            chars[2] = (char) (chars[12] ^ 0x1e);
            chars[29] = (char) (chars[8] ^ 0x4c);
            chars[23] = (char) (chars[8] ^ 2);
            chars[22] = (char) (chars[12] ^ 0x18);
            chars[3] = (char) (chars[29] ^ 0x45);
            chars[17] = (char) (chars[23] ^ 0xb);
            chars[33] = (char) (chars[0] ^ 9);
            chars[28] = (char) (chars[33] ^ 9);
            chars[26] = (char) (chars[24] ^ 0x4f);
            chars[10] = (char) (chars[11] ^ 0x1b);
            chars[19] = (char) (chars[26] ^ 0);
            chars[16] = (char) (chars[2] ^ 0x23);
            chars[32] = (char) (chars[26] ^ 0x4c);
            chars[30] = (char) (chars[0] ^ 0xb);
            chars[18] = (char) (chars[11] ^ 0x10);
            chars[15] = (char) (chars[23] ^ 0xb);
            chars[21] = (char) (chars[33] ^ 0xd);
            chars[25] = (char) (chars[32] ^ 0x18);
            chars[6] = (char) (chars[30] ^ 0x1c);
            chars[4] = (char) (chars[3] ^ 8);
            chars[31] = (char) (chars[29] ^ 0x55);
            chars[1] = (char) (chars[26] ^ 0x50);
            chars[7] = (char) (chars[8] ^ 0xd);
            chars[20] = (char) (chars[22] ^ 0xd);
            chars[14] = (char) (chars[31] ^ 1);
            chars[27] = (char) (chars[18] ^ 0x1b);
            chars[9] = (char) (chars[18] ^ 0x29);
            throw new NullPointerException(new String(chars).intern());
        }
        // The first key's domain becomes the reference that second and context must match.
        final KeyContext keyContext = first.getDelegate();
        // The comparison goes through KeyContext.equals, so distinct objects pass when equals says
        // they match; a mismatch throws IllegalArgumentException.
        if (!keyContext.equals(second.getDelegate())) {
            // 66-character message for the domain mismatch, assembled the same way.
            final char[] chars = new char[66];
            chars[8] = (char) (0xffff8207 ^ 0xffff8269);
            chars[40] = (char) (chars[8] ^ 7);
            chars[49] = (char) (chars[40] ^ 0xd);
            chars[5] = (char) (chars[49] ^ 7);
            chars[45] = (char) (chars[40] ^ 0xc);
            chars[59] = (char) (chars[40] ^ 8);
            chars[36] = (char) (chars[59] ^ 0x17);
            chars[17] = (char) (chars[36] ^ 4);
            chars[56] = (char) (chars[45] ^ 0x15);
            chars[12] = (char) (chars[49] ^ 0x14);
            chars[33] = (char) (chars[36] ^ 0x56);
            chars[44] = (char) (chars[49] ^ 0x16);
            chars[32] = (char) (chars[40] ^ 0x1a);
            chars[7] = (char) (chars[36] ^ 0x17);
            chars[3] = (char) (chars[12] ^ 4);
            chars[46] = (char) (chars[5] ^ 0xd);
            chars[50] = (char) (chars[5] ^ 0xc);
            chars[24] = (char) (chars[32] ^ 5);
            chars[22] = (char) (chars[3] ^ 6);
            chars[41] = (char) (chars[3] ^ 0x12);
            chars[15] = (char) (chars[12] ^ 0x1d);
            chars[10] = (char) (chars[59] ^ 0x41);
            chars[61] = (char) (chars[3] ^ 0x11);
            chars[31] = (char) (chars[46] ^ 0x17);
            chars[60] = (char) (chars[50] ^ 2);
            chars[63] = (char) (chars[24] ^ 0x13);
            chars[65] = (char) (chars[5] ^ 0x10);
            chars[53] = (char) (chars[44] ^ 0x1b);
            chars[55] = (char) (chars[5] ^ 0x43);
            chars[58] = (char) (chars[45] ^ 0x17);
            chars[39] = (char) (chars[3] ^ 0x10);
            chars[52] = (char) (chars[12] ^ 0x11);
            chars[6] = (char) (chars[12] ^ 0x50);
            chars[11] = (char) (chars[12] ^ 0x15);
            chars[29] = (char) (chars[58] ^ 0x19);
            chars[0] = (char) (chars[11] ^ 0x16);
            chars[14] = (char) (chars[41] ^ 3);
            chars[16] = (char) (chars[39] ^ 1);
            chars[51] = (char) (chars[31] ^ 0x14);
            chars[43] = (char) (chars[22] ^ 0x17);
            chars[62] = (char) (chars[8] ^ 0x1a);
            chars[30] = (char) (chars[5] ^ 6);
            chars[64] = (char) (chars[51] ^ 0x1f);
            chars[18] = (char) (chars[36] ^ 0x17);
            chars[42] = (char) (chars[58] ^ 0x14);
            chars[28] = (char) (chars[43] ^ 0x45);
            chars[54] = (char) (chars[49] ^ 0xa);
            chars[4] = (char) (chars[41] ^ 0xf);
            chars[57] = (char) (chars[41] ^ 7);
            chars[37] = (char) (chars[59] ^ 4);
            chars[20] = (char) (chars[24] ^ 0x56);
            chars[38] = (char) (chars[36] ^ 0x56);
            chars[48] = (char) (chars[7] ^ 0x41);
            chars[19] = (char) (chars[17] ^ 0x1e);
            chars[35] = (char) (chars[29] ^ 0xa);
            chars[9] = (char) (chars[11] ^ 1);
            chars[23] = (char) (chars[52] ^ 8);
            chars[47] = (char) (chars[12] ^ 4);
            chars[27] = (char) (chars[57] ^ 4);
            chars[34] = (char) (chars[55] ^ 0x48);
            chars[25] = (char) (chars[62] ^ 0x15);
            chars[2] = (char) (chars[11] ^ 4);
            chars[1] = (char) (chars[46] ^ 0x1a);
            chars[13] = (char) (chars[12] ^ 0x18);
            chars[26] = (char) (chars[7] ^ 0x15);
            chars[21] = (char) (chars[37] ^ 0x15);
            throw new IllegalArgumentException(new String(chars).intern());
        }
        // A supplied context is checked only for its domain, never against the point second would
        // produce.
        if (context == null) {
            // Multiplies the generator by second's scalar with the comb multiplier, which suits a
            // fixed base point; for example, d = 3 gives G + G + G. Wrapping the result with
            // keyContext means it meets the domain rule by construction.
            context = new KeyParameters(new FixedPointCombMultiplier().multiply(keyContext.getGenerator(), second.getD()), keyContext);
        }
        else if (!keyContext.equals(context.getDelegate())) {
            // 52-character message for the context mismatch, built like the others.
            final char[] chars = new char[52];
            chars[21] = (char) (0x7e20 ^ 0x7e48);
            chars[11] = (char) (chars[21] ^ 0x1d);
            chars[39] = (char) (chars[21] ^ 1);
            chars[18] = (char) (chars[39] ^ 0xc);
            chars[12] = (char) (chars[39] ^ 0xb);
            chars[10] = (char) (chars[18] ^ 0x15);
            chars[7] = (char) (chars[10] ^ 0x11);
            chars[22] = (char) (chars[39] ^ 8);
            chars[9] = (char) (chars[22] ^ 0x41);
            chars[20] = (char) (chars[9] ^ 0);
            chars[43] = (char) (chars[22] ^ 0);
            chars[37] = (char) (chars[21] ^ 5);
            chars[27] = (char) (chars[18] ^ 3);
            chars[32] = (char) (chars[21] ^ 6);
            chars[40] = (char) (chars[20] ^ 0x4e);
            chars[26] = (char) (chars[7] ^ 8);
            chars[35] = (char) (chars[12] ^ 6);
            chars[25] = (char) (chars[20] ^ 0x44);
            chars[3] = (char) (chars[25] ^ 1);
            chars[28] = (char) (chars[3] ^ 3);
            chars[23] = (char) (chars[32] ^ 0x1d);
            chars[36] = (char) (chars[40] ^ 1);
            chars[30] = (char) (chars[11] ^ 7);
            chars[0] = (char) (chars[27] ^ 3);
            chars[14] = (char) (chars[40] ^ 7);
            chars[19] = (char) (chars[43] ^ 0x18);
            chars[2] = (char) (chars[26] ^ 1);
            chars[24] = (char) (chars[7] ^ 0x41);
            chars[46] = (char) (chars[14] ^ 4);
            chars[34] = (char) (chars[3] ^ 0x45);
            chars[13] = (char) (chars[11] ^ 0x19);
            chars[45] = (char) (chars[35] ^ 5);
            chars[42] = (char) (chars[7] ^ 0x11);
            chars[4] = (char) (chars[42] ^ 0x1d);
            chars[16] = (char) (chars[40] ^ 0x4e);
            chars[38] = (char) (chars[13] ^ 0xd);
            chars[48] = (char) (chars[37] ^ 0x19);
            chars[5] = (char) (chars[27] ^ 3);
            chars[29] = (char) (chars[22] ^ 4);
            chars[47] = (char) (chars[3] ^ 0);
            chars[50] = (char) (chars[43] ^ 0x13);
            chars[41] = (char) (chars[5] ^ 0x45);
            chars[49] = (char) (chars[46] ^ 8);
            chars[44] = (char) (chars[47] ^ 0x17);
            chars[51] = (char) (chars[39] ^ 0x1a);
            chars[6] = (char) (chars[29] ^ 0x17);
            chars[8] = (char) (chars[4] ^ 1);
            chars[31] = (char) (chars[50] ^ 0x17);
            chars[17] = (char) (chars[18] ^ 0xe);
            chars[15] = (char) (chars[49] ^ 6);
            chars[1] = (char) (chars[15] ^ 0x13);
            chars[33] = (char) (chars[13] ^ 0x18);
            throw new IllegalArgumentException(new String(chars).intern());
        }
        // Assigned last, so every constructed SessionPair holds non-null keys and a context that
        // passed the checks.
        this.first = first;
        this.second = second;
        this.context = context;
    }

    /**
     * Returns the stored reference itself.
     */
    public ECPrivateKeyParams getSecond() {
        return this.second;
    }

    /**
     * Never null, because the constructor derives a context when none is supplied.
     */
    public KeyParameters getContext() {
        return this.context;
    }

    /**
     * Same reference that was validated at construction.
     */
    public ECPrivateKeyParams getFirst() {
        return this.first;
    }
}
