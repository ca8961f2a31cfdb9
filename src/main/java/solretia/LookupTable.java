/*
 * Stores count curve points as a flat int table and rebuilds each point through curve with
 * Curve2.AFFINE_ZS. Each entry takes 34 ints: 17 for x, then 17 for y. selectConstantTime reads
 * every entry and keeps only the wanted one through a mask, so the pattern of table reads does not
 * depend on index. getElement jumps straight to the entry's offset.
 */
package solretia;

public class LookupTable extends AbstractIndexedSource {
    final Curve2 curve;
    final int count;
    final int[] table;

    LookupTable(Curve2 curve, int count, int table[]) {
        this.curve = curve;
        this.count = count;
        this.table = table;
    }

    private ECPoint3 makePoint(int[] x, int[] y) {
        return this.curve.createPoint(new Coordinates(x), new Coordinates(y), Curve2.AFFINE_ZS);
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public ECPoint3 selectConstantTime(int index) {
        int i, j;

        int[] x = BigIntegerCodec.create(17);
        int[] y = BigIntegerCodec.create(17);

        int offset = 0;

        for (i = 0; i < this.count; i++) {
            /*
             * Designed to be branchless, i.e. mask == -1 when i == index, and mask == 0 otherwise
             */
            int mask = (i ^ index);
            // For 0 <= index < count: when i == index, 0 - 1 = -1 shifts to -1. When i = 3 and
            // index = 2, 1 - 1 = 0 shifts to 0.
            mask = (mask - 1) >> 31;

            for (j = 0; j < 17; ++j) {
                // A mask of 0 makes the XOR a no-op, so only the entry whose mask is -1 changes x
                // and y.
                x[j] ^= (this.table[offset + j] & mask);
                y[j] ^= (this.table[offset + 17 + j] & mask);
            }

            // Moves past one entry's 17 x words and 17 y words.
            offset += (17 * 2);
        }

        return this.makePoint(x, y);
    }

    @Override
    public ECPoint3 getElement(int index) {
        int j;

        int[] x = BigIntegerCodec.create(17);
        int[] y = BigIntegerCodec.create(17);

        // Entry 2 starts at 2 * 34 = 68. No check is made against count, so only the array bounds
        // limit index.
        int offset = index * 17 * 2;

        for (j = 0; j < 17; ++j) {
            x[j] ^= this.table[offset + j];
            y[j] ^= this.table[offset + 17 + j];
        }

        return this.makePoint(x, y);
    }
}
