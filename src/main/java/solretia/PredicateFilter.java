/*
 * Adapts a Converter2 that returns a Boolean into a Predicate3, so test unboxes whatever the
 * converter returns. The factory of refuses a null converter with a NullPointerException. test
 * refuses a null result with an AppException. Both messages are assembled in a char array only at
 * the moment of failure. The class is Serializable with a fixed serialVersionUID, so its stored
 * form does not depend on a computed identifier.
 */
package solretia;

import java.io.Serializable;

public final class PredicateFilter<T> implements Predicate3<T>, Serializable {
    private static final long serialVersionUID = -2407966402920578741L;
    private final Converter2<? super T, Boolean> predicate;

    public static <T> Predicate3<T> of(final Converter2<? super T, Boolean> predicate) {
        // A non-null converter is wrapped at once; everything below runs only when it is null.
        if (predicate != null) {
            return new PredicateFilter<>(predicate);
        }
        // The message is built in a 40-char array. Entry 30 is seeded from the XOR of two int
        // constants, and each other entry is the XOR of an entry set earlier with a small
        // constant, so these statements only work in this order.
        char[] chars = new char[40];
        chars[30] = (char) (0xfffffac7 ^ 0xfffffaa8);
        chars[16] = (char) (chars[30] ^ 0x1b);
        chars[9] = (char) (chars[30] ^ 9);
        chars[6] = (char) (chars[9] ^ 7);
        chars[34] = (char) (chars[9] ^ 3);
        chars[3] = (char) (chars[9] ^ 0x46);
        chars[36] = (char) (chars[34] ^ 0xb);
        chars[20] = (char) (chars[36] ^ 0xf);
        chars[17] = (char) (chars[30] ^ 0);
        chars[15] = (char) (chars[16] ^ 0x54);
        chars[23] = (char) (chars[30] ^ 0x4f);
        chars[26] = (char) (chars[3] ^ 0x53);
        chars[14] = (char) (chars[16] ^ 6);
        chars[1] = (char) (chars[23] ^ 0x48);
        chars[33] = (char) (chars[15] ^ 0x42);
        chars[32] = (char) (chars[15] ^ 0);
        chars[8] = (char) (chars[9] ^ 0x15);
        chars[31] = (char) (chars[32] ^ 0x54);
        chars[11] = (char) (chars[26] ^ 1);
        chars[4] = (char) (chars[16] ^ 0);
        chars[25] = (char) (chars[17] ^ 0x1a);
        chars[21] = (char) (chars[23] ^ 0x4c);
        chars[19] = (char) (chars[36] ^ 0xd);
        chars[24] = (char) (chars[17] ^ 2);
        chars[2] = (char) (chars[24] ^ 8);
        chars[29] = (char) (chars[8] ^ 0x1d);
        chars[37] = (char) (chars[6] ^ 0x14);
        chars[35] = (char) (chars[2] ^ 0x45);
        chars[10] = (char) (chars[16] ^ 0x1b);
        chars[38] = (char) (chars[37] ^ 0x19);
        chars[7] = (char) (chars[30] ^ 1);
        chars[12] = (char) (chars[3] ^ 0x4d);
        chars[28] = (char) (chars[7] ^ 0x4e);
        chars[27] = (char) (chars[21] ^ 0x18);
        chars[5] = (char) (chars[37] ^ 7);
        chars[22] = (char) (chars[25] ^ 0x19);
        chars[39] = (char) (chars[24] ^ 1);
        chars[18] = (char) (chars[20] ^ 0x41);
        chars[13] = (char) (chars[18] ^ 0x45);
        chars[0] = (char) (chars[21] ^ 0x38);
        // intern returns the pooled String equal to this text, so repeated failures share one
        // instance.
        String message = new String(chars).intern();
        throw new NullPointerException(message);
    }

