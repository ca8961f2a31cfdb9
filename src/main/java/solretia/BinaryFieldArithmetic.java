/*
 * Does arithmetic on polynomials over GF(2) reduced modulo X^degree + 1, each held as wordCount
 * longs with coefficient i at bit i & 63 of word i >>> 6. Products come from carry-less word
 * multiplies in multiplyWide into a double-length array, which reduce then folds back; squaring
 * instead spreads the bits apart. invert raises x to 2^(degree-1) - 2 through a chain of repeated
 * squarings and multiplies. Runs of 64 or more squarings use a bit permutation whose multipliers
 * precompute stores in powerTable during construction.
 */
package solretia;

import org.bouncycastle.math.raw.Interleave;
import org.bouncycastle.math.raw.Nat;

import java.util.HashMap;
import java.util.Map;

public class BinaryFieldArithmetic {
    private static final int WORD_BITS = 64;
    /**
     * Must be odd and below 65536, as the constructor checks; reduce relies on X^degree being
     * congruent to 1.
     */
    private final int degree;
    private final int doubleWordCount;
    /**
     * Maps a squaring count n, only values of 64 or more, to the multiplier c that repeatedSquare
     * uses: output bit p is read from input bit p·c mod degree. Filled once by precompute and only
     * read afterwards.
     */
    private final Map<Integer, Integer> powerTable;
    /**
     * Equals ceil(degree / 64); e.g. degree 100 gives 2 words, and doubleWordCount 4 for unreduced
     * products.
     */
    private final int wordCount;

    /**
     * Carry-less 64×64-bit multiply of x and y, xored into z[zOff] (low half) and z[zOff + 1]
     * (high half); windowTable is caller scratch of 16 longs whose entry 0 must stay zero.
     */
    private static void clmulAccumulate(long[] windowTable, long x, long y, long[] z, int zOff) {
        windowTable[1] = y;

        // Fills windowTable[u] with the carry-less product u·y for u in 1..15: each even entry is
        // its half shifted left by one, and the odd entry after it adds y.
        for (int u = 2; u < 16; u += 2) {
            windowTable[u + 1] = (windowTable[u] = windowTable[u >>> 1] << 1) ^ y;
        }

        int u = (int) x;
        long u0 = windowTable[u & 0x0F]
                ^ (windowTable[(u >>> 4) & 0x0F] << 4);
        long u1 = 0L;

        int shift = 56;
        do {
            u = (int) (x >>> shift);
            long tmp = windowTable[u & 0x0F]
                    ^ (windowTable[(u >>> 4) & 0x0F] << 4);

            u0 ^= tmp << shift;
            // A long shift by -shift uses 64 - shift, so this moves the part of tmp that spills
            // past bit 63 into the high word.
            u1 ^= tmp >>> -shift;

        } while ((shift -= 8) > 0);

        // Correct the high word for bits of y lost by the table shifts.
        for (int k = 0; k < 7; ++k) {
            // Each round clears the lowest bit of every byte of x and shifts right, so the mask
            // lines up with the products that bit 63-k of y should have added but that the shifted
            // lookups cut off.
            x = (x & 0xFEFEFEFEFEFEFEFEL) >>> 1;
            u1 ^= ((y << k) >> 63) & x;
        }

        // Xor rather than assign, so several calls can accumulate into the same output words.
        z[zOff] ^= u0;
        z[zOff + 1] ^= u1;
    }

    /**
     * Adds a and b modulo degree, given both in [0, degree): u >> 31 is -1 only when a + b <
     * degree, which adds degree back; e.g. degree 7, a 3, b 2 gives -2 + 7 = 5, while a 5, b 4
     * gives 2.
     */
    private static int modIndex(int degree, int a, int b) {
        int u = a + b - degree;
        return u + (degree & (u >> 31));
    }

