/*
 * Computes minima and maxima of doubles and floats so that a NaN operand is skipped instead of
 * taking over the result. Only the pairwise minNanSafe and maxNanSafe methods handle NaN, and
 * every other method folds its operands through them. The three-argument forms nest two pairwise
 * calls. The varargs forms first make a null check and an empty check through
 * Checks.checkArgument, each with a message assembled in a char array, and then fold left from
 * arr[0]. The result is NaN only when every operand is NaN.
 */
package solretia;

/**
 * Minimum and maximum helpers that ignore NaN operands.
 */
public class NanAwareMath {
    /**
     * Needs a non-null array with at least one element; the result is the smallest non-NaN
     * element, or NaN only if all elements are NaN.
     */
    public static double min(final double... arr) {
        // The null-check message is built one char at a time, each from a fixed constant or from
        // an earlier slot XORed with a constant; slots are filled out of index order, so changing
        // one step also changes every later char derived from it.
        char[] nullMsg = new char[26];
        nullMsg[17] = (char) (0x3005 ^ 0x3071);
        nullMsg[2] = (char) (nullMsg[17] ^ 0x11);
        nullMsg[13] = (char) (nullMsg[17] ^ 0);
        nullMsg[4] = (char) (nullMsg[13] ^ 0x35);
        nullMsg[10] = (char) (nullMsg[13] ^ 0x19);
        nullMsg[0] = (char) (nullMsg[10] ^ 0x39);
        nullMsg[5] = (char) (nullMsg[17] ^ 6);
        nullMsg[18] = (char) (nullMsg[2] ^ 0x45);
        nullMsg[12] = (char) (nullMsg[5] ^ 1);
        nullMsg[24] = (char) (nullMsg[10] ^ 1);
        nullMsg[6] = (char) (nullMsg[5] ^ 0);
        nullMsg[8] = (char) (nullMsg[17] ^ 0xd);
        nullMsg[23] = (char) (nullMsg[0] ^ 0x21);
        nullMsg[11] = (char) (nullMsg[5] ^ 7);
        nullMsg[7] = (char) (nullMsg[5] ^ 0x13);
        nullMsg[25] = (char) (nullMsg[18] ^ 0x4c);
        nullMsg[14] = (char) (nullMsg[17] ^ 0x54);
        nullMsg[9] = (char) (nullMsg[11] ^ 0x55);
        nullMsg[16] = (char) (nullMsg[5] ^ 0x1d);
        nullMsg[1] = (char) (nullMsg[7] ^ 9);
        nullMsg[3] = (char) (nullMsg[10] ^ 0x4d);
        nullMsg[20] = (char) (nullMsg[17] ^ 0x11);
        nullMsg[15] = (char) (nullMsg[4] ^ 0x2f);
        nullMsg[21] = (char) (nullMsg[7] ^ 0x41);
        nullMsg[19] = (char) (nullMsg[5] ^ 0x10);
        nullMsg[22] = (char) (nullMsg[25] ^ 2);
        // The null check comes before the empty check because the empty check reads arr.length;
        // the interned string is passed as the message with no format arguments.
        Checks.checkArgument(arr != null, new String(nullMsg).intern(), new Object[0]);
        // The 22-char message for the empty-array check is built the same way, starting from its
        // own constant.
        char[] emptyMsg = new char[22];
        emptyMsg[13] = (char) (0x820 ^ 0x842);
        emptyMsg[14] = (char) (emptyMsg[13] ^ 7);
        emptyMsg[3] = (char) (emptyMsg[14] ^ 4);
        emptyMsg[10] = (char) (emptyMsg[3] ^ 0xe);
        emptyMsg[17] = (char) (emptyMsg[3] ^ 0xc);
        emptyMsg[4] = (char) (emptyMsg[17] ^ 0x14);
        emptyMsg[5] = (char) (emptyMsg[3] ^ 0x41);
        emptyMsg[11] = (char) (emptyMsg[10] ^ 0x1b);
        emptyMsg[20] = (char) (emptyMsg[10] ^ 0x16);
        emptyMsg[12] = (char) (emptyMsg[4] ^ 0x59);
        emptyMsg[9] = (char) (emptyMsg[5] ^ 0x4e);
        emptyMsg[18] = (char) (emptyMsg[4] ^ 9);
        emptyMsg[0] = (char) (emptyMsg[14] ^ 0x24);
        emptyMsg[7] = (char) (emptyMsg[17] ^ 0xc);
        emptyMsg[15] = (char) (emptyMsg[13] ^ 0x42);
        emptyMsg[2] = (char) (emptyMsg[10] ^ 0x1d);
        emptyMsg[21] = (char) (emptyMsg[20] ^ 0x57);
        emptyMsg[1] = (char) (emptyMsg[14] ^ 0x17);
        emptyMsg[16] = (char) (emptyMsg[0] ^ 0x24);
        emptyMsg[6] = (char) (emptyMsg[17] ^ 0xe);
        emptyMsg[8] = (char) (emptyMsg[10] ^ 1);
        emptyMsg[19] = (char) (emptyMsg[3] ^ 0x15);
        Checks.checkArgument(arr.length != 0, new String(emptyMsg).intern(), new Object[0]);
        // Seeding with arr[0] makes a one-element array return that element unchanged, NaN
        // included, because the loop body never runs.
        double m = arr[0];
        for (int i = 1; i < arr.length; ++i) {
            // The element goes first and the running minimum second, so a NaN element keeps the
            // running value, and a NaN seed is replaced by the first non-NaN element: for {NaN,
            // 3.0, 1.0}, m goes NaN, then minNanSafe(3.0, NaN) = 3.0, then minNanSafe(1.0, 3.0) =
            // 1.0.
            m = minNanSafe(arr[i], m);
        }
        return m;
    }
    
