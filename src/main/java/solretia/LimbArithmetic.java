/*
 * Computes the inverse of the second array modulo the first and writes it to result, in two
 * variants that share the same limb helpers. computeModularInverse runs a fixed number of 30-step
 * batches and reports success as a mask. tryModularInverse stops once v reaches zero and shrinks
 * its working length as the numbers get smaller. Each batch derives a 2x2 transition matrix from
 * the low limbs, applies it to (u, v) with montgomeryStep and to the coefficient pair (t0, g)
 * modulo the first array with montgomeryReduce. randomBelow is a separate rejection sampler.
 */
package solretia;

import org.bouncycastle.math.raw.Nat;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Modular inversion on little-endian arrays of 32-bit words. Internally the numbers are held
 * as signed 30-bit limbs and reduced in batches of 30 divide steps.
 */
public abstract class LimbArithmetic {
    private static final long UINT32_MASK = 0xffffffffL;
    private static final int LIMB_MASK = 0x3fffffff;

    /** Inverse of an odd {@code value} modulo 2^32, by Newton iteration. */
    public static int modInverse(int value) {
        // Each Newton round doubles the correct low bits, so value must be odd. For value 3: t1 =
        // -21 is right mod 2^6, t2 mod 2^12, t3 mod 2^24, and the return mod 2^48. That gives
        // 0xAAAAAAAB, since 3 * 0xAAAAAAAB = 0x200000001.
        int t0 = 2 - (value * value);
        int t1 = t0 * value;
        int t2 = t1 * (2 - (value * t1));
        int t3 = t2 * (2 - (value * t2));
        return t3 * (2 - (value * t3));
    }

    // 30 constant-time divide steps; the transition matrix is written to out.
    private static int reduceSigned(int value, int u, int v, int[] out) {
        // Starting at 2^30 times the identity keeps the rule that the matrix applied to the
        // starting (u, v) gives 2^30 times the current (u, v); this lets c and d be halved with v
        // on every step without losing bits.
        int a = 0x40000000;
        int b = 0;
        int c = 0;
        int d = 0x40000000;

        for (int i = 0; i < 30; i++) {
            // signValue is -1 when value is negative, and borrow is -1 when v is odd; masks
            // instead of branches give every step the same work.
            int signValue = value >> 31;
            int borrow = -(v & 1);
            int nextV = v - ((u ^ signValue) & borrow);
            int nextC = c - ((a ^ signValue) & borrow);
            int nextD = d - ((b ^ signValue) & borrow);
            // applyBorrow is -1 only when v is odd and value is not negative. Then u takes v's old
            // value, a and b take c and d, and value becomes 1 - value; otherwise value just grows
            // by 1.
            int applyBorrow = ~signValue & borrow;
            value = (value ^ applyBorrow) - (applyBorrow - 1);
            u += nextV & applyBorrow;
            a += nextC & applyBorrow;
            b += applyBorrow & nextD;
            v = nextV >> 1;
            c = nextC >> 1;
            d = nextD >> 1;
        }

        out[0] = a;
        out[1] = b;
        out[2] = c;
        out[3] = d;
        return value;
    }

    // Negates the limbs in place and returns the sign of the result.
    private static int subtractLimbs(int length, int[] limbs) {
        int index = length - 1;

        int carry = 0;
        for (int i = 0; i < index; i++) {
            int diff = carry - limbs[i];
            limbs[i] = diff & LIMB_MASK;
            carry = diff >> 30;
        }
        // Only the lower limbs are masked to 30 bits; the top limb keeps the full signed carry, so
        // shifting it by 30 yields -1 for a negative result.
        limbs[index] = carry - limbs[index];
        return limbs[index] >> 30;
    }