    /**
     * Montgomery-style halving: each step adds u·degree, with u taken from b0Inv so that the low
     * 32 bits (or the final w bits) become zero, then drops them; when b0Inv·(-degree) ≡ 1 mod
     * 2^32, the result is congruent to 2^-w modulo degree.
     */
    private static int modMulWord(int degree, int b0Inv, int w) {
        int shifted = 0x1;
        while (w >= 32) {
            int u = b0Inv * shifted;
            long product = (u & 0xffffffffL) * degree;
            shifted = (int) ((product + shifted) >>> 32);
            w -= 32;
        }
        if (w > 0) {
            // -1 >>> -w keeps the low w bits of u, since an int shift by -w means 32 - w.
            int u = (b0Inv * shifted) & (0xffffffff >>> (-w));
            long product = (u & 0xffffffffL) * degree;
            shifted = (int) ((product + shifted) >>> w);
        }
        return shifted;
    }

    /**
     * Must cover exactly the counts that invert later passes to raiseToPower: 2^(j-1), and (2^j -
     * 1) & Z when bit j of Z is set, for j from 1 up to Z's bit length. Only counts of 64 or more
     * reach repeatedSquare, so only those are stored, and the two loops must stay in step: a count
     * missing from powerTable ends in a NullPointerException when unboxed.
     */
    private static void precompute(Map<Integer, Integer> powerTable, int degree) {
        int Z = (degree - 2);
        int shiftAmt = (32 - IntBits.leadingZeros(Z));
        int Bi0 = LimbArithmetic.modInverse(-degree);

        for (int j = 1; j < shiftAmt; ++j) {
            int shifted = 1 << (j - 1);
            if (shifted >= WORD_BITS) {
                if (!powerTable.containsKey(IntBits.box(shifted)))
                    powerTable.put(IntBits.box(shifted), IntBits.box(modMulWord(degree, Bi0, shifted)));
            }
			// Reuses shifted for the second count: bit j of Z selects it, then the mask 2^j - 1
			// keeps Z's lower bits.
			shifted = (1 << j) ;
			if ((Z & shifted) != 0) {
				--shifted ;
				shifted &= Z;
				if (shifted >= WORD_BITS) {
					if (!powerTable.containsKey(IntBits.box(shifted)))
                        powerTable.put(IntBits.box(shifted), IntBits.box(modMulWord(degree, Bi0, shifted)));
                }
            }
        }
    }

    void copy(long[] x, long[] z) {
        for (int i = 0; i < wordCount; ++i) {
            z[i] = x[i];
        }
    }

    long[] newArray() {
        return new long[wordCount];
    }

    int getDoubleWordCount() {
        return doubleWordCount;
    }

    int getWordCount() {
        return wordCount;
    }

    long[] newDoubleArray() {
        return new long[doubleWordCount];
    }

    void xorInto(long[] x, long[] y, long[] z) {
        for (int i = 0; i < wordCount; ++i) {
            z[i] = x[i] ^ y[i];
        }
    }

    void xorAccumulate(long[] x, long[] z) {
        for (int i = 0; i < wordCount; ++i) {
            z[i] ^= x[i];
        }
    }

    /**
     * Folds an unreduced product back using X^degree ≡ 1: the bits from position degree upward are
     * shifted down to bit 0 and xored onto the low words, then bits at or above degree in the top
     * word are cleared. A shift of excess = 64 - degree mod 64 aligns them, and the top low word
     * passed as carry supplies its own bits above degree.
     */
    void reduce(long[] xx, long[] z) {
        int excess = WORD_BITS - (degree & 63);
        Nat.shiftUpBits64(wordCount, xx, wordCount, excess, xx[wordCount - 1], z, 0);
        xorAccumulate(xx, z);
        z[wordCount - 1] &= (-1L >>> excess);
    }