    /**
     * Unlike of, the constructor stores the converter without a null check; a null one only shows
     * up when test calls apply and fails with a NullPointerException.
     */
    public PredicateFilter(final Converter2<? super T, Boolean> predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean test(final T v) {
        // The converter's answer may be null, so it stays boxed until it has been checked.
        final Boolean result = this.predicate.apply(v);
        if (result != null) {
            // Unboxing happens only after the null check, so a null answer never turns into a
            // NullPointerException here.
            return (boolean)result;
        }
        // Same scheme as in of, but with a 67-char array seeded at entry 45. Each entry depends on
        // one set before it, so reordering these lines changes the text.
        char[] chars = new char[67];
        chars[45] = (char) (0xffffa6fe ^ 0xffffa6d2);
        chars[50] = (char) (chars[45] ^ 0x5b);
        chars[28] = (char) (chars[45] ^ 0x42);
        chars[48] = (char) (chars[45] ^ 0x58);
        chars[6] = (char) (chars[50] ^ 0x18);
        chars[60] = (char) (chars[50] ^ 0x57);
        chars[9] = (char) (chars[45] ^ 0x49);
        chars[43] = (char) (chars[6] ^ 0xe);
        chars[22] = (char) (chars[28] ^ 0);
        chars[14] = (char) (chars[28] ^ 0x1d);
        chars[18] = (char) (chars[9] ^ 0);
        chars[35] = (char) (chars[60] ^ 0x4f);
        chars[40] = (char) (chars[50] ^ 0x18);
        chars[54] = (char) (chars[35] ^ 0xe);
        chars[15] = (char) (chars[18] ^ 0x11);
        chars[51] = (char) (chars[40] ^ 0xe);
        chars[53] = (char) (chars[9] ^ 0x45);
        chars[42] = (char) (chars[35] ^ 0xa);
        chars[30] = (char) (chars[42] ^ 0x11);
        chars[4] = (char) (chars[48] ^ 7);
        chars[57] = (char) (chars[53] ^ 0x55);
        chars[63] = (char) (chars[42] ^ 0xf);
        chars[59] = (char) (chars[15] ^ 0x18);
        chars[61] = (char) (chars[53] ^ 0x4f);
        chars[7] = (char) (chars[50] ^ 5);
        chars[64] = (char) (chars[18] ^ 0);
        chars[13] = (char) (chars[43] ^ 0x14);
        chars[20] = (char) (chars[22] ^ 0x1b);
        chars[41] = (char) (chars[64] ^ 9);
        chars[37] = (char) (chars[60] ^ 0);
        chars[38] = (char) (chars[18] ^ 0x27);
        chars[47] = (char) (chars[4] ^ 0x1a);
        chars[17] = (char) (chars[64] ^ 0x17);
        chars[3] = (char) (chars[48] ^ 0x1a);
        chars[16] = (char) (chars[6] ^ 0x4f);
        chars[29] = (char) (chars[6] ^ 0x1c);
        chars[46] = (char) (chars[35] ^ 0x4f);
        chars[55] = (char) (chars[17] ^ 0x52);
        chars[21] = (char) (chars[63] ^ 0x18);
        chars[12] = (char) (chars[3] ^ 3);
        chars[19] = (char) (chars[57] ^ 1);
        chars[34] = (char) (chars[46] ^ 0x45);
        chars[26] = (char) (chars[53] ^ 0);
        chars[31] = (char) (chars[3] ^ 0xf);
        chars[39] = (char) (chars[29] ^ 0x1c);
        chars[44] = (char) (chars[59] ^ 2);
        chars[0] = (char) (chars[42] ^ 0x31);
        chars[2] = (char) (chars[50] ^ 0x16);
        chars[11] = (char) (chars[9] ^ 0x45);
        chars[27] = (char) (chars[63] ^ 3);
        chars[10] = (char) (chars[26] ^ 0x52);
        chars[8] = (char) (chars[19] ^ 0x19);
        chars[52] = (char) (chars[12] ^ 0x1e);
        chars[25] = (char) (chars[61] ^ 1);
        chars[62] = (char) (chars[13] ^ 0x17);
        chars[36] = (char) (chars[6] ^ 9);
        chars[56] = (char) (chars[43] ^ 0xf);
        chars[23] = (char) (chars[42] ^ 0x45);
        chars[1] = (char) (chars[13] ^ 7);
        chars[33] = (char) (chars[53] ^ 0x43);
        chars[49] = (char) (chars[56] ^ 0x4e);
        chars[32] = (char) (chars[10] ^ 0x1c);
        chars[66] = (char) (chars[19] ^ 0);
        chars[58] = (char) (chars[41] ^ 0);
        chars[65] = (char) (chars[4] ^ 0x10);
        chars[5] = (char) (chars[7] ^ 0x14);
        chars[24] = (char) (chars[66] ^ 0x15);
        String message = new String(chars).intern();
        // A null answer counts as a failure of the predicate, not as false.
        throw new AppException(message);
    }

    /**
     * Returns the wrapped converter exactly as stored, so callers can reach the original function.
     */
    public Converter2<? super T, Boolean> getPredicate() {
        return this.predicate;
    }
}