    /**
     * Adds other into limbs under the same carry rule; the returned top limb shifted by 30 is 0
     * when the sum is non-negative and fits, and -1 when it is negative.
     */
    private static int addLimbs(int length, int[] limbs, int[] other) {
        int limit = length - 1;

        int carry = 0;
        for (int i = 0; i < limit; i++) {
            int sum = carry + (limbs[i] + other[i]);
            limbs[i] = sum & LIMB_MASK;
            carry = sum >> 30;
        }
        limbs[limit] = carry + (limbs[limit] + other[limit]);
        return limbs[limit] >> 30;
    }

    // Negates the limbs when mask is -1, leaves them unchanged when mask is 0.
    private static void negateLimbs(int length, int mask, int[] limbs) {
        int index = length - 1;

        int carry = 0;
        for (int i = 0; i < index; i++) {
            // With mask -1, (x ^ -1) + 1 equals -x, so each limb is negated and the borrows ripple
            // through carry; with mask 0 the limbs are only renormalised.
            int term = (limbs[i] ^ mask) - mask;
            int sum = carry + term;
            limbs[i] = sum & LIMB_MASK;
            carry = sum >> 30;
        }
        limbs[index] = carry + ((limbs[index] ^ mask) - mask);
    }

    // Brings the limbs into [0, other) after an optional negation selected by mask.
    private static void conditionalAddLimbs(int length, int mask, int[] limbs, int[] other) {
        int index = length - 1;
        // sign is -1 for a negative input and adds other once in the first pass, which also
        // applies the mask's negation; extra then adds other once more if that pass left the value
        // negative.
        int sign = limbs[index] >> 31;

        int carry = 0;
        for (int i = 0; i < index; i++) {
            int term = (limbs[i] + (other[i] & sign)) ^ mask;
            int sum = carry + ((term - mask));
            limbs[i] = sum & LIMB_MASK;
            carry = sum >> 30;
        }
        limbs[index] = carry + (((limbs[index] + (sign & other[index])) ^ mask) - mask);

        int extra = limbs[index] >> 31;

        int flag = 0;
        for (int i = 0; i < index; i++) {
            int sum = flag + (limbs[i] + (other[i] & extra));
            limbs[i] = sum & LIMB_MASK;
            flag = sum >> 30;
        }
        limbs[index] = flag + (limbs[index] + (extra & other[index]));
    }

    // Converts 30-bit limbs back into 32-bit words.
    private static void repackLimbs(int bits, int[] src, int srcIndex, int[] dst, int dstIndex) {
        int shift = 0;
        long accum = 0L;
        int consumed = 0;
        // Example with bits 64: limbs 0 and 1 fill word 0 at shifts 0 and 30, the leftover 28 bits
        // wait in accum, and limb 2 joins at shift 28 to complete word 1, so two words are
        // written.
        while (consumed < bits) {
            int limit = Math.min(32, bits - consumed);
            while (shift < limit) {
                accum |= ((long) src[srcIndex]) << shift;
                shift += 30;
                srcIndex++;
            }
            dst[dstIndex] = (int) accum;
            accum >>>= 32;
            shift -= 32;
            consumed += 32;
            dstIndex++;
        }
    }

    // Applies the transition matrix m to (a, b) and divides both by 2^30.
    private static void montgomeryStep(int length, int[] a, int[] b, int[] m) {
        int m0 = m[0];
        int m1 = m[1];
        int m2 = m[2];
        int m3 = m[3];
        int a0 = a[0];
        int b0 = b[0];
        // By the matrix rule the low 30 bits of both first sums are zero, so only their carries
        // are kept. Each later limb is written one place lower, which is the division by 2^30, and
        // the top limb keeps the full signed carry.
        long carryU = ((long) m0 * (long) a0 + (long) m1 * (long) b0) >> 30;
        long carryV = ((long) a0 * (long) m2 + (long) b0 * (long) m3) >> 30;
        for (int i = 1; i < length; i++) {
            int ai = a[i];
            int bi = b[i];
            long cu = (long) m0 * (long) ai + (long) m1 * (long) bi + carryU;
            long cv = (long) ai * (long) m2 + (long) bi * (long) m3 + carryV;
            a[i - 1] = ((int) cu) & LIMB_MASK;
            carryU = cu >> 30;
            b[i - 1] = ((int) cv) & LIMB_MASK;
            carryV = cv >> 30;
        }
        a[length - 1] = (int) carryU;
        b[length - 1] = (int) carryV;
    }

