package solretia;

import java.math.BigInteger;

/**
 * Contains constants for overflow safe parsing.
 */
public final class RadixLimits {
    // For each radix, we track:
    // The cutoff, a positive long, is the maximum number that can be multiplied by the radix and have the result fit in
    // an unsigned long.
    //
    // The cutoffRemainder is the remainder for the above division. This is needed to handle the case where we are
    // parsing the last digits.

    static final long[] cutoffs = new long[Character.MAX_RADIX + 1];
    /**
     * Indices 0 and 1 stay zero because radix must be in 2..36.
     */
    static final int[] cutoffRemainders = new int[Character.MAX_RADIX + 1];
    static final int[] maxDigits = new int[Character.MAX_RADIX + 1];

    static {
        BigInteger m =
                new BigInteger("10000000000000000", 16); // 2^64, one past the largest unsigned long
        for (int i = 2; i <= Character.MAX_RADIX; i++) {
            // -1L read as unsigned is 2^64 - 1. For radix 10 the cutoff is 1844674407370955161 and
            // the remainder is 5.
            cutoffs[i] = UnsignedLongMath.divide(-1L, i);
            cutoffRemainders[i] = (int) UnsignedLongMath.remainder(-1L, i);
            // The number of digits that always fit. 2^64 in base 10 has 20 digits, so this is 19;
            // in base 16 it has 17 characters, so this is 16.
            maxDigits[i] = m.toString(i).length() - 1;
        }
    }

    private RadixLimits() {}
    
    /**
     * Returns true if appending the digit to the current value would overflow an unsigned long.
     *
     * @param current the current value (before next digit is added)
     * @param digit as an int in [0, 36] (inclusive)
     * @param radix the radix (base), e.g. 10
     */
    static boolean fitsInRadix(long current, int digit, int radix) {
        // A negative current is 2^63 or more as unsigned, which already exceeds every cutoff, so
        // it falls through to true.
        if (current >= 0) {
            if (current < cutoffs[radix]) {
                return false;
            }
            if (current > cutoffs[radix]) {
                return true;
            }

            // Exactly at the cutoff, only digits up to the remainder fit. For radix 10, current
            // 1844674407370955161 takes digit 5 but overflows on digit 6.
            return digit > cutoffRemainders[radix];
        }

        return true;
    }
}
