/*
 * Arithmetic on polynomials over GF(2) of degree below 512, each held in a long[8] with word 0
 * holding the lowest 64 coefficients. Addition is XOR. Any term at x^512 or above is folded back
 * by XORing copies shifted by 0, 2, 5 and 8 bits, which replaces x^512 with x^8 + x^5 + x^2 + 1.
 * Every method finishes its reads before writing dest, or works word by word, so dest may be the
 * same array as an input.
 */
package solretia;

public class Gf512Arithmetic {

    public static final int WORD_COUNT = 8;

    public static void setOne(long[] dest) {
        dest[0] = 1;
        dest[1] = 0;
        dest[2] = 0;
        dest[3] = 0;
        dest[4] = 0;
        dest[5] = 0;
        dest[6] = 0;
        dest[7] = 0;
    }

    public static void mulByX8(long[] value, long[] dest) {
        long v0 = value[0];
        long v1 = value[1];
        long v2 = value[2];
        long v3 = value[3];
        long v4 = value[4];
        long v5 = value[5];
        long v6 = value[6];
        long v7 = value[7];

        // The 8 bits shifted out become carry (0 to 255); carry << 8 still fits in word 0, so the
        // fold never spills into word 1.
        long carry = v7 >>> 56;

        dest[0] = (v0 << 8) ^ carry ^ (carry << 2) ^ (carry << 5) ^ (carry << 8);
        dest[1] = (v1 << 8) | (v0 >>> 56);
        dest[2] = (v2 << 8) | (v1 >>> 56);
        dest[3] = (v3 << 8) | (v2 >>> 56);
        dest[4] = (v4 << 8) | (v3 >>> 56);
        dest[5] = (v5 << 8) | (v4 >>> 56);
        dest[6] = (v6 << 8) | (v5 >>> 56);
        dest[7] = (v7 << 8) | (v6 >>> 56);
    }

    public static void add(long[] left, long[] right, long[] dest) {
        dest[0] = left[0] ^ right[0];
        dest[1] = left[1] ^ right[1];
        dest[2] = left[2] ^ right[2];
        dest[3] = left[3] ^ right[3];
        dest[4] = left[4] ^ right[4];
        dest[5] = left[5] ^ right[5];
        dest[6] = left[6] ^ right[6];
        dest[7] = left[7] ^ right[7];
    }

    public static void setZero(long[] dest) {
        dest[0] = 0;
        dest[1] = 0;
        dest[2] = 0;
        dest[3] = 0;
        dest[4] = 0;
        dest[5] = 0;
        dest[6] = 0;
        dest[7] = 0;
    }

    public static void mulByX(long[] value, long[] dest) {
        long v0 = value[0];
        long v1 = value[1];
        long v2 = value[2];
        long v3 = value[3];
        long v4 = value[4];
        long v5 = value[5];
        long v6 = value[6];
        long v7 = value[7];

        // The arithmetic shift turns the outgoing top bit into all ones or all zeros, so 0x125
        // (bits 0, 2, 5 and 8) is added only when that bit was set.
        long carry = v7 >> 63;

        dest[0] = (v0 << 1) ^ (carry & 0x125);
        dest[1] = (v1 << 1) | (v0 >>> 63);
        dest[2] = (v2 << 1) | (v1 >>> 63);
        dest[3] = (v3 << 1) | (v2 >>> 63);
        dest[4] = (v4 << 1) | (v3 >>> 63);
        dest[5] = (v5 << 1) | (v4 >>> 63);
        dest[6] = (v6 << 1) | (v5 >>> 63);
        dest[7] = (v7 << 1) | (v6 >>> 63);
    }

