/*
 * Lookup table of curve points stored flat in an int array, ten ints per point: five limbs of x,
 * then five of y. getElement reads one point directly by offset, while selectPoint reads every
 * entry and keeps only the requested one by masking, so the memory it touches does not depend on
 * the index. Both wrap the limbs through fromCoords.
 */
package solretia;

import org.bouncycastle.math.ec.ECPoint;

public class CurvePointTable extends AbstractIndexedSource {
    final BinaryFieldCurve3 field;
    final int size;
    final int[] table;

    CurvePointTable(BinaryFieldCurve3 curve, int size, int[] table) {
        this.field = curve;
        this.size = size;
        this.table = table;
    }

    private ECPoint fromCoords(int[] x, int[] y) {
        return field.createRawPoint(new FieldElement2(x), new FieldElement2(y), BinaryFieldCurve3.CONSTANTS);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public ECPoint selectPoint(int index) {
         /*Constant time (wrt. index) lookup: it looks up each point and uses arithmetic masking to
        * conditionally set internal state.*/
        int[] x = LimbBuffer.create(), y = LimbBuffer.create();
        int ROWS = 5;
        for (int p = 0, idx = 0; p < size; ++p) {
            // (p ^ index) is 0 only when p == index, and 0 - 1 >> 31 gives -1 (all bits set); any
            // other p gives a non-negative value and a mask of 0. index must lie in 0..size-1 for
            // exactly one entry to pass.
            int mask = (p ^ index) - 1 >> 31;
            for (int i = 0, j = idx + ROWS; i < ROWS; ++i, ++j) {
                x[i] ^= table[idx + i] & mask;
                y[i] ^= table[j] & mask;
            }
            // Skips the five x and five y limbs of one entry.
            idx += (ROWS * 2);
        }
        return fromCoords(x, y);
    }

    @Override
    public ECPoint getElement(int i) {
        int[] x = LimbBuffer.create(), y = LimbBuffer.create();
        int ROWS = 5;
        // Entry i starts at i * 10: for i = 2, x comes from table[20..24] and y from
        // table[25..29].
        for (int j = 0, k = i * (ROWS * 2); j < ROWS; ++j, ++k) {
            x[j] = table[k];
            y[j] = table[k + ROWS];
        }
        return fromCoords(x, y);
    }
}
