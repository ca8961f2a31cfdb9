/*
 * Read-only table of elliptic-curve points stored as a flat long array, four longs per point: two
 * for the x field element and two for y. lookup selects a point by scanning every entry under a
 * mask, so each call reads the whole table regardless of the index. getElement indexes one entry
 * directly. Both paths wrap the two coordinate arrays into a point in affine coordinates on the
 * curve.
 */
package solretia;

import org.bouncycastle.math.ec.ECPoint;

public class PrecomputedPointTable extends AbstractIndexedSource {

    final CurveField curve;
    final int pointCount;
    /**
     * Point j occupies table[4j..4j+3]: x in 4j and 4j+1, y in 4j+2 and 4j+3.
     */
    final long[] table;

    PrecomputedPointTable(final CurveField curve, final int pointCount, final long[] table) {
        this.curve = curve;
        this.pointCount = pointCount;
        this.table = table;
    }

    private ECPoint toPoint(long[] xs, long[] ys) {
        return this.curve.createPoint(
            new FieldElementHolder(xs),
            new FieldElementHolder(ys),
            CurveField.AFFINE_COORDS
        );
    }

    @Override
    public int getSize() {
        return this.pointCount;
    }

    @Override
    public ECPoint lookup(final int n) {
        long[] ls = Nat2.newArray();
        long[] ls2 = Nat2.newArray();
        int i = 0;
        for (int j = 0; j < this.pointCount; ++j) {
            // all ones when j == n, zero otherwise, so every entry is read
            final long l = (j ^ n) - 1 >> 31;
            for (int k = 0; k < 2; ++k) {
                // Masked entries contribute zero, so the XOR keeps only the limbs of entry n.
                ls[k] ^= this.table[i + k] & l;
                ls2[k] ^= this.table[i + 2 + k] & l;
            }
            // Moves to the next four-long entry, kept in step with j.
            i += 4;
        }
        return this.toPoint(ls, ls2);
    }

    @Override
    public ECPoint getElement(final int n) {
        long[] ls = Nat2.newArray();
        long[] ls2 = Nat2.newArray();
        // n * (2 << 1) is n * 4; for n = 3 it reads table[12] and table[13] for x and table[14]
        // and table[15] for y. Any n outside 0..pointCount-1 reads past the matching entry, or
        // past the array, which throws.
        final int n2 = n * (2 << 1);
        for (int i = 0; i < 2; ++i) {
            ls[i] = this.table[n2 + i];
            ls2[i] = this.table[n2 + 2 + i];
        }
        return this.toPoint(ls, ls2);
    }
}
