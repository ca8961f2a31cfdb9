/*
 * Arithmetic in the binary field of degree 163, with each element held as three longs (bits 0 to
 * 162, the top word using 35 bits) and unreduced products as six. Multiplication splits each
 * operand into 55-bit limbs, forms five partial products in multiplyWindowed, combines them in
 * multiplyRaw, repacks them with shiftDown and folds the result back to three words with reduce.
 * Squaring spreads bits apart and then also goes through reduce, and invert and the squaring loops
 * are built from these steps. No state is kept between calls, and scratch arrays are allocated per
 * call.
 */
package solretia;

import org.bouncycastle.math.raw.Interleave;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat192;

import java.math.BigInteger;

public class Gf2Field163
{
    /**
     * Masks for the 35 used bits of the top word and for one 55-bit limb.
     */
    private static final long M35 = (1L << 35) - 1;
    private static final long M55 = (1L << 55) - 1;

    private static final long[] B = new long[]{ -5270498306774157648L, 5270498306774195053L, 19634136210L };

    /**
     * Only bits 0 and 157 count, so the trace is the parity of bit 0 of x[0] and bit 29 of x[2].
     */
    public static int trace(long[] x)
    {
        /*
         * Non-zero-trace bits: 0, 157
         */
        return (int)(x[0] ^ (x[2] >>> 29)) & 1;
    }

    /**
     * Folds a six-word product to three words using x^163 = x^7 + x^6 + x^3 + 1: each high word is
     * XORed into the two words below it at offsets 29, 32, 35 and 36. The top word goes first, so
     * anything it spills into x3 is folded again in the next step.
     */
    public static void reduce(long[] xx, long[] z)
    {
        long x0 = xx[0], x1 = xx[1], x2 = xx[2], x3 = xx[3], x4 = xx[4], x5 = xx[5];

        x3 ^= (x5 >>> 35) ^ (x5 >>> 32) ^ (x5 >>> 29) ^ (x5 >>> 28);
        x2 ^= (x5 << 29) ^ (x5 << 32) ^ (x5 << 35) ^ (x5 << 36);

        x2 ^= (x4 >>> 28) ^ (x4 >>> 35) ^ (x4 >>> 32) ^ (x4 >>> 29);
        x1 ^= (x4 << 29) ^ (x4 << 32) ^ (x4 << 35) ^ (x4 << 36);

        x1 ^= (x3 >>> 28) ^ (x3 >>> 35) ^ (x3 >>> 32) ^ (x3 >>> 29);
        x0 ^= (x3 << 29) ^ (x3 << 32) ^ (x3 << 35) ^ (x3 << 36);

        // Bits above position 162 that are left in x2 are folded into x0 with the same pattern, 1
        // + x^3 + x^6 + x^7.
        long t = x2 >>> 35;
        z[0] = x0 ^ t ^ (t << 3) ^ (t << 6) ^ (t << 7);
        z[1] = x1;
        z[2] = x2 & M35;
    }

    /**
     * Folds only the bits above position 162 in the three words starting at pos, assuming that no
     * higher word remains.
     */
    public static void reduceStep(long[] zz, int pos)
    {
        long x2 = zz[pos + 2], x3 = x2 >>> 35;
        zz[pos] ^= ((x3 << 3) ^ x3 ^ (x3 << 6) ^ (x3 << 7));
        zz[pos + 2] = x2 & M35;
    }

    /**
     * Adds six-word unreduced values; in this field, addition is XOR.
     */
    public static void add(long[] x, long[] y, long[] z)
    {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
        z[5] = x[5] ^ y[5];
    }

    public static void add3(long[] x, long[] y, long[] z)
    {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
    }

    /**
     * Flipping bit 0 adds the constant 1.
     */
    public static void addOne(long[] x, long[] z)
    {
        z[0] = x[0] ^ 1L;
        z[1] = x[1];
        z[2] = x[2];
    }

    private static void addInPlace(long[] x, long[] z)
    {
        z[0] ^= x[0];
        z[1] ^= x[1];
        z[2] ^= x[2];
    }

    public static long[] fromBigInteger(BigInteger x)
    {
        return Nat.fromBigInteger64(163, x);
    }