    // Applies the transition matrix m to (a, b) modulo n, adding multiples of n so the low 30 bits vanish.
    private static void montgomeryReduce(int length, int[] a, int[] b, int[] m, int modInverse, int[] n) {
        int m0 = m[0];
        int m1 = m[1];
        int m2 = m[2];
        int m3 = m[3];
        // Starting u and v from the matrix entries selected by the negative inputs adds n times
        // those entries, which is the same as treating a negative a or b as its value plus n.
        int uSign = a[length - 1] >> 31;
        int vSign = b[length - 1] >> 31;
        int u = (m0 & uSign) + (m1 & vSign);
        int v = (m2 & uSign) + (m3 & vSign);
        int n0 = n[0];
        int a0 = a[0];
        int b0 = b[0];
        long cu = (long) m0 * (long) a0 + (long) m1 * (long) b0;
        long cv = (long) m2 * (long) a0 + (long) m3 * (long) b0;
        // u is changed modulo 2^30 so that cu + n0 * u is divisible by 2^30: because modInverse *
        // n0 ≡ 1, n0 times the subtracted amount cancels cu + n0 * u. This needs modInverse to be
        // the inverse of n[0].
        u -= (modInverse * (int) cu + u) & LIMB_MASK;
        v -= (modInverse * (int) cv + v) & LIMB_MASK;
        long carryV = (cv + (long) n0 * (long) v) >> 30;
        long carryU = (cu + (long) n0 * (long) u) >> 30;
        for (int i = 1; i < length; i++) {
            int ni = n[i];
            int ai = a[i];
            int bi = b[i];
            long eu = carryU + ((long) m0 * (long) ai) + ((long) m1 * (long) bi) + ((long) ni * (long) u);
            long ev = carryV + ((long) ai * (long) m2) + ((long) bi * (long) m3) + ((long) ni * (long) v);
            a[i - 1] = (int) eu & LIMB_MASK;
            carryU = eu >> 30;
            b[i - 1] = ((int) ev) & LIMB_MASK;
            carryV = ev >> 30;
        }
        a[length - 1] = (int) carryU;
        b[length - 1] = (int) carryV;
    }

    public static void modularDivide(int[] value, int[] modulus, int[] result) {
        // The mask is 0 when no inverse exists; result has already been overwritten when the
        // exception is thrown.
        if (computeModularInverse(value, modulus, result) == 0) {
            char[] obf = new char[23];
            obf[9] = (char) (0x313a ^ 0x3155);
            obf[22] = (char) (obf[9] ^ 'A');
            obf[15] = (char) (obf[22] ^ 'Z');
            obf[13] = (char) (obf[22] ^ 64);
            obf[19] = (char) (obf[13] ^ 7);
            obf[21] = (char) (obf[13] ^ 26);
            obf[6] = (char) (obf[19] ^ 12);
            obf[7] = (char) (obf[19] ^ 73);
            obf[0] = (char) (obf[21] ^ 61);
            obf[20] = (char) (obf[7] ^ 83);
            obf[3] = (char) (obf[22] ^ 75);
            obf[8] = (char) (obf[9] ^ 0xb);
            obf[10] = (char) (obf[13] ^ 11);
            obf[4] = (char) (obf[15] ^ 6);
            obf[16] = (char) (obf[22] ^ 14);
            obf[5] = (char) (obf[16] ^ 83);
            obf[18] = (char) (obf[20] ^ 11);
            obf[14] = (char) (obf[4] ^ 29);
            obf[11] = (char) (obf[16] ^ 83);
            obf[12] = (char) (obf[5] ^ 83);
            obf[2] = (char) (obf[18] ^ 14);
            obf[17] = (char) (obf[10] ^ 0);
            obf[1] = (char) (obf[3] ^ 0xb);
            String key = new String(obf).intern();
            throw new ArithmeticException(key);
        }
    }

