package solretia;

/**
 * Spreads the bits of a 64-bit word apart, bit i going to bit 2i: the carry-less square of the
 * word over GF(2), 128 bits long.
 */
public final class BitInterleaver {

    private BitInterleaver() {
    }

    /** Bits 0-31 of x spread into z[zOff], bits 32-63 into z[zOff + 1]; odd bits stay zero. */
    public static void expand(long x, long[] z, int zOff) {
        z[zOff] = spread32((int) x);
        z[zOff + 1] = spread32((int) (x >>> 32));
    }

    private static long spread32(int x) {
        long r = 0;
        for (int i = 0; i < 32; i++) {
            r |= ((long) ((x >>> i) & 1)) << (2 * i);
        }
        return r;
    }
}
