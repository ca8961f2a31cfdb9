package solretia;

import org.bouncycastle.math.raw.Interleave;

/**
 * Implements binary field GF(2^256) arithmetic with reduction polynomial f(x) = x^256 + x^10 + x^5 + x^2 + 1
 */
public class BinaryFieldOps {
	/**
	 * Four 64-bit words hold the 256 coefficients, with the lowest word first. Every array passed
	 * here needs at least this length.
	 */
	public static final int wordCount = 4;

	/**
	 * Sets value to the field element x
	 * @param value output 256-bit value
	 */
	public static void setX(long[] value) {
		// Bit 1 of word 0 is the coefficient of x.
		value[0] = 2;
		value[1] = 0;
		value[2] = 0;
		value[3] = 0;
	}

	/**
	 * Multiplies value by x^8 (shift left by one byte with reduction)
	 * @param value input value
     * @param result value * x^8
	 */
	public static void shiftLeftByte(long[] value, long[] result) {
        // All words are read before any write, so value and result may be the same array.
        long v0 = value[0];
        long v1 = value[1];
        long v2 = value[2];
        long v3 = value[3];

        // shift left
        long overflow = v3 >>> 56;
        int shift = 8;

        // v3's top eight bits are the terms x^256..x^263. Because x^256 = x^10 + x^5 + x^2 + 1,
        // they are folded back into word 0. overflow is below 256, so overflow << 10 stays under
        // bit 18 and never reaches word 1. XOR is needed because these terms overlap bits of v0 <<
        // 8.
        result[0] = (v0 << shift) ^ overflow ^ (overflow << 2) ^ (overflow << 5) ^ (overflow << 10);
        // In words 1 to 3 the two parts cover disjoint bits, so OR is enough.
        result[1] = (v0 >>> (64 - shift)) | (v1 << shift);
        result[2] = (v2 << shift) | (v1 >>> (64 - shift));
        result[3] = (v3 << shift) | (v2 >>> (64 - shift));
    }

	/**
	 * Adds two GF(2^256) elements together
	 * @param result a + b
	 */
	public static void add(long[] a, long[] b, long[] result) {
        result[0] = a[0] ^ b[0];
        result[1] = a[1] ^ b[1];
        result[2] = a[2] ^ b[2];
        result[3] = a[3] ^ b[3];
    }

	/**
	 * Set zero GF(2^256) element.
	 */
	public static void setZero(long[] value) {
		value[0] = 0;
		value[1] = 0;
		value[2] = 0;
		value[3] = 0;
	}