    public static int[] randomBelow(int[] modulus) {
        int len = modulus.length;
        Random rng = new SecureRandom();
        int[] result = Nat.create(len);

        int msb = modulus[len - 1];
        // Smearing the highest set bit downward gives that bit and every bit below it, e.g.
        // 0x00050000 becomes 0x0007FFFF. With a non-zero top word, each draw is then below twice
        // the modulus and passes the check with probability at least one half.
        msb |= msb >>> 1;
        msb |= msb >>> 2;
        msb |= msb >>> 4;
        msb |= msb >>> 8;
        msb |= msb >>> 16;

        do {
            int i;
            for (i = 0; i != len; i++) {
                result[i] = rng.nextInt();
            }

            // i equals len after the loop, so this masks the top word.
            result[i - 1] &= msb;
        } while (Nat.gte(len, result, modulus));
        return result;
    }

    private static int estimateIterations(int nBits) {
        // Bounds the divide steps for an nBits input: 256 bits give (12544 + 47) / 17 = 740, which
        // the inversion loops cover in 25 batches of 30. Below 46 bits the constant 80 applies,
        // e.g. 32 bits give 96.
        return (nBits * 49 + (nBits < 46 ? 80 : 47)) / 17;
    }

    // Variable-time divide steps, several at once where possible; the transition matrix is written to out.
    private static int extendedGcdStep(int delta, int u, int v, int[] out) {
        int f0 = 1;
        int g0 = 0;
        int f1 = 0;
        int g1 = 1;
        int shift = 30;

        while (true) {
            // OR-ing -1 << shift sets every bit from position shift up, so the zero count never
            // exceeds the steps left in this batch; a zero v therefore uses up the batch at once.
            int bits = IntBits.numberOfTrailingZeros(v | (-1 << shift));
            v >>= bits;
            f0 <<= bits;
            g0 <<= bits;
            delta -= bits;
            shift -= bits;
            if (shift <= 0) {
                break;
            }

            // A negative delta swaps u and v with a negation, and the matrix rows are swapped and
            // negated to match.
            if (delta < 0) {
                delta = -delta;
                int tempU = u;
                u = v;
                v = -tempU;
                int tempF0 = f0;
                f0 = f1;
                f1 = -tempF0;
                int tempG0 = g0;
                g0 = g1;
                g1 = -tempG0;
                int width = delta + 1;
                if (width > shift) {
                    width = shift;
                }

                int mask = -1 >>> (32 - width);
                // For odd u, u * (u * u - 2) is minus the inverse of u modulo 64, so v + u *
                // factor clears up to width low bits of v. The else branch does the same modulo
                // 16, letting the next count skip several steps at once.
                int factor = (u * v * (u * u - 2)) & 0x3f & mask;
                v += u * factor;
                f1 += f0 * factor;
                g1 += g0 * factor;
            } else {
                int width = delta + 1;
                if (width > shift) {
                    width = shift;
                }

                int mask = -1 >>> (32 - width);
                int factor = mask & 0xf & (-((((u + 1) & 4) << 1) + u) * v);
                v += u * factor;
                f1 += f0 * factor;
                g1 += g0 * factor;
            }
        }

        out[0] = f0;
        out[1] = g0;
        out[2] = f1;
        out[3] = g1;
        return delta;
    }