    /**
     * zz must be zeroed and hold doubleWordCount entries, since every step xors into it. Besides
     * the wordCount diagonal products x[i]·y[i], it does one multiply per pair j < k, of
     * (x[j]^x[k])·(y[j]^y[k]) at offset j + k. The prefix-xor passes in between lay out the
     * diagonal sums that each offset needs, so that each pair product contributes only x[j]·y[k] ^
     * x[k]·y[j].
     */
    protected void multiplyWide(long[] x, long[] y, long[] zz) {
        // Window table for clmulAccumulate, allocated zeroed so entry 0 stays 0, and reused across
        // every call.
        long[] tmp = new long[16];
        for (int i = 0; i < wordCount; ++i) {
            clmulAccumulate(tmp, x[i], y[i], zz, i << 1);
        }
        long z0 = zz[0];
        long z1 = zz[1];
        for (int i = 1; i < wordCount; ++i) {
            z0 ^= zz[i << 1];
            zz[i] = z0 ^ z1;
            z1 ^= zz[(i << 1) + 1];
        }
        z0 ^= z1;

        for (int i = 0; i < wordCount; ++i) {
            zz[wordCount + i] = zz[i] ^ z0;
        }
        int n = wordCount - 1;
        // n is the highest word index; e.g. wordCount 3 gives the pairs (0,1) at s 1, (0,2) at s 2
        // and (1,2) at s 3.
        for (int s = 1; s < n * 2; ++s) {
            int k = Math.min(n, s);
            for (int j = s - k; j < k; ++j, --k) {
                clmulAccumulate(tmp, x[j] ^ x[k], y[j] ^ y[k], zz, s);
            }
        }
    }

    void multiplyReduce(long[] x, long[] y, long[] r) {
        // A fresh array each call, both because multiplyWide xors into it and so that r may alias
        // x or y, as invert does.
        long[] tt = newDoubleArray();
        multiplyWide(x, y, tt);
        reduce(tt, r);
    }

    /**
     * Squaring over GF(2) drops all cross terms, so moving bit i of x to bit 2i gives the
     * unreduced square.
     */
    void square(long[] x, long[] r) {
        long[] tt = newDoubleArray();
        spread(x, tt);
        reduce(tt, r);
    }

    private void spread(long[] x, long[] z) {
        Interleave.expand64To128(x, 0, wordCount, z, 0);
    }

    /**
     * Returns one byte per coefficient in reversed order modulo degree: bits[0] is coefficient 0
     * and bits[k] is coefficient degree - k; e.g. degree 5 puts coefficient 4 in bits[1] and
     * coefficient 1 in bits[4].
     */
    byte[] toBits(long[] x) {
        byte[] bits = new byte[degree];
        bits[0] = (byte) (x[0] & 1L);
        for (int i = 1; i < degree; ++i) {
            bits[degree - i] = (byte) ((x[i >>> 6] >>> (i & 0x3F)) & 1L);
        }
        return bits;
    }

    /**
     * Full words come from Pack.b; for the top word only (partial + 7) / 8 bytes are read, into a
     * zeroed 8-byte buffer, so buf need not reach a full final word; e.g. degree 100 reads 8 + 5 =
     * 13 bytes.
     */
    void decodeBytes(byte[] buf, long[] z) {
        int partial = degree & (WORD_BITS - 1);
        Pack.b(buf, 0, z, 0, wordCount - 1);
        byte[] t = new byte[8];
        System.arraycopy(buf, (wordCount - 1) << 3, t, 0, (partial + 7) >>> 3);
        z[wordCount - 1] = Pack.a(t, 0);
    }

    /**
     * Mirror of decodeBytes: writes the whole low words, then only the (partial + 7) / 8 used
     * bytes of the top word.
     */
    void encodeBytes(long[] x, byte[] z) {
        int partial = degree & (WORD_BITS - 1);
        Pack.a(x, 0, wordCount - 1, z, 0);
        byte[] t = new byte[8];
        Pack.b(x[wordCount - 1], t, 0);
        System.arraycopy(t, 0, z, (wordCount - 1) << 3, (partial + 7) >>> 3);
    }