	/**
	 * Multiplication
	 * @param result a * b
	 */
	public static void multiply(final long[] a, final long[] b, long[] result) {
        long a0 = a[0], a1 = a[1], a2 = a[2], a3 = a[3];
        long b0 = b[0], b1 = b[1], b2 = b[2], b3 = b[3];

        // r4 holds the terms x^256..x^319 that a1 and a3 push past word 3.
        long r0 = 0, r1 = 0, r2 = 0, r3 = 0, r4 = 0;

        // low two words of a
        for (int bit = 0; bit < 64; bit++) {
            // The mask is all ones or zero, so every step does the same work whatever the operand
            // bits are.
            long mask0 = -(a0 & 1);
            a0 >>>= 1;
            long mask1 = -(a1 & 1);
            a1 >>>= 1;

            r0 ^= b0 & mask0;
            // Bit i of a1 stands for x^(64+i), so its copy of b lands one word higher.
            r1 ^= (b1 & mask0) ^ (b0 & mask1);
            r2 ^= (b2 & mask0) ^ (b1 & mask1);
            r3 ^= (b3 & mask0) ^ (b2 & mask1);
            r4 ^= b3 & mask1;

            // multiply b by x
            long carry = b3 >> 63;
            b3 = (b3 << 1) | (b2 >>> 63);
            b2 = (b2 << 1) | (b1 >>> 63);
            b1 = (b1 << 1) | (b0 >>> 63);
            // carry comes from an arithmetic shift, so it is all ones exactly when the old bit 255
            // was set. 0x425 holds bits 10, 5, 2 and 0.
            b0 = (b0 << 1) ^ (carry & 0x0000000000000425L);
        }

        // multiply b by x^64
        long top = b3;
        // After the first loop b holds b * x^64, and this word shift makes it b * x^128. The old
        // top word is folded like r4 below.
        b3 = b2;
        b2 = b1;
        b1 = b0 ^ (top >>> 62) ^ (top >>> 59) ^ (top >>> 54);
        b0 = top ^ (top << 2) ^ (top << 5) ^ (top << 10);

        // high two words of a
        for (int bit = 0; bit < 64; bit++) {
            long mask0 = -(a2 & 1);
            a2 >>>= 1;
            long mask1 = -(a3 & 1);
            a3 >>>= 1;

            r0 ^= b0 & mask0;
            r1 ^= (b1 & mask0) ^ (b0 & mask1);
            r2 ^= (b2 & mask0) ^ (b1 & mask1);
            r3 ^= (b3 & mask0) ^ (b2 & mask1);
            r4 ^= b3 & mask1;

            // multiply b by x
            long carry = b3 >> 63;
            b3 = (b3 << 1) | (b2 >>> 63);
            b2 = (b2 << 1) | (b1 >>> 63);
            b1 = (b1 << 1) | (b0 >>> 63);
            b0 = (b0 << 1) ^ (carry & 0x0000000000000425L);
        }

        // reduce the overflow word
        result[0] = r0 ^ (r4 ^ (r4 << 2) ^ (r4 << 5) ^ (r4 << 10));
        // r4 times x^256 has degree at most 73, so this single fold fully reduces it. The shifts
        // 54, 59 and 62 are 64 minus 10, 5 and 2.
        result[1] = r1 ^ ((r4 >>> 62) ^ (r4 >>> 59) ^ (r4 >>> 54));
        result[2] = r2;
        result[3] = r3;
    }

	/**
	 * Compares elements in constant time
	 * @return a == b
	 */
	public static boolean isEqual(final long[] a, final long[] b) {
        // There is no early exit, so timing does not depend on where a and b differ.
        long difference = a[0] ^ b[0];

        difference |= a[1] ^ b[1];
        difference |= a[2] ^ b[2];
        difference |= a[3] ^ b[3];

        return (difference == 0);
    }

	/**
	 * Set one GF(2^256) element.
	 */
	public static void setOne(long[] value) {
		value[0] = 0x01;
		value[1] = 0x00;
		value[2] = 0x00;
		value[3] = 0x00;
	}

	/**
	 * Copies input value to the result
	 * @param value source
	 * @param result destination
	 */
	public static void copy(long[] value, long[] result) {
        result[0] = value[0];
        result[1] = value[1];
        result[2] = value[2];
        result[3] = value[3];
    }

	/**
	 * Multiplies value by x
	 * @param value input
	 * @param result value * x
	 */
	public static void mulX(long[] value, long[] result) {
        long v0 = value[0], v1 = value[1], v2 = value[2], v3 = value[3];

        long mask = ((v3 >> 63) & 0x0000000000000425L);
        v3 = (v3 << 1) | (v2 >>> 63);
        v2 = (v2 << 1) | (v1 >>> 63);
        v1 = (v1 << 1) | (v0 >>> 63);
        v0 = (v0 << 1) ^ mask;

        result[0] = v0;
        result[1] = v1;
        result[2] = v2;
        result[3] = v3;
    }

	/**
	 * Squaring
	 * @param result value * value
	 */
	public static void square(long[] value, long[] result) {
        long[] r = new long[8];

        for (int i = 0; i < 4; i++) {
            // Each input word fills two words at index 2i, giving 512 bits.
            Interleave.expand64To128(value[i], r, i << 1);
        }

        int t1,t2;
        // Descending order is required because folding r[7] adds into r[4], which is folded
        // afterwards.
        for(int i=7; i>=4; --i) {
            t1 = i - 4;
            t2 = t1 + 1;
            long t = r[i];
            r[t1] ^= t ^ (t << 2) ^ (t << 5) ^ (t << 10);
            r[t2] ^= (t >>> 54) ^ (t >>> 62) ^ (t >>> 59);
        }

        // copy takes only words 0 to 3.
        copy(r, result);
    }
}