    /**
     * Shift-and-add multiply that takes two words of left per outer pass. Each bit of left[j] adds
     * t at word offset 0, and each bit of left[j+1] adds it one word higher; d8 catches what
     * passes word 7. Example: multiply(x, x) adds t = x^2 at bit 1 of left[0], giving 4 in word 0.
     */
    public static void multiply(long[] left, long[] right, long[] dest) {
        long t0 = right[0];
        long t1 = right[1];
        long t2 = right[2];
        long t3 = right[3];
        long t4 = right[4];
        long t5 = right[5];
        long t6 = right[6];
        long t7 = right[7];

        long d0 = 0;
        long d1 = 0;
        long d2 = 0;
        long d3 = 0;
        long d4 = 0;
        long d5 = 0;
        long d6 = 0;
        long d7 = 0;
        long d8 = 0;

        int j = 0;
        while (j < 8) {
            long leftL = left[j];
            long leftH = left[j + 1];

            int k = 0;
            while (k < 64) {
                long m1 = -(leftL & 1);
                leftL >>>= 1;

                d0 ^= t0 & m1;

                long m2 = -(leftH & 1);
                leftH >>>= 1;

                d1 ^= (t1 & m1) ^ (t0 & m2);
                d2 ^= (t2 & m1) ^ (t1 & m2);
                d3 ^= (t3 & m1) ^ (t2 & m2);
                d4 ^= (t4 & m1) ^ (t3 & m2);
                d5 ^= (t5 & m1) ^ (t4 & m2);
                d6 ^= (t6 & m1) ^ (t5 & m2);
                d7 ^= (t7 & m1) ^ (t6 & m2);
                d8 ^= (t7 & m2);

                // After the add, t is multiplied by x with the same reduction as mulByX, so bit
                // k+1 meets right times x^(k+1) within this pass.
                long carryBit = t7 >> 63;

                t7 = (t7 << 1) | (t6 >>> 63);
                t6 = (t6 << 1) | (t5 >>> 63);
                t5 = (t5 << 1) | (t4 >>> 63);
                t4 = (t4 << 1) | (t3 >>> 63);
                t3 = (t3 << 1) | (t2 >>> 63);
                t2 = (t2 << 1) | (t1 >>> 63);
                t1 = (t1 << 1) | (t0 >>> 63);
                t0 = (t0 << 1) ^ (carryBit & 0x125);

                k++;
            }

            // Shift the right operand by one more word and reduce the word that falls off
            long top = t7;
            t7 = t6;
            t6 = t5;
            t5 = t4;
            t4 = t3;
            t3 = t2;
            t2 = t1;
            // After 64 single shifts plus this word shift, t is right times x^128 for the next
            // pair; the dropped word top is folded in with taps 0, 2, 5 and 8, and its high spill
            // goes to t1.
            t1 = t0 ^ (top >>> 62) ^ (top >>> 59) ^ (top >>> 56);
            t0 = top ^ (top << 2) ^ (top << 5) ^ (top << 8);

            j += 2;
        }

        // d8 sits at x^512 and is folded into words 0 and 1 in the same way; the products reach no
        // higher than word 1, so no further reduction is needed.
        dest[0] = d0 ^ (d8 ^ (d8 << 2) ^ (d8 << 5) ^ (d8 << 8));
        dest[1] = d1 ^ ((d8 >>> 62) ^ (d8 >>> 59) ^ (d8 >>> 56));
        dest[2] = d2;
        dest[3] = d3;
        dest[4] = d4;
        dest[5] = d5;
        dest[6] = d6;
        dest[7] = d7;
    }

    public static void setX(long[] dest) {
        dest[0] = 0x2;
        dest[1] = 0;
        dest[2] = 0;
        dest[3] = 0;
        dest[4] = 0;
        dest[5] = 0;
        dest[6] = 0;
        dest[7] = 0;
    }

    public static void copy(long[] src, long[] dest) {
        dest[0] = src[0];
        dest[1] = src[1];
        dest[2] = src[2];
        dest[3] = src[3];
        dest[4] = src[4];
        dest[5] = src[5];
        dest[6] = src[6];
        dest[7] = src[7];
    }

    /**
     * ORs all eight word differences together and tests only once, with no early exit.
     */
    public static boolean isEqual(long[] left, long[] right) {
        long diff0 = left[0] ^ right[0];
        long diff1 = left[1] ^ right[1];
        long diff2 = left[2] ^ right[2];
        long diff3 = left[3] ^ right[3];
        long diff4 = left[4] ^ right[4];
        long diff5 = left[5] ^ right[5];
        long diff6 = left[6] ^ right[6];
        long diff7 = left[7] ^ right[7];

        long acc = diff0 | diff1 | diff2 | diff3 | diff4 | diff5 | diff6 | diff7;
        return acc == 0;
    }

    public static void square(long[] value, long[] dest) {
        long[] tmp = new long[16];

        for (int i = 0; i < 8; i++) {
            int outIndex = 2 * i;
            BitInterleaver.expand(value[i], tmp, outIndex);
        }

        // Folds words 15 down to 8 into lower words. High to low matters because word i also feeds
        // tmp[i-7]; for i = 15 that is word 8, which this loop folds later.
        for (int i = 15; i >= 8; i--) {
            long t = tmp[i];
            int j = i - 8;

            tmp[j] ^= t ^ (t << 2) ^ (t << 5) ^ (t << 8);

            int k = j + 1;
            tmp[k] ^= (t >>> 62) ^ (t >>> 59) ^ (t >>> 56);
        }

        copy(tmp, dest);
    }
}
