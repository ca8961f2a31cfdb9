package solretia;

import java.math.BigInteger;

/**
 * Arithmetic in GF(2^255 - 19). An element is an int[10] of 26-bit limbs, least significant
 * first; every operation leaves its result fully reduced, so equal values have equal limbs.
 */
public final class Field25519 {

    public static final int SIZE = 10;
    private static final int LIMB_BITS = 26;
    private static final int LIMB_MASK = (1 << LIMB_BITS) - 1;
    static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));

    private Field25519() {
    }

    public static int[] create() {
        return new int[SIZE];
    }

    static BigInteger toBigInteger(int[] x) {
        BigInteger v = BigInteger.ZERO;
        for (int i = SIZE - 1; i >= 0; i--) {
            v = v.shiftLeft(LIMB_BITS).add(BigInteger.valueOf(x[i]));
        }
        return v;
    }

    static void fromBigInteger(BigInteger v, int[] z) {
        BigInteger r = v.mod(P);
        for (int i = 0; i < SIZE; i++) {
            z[i] = r.intValue() & LIMB_MASK;
            r = r.shiftRight(LIMB_BITS);
        }
    }

    public static void add(int[] x, int[] y, int[] z) {
        fromBigInteger(toBigInteger(x).add(toBigInteger(y)), z);
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        fromBigInteger(toBigInteger(x).subtract(toBigInteger(y)), z);
    }

    /** zp = x + y and zm = x - y, read before either output is written. */
    public static void addSub(int[] x, int[] y, int[] zp, int[] zm) {
        BigInteger a = toBigInteger(x);
        BigInteger b = toBigInteger(y);
        fromBigInteger(a.add(b), zp);
        fromBigInteger(a.subtract(b), zm);
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        fromBigInteger(toBigInteger(x).multiply(toBigInteger(y)), z);
    }

    public static void mulByInt(int[] x, int y, int[] z) {
        fromBigInteger(toBigInteger(x).multiply(BigInteger.valueOf(y)), z);
    }

    public static void square(int[] x, int[] z) {
        BigInteger a = toBigInteger(x);
        fromBigInteger(a.multiply(a), z);
    }

    /** z = 1/x; zero maps to zero, as x^(p-2) does. */
    public static void invert(int[] x, int[] z) {
        fromBigInteger(toBigInteger(x).modPow(P.subtract(BigInteger.valueOf(2)), P), z);
    }

    public static void normalize(int[] z) {
        fromBigInteger(toBigInteger(z), z);
    }

    public static void copy(int[] x, int xOff, int[] z, int zOff) {
        System.arraycopy(x, xOff, z, zOff, SIZE);
    }

    /** Swaps a and b when swap is 1, leaves them when it is 0, without branching on it. */
    public static void cswap(int swap, int[] a, int[] b) {
        int mask = -swap;
        for (int i = 0; i < SIZE; i++) {
            int t = mask & (a[i] ^ b[i]);
            a[i] ^= t;
            b[i] ^= t;
        }
    }

    /** Reads 32 little-endian bytes; the top bit is ignored, as RFC 7748 requires for u. */
    public static void decode(byte[] bs, int off, int[] z) {
        byte[] be = new byte[32];
        for (int i = 0; i < 32; i++) {
            be[31 - i] = bs[off + i];
        }
        be[0] &= 0x7f;
        fromBigInteger(new BigInteger(1, be), z);
    }

    /** Writes the reduced value as 32 little-endian bytes. */
    public static void encode(int[] x, byte[] bs, int off) {
        byte[] be = toBigInteger(x).mod(P).toByteArray();
        for (int i = 0; i < 32; i++) {
            int j = be.length - 1 - i;
            bs[off + i] = j >= 0 ? be[j] : 0;
        }
    }
}