    /**
     * Float counterpart of min(double...) with its own message arrays; float arguments select the
     * float minNanSafe overload, so m is never widened to double.
     */
    public static float min(final float... arr) {
        char[] nullMsg = new char[26];
        nullMsg[15] = (char) (0x73d8 ^ 0x73b6);
        nullMsg[2] = (char) (nullMsg[15] ^ 0xb);
        nullMsg[14] = (char) (nullMsg[15] ^ 0x4e);
        nullMsg[8] = (char) (nullMsg[15] ^ 0x17);
        nullMsg[6] = (char) (nullMsg[8] ^ 0xb);
        nullMsg[9] = (char) (nullMsg[6] ^ 0x52);
        nullMsg[10] = (char) (nullMsg[2] ^ 8);
        nullMsg[25] = (char) (nullMsg[15] ^ 2);
        nullMsg[4] = (char) (nullMsg[25] ^ 0x2d);
        nullMsg[12] = (char) (nullMsg[25] ^ 0x1f);
        nullMsg[24] = (char) (nullMsg[8] ^ 0x15);
        nullMsg[21] = (char) (nullMsg[2] ^ 0x45);
        nullMsg[11] = (char) (nullMsg[6] ^ 7);
        nullMsg[16] = (char) (nullMsg[14] ^ 0x4f);
        nullMsg[5] = (char) (nullMsg[6] ^ 0);
        nullMsg[1] = (char) (nullMsg[6] ^ 0x1a);
        nullMsg[17] = (char) (nullMsg[4] ^ 0x35);
        nullMsg[13] = (char) (nullMsg[6] ^ 6);
        nullMsg[19] = (char) (nullMsg[2] ^ 7);
        nullMsg[23] = (char) (nullMsg[16] ^ 0x1a);
        nullMsg[22] = (char) (nullMsg[23] ^ 0x1b);
        nullMsg[3] = (char) (nullMsg[25] ^ 0x4c);
        nullMsg[20] = (char) (nullMsg[24] ^ 9);
        nullMsg[7] = (char) (nullMsg[4] ^ 0x20);
        nullMsg[0] = (char) (nullMsg[25] ^ 0x38);
        nullMsg[18] = (char) (nullMsg[20] ^ 0x45);
        // Same null-before-length order as the double version.
        Checks.checkArgument(arr != null, new String(nullMsg).intern(), new Object[0]);
        char[] emptyMsg = new char[22];
        emptyMsg[12] = (char) (0x7cd1 ^ 0x7cf1);
        emptyMsg[0] = (char) (emptyMsg[12] ^ 0x61);
        emptyMsg[17] = (char) (emptyMsg[0] ^ 0x2c);
        emptyMsg[6] = (char) (emptyMsg[0] ^ 0x22);
        emptyMsg[4] = (char) (emptyMsg[12] ^ 0x59);
        emptyMsg[18] = (char) (emptyMsg[17] ^ 0x1d);
        emptyMsg[8] = (char) (emptyMsg[6] ^ 0xd);
        emptyMsg[9] = (char) (emptyMsg[8] ^ 0);
        emptyMsg[19] = (char) (emptyMsg[0] ^ 0x35);
        emptyMsg[11] = (char) (emptyMsg[6] ^ 0x17);
        emptyMsg[20] = (char) (emptyMsg[12] ^ 0x59);
        emptyMsg[16] = (char) (emptyMsg[9] ^ 0xb);
        emptyMsg[7] = (char) (emptyMsg[8] ^ 0xf);
        emptyMsg[2] = (char) (emptyMsg[9] ^ 0x1c);
        emptyMsg[15] = (char) (emptyMsg[8] ^ 0x4e);
        emptyMsg[3] = (char) (emptyMsg[16] ^ 4);
        emptyMsg[10] = (char) (emptyMsg[15] ^ 0x4f);
        emptyMsg[14] = (char) (emptyMsg[18] ^ 0x15);
        emptyMsg[13] = (char) (emptyMsg[12] ^ 0x42);
        emptyMsg[5] = (char) (emptyMsg[10] ^ 0x4f);
        emptyMsg[21] = (char) (emptyMsg[0] ^ 0x6f);
        emptyMsg[1] = (char) (emptyMsg[21] ^ 0x5c);
        Checks.checkArgument(arr.length != 0, new String(emptyMsg).intern(), new Object[0]);
        float m = arr[0];
        for (int i = 1; i < arr.length; ++i) {
            // The same fold as the double version: {2f, NaN} gives minNanSafe(NaN, 2f) = 2f.
            m = minNanSafe(arr[i], m);
        }
        return m;
    }
    