    // Splits 32-bit words into 30-bit limbs.
    private static void spreadLimbs(int bits, int[] src, int srcIndex, int[] dst, int dstIndex) {
        int shift = 0;
        long current = 0L;
        int consumed = 0;
        while (consumed < bits) {
            int limit = Math.min(30, bits - consumed);
            while (shift < limit) {
                current |= (src[srcIndex] & UINT32_MASK) << shift;
                shift += 32;
                srcIndex++;
            }
            dst[dstIndex++] = (int) current & LIMB_MASK;
            current >>>= 30;
            shift -= 30;
            consumed += 30;
        }
    }

    public static void checkedModularDivide(int[] value, int[] modulus, int[] result) {
        if (!tryModularInverse(value, modulus, result)) {
            char[] obf = new char[23];
            obf[14] = (char) (0x17a2 ^ 0x17cd);
            obf[20] = (char) (obf[14] ^ 28);
            obf[18] = (char) (obf[14] ^ 23);
            obf[4] = (char) (obf[20] ^ 1);
            obf[22] = (char) (obf[4] ^ 92);
            obf[7] = (char) (obf[20] ^ 83);
            obf[13] = (char) (obf[7] ^ 78);
            obf[9] = (char) (obf[14] ^ 0);
            obf[3] = (char) (obf[7] ^ 69);
            obf[8] = (char) (obf[14] ^ 0xb);
            obf[16] = (char) (obf[14] ^ 79);
            obf[15] = (char) (obf[3] ^ 17);
            obf[2] = (char) (obf[8] ^ 18);
            obf[0] = (char) (obf[7] ^ 105);
            obf[21] = (char) (obf[2] ^ 2);
            obf[12] = (char) (obf[22] ^ 14);
            obf[11] = (char) (obf[7] ^ 83);
            obf[17] = (char) (obf[13] ^ 11);
            obf[5] = (char) (obf[21] ^ 7);
            obf[10] = (char) (obf[4] ^ 23);
            obf[1] = (char) (obf[5] ^ 29);
            obf[19] = (char) (obf[12] ^ 73);
            obf[6] = (char) (obf[17] ^ 0);
            String key = new String(obf).intern();
            throw new ArithmeticException(key);
        }
    }

    // Constant-time inversion; returns -1 when the inverse exists, 0 otherwise.
    public static int computeModularInverse(int[] value, int[] modulus, int[] result) {
        int valueLimbs = value.length;
        // Bit width of the first array, e.g. eight words whose top word has its highest bit set
        // give 256 bits, and (256 + 29) / 30 = 9 limbs.
        int valueBits = (valueLimbs << 5) - IntBits.numberOfLeadingZeros(value[valueLimbs - 1]);
        int workingBits = (valueBits + 29) / 30;
        int[] matrix = new int[4];
        int[] t0 = new int[workingBits];
        int[] g = new int[workingBits];
        int[] u = new int[workingBits];
        int[] v = new int[workingBits];
        int[] scratch = new int[workingBits];
        // t0 starts at 0 and g at 1; they receive the same matrices as (u, v), so at the end t0
        // holds the inverse up to the sign of u.
        g[0] = 1;

        spreadLimbs(valueBits, modulus, 0, v, 0);
        spreadLimbs(valueBits, value, 0, scratch, 0);
        // u is a working copy of the first array, while scratch keeps it unchanged as the modulus
        // for montgomeryReduce; v holds the second array at the first array's width.
        System.arraycopy(scratch, 0, u, 0, workingBits);

        // The first array must be odd, since the inverse of its low limb drives montgomeryReduce.
        int modInverse = modInverse(scratch[0]);
        int iterations = estimateIterations(valueBits);
        int delta = 0;

        // The batch count depends only on the bit width, not on the values.
        for (int i = 0; i < iterations; ) {
            delta = reduceSigned(delta, u[0], v[0], matrix);
            montgomeryReduce(workingBits, t0, g, matrix, modInverse, scratch);
            montgomeryStep(workingBits, u, v, matrix);
            i += 30;
        }

        // A negative u means the gcd and the coefficient both carry a factor of -1; u is negated,
        // and the same mask negates t0 while it is brought into range.
        int sign = u[workingBits - 1] >> 31;
        negateLimbs(workingBits, sign, u);
        conditionalAddLimbs(workingBits, sign, t0, scratch);
        repackLimbs(valueBits, t0, 0, result, 0);

        // Both Nat calls return masks, so the result is -1 only when u is 1 and v is 0; result is
        // written either way and must be ignored when 0 is returned.
        return Nat.equalTo(workingBits, u, 1) & Nat.equalToZero(workingBits, v);
    }