    /**
     * Bit p of z is bit p·PRE mod degree of x, built 8 bits at a time. s1, s2 and s3 are 2, 4 and
     * 8 times PRE mod degree; the qa values start at k·PRE - 8·PRE, so the first s3 step brings
     * them to 0·PRE through 7·PRE for output bits 0 to 7, and each later step moves all eight on
     * by 8 positions.
     */
    private void repeatedSquare(long[] x, int n, long[] z) {
        int d = degree;
        int PRE = powerTable.get(IntBits.box(n));
        int s1 = modIndex(d, PRE, PRE);
        int s2 = modIndex(d, s1, s1);
        int s3 = modIndex(d, s2, s2);
        int qa0 = degree - s3;
        int qa1 = modIndex(d, qa0, PRE);
        int qa2 = modIndex(d, qa0, s1);
        int qa3 = modIndex(d, qa1, s1);
        int qa4 = modIndex(d, qa0, s2);
        int qa5 = modIndex(d, qa1, s2);
        int qa6 = modIndex(d, qa2, s2);
        int qa7 = modIndex(d, qa3, s2);

        for (int i = 0; i < wordCount; ++i) {
            long acc = 0;
            for (int j = 0; j < WORD_BITS; j += 8) {
                qa0 = modIndex(d, qa0, s3);
                qa1 = modIndex(d, qa1, s3);
                qa2 = modIndex(d, qa2, s3);
                qa3 = modIndex(d, qa3, s3);
                qa4 = modIndex(d, qa4, s3);
                qa5 = modIndex(d, qa5, s3);
                qa6 = modIndex(d, qa6, s3);
                qa7 = modIndex(d, qa7, s3);

                // qa >>> 6 picks the word, and because a long shift uses only its low 6 bits, >>>
                // qa picks the bit within it.
                acc |= ((x[qa0 >>> 6] >>> qa0) & 1L) << (j + 0);
                acc |= ((x[qa1 >>> 6] >>> qa1) & 1L) << (j + 1);
                acc |= ((x[qa2 >>> 6] >>> qa2) & 1L) << (j + 2);
                acc |= ((x[qa3 >>> 6] >>> qa3) & 1L) << (j + 3);
                acc |= ((x[qa4 >>> 6] >>> qa4) & 1L) << (j + 4);
                acc |= ((x[qa5 >>> 6] >>> qa5) & 1L) << (j + 5);
                acc |= ((x[qa6 >>> 6] >>> qa6) & 1L) << (j + 6);
                acc |= ((x[qa7 >>> 6] >>> qa7) & 1L) << (j + 7);
            }
            z[i] = acc;
        }
        // Clears positions at or above degree in the top word; -d as a shift amount is 64 - d mod
        // 64.
        z[wordCount - 1] &= (-1L >>> (-d));
    }

    /**
     * Squares x e times: counts of 64 or more use the precomputed permutation, and smaller ones
     * spread and reduce in a loop. The loop squares before it tests e, so an e of 0 or less still
     * squares once.
     */
    void raiseToPower(long[] x, int e, long[] r) {
        if (e >= WORD_BITS) {
            repeatedSquare(x, e, r);
            return;
        }
        long[] tt = newDoubleArray();
        spread(x, tt);
        while (true) {
            reduce(tt, r);
            if (--e <= 0) {
                break;
            }
            spread(r, tt);
        }
    }

    /**
     * Raises x to 2^(degree-1) - 2 over Z = degree - 2: after step j, u is x^(2^(2^j) - 1), and w
     * gathers such powers for Z's set bits, starting from x for bit 0. E.g. degree 7, Z 5: u
     * becomes x^3, then x^15; bit 2 makes w = x·x^30 = x^31; the final square gives x^62 = x^(2^6
     * - 2).
     */
    void invert(long[] x, long[] z) {
        long[] u = newArray();
        long[] v = newArray();
        long[] w = newArray();
        copy(x, u);
        copy(x, w);
        int Z = degree - 2;
        int shiftAmt = (32 - IntBits.leadingZeros(Z));

        for (int j = 1; j < shiftAmt; ++j) {
            raiseToPower(u, 1 << (j - 1), v);
            multiplyReduce(u, v, u);
			if ( ( Z & ( 1 << j ) ) != 0 ) {
				// - binds tighter than &, so the count is ((1 << j) - 1) & Z, the same value that
				// precompute stored.
				raiseToPower(u, (1 << j) - 1 & Z, v);
				multiplyReduce(w, v, w);
            }
        }
        square(w, z);
    }

    BinaryFieldArithmetic(int degree) {
        Map<Integer, Integer> table;

        // ~0xFFFE is 0xFFFF0001, so this admits only odd degrees from 1 to 65535.
        if ((degree & ~0xFFFE) != 1) {
            throw new IllegalArgumentException();
        }

        this.powerTable = table = new HashMap<>();
        this.degree = degree;
        this.wordCount = ((degree + (WORD_BITS - 1)) >>> 6);
        this.doubleWordCount = (this.wordCount << 1);
        precompute(table, degree);
    }
}