    /**
     * Carry-less product of two narrow words, split into a 55-bit low limb and the rest. Index 0
     * of t is read but never written, so t[0] must be zero.
     */
    protected static void multiplyWindowed(long[] t, long x, long y, long[] z, int zOff)
    {
        // Table of y times every polynomial of degree below 3
        long y1 = y << 1;
        long y2 = y << 2;
        t[1] = y;
        t[2] = y1;
        t[3] = y1 ^ y;
        t[4] = y2;
        t[5] = y2 ^ y;
        t[6] = y2 ^ y1;
        t[7] = y2 ^ y1 ^ y;

        long u = x;

        // The low two bits come from the initial lookup, then nine bits per pass at k = 47, 38,
        // 29, 20, 11 and 2.
        int k = 47;
        long v = t[(int)u & 3];
        long h = 0;
        long l = v;
        do
        {
            u = x >>> k;

            int j = (int)u & 7;
            v = t[j] ^ (t[(int)(u >>> 3) & 7] << 3) ^ (t[(int)(u >>> 6) & 7] << 6);
            // A shift by -k acts as a shift by 64 - k, so it catches the bits of v that the left
            // shift by k drops.
            h ^= (v >>> -k);
            l ^= (v << k);

            k -= 9;
        }
        while (k > 0);

        // Splits the product at bit 55 to match the limb layout that multiplyRaw combines.
        z[zOff] = l & 0x7FFFFFFFFFFFFFL;
        z[zOff + 1] = (l >>> 55) ^ (h << 9);
    }

    /**
     * Fermat inversion that computes x^(2^163 - 2); after each multiply, t0 = x^(2(2^n - 1)) for n
     * = 1, 2, 3, 6, 9, 18, 27, 54, 81, and finally 162. Zero has no inverse and raises
     * IllegalStateException.
     */
    public static void invert(long[] x, long[] z)
    {
        if (Nat192.isZero64(x))
            throw new IllegalStateException();

        long[] t0 = Nat192.create64();
        long[] t1 = Nat192.create64();

        // Chain of repeated squarings and multiplications
        squareReduced(x, t0);
        squareRepeated(t0, 1, t1);
        multiply(t0, t1, t0);

        squareRepeated(t1, 1, t1);
        multiply(t0, t1, t0);

        squareRepeated(t0, 3, t1);
        multiply(t0, t1, t0);

        squareRepeated(t1, 3, t1);
        multiply(t0, t1, t0);

        squareRepeated(t0, 9, t1);
        multiply(t0, t1, t0);

        squareRepeated(t1, 9, t1);
        multiply(t0, t1, t0);

        squareRepeated(t0, 27, t1);
        multiply(t0, t1, t0);

        squareRepeated(t1, 27, t1);
        multiply(t0, t1, t0);

        squareRepeated(t0, 81, t1);
        multiply(t0, t1, z);
    }

    /**
     * Unreduced product of two three-word elements into zz[0..5]. zz doubles as the lookup table,
     * so it needs eight words with zz[0] zero.
     */
    protected static void multiplyRaw(long[] x, long[] y, long[] zz)
    {
        // Split both operands into three 55-bit limbs
        long x0 = x[0];
        long x1 = (x[0] >>> 55) ^ (x[1] << 9);
        long x2 = (x[1] >>> 46) ^ (x[2] << 18);
        x0 &= M55;
        x1 &= M55;

        long y0 = y[0];
        long y1 = (y[0] >>> 55) ^ (y[1] << 9);
        long y2 = (y[1] >>> 46) ^ (y[2] << 18);
        y0 &= M55;
        y1 &= M55;

        // zz serves as the lookup table, t collects the five partial products
        long[] t = new long[10];
        // The five products take the limb polynomials at 0, infinity, 1, x and x + 1, enough to
        // recover the five limb coefficients of the product.
        multiplyWindowed(zz, x0, y0, t, 0);
        multiplyWindowed(zz, x2, y2, t, 2);
        multiplyWindowed(zz, x0 ^ x1 ^ x2, y0 ^ y1 ^ y2, t, 4);
        multiplyWindowed(zz, x0 ^ (x1 << 1) ^ (x2 << 2), y0 ^ (y1 << 1) ^ (y2 << 2), t, 6);
        multiplyWindowed(zz, (x0 ^ x1 ^ x2) ^ (x1 << 1) ^ (x2 << 2), (y0 ^ y1 ^ y2) ^ (y1 << 1) ^ (y2 << 2), t, 8);

        /*
         * Combine the partial products.
         */
        long t6 = t[6], t8 = t[8] ^ t6;
        long t7 = t[7], t9 = t[9] ^ t7;
        long t0 = t[0], t1 = t[1];
        long s1 = t1 ^ t0 ^ t[4];
        long s2 = t1 ^ t[5];
        long t2 = t[2];
        long c0 = (t8 << 1) ^ t6 ^ t0 ^ (t2 << 4) ^ (t2 << 1);
        long t3 = t[3];
        long c1 = s1 ^ (t8 ^ (t9 << 1) ^ t7) ^ (t3 << 4) ^ (t3 << 1) ^ (c0 >>> 55);
        long c2 = s2 ^ t9 ^ (c1 >>> 55);

        c1 &= M55;
        // Each ladder of c ^= c << 1, 2, 4 up to 32 XORs every bit into all higher positions,
        // multiplying by 1 + x + x^2 + ... and so undoing a factor of x + 1. The >>> 1 before it
        // removes a factor of x.
        c0 = ((c0 & M55) >>> 1) ^ ((c1 & 1L) << 54);
        c0 ^= (c0 << 1);
        c0 ^= (c0 << 2);
        c0 ^= (c0 << 4);
        c0 ^= (c0 << 8);
        c0 ^= (c0 << 16);
        c0 ^= (c0 << 32);
        c0 &= M55;

        c1 = (c1 >>> 1) ^ ((c2 & 1L) << 54) ^ (c0 >>> 54);
        c1 ^= (c1 << 1);
        c1 ^= (c1 << 2);
        c1 ^= (c1 << 4);
        c1 ^= (c1 << 8);
        c1 ^= (c1 << 16);
        c1 ^= (c1 << 32);
        c1 &= M55;

        c2 = (c2 >>> 1) ^ (c1 >>> 54);
        c2 ^= (c2 << 1);
        c2 ^= (c2 << 2);
        c2 ^= (c2 << 4);
        c2 ^= (c2 << 8);
        c2 ^= (c2 << 16);
        c2 ^= (c2 << 32);

        zz[0] = t0;
        zz[1] = s1 ^ c0 ^ t2;
        zz[2] = c0 ^ (s2 ^ c1) ^ t3;
        zz[3] = c2 ^ c1;
        zz[4] = t[2] ^ c2;
        zz[5] = t[3];

        // The limbs sit at 55-bit offsets, and shiftDown packs them into 64-bit words.
        shiftDown(zz);
    }

