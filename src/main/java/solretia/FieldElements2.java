/*
 * Converts between BigInteger and 320-bit values held as five 64-bit limbs, with the least
 * significant limb at index 0, and copies and compares those five limbs.
 */
package solretia;

import java.math.BigInteger;

public abstract class FieldElements2 {
    public static BigInteger toBigInteger(long[] x) {
        byte[] bs = new byte[40];
        for (int i = 0; i < 5; ++i) {
            long xi = x[i];
            if (xi != 0) {
                // `4 - i << 3` means (4 - i) * 8, so limb 0 goes to byte offset 32 and limb 4 goes
                // to offset 0. Zero limbs are skipped because the array starts zeroed.
                Pack.a(xi, bs, 4 - i << 3);
            }
        }
        // Signum 1 makes the bytes read as an unsigned magnitude.
        return new BigInteger(1, bs);
    }

    public static void copyLimbs(long[] src, int srcOff, long[] dst, int dstOff) {
        dst[dstOff + 0] = src[srcOff + 0];
        dst[dstOff + 1] = src[srcOff + 1];
        dst[dstOff + 2] = src[srcOff + 2];
        dst[dstOff + 3] = src[srcOff + 3];
        dst[dstOff + 4] = src[srcOff + 4];
    }

    public static void copy(long[] x, long[] z) {
        z[0] = x[0];
        z[1] = x[1];
        z[2] = x[2];
        z[3] = x[3];
        z[4] = x[4];
    }

    public static long[] createWide() {
        // Ten limbs, twice the width of create.
        return new long[10];
    }

    public static long[] fromBigInteger(BigInteger x) {
        // Negative values and values wider than 320 bits cannot fit five limbs.
        if (x.signum() < 0 || x.bitLength() > 320) {
            throw new IllegalArgumentException();
        }
        long[] z = create();
        for (int i = 0; i < 5; ++i) {
            // longValue keeps the low 64 bits. For example, 2^64 + 5 gives z[0] = 5, then z[1] =
            // 1, and the remaining limbs are 0.
            z[i] = x.longValue();
            x = x.shiftRight(64);
        }
        return z;
    }

    public static boolean isOne(long[] x) {
        if (x[0] != 1L) {
            return false;
        }
        for (int i = 1; i < 5; ++i) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean equal(long[] x, long[] y) {
        for (int i = 4; i >= 0; --i) {
            if (x[i] != y[i]) {
                return false;
            }
        }
        return true;
    }

    public static long[] create() {
        return new long[5];
    }

    public static boolean isZero(long[] x) {
        for (int i = 0; i < 5; ++i) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }
}
