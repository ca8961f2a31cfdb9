/*
 * Holds a fixed table of points, each stored as eight longs, four for x then four for y, and
 * returns entry idx either directly or by a scan that reads every entry.
 */
package solretia;

public class PrecomputedTable extends AbstractIndexedSource {

    final FieldContext field;
    final int length;
    final long[] table;

    PrecomputedTable(FieldContext field, int length, long[] table) {
        this.field = field;
        this.length = length;
        this.table = table;
    }

    private ECPointValue buildPoint(long[] x, long[] y) {
        return field.create(new LongArrayView(x), new LongArrayView(y),
                FieldContext.AFFINE_ZS);
    }

    @Override
    public int size() {
        return length;
    }

    /** Looks up the entry at {@code idx} by scanning every entry with a mask. */
    @Override
    public ECPointValue getMasked(int idx) {
        long[] x = FieldElementFactory.newLimbs();
        long[] y = FieldElementFactory.newLimbs();
        int x0 = 0;
        for (int v = 0; v < length; v++) {
            int d = v ^ idx;
            // For non-negative idx, d is zero only when v equals idx, so d - 1 is -1 and the shift
            // gives all ones; for any other v the mask is zero and that entry adds nothing.
            long mask = (d - 1) >> 31;
            for (int i = 0; i < 4; i++) {
                x[i] ^= table[x0 + i] & mask;
                y[i] ^= table[x0 + 4 + i] & mask;
            }
            x0 += 8;
        }
        return buildPoint(x, y);
    }

    @Override
    public ECPointValue getElement(int idx) {
        long[] x = FieldElementFactory.newLimbs();
        long[] y = FieldElementFactory.newLimbs();
        // Reads slots idx*8 through idx*8+7 directly, touching only the requested entry.
        int x0 = idx * 4 * 2;
        for (int i = 0; i < 4; i++) {
            x[i] = table[x0 + i];
            y[i] = table[x0 + 4 + i];
        }
        return buildPoint(x, y);
    }

}
