/*
 * Presents a DenseTable's rows as a read-only map view: size is the length of rowCounts, keys come
 * from rowIndex, and each value is a new TableRow built on demand for its index.
 */
package solretia;

public final class SliceIterable extends MapValueView {
    final DenseTable root;

    SliceIterable(DenseTable table) {
        super(table.rowCounts.length);
        root = table;
    }

    @Override
    public ImmutableMap backingMap() {
        return root.rowIndex;
    }

    @Override
    ImmutableMap valueAt(int index) {
        return new TableRow(root, index);
    }

    @Override
    public boolean isMutable() {
        return false;
    }
}
