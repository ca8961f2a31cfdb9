/*
 * Arithmetic and encoding for polynomials of 1024 short coefficients modulo 12289: sums and
 * pointwise products with reduction, forward and inverse transforms driven by precomputed tables,
 * packing of four 14-bit coefficients into seven bytes (1792 bytes per polynomial), and two
 * samplers that expand a seed into a small-noise or a uniform polynomial.
 */
package solretia;

public class PolyCodec {
    PolyCodec() {
    }

    static void addPolynomials(short[] a, short[] b, short[] res) {
        for (int i = 0; i < 1024; i++) {
            // The sum is cast to short before reduction, so each a[i]+b[i] must fit in a short.
            res[i] = ModularReduction.reduceCoefficient((short) (a[i] + b[i]));
        }
    }

    static void multiplyPointwise(short[] a, short[] b, short[] res) {
        for (int i = 0; i < 1024; i++) {
            // Masking reads each coefficient as unsigned 0..65535 instead of sign-extending it.
            int ai = a[i] & 65535;
            int bi = b[i] & 65535;
            // b[i] is first scaled by 3186 and reduced, then multiplied by a[i] and reduced again;
            // all three arrays need 1024 entries.
            res[i] = ModularReduction.reduceProduct(ai * (ModularReduction.reduceProduct(3186 * bi) & 65535));
        }
    }

    /**
     * Inverse of pack: each 7-byte group yields four 14-bit values, so b needs 1792 bytes; e.g. p0
     * is b0 plus the low 6 bits of b1 shifted up 8.
     */
    static void unpack(short[] p, byte[] b) {
        for (int i = 0; i < 256; i++) {
            int aOffset = i * 7;
            int b0 = b[aOffset + 0] & 255;
            int b1 = b[aOffset + 1] & 255;
            int b2 = b[aOffset + 2] & 255;
            int b3 = b[aOffset + 3] & 255;
            int b4 = b[aOffset + 4] & 255;
            int b5 = b[aOffset + 5] & 255;
            int b6 = b[aOffset + 6] & 255;
            int pOffset = i * 4;
            p[pOffset + 0] = (short) (((b1 & 63) << 8) | b0);
            p[0 + pOffset + 1] = (short) ((b2 << 2) | b1 >>> 6 | ((b3 & 15) << 10));
            p[0 + pOffset + 2] = (short) ((b4 << 4) | b3 >>> 4 | ((b5 & 3) << 12));
            p[pOffset + 3] = (short) ((b6 << 6) | b5 >>> 2);
        }
    }

    /**
     * Branch-free final subtraction: n>>31 is -1 when r is below 12289, selecting r, and 0
     * otherwise, selecting r-12289; e.g. r=100 gives 100, r=12300 gives 11.
     */
    private static short reduceModQ(short c) {
        short r = ModularReduction.reduceCoefficient(c);
        int n = r - 12289;
        return (short) (((r ^ n) & (n >> 31)) ^ n);
    }

    /**
     * Coefficients are fully reduced first so each fits 14 bits; the byte casts drop bits already
     * stored in the previous byte.
     */
    static void pack(byte[] b, short[] p) {
        for (int i = 0; i < 256; i++) {
            int pi = i * 4;
            short p0 = reduceModQ(p[pi + 0]);
            short p1 = reduceModQ(p[pi + 1]);
            short p2 = reduceModQ(p[pi + 2]);
            short p3 = reduceModQ(p[pi + 3]);
            int bi = i * 7;
            b[bi + 0] = (byte) p0;
            b[bi + 1] = (byte) ((p1 << 6) | (p0 >> 8));
            b[bi + 2] = (byte) (p1 >> 2);
            b[bi + 3] = (byte) ((p2 << 4) | (p1 >> 10));
            b[bi + 4] = (byte) (p2 >> 4);
            b[bi + 5] = (byte) ((p3 << 2) | (p2 >> 12));
            b[bi + 6] = (byte) (p3 >> 6);
        }
    }

    static void transformForward(short[] p) {
        PolyTransform.multiplyCoefficients(p, TransformTables.forwardScale);
        PolyTransform.transform(p, TransformTables.forwardRoots);
    }

    static void transformInverse(short[] p) {
        // Steps run in the opposite order to transformForward: reorder, transform, then scale.
        PolyTransform.reorder(p);
        PolyTransform.transform(p, TransformTables.inverseRoots);
        PolyTransform.multiplyCoefficients(p, TransformTables.inverseScale);
    }

    static void sampleFromSeed(short[] p, byte[] seed, byte nonce) {
        // Only the first nonce byte is set; the other seven stay zero.
        byte[] nonceBytes = new byte[8];
        nonceBytes[0] = nonce;
        byte[] buf = new byte[4096];
        KeyStream.generate(seed, nonceBytes, buf, 0, buf.length);
        for (int i = 0; i < 1024; i++) {
            int a = Pack.c(buf, i * 4);
            int c = 0;
            for (int j = 0; j < 8; j++) {
                // Summing a>>j masked with 0x01010101 for j 0..7 leaves in each byte of c the
                // set-bit count of the matching byte of a.
                c += (a >> j) & 16843009;
            }
            int a2 = ((c >>> 16) + (c >>> 8)) & 255;
            int b = ((c >>> 24) + (c >>> 0)) & 255;
            // The result is the bit count of bytes 0 and 3 minus that of bytes 1 and 2, plus
            // 12289, so it lies within 16 of 12289; e.g. counts 10 and 13 give 12286.
            p[i] = (short) (((b + 12289) - a2) & 65535);
        }
    }

    static void sampleUniform(short[] p, byte[] seed) {
        AuthenticatedCipher xof = new AuthenticatedCipher(128);
        // The seed is written once; output is then drawn in 256-byte blocks until 1024 values are
        // accepted.
        xof.write(seed, 0, seed.length);
        int j = 0;
        byte[] buf = new byte[256];
        while (true) {
            xof.processBytes(buf, 0, buf.length);
            for (int i = 0; i < 256; i += 2) {
                int a = buf[i];
                int b = buf[i + 1];
                // Two bytes, low byte first, form a 16-bit candidate.
                int cand = (((b & 255) << 8) | (a & 255)) & 65535;
                // Candidates of 61445 (5 times 12289) and above are rejected, so accepted values
                // are uniform over 0..61444.
                if (cand < 61445) {
                    p[j] = (short) cand;
                    j++;
                    if (j == 1024) {
                        return;
                    }
                }
            }
        }
    }
}