    /**
     * Folds left: min(NaN, 2.0, 1.0) gives minNanSafe(NaN, 2.0) = 2.0, then minNanSafe(2.0, 1.0) =
     * 1.0.
     */
    public static double min(final double a, final double b, final double c) {
        return minNanSafe(minNanSafe(a, b), c);
    }
    
    /**
     * Returns b whenever a is NaN, even when b is also NaN, so two NaNs give NaN; when neither is
     * NaN, Math.min decides, and it orders -0.0 below 0.0.
     */
    public static double minNanSafe(final double a, final double b) {
        if (Double.isNaN(a)) {
            return b;
        }
        if (Double.isNaN(b)) {
            return a;
        }
        return Math.min(a, b);
    }
    
    /**
     * Float form of the three-argument min, with the same left fold.
     */
    public static float min(final float a, final float b, final float c) {
        return minNanSafe(minNanSafe(a, b), c);
    }
    
    /**
     * Same rules as the double minNanSafe: a NaN a yields b, a NaN b yields a, and otherwise
     * Math.min on floats.
     */
    public static float minNanSafe(final float a, final float b) {
        if (Float.isNaN(a)) {
            return b;
        }
        if (Float.isNaN(b)) {
            return a;
        }
        return Math.min(a, b);
    }
    
    /**
     * Mirror of min(double...) that folds with maxNanSafe: {2.0, NaN, 5.0} gives 2.0, then
     * maxNanSafe(NaN, 2.0) = 2.0, then maxNanSafe(5.0, 2.0) = 5.0.
     */
    public static double max(final double... arr) {
        char[] nullMsg = new char[26];
        nullMsg[13] = (char) (0xba4 ^ 0xbd0);
        nullMsg[9] = (char) (nullMsg[13] ^ 0x54);
        nullMsg[20] = (char) (nullMsg[9] ^ 0x45);
        nullMsg[2] = (char) (nullMsg[13] ^ 0x11);
        nullMsg[11] = (char) (nullMsg[13] ^ 1);
        nullMsg[6] = (char) (nullMsg[11] ^ 7);
        nullMsg[14] = (char) (nullMsg[13] ^ 0x54);
        nullMsg[4] = (char) (nullMsg[20] ^ 0x24);
        nullMsg[12] = (char) (nullMsg[11] ^ 6);
        nullMsg[25] = (char) (nullMsg[6] ^ 0x1e);
        nullMsg[5] = (char) (nullMsg[9] ^ 0x52);
        nullMsg[0] = (char) (nullMsg[5] ^ 0x26);
        nullMsg[7] = (char) (nullMsg[25] ^ 0xd);
        nullMsg[21] = (char) (nullMsg[0] ^ 0x74);
        nullMsg[17] = (char) (nullMsg[4] ^ 0x35);
        nullMsg[23] = (char) (nullMsg[25] ^ 0x19);
        nullMsg[8] = (char) (nullMsg[9] ^ 0x59);
        nullMsg[19] = (char) (nullMsg[20] ^ 7);
        nullMsg[1] = (char) (nullMsg[11] ^ 0x1d);
        nullMsg[18] = (char) (nullMsg[20] ^ 0x45);
        nullMsg[3] = (char) (nullMsg[0] ^ 0x74);
        nullMsg[24] = (char) (nullMsg[19] ^ 0xe);
        nullMsg[15] = (char) (nullMsg[3] ^ 0x4e);
        nullMsg[22] = (char) (nullMsg[21] ^ 0x4e);
        nullMsg[16] = (char) (nullMsg[6] ^ 0x1d);
        nullMsg[10] = (char) (nullMsg[20] ^ 8);
        // The null check has to come first here too, since the next check reads arr.length.
        Checks.checkArgument(arr != null, new String(nullMsg).intern(), new Object[0]);
        char[] emptyMsg = new char[22];
        emptyMsg[1] = (char) (0x1b98 ^ 0x1bea);
        emptyMsg[13] = (char) (emptyMsg[1] ^ 0x10);
        emptyMsg[5] = (char) (emptyMsg[1] ^ 0x52);
        emptyMsg[20] = (char) (emptyMsg[5] ^ 0x59);
        emptyMsg[14] = (char) (emptyMsg[5] ^ 0x45);
        emptyMsg[2] = (char) (emptyMsg[5] ^ 0x52);
        emptyMsg[18] = (char) (emptyMsg[13] ^ 0x12);
        emptyMsg[3] = (char) (emptyMsg[1] ^ 0x13);
        emptyMsg[12] = (char) (emptyMsg[14] ^ 0x45);
        emptyMsg[8] = (char) (emptyMsg[2] ^ 0x1c);
        emptyMsg[6] = (char) (emptyMsg[8] ^ 0xd);
        emptyMsg[7] = (char) (emptyMsg[18] ^ 0x11);
        emptyMsg[19] = (char) (emptyMsg[6] ^ 0x17);
        emptyMsg[0] = (char) (emptyMsg[13] ^ 0x23);
        emptyMsg[4] = (char) (emptyMsg[3] ^ 0x18);
        emptyMsg[11] = (char) (emptyMsg[1] ^ 6);
        emptyMsg[9] = (char) (emptyMsg[13] ^ 0xc);
        emptyMsg[21] = (char) (emptyMsg[1] ^ 0x5c);
        emptyMsg[15] = (char) (emptyMsg[6] ^ 0x43);
        emptyMsg[17] = (char) (emptyMsg[0] ^ 0x2c);
        emptyMsg[10] = (char) (emptyMsg[15] ^ 0x4f);
        emptyMsg[16] = (char) (emptyMsg[10] ^ 0xa);
        Checks.checkArgument(arr.length != 0, new String(emptyMsg).intern(), new Object[0]);
        double m = arr[0];
        for (int i = 1; i < arr.length; ++i) {
            // The element is passed first, so a NaN element leaves the running maximum unchanged.
            m = maxNanSafe(arr[i], m);
        }
        return m;
    }
    
