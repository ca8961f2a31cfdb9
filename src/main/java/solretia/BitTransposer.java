/*
 * A 64×64 bit transpose for subclasses, each of which supplies its own convert from shorts to
 * bytes. transposeBlock copies one 64-long tile into a work array and transposes it there with six
 * rounds of masked swaps, at widths 32 down to 1, leaving the source tile unchanged. transpose64
 * is the same operation on the tile at index 0.
 */
package solretia;

/**
 * Base class with helpers that transpose 64×64 bit matrices stored as 64 longs.
 */
public abstract class BitTransposer {
    // Magic-number masks used for successive halving of the transpose problem.
    // Each entry selects alternating bits at distance 1, 2, 4, 8, 16, 32.
    private static final long[] MASKS = {
            0x5555_5555_5555_5555L, // stride-1  (adjacent swap)
            0x3333_3333_3333_3333L, // stride-2
            0x0F0F_0F0F_0F0F_0F0FL, // stride-4
            0x00FF_00FF_00FF_00FFL, // stride-8
            0x0000_FFFF_0000_FFFFL, // stride-16
            0x0000_0000_FFFF_FFFFL, // stride-32
    };

    /**
     * Stored for subclasses only; nothing in this class reads these three values, and the
     * constructor checks no range.
     */
    protected final int rowCount;
    protected final int columnCount;
    protected final int stride;

    public BitTransposer(int rows, int columns, int stride) {
        this.rowCount = rows;
        this.columnCount = columns;
        this.stride = stride;
    }

    /** Transposes one 64×64 tile of bits starting at index 0. */
    static void transpose64(long[] work, long[] block) {
        transposeBlock(work, block, 0);
    }

    static void transposeBlock(long[] work, long[] block, int base) {
        int offset, shift, width;

        // The copy comes first so that every swap below touches work only; both arrays need at
        // least base + 64 longs.
        System.arraycopy(block, base, work, base, 64);

        // Widths 32, 16, 8 and 4 are unrolled four rows at a time, which needs width to be a
        // multiple of 4. The loop exits with shift at 1, so the plain loop below handles widths 2
        // and 1.
        shift = 5;
        do {
            long mask = MASKS[shift];
            width = 1 << shift;
            for (offset = base; offset < base + 64; offset += width << 1) {
                for (int i = offset; i < offset + width; i += 4) {
                    long a0 = work[i + 0], a1 = work[i + 1], a2 = work[i + 2], a3 = work[i + 3];
                    long b0 = work[i + width + 0], b1 = work[i + width + 1], b2 = work[i + width + 2], b3 = work[i + width + 3];

                    // For each bit p set in mask, d holds bit p+width of a XOR bit p of b, and
                    // XORing d back into both rows swaps those bits. At width 32, for example, the
                    // high half of row i trades places with the low half of row i+32; after all
                    // rounds, bit c of row r sits at bit r of row c.
                    long d0 = (a0 >>> width ^ b0) & mask;
                    long d1 = (a1 >>> width ^ b1) & mask;
                    long d2 = (a2 >>> width ^ b2) & mask;
                    long d3 = (a3 >>> width ^ b3) & mask;

                    work[i + 0] ^= d0 << width;
                    work[i + 1] ^= d1 << width;
                    work[i + 2] ^= d2 << width;
                    work[i + 3] ^= d3 << width;

                    work[i + width + 0] ^= d0;
                    work[i + width + 1] ^= d1;
                    work[i + width + 2] ^= d2;
                    work[i + width + 3] ^= d3;
                }
            }
        } while (--shift >= 2);

        do {
            long mask = MASKS[shift];
            width = 1 << shift;
            for (int i = base; i < base + 64; i += width << 1) {
                for (int j = i; j < i + width; j++) {
                    long a = work[j + 0];
                    long b = work[j + width];
                    long d = (a >>> width ^ b) & mask;
                    work[j + 0] ^= d << width;
                    work[j + width] ^= d;
                }
            }
        } while (--shift >= 0);
    }

    public abstract void convert(short[] shorts, byte[] bytes);
}
