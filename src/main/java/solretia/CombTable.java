/*
 * Holds size points packed as six longs each, three for x followed by three for y, and rebuilds
 * them as curve points with Curve.ONE as the third coordinate. lookup scans every entry and uses a
 * mask to keep only the one at index, so the amount of work does not depend on the index;
 * getElement reads that entry directly.
 */
package solretia;

public class CombTable extends AbstractIndexedSource {
    final Curve curve;
    final int size;
    final long[] table;

    CombTable(Curve curve, int size, long[] table) {
        this.curve = curve;
        this.size = size;
        this.table = table;
    }

    private ECPoint3 createPoint(long[] xs, long[] ys) {
        return this.curve.createPoint(new FieldElement(xs), new FieldElement(ys), Curve.ONE);
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public ECPoint3 lookup(int index) {
        long[] x = Nat.create();
        long[] y = Nat.create();
        int pos = 0;
        int j = 0;
        while (j < this.size) {
            // (j ^ index) - 1 is -1 only when j equals index, so the shift gives all ones there
            // and zero for other non-negative pairs; for example, j=2, index=2 gives -1, while
            // j=1, index=2 gives 2 and a mask of 0.
            long MASK = (long) ((((j ^ index) - 1) >> 31) | 0);
            for (int i = 0; i < 3; i++) {
                x[i] = x[i] ^ (this.table[pos + i] & MASK);
                y[i] = y[i] ^ (this.table[(pos + 3) + i] & MASK);
            }
            j++;
            pos += 3 * 2;
        }
        return createPoint(x, y);
    }

    @Override
    public ECPoint3 getElement(int index) {
        long[] x = Nat.create();
        long[] y = Nat.create();
        // Entry index starts at 6*index; for example, index 2 reads x from 12..14 and y from
        // 15..17.
        int pos = 3 * index * 2;
        for (int i = 0; i < 3; i++) {
            x[i] = this.table[pos + i];
            y[i] = this.table[(pos + 3) + i];
        }
        return createPoint(x, y);
    }
}