    // Variable-time inversion; returns false when no inverse exists.
    public static boolean tryModularInverse(int[] value, int[] modulus, int[] result) {
        int valueLimbs = value.length;
        int valueBits = (valueLimbs << 5) - IntBits.numberOfLeadingZeros(value[valueLimbs - 1]);
        int workingBits = (valueBits + 29) / 30;
        int[] matrix = new int[4];
        int[] t0 = new int[workingBits];
        int[] g = new int[workingBits];
        int[] u = new int[workingBits];
        int[] v = new int[workingBits];
        int[] scratch = new int[workingBits];
        g[0] = 1;

        spreadLimbs(valueBits, modulus, 0, v, 0);
        spreadLimbs(valueBits, value, 0, scratch, 0);
        System.arraycopy(scratch, 0, u, 0, workingBits);

        int lastLimb = workingBits - 1;
        int nTrailing = 2 + (workingBits * 30 - valueBits);
        int bitLength = IntBits.numberOfLeadingZeros(v[lastLimb] | 1);
        // nTrailing is the count of unused high bits in the top int when the width is full, so
        // bitLength - nTrailing counts v's leading zero bits within the valueBits field, and delta
        // starts at -1 minus that gap.
        int delta = -1 - (bitLength - nTrailing);
        int modInverse = modInverse(scratch[0]);
        int iterations = estimateIterations(valueBits);

        int len = workingBits;
        int i = 0;
        // This loop ends once v reaches zero and returns false, with result unwritten, if that
        // takes longer than the step bound.
        while (!Nat.isZero(len, v)) {
            if (i >= iterations) {
                return false;
            }
            i += 30;

            delta = extendedGcdStep(delta, u[0], v[0], matrix);
            montgomeryReduce(workingBits, t0, g, matrix, modInverse, scratch);
            montgomeryStep(len, u, v, matrix);

            // Drop the top limb once both numbers fit into one limb fewer.
            int uy = u[len - 1];
            int vy = v[len - 1];
            // uy >> 31 ^ uy is zero only when uy is 0 or -1, a limb that only repeats the sign;
            // the len - 2 term keeps len at least 1, and the shift moves the dropped limb's sign
            // into the new top limb.
            int merged = (uy >> 31 ^ uy) | (vy >> 31 ^ vy);
            if (((len - 2 >> 31) | merged) == 0) {
                len--;
                u[len - 1] |= u[len] << 30;
                v[len - 1] |= v[len] << 30;
            }
        }

        int sign = u[len - 1] >> 31;
        int carry = t0[lastLimb] >> 31;
        // t0 is first made non-negative with one addition of the modulus; if u is negative both
        // are negated, after which carry again reports t0's sign.
        if (carry < 0) {
            carry = addLimbs(workingBits, t0, scratch);
        }
        if (sign < 0) {
            carry = subtractLimbs(workingBits, t0);
            subtractLimbs(len, u);
        }
        // A u other than 1 means the inputs share a factor, so no inverse exists and result is
        // left unwritten.
        if (!Nat.isOne(len, u)) {
            return false;
        }
        if (carry < 0) {
            addLimbs(workingBits, t0, scratch);
        }

        repackLimbs(valueBits, t0, 0, result, 0);
        return true;
    }
}
