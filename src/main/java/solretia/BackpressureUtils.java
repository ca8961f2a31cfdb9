/*
 * Static helpers for request counters held in an AtomicLong: saturating add and multiply, plus
 * lock-free loops that add to or subtract from a shared counter. Long.MAX_VALUE works as a
 * sentinel that none of the loops ever changes, and the two Safely variants also leave
 * Long.MIN_VALUE untouched and return it. Each loop reads the counter, computes the new value and
 * retries until compareAndSet succeeds, so concurrent callers never lose each other's updates.
 * Subtractions that would go below zero report an IllegalStateException through RxErrors.b and
 * store zero instead.
 */
package solretia;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureUtils {
    
    /**
     * Always throws IllegalStateException, so the class can never be instantiated, even through
     * reflection.
     */
    private BackpressureUtils() {
        char[] chars1 = new char[13];
        chars1[0] = (char) (0xffffd8a5 ^ 0xffffd8eb);
        chars1[8] = (char) (chars1[0] ^ 0x20);
        chars1[7] = (char) (chars1[8] ^ 0x0f);
        chars1[3] = (char) (chars1[0] ^ 0x27);
        chars1[4] = (char) (chars1[0] ^ 0x20);
        chars1[9] = (char) (chars1[7] ^ 0x02);
        chars1[6] = (char) (chars1[0] ^ 0x3a);
        chars1[11] = (char) (chars1[7] ^ 0x12);
        chars1[1] = (char) (chars1[9] ^ 0x0c);
        chars1[12] = (char) (chars1[1] ^ 0x4e);
        chars1[5] = (char) (chars1[3] ^ 0x1a);
        chars1[2] = (char) (chars1[5] ^ 0x53);
        chars1[10] = (char) (chars1[4] ^ 0x0b);
        throw new IllegalStateException((new String(chars1)).intern());
    }

    /**
     * Returns a times b, or Long.MAX_VALUE when the product overflowed; for example a = b = 2^32
     * wraps to 0, and 0 / a != b, so MAX_VALUE is returned.
     */
    public static long multiplyCapped(long a, long b) {
        // The product is computed first and then checked, because Java long multiplication wraps
        // silently instead of failing.
        long result = a * b;
        // Quick test on whether we need to worry about overflowing.
        if (((a | b) >>> 31) != 0)
                if (result / a != b)
                        return Long.MAX_VALUE;
        // Reached when both inputs are non-negative and below 2^31, so the product is below 2^62
        // and cannot wrap, or when the division check confirmed it did not.
        return result;
    }

    /**
     * Adds n to the counter and returns the value seen before the add; a counter already at
     * Long.MAX_VALUE stays there and MAX_VALUE is returned.
     */
    public static long getAndAddRequested(AtomicLong requested, long n) {
        for (;;) {
                long r = requested.get();

                // MAX_VALUE is never modified, so once a counter saturates it stays saturated.
                if (r == Long.MAX_VALUE) {
                        return Long.MAX_VALUE;
                }

                // Saturates instead of wrapping, so r = MAX_VALUE - 1 and n = 5 store MAX_VALUE.
                long u = addCapped(r, n);

                // Fails if another thread changed the counter after the read; the loop then
                // rereads and recomputes from the newer value.
                if (requested.compareAndSet(r, u)) {
                        return r;
                }
        }
    }

    /**
     * Same as getAndAddRequested, except that a counter holding Long.MIN_VALUE is also left alone
     * and MIN_VALUE is returned.
     */
    public static long getAndAddRequestedSafely(AtomicLong requested, long n) {
        for (;;) {
                long r = requested.get();

                // Checked before MAX_VALUE, so MIN_VALUE is never passed to addCapped.
                if (r == Long.MIN_VALUE) {
                        return Long.MIN_VALUE;
                }
                if (r == Long.MAX_VALUE) {
                        return Long.MAX_VALUE;
                }

                long u = addCapped(r, n);

                if (requested.compareAndSet(r, u)) {
                        return r;
                }
        }
    }

    /**
     * Subtracts n and returns the new value rather than the previous one, unlike the add methods;
     * a MAX_VALUE counter is returned unchanged.
     */
    public static long getAndSubtractRequested(AtomicLong requested, long n) {
        for (;;) {
                long r = requested.get();

                if (r == Long.MAX_VALUE) {
                        return Long.MAX_VALUE;
                }

                long u = r - n;
                // Going below zero is reported and clamped: with r = 3 and n = 5, u is -2, the
                // error is reported and 0 is stored and returned.
                if (u < 0) {

                        char[] chars2 = new char[30];
                        chars2[1] = (char) (0x70b3 ^ 0x70dc);
                        chars2[29] = (char) (chars2[1] ^ 0x4f);
                        chars2[8] = (char) (chars2[1] ^ 0x0b);
                        chars2[10] = (char) (chars2[8] ^ 0x07);
                        chars2[24] = (char) (chars2[8] ^ 0x17);
                        chars2[13] = (char) (chars2[8] ^ 0x44);
                        chars2[26] = (char) (chars2[10] ^ 0x06);
                        chars2[2] = (char) (chars2[13] ^ 0x52);
                        chars2[7] = (char) (chars2[2] ^ 0x1d);
                        chars2[0] = (char) (chars2[24] ^ 0x3e);
                        chars2[21] = (char) (chars2[0] ^ 0x3c);
                        chars2[14] = (char) (chars2[26] ^ 0x11);
                        chars2[27] = (char) (chars2[29] ^ 0x44);
                        chars2[6] = (char) (chars2[0] ^ 0x3f);
                        chars2[5] = (char) (chars2[2] ^ 0x02);
                        chars2[16] = (char) (chars2[10] ^ 0x02);
                        chars2[28] = (char) (chars2[2] ^ 0x48);
                        chars2[12] = (char) (chars2[27] ^ 0x00);
                        chars2[11] = (char) (chars2[28] ^ 0x5f);
                        chars2[17] = (char) (chars2[16] ^ 0x0f);
                        chars2[3] = (char) (chars2[26] ^ 0x00);
                        chars2[22] = (char) (chars2[8] ^ 0x11);
                        chars2[19] = (char) (chars2[14] ^ 0x06);
                        chars2[18] = (char) (chars2[0] ^ 0x6d);
                        chars2[4] = (char) (chars2[8] ^ 0x44);
                        chars2[20] = (char) (chars2[27] ^ 0x01);
                        chars2[25] = (char) (chars2[7] ^ 0x1b);
                        chars2[23] = (char) (chars2[20] ^ 0x00);
                        chars2[9] = (char) (chars2[29] ^ 0x55);
                        chars2[15] = (char) (chars2[24] ^ 0x1b);
                        
                        // The message is the fixed text followed by the negative u. The report
                        // happens before the compareAndSet, so if the CAS fails and the retry goes
                        // negative again, the error is reported a second time.
                        RxErrors.b(new IllegalStateException((new StringBuilder((new String(chars2)).intern()).append(u)).toString()));
                        u = 0;
                }
                // A failed CAS restarts the loop from a fresh read.
                if (requested.compareAndSet(r, u)) {
                        return u;
                }
        }
    }

    /**
     * Same as getAndSubtractRequested, but a counter holding Long.MIN_VALUE is returned untouched.
     */
    public static long subtractRequestedSafely(AtomicLong requested, long n) {
        for (;;) {
                long r = requested.get();

                if (r == Long.MIN_VALUE) {
                        return Long.MIN_VALUE;
                }
                if (r == Long.MAX_VALUE) {
                        return Long.MAX_VALUE;
                }

                long u = r - n;
                if (u < 0) {
                        char[] chars1 = new char[30];
                        chars1[3] = (char) (0x54a2 ^ 0x54c7);
                        chars1[7] = (char) (chars1[3] ^ 0x0a);
                        chars1[27] = (char) (chars1[7] ^ 0x0b);
                        chars1[6] = (char) (chars1[27] ^ 0x16);
                        chars1[11] = (char) (chars1[3] ^ 0x00);
                        chars1[18] = (char) (chars1[6] ^ 0x52);
                        chars1[1] = (char) (chars1[11] ^ 0x0a);
                        chars1[0] = (char) (chars1[27] ^ 0x29);
                        chars1[13] = (char) (chars1[0] ^ 0x6d);
                        chars1[4] = (char) (chars1[0] ^ 0x6d);
                        chars1[23] = (char) (chars1[6] ^ 0x17);
                        chars1[14] = (char) (chars1[4] ^ 0x54);
                        chars1[21] = (char) (chars1[18] ^ 0x51);
                        chars1[5] = (char) (chars1[1] ^ 0x1f);
                        chars1[28] = (char) (chars1[11] ^ 0x5f);
                        chars1[16] = (char) (chars1[18] ^ 0x41);
                        chars1[8] = (char) (chars1[4] ^ 0x44);
                        chars1[17] = (char) (chars1[27] ^ 0x0a);
                        chars1[15] = (char) (chars1[7] ^ 0x07);
                        chars1[24] = (char) (chars1[17] ^ 0x1d);
                        chars1[26] = (char) (chars1[28] ^ 0x5f);
                        chars1[25] = (char) (chars1[0] ^ 0x39);
                        chars1[29] = (char) (chars1[18] ^ 0x00);
                        chars1[19] = (char) (chars1[18] ^ 0x52);
                        chars1[20] = (char) (chars1[8] ^ 0x01);
                        chars1[10] = (char) (chars1[13] ^ 0x43);
                        chars1[22] = (char) (chars1[28] ^ 0x4f);
                        chars1[2] = (char) (chars1[21] ^ 0x03);
                        chars1[9] = (char) (chars1[5] ^ 0x05);
                        chars1[12] = (char) (chars1[14] ^ 0x10);
                        // Reported before the clamp and the CAS, so it can repeat on a retry, as
                        // in getAndSubtractRequested.
                        RxErrors.b(new IllegalStateException((new StringBuilder((new String(chars1)).intern()).append(u)).toString()));

                        u = 0;
                }
                if (requested.compareAndSet(r, u)) {
                        return u;
                }
        }
    }

    /**
     * Saturating add meant for non-negative operands: any negative sum, whether from overflow or a
     * negative input, returns Long.MAX_VALUE, so MAX_VALUE - 1 plus 5 yields MAX_VALUE.
     */
    public static long addCapped(long a, long b) {
            long u = a + b;
            if (u < 0) {
                    return Long.MAX_VALUE;
            }
            return u;
    }
}
