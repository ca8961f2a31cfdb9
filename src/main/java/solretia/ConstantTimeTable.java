/*
 * Stores a table of curve points as packed longs, 14 per entry: seven words for x followed by
 * seven for y. getElement reads one entry at offset index * 14, while getElementConstantTime scans
 * the whole table. Both wrap the words in LongFieldElement values and build the point through the
 * field's createPoint with its DEFAULT_CONFIG.
 */
package solretia;

public class ConstantTimeTable extends AbstractIndexedSource {
    final Config3 field;
    final long[] table;
    final int tableSize;

    ConstantTimeTable(Config3 field, int tableSize, long[] table) {
        this.field = field;
        this.tableSize = tableSize;
        this.table = table;
    }

    @Override
    public int size() {
        return this.tableSize;
    }

    // Reads every entry and keeps only the requested one through a mask, so timing does not depend on the index.
    @Override
    public ECPoint3 getElementConstantTime(int index) {
        long[] x = LongArrays.newArray();
        long[] y = LongArrays.newArray();
        int offset = 0;
        for (int i = 0; i < this.tableSize; i++) {
            // The mask is all ones only when i equals index, because 0 - 1 shifted right gives -1,
            // and zero otherwise. With index 2, only entry 2 is XORed into the zeroed x and y.
            long mask = (((i ^ index) - 1) >> 31);
            for (int j = 0; j < 7; j++) {
                x[j] = x[j] ^ (this.table[offset + j] & mask);
                y[j] = y[j] ^ (this.table[(offset + 7) + j] & mask);
            }
            offset += 14;
        }
        return combinePoints(x, y);
    }

    @Override
    public ECPoint3 getElement(int index) {
        long[] x = LongArrays.newArray();
        long[] y = LongArrays.newArray();
        int offset = index * 14;
        for (int j = 0; j < 7; j++) {
            x[j] = this.table[offset + j];
            y[j] = this.table[(offset + 7) + j];
        }
        return combinePoints(x, y);
    }

    private ECPoint3 combinePoints(long[] x, long[] y) {
        LongFieldElement longFieldElement = new LongFieldElement(x);
        LongFieldElement longFieldElement2 = new LongFieldElement(y);
        Config3 config3 = this.field;
        return config3.createPoint(longFieldElement, longFieldElement2, config3.DEFAULT_CONFIG);
    }
}