    /**
     * zz is fresh, so its index 0 is zero, as multiplyWindowed requires.
     */
    public static void multiply(long[] x, long[] y, long[] z)
    {
        long[] zz = new long[8];
        multiplyRaw(x, y, zz);
        reduce(zz, z);
    }


    /**
     * Adds the unreduced product of x and y into the six-word zz without reducing it.
     */
    public static void multiplyAccumulate(long[] x, long[] y, long[] zz)
    {
        long[] tt = new long[8];
        multiplyRaw(x, y, tt);
        add(zz, tt, zz);
    }


    /**
     * Adds the unreduced square of x into the six-word z; z is not reduced.
     */
    public static void multiplyBySquare(long[] x, long[] z)
    {
        long[] tt = Nat192.createExt64();
        square(x, tt);
        add(z, tt, z);
    }

    /**
     * Limb i starts at bit 55*i, so word 1 receives limb 1 >>> 9 together with limb 2 << 46, and
     * so on.
     */
    protected static void shiftDown(long[] z)
    {
        long z0 = z[0], z1 = z[1], z2 = z[2], z3 = z[3], z4 = z[4], z5 = z[5];
        z[0] = z0 ^ (z1 << 55); 
        z[1] = (z1 >>> 9) ^ (z2 << 46);
        z[2] = (z2 >>> 18) ^ (z3 << 37);
        z[3] = (z3 >>> 27) ^ (z4 << 28);
        z[4] = (z4 >>> 36)  ^ (z5 << 19);
        z[5] = z5 >>> 45;
    }

    /**
     * Squaring over GF(2) only puts a zero between neighbouring bits, so spreading three words to
     * six gives the unreduced square.
     */
    protected static void square(long[] x, long[] zz)
    {
        Interleave.expand64To128(x, 0, 3, zz, 0);
    }

    public static void squareReduced(long[] x, long[] z)
    {
        long[] tt = Nat192.createExt64();
        square(x, tt);
        reduce(tt, z);
    }

    /**
     * Starting from z = x, each of the 81 passes replaces z by z^4 + x, which gives the sum of
     * x^(4^k) for k = 0 to 81.
     */
    public static void sqrt(long[] x, long[] z)
    {
        long[] tt = Nat192.createExt64();

        Nat192.copy64(x, z);
        for (int i = 1; i < 163; i += 2)
        {
            square(z, tt);
            reduce(tt, z);

            square(z, tt);
            reduce(tt, z);

            addInPlace(x, z);
        }
    }

    /**
     * Squares count times; a count of zero or below still squares once, because the first square
     * comes before the check.
     */
    public static void squareRepeated(long[] x, int count, long[] z)
    {
        long[] tt = Nat192.createExt64();
        square(x, tt);
        for (;;)
        {
            reduce(tt, z);
            if (--count <= 0)
                break;
            square(z, tt);
        }
    }

    /**
     * Unshuffling puts even-indexed bits in the low half of each word and odd-indexed bits in the
     * high half. The odd half is multiplied by the constant B, and then the even half is XORed in.
     */
    public static void unpackFromBits(long[] x, long[] z)
    {
        long[] t = Nat192.create64();

        long u0 = Interleave.unshuffle(x[0]);
        long u1 = Interleave.unshuffle(x[1]);
        t[0] = (u0 >>> 32) | (u1 & ~0xFFFFFFFFL);
        long u2 = Interleave.unshuffle(x[2]);
        t[1] = u2 >>> 32;

        multiply(t, B, z);

        z[0] ^= (u0 & 0xFFFFFFFFL) | (u1 << 32);
        z[1] ^= u2 & 0xFFFFFFFFL;
    }
}