    /**
     * Float counterpart of max(double...); the seed of its null-check message is an int XOR cast
     * to char, which keeps only the low 16 bits.
     */
    public static float max(final float... arr) {
        char[] nullMsg = new char[26];
        nullMsg[7] = (char) (0xffffe85b ^ 0xffffe83a);
        nullMsg[2] = (char) (nullMsg[7] ^ 4);
        nullMsg[11] = (char) (nullMsg[7] ^ 0x14);
        nullMsg[22] = (char) (nullMsg[11] ^ 0x1b);
        nullMsg[25] = (char) (nullMsg[11] ^ 0x19);
        nullMsg[9] = (char) (nullMsg[2] ^ 0x45);
        nullMsg[24] = (char) (nullMsg[11] ^ 0x19);
        nullMsg[23] = (char) (nullMsg[2] ^ 0x10);
        nullMsg[13] = (char) (nullMsg[11] ^ 1);
        nullMsg[3] = (char) (nullMsg[13] ^ 0x54);
        nullMsg[4] = (char) (nullMsg[9] ^ 0x61);
        nullMsg[15] = (char) (nullMsg[22] ^ 0);
        nullMsg[10] = (char) (nullMsg[22] ^ 3);
        nullMsg[17] = (char) (nullMsg[10] ^ 0x19);
        nullMsg[0] = (char) (nullMsg[22] ^ 0x3a);
        nullMsg[8] = (char) (nullMsg[25] ^ 0x15);
        nullMsg[14] = (char) (nullMsg[11] ^ 0x55);
        nullMsg[12] = (char) (nullMsg[2] ^ 0x16);
        nullMsg[5] = (char) (nullMsg[4] ^ 0x33);
        nullMsg[19] = (char) (nullMsg[5] ^ 0x10);
        nullMsg[21] = (char) (nullMsg[13] ^ 0x54);
        nullMsg[18] = (char) (nullMsg[11] ^ 0x55);
        nullMsg[20] = (char) (nullMsg[19] ^ 7);
        nullMsg[16] = (char) (nullMsg[0] ^ 0x3b);
        nullMsg[1] = (char) (nullMsg[9] ^ 0x48);
        nullMsg[6] = (char) (nullMsg[19] ^ 0x10);
        Checks.checkArgument(arr != null, new String(nullMsg).intern(), new Object[0]);
        char[] emptyMsg = new char[22];
        emptyMsg[15] = (char) (0x5d42 ^ 0x5d62);
        emptyMsg[16] = (char) (emptyMsg[15] ^ 0x45);
        emptyMsg[0] = (char) (emptyMsg[15] ^ 0x61);
        emptyMsg[14] = (char) (emptyMsg[0] ^ 0x24);
        emptyMsg[8] = (char) (emptyMsg[16] ^ 0xb);
        emptyMsg[4] = (char) (emptyMsg[0] ^ 0x38);
        emptyMsg[5] = (char) (emptyMsg[0] ^ 0x61);
        emptyMsg[19] = (char) (emptyMsg[5] ^ 0x54);
        emptyMsg[7] = (char) (emptyMsg[15] ^ 0x41);
        emptyMsg[20] = (char) (emptyMsg[5] ^ 0x59);
        emptyMsg[21] = (char) (emptyMsg[7] ^ 0x4f);
        emptyMsg[10] = (char) (emptyMsg[7] ^ 0xe);
        emptyMsg[17] = (char) (emptyMsg[10] ^ 2);
        emptyMsg[12] = (char) (emptyMsg[5] ^ 0);
        emptyMsg[13] = (char) (emptyMsg[14] ^ 7);
        emptyMsg[6] = (char) (emptyMsg[19] ^ 0x17);
        emptyMsg[9] = (char) (emptyMsg[0] ^ 0x2f);
        emptyMsg[11] = (char) (emptyMsg[20] ^ 0xd);
        emptyMsg[2] = (char) (emptyMsg[6] ^ 0x11);
        emptyMsg[3] = (char) (emptyMsg[19] ^ 0x15);
        emptyMsg[18] = (char) (emptyMsg[7] ^ 0x11);
        emptyMsg[1] = (char) (emptyMsg[8] ^ 0x1c);
        // The empty check comes only after the null check has been made on arr.
        Checks.checkArgument(arr.length != 0, new String(emptyMsg).intern(), new Object[0]);
        float m = arr[0];
        for (int i = 1; i < arr.length; ++i) {
            // A NaN seed from arr[0] is replaced by the first non-NaN element that follows.
            m = maxNanSafe(arr[i], m);
        }
        return m;
    }
    
    /**
     * Folds left through maxNanSafe: max(1.0, NaN, 3.0) gives 1.0, then 3.0.
     */
    public static double max(final double a, final double b, final double c) {
        return maxNanSafe(maxNanSafe(a, b), c);
    }
    
    /**
     * Returns b whenever a is NaN, so two NaNs give NaN; otherwise Math.max decides, which ranks
     * 0.0 above -0.0.
     */
    public static double maxNanSafe(final double a, final double b) {
        if (Double.isNaN(a)) {
            return b;
        }
        if (Double.isNaN(b)) {
            return a;
        }
        return Math.max(a, b);
    }
    
    /**
     * Float form of the three-argument max, with the same left fold.
     */
    public static float max(final float a, final float b, final float c) {
        return maxNanSafe(maxNanSafe(a, b), c);
    }
    
    /**
     * Same NaN rules as the double maxNanSafe, using Math.max on floats.
     */
    public static float maxNanSafe(final float a, final float b) {
        if (Float.isNaN(a)) {
            return b;
        }
        if (Float.isNaN(b)) {
            return a;
        }
        return Math.max(a, b);
    }
}
