/*
 * Collects table cells in insertion order and turns them into an immutable table whose form
 * depends on the cell count. The comparators are optional and reach ImmutableCellTable.fromList as
 * null when unset. put, putCell, putAll and mergeFrom only append to the list, and no duplicate
 * check happens before build.
 */
package solretia;

import com.google.errorprone.annotations.DoNotMock;

import java.util.Comparator;
import java.util.List;

import javax.annotation.CheckForNull;

@DoNotMock
public final class ImmutableTableBuilder<R, C, V> {
    @CheckForNull
    private Comparator<? super R> rowComparator;
    @CheckForNull
    private Comparator<? super C> columnComparator;
    private final List<Cell2<R, C, V>> cells = Lists.newArrayList();

    public ImmutableTableBuilder<R, C, V> withRowComparator(Comparator<? super R> rowComparator) {
        // A null comparator is rejected with the given name instead of being stored.
        this.rowComparator = (Comparator) Preconditions5.checkNotNull(rowComparator, "rowComparator");
        return this;
    }

    public ImmutableTableBuilder<R, C, V> withColumnComparator(Comparator<? super C> columnComparator) {
        this.columnComparator = (Comparator) Preconditions5.checkNotNull(columnComparator, "columnComparator");
        return this;
    }

    public ImmutableTableBuilder<R, C, V> put(R rowKey, C columnKey, V value) {
        this.cells.add(BaseTable.cellOf(rowKey, columnKey, value));
        return this;
    }

    public ImmutableTableBuilder<R, C, V> putCell(Cell2<? extends R, ? extends C, ? extends V> cell) {
        // ImmutableCell instances have their row, column and value checked for null and are stored
        // as they are. Any other cell is rebuilt through put.
        if (cell instanceof ImmutableCell) {
            Preconditions5.checkNotNull(cell.getRowKey(), "row");
            Preconditions5.checkNotNull(cell.getColumnKey(), "column");
            Preconditions5.checkNotNull(cell.getValue(), "value");
            this.cells.add((Cell2<R, C, V>) cell);
            return this;
        } else {
            return this.put(cell.getRowKey(), cell.getColumnKey(), cell.getValue());
        }
    }

    public ImmutableTableBuilder<R, C, V> putAll(RowTable<? extends R, ? extends C, ? extends V> table) {
        for (Cell2<? extends R, ? extends C, ? extends V> cell : table.cellSet()) {
            this.putCell(cell);
        }

        return this;
    }

    ImmutableTableBuilder<R, C, V> mergeFrom(ImmutableTableBuilder<R, C, V> otherBuilder) {
        // Appends the other builder's cells after this one's and leaves the other builder's list
        // as it was.
        this.cells.addAll(otherBuilder.cells);
        return this;
    }

    public BaseTable<R, C, V> build() {
        return this.buildTable();
    }

    public BaseTable<R, C, V> buildTable() {
        // The list is not cleared, so calling build again builds from the same cells plus any
        // added since. Case 1 uses Iterables.getOnlyElement on the single cell.
        int size = this.cells.size();
        switch (size) {
            case 0:
                return BaseTable.of();
            case 1:
                return new SingletonTable<>(Iterables.getOnlyElement(this.cells));
            default:
                return ImmutableCellTable.fromList(this.cells, this.rowComparator, this.columnComparator);
        }
    }
}
