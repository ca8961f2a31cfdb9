/*
 * Table whose rows are kept in a TreeMap ordered by the row comparator, with each row's cells in
 * sorted maps made by a SortedMapSupplier given the column comparator. The factories differ only
 * in where the comparators come from: natural order, caller values after null checks, or another
 * table's comparators followed by putAll. row returns a TreeRow view, and the column key iterator
 * merges the sorted key sets of every row.
 */
package solretia;


import com.google.common.base.Function;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;

@ElementTypesAreNonnullByDefault
public class TreeTable<R, C, V> extends SortedRowTable<R, C, V> {
    private static final long serialVersionUID = 0;
    private final Comparator<? super C> columnComparator;

    public static <R extends Comparable, C extends Comparable, V> TreeTable<R, C, V> create() {
        // Both axes use ElementComparator.natural(), which is why R and C must be Comparable here.
        return new TreeTable<>(ElementComparator.natural(), ElementComparator.natural());
    }

    public static <R, C, V> TreeTable<R, C, V> withComparators(Comparator<? super R> comparator, Comparator<? super C> comparator2) {
        Preconditions5.checkNotNull(comparator);
        Preconditions5.checkNotNull(comparator2);
        return new TreeTable<>(comparator, comparator2);
    }

    public static <R, C, V> TreeTable<R, C, V> copyOf(TreeTable<R, C, ? extends V> treeTable) {
        // The copy reuses the source's comparators, so it keeps the same order even with custom
        // comparators; putAll then inserts every cell.
        TreeTable<R, C, V> treeTable2 = new TreeTable<>(treeTable.getRowComparator(), treeTable.getColumnComparator());
        treeTable2.putAll(treeTable);
        return treeTable2;
    }

    TreeTable(Comparator<? super R> comparator, Comparator<? super C> comparator2) {
        // The row comparator is held only by the TreeMap, while the column comparator is also
        // stored in a field for getColumnComparator.
        super(new TreeMap(comparator), new SortedMapSupplier(comparator2));
        this.columnComparator = comparator2;
    }

    @Deprecated
    public Comparator<? super R> getRowComparator() {
        // The row comparator has no field of its own; it is read back from the sorted row key set,
        // and requireNonNull throws if that set reports none.
        return (Comparator) Objects.requireNonNull(rowKeySet().comparator());
    }

    @Deprecated
    public Comparator<? super C> getColumnComparator() {
        return this.columnComparator;
    }

    @Override
    public SortedMap<C, V> row(R r) {
        // Builds a new TreeRow on each call instead of returning a stored row map.
        return new TreeRow(this, r);
    }

    @Override
    public SortedSet<R> rowKeySet() {
        return super.rowKeySet();
    }

    @Override
    public SortedMap<R, Map<C, V>> rowMap() {
        return super.rowMap();
    }

    @Override
    Iterator<C> createColumnKeyIterator() {
        Comparator<? super C> columnComparator = getColumnComparator();
        // Each row's key set is already sorted by the column comparator, so mergeSorted yields
        // column keys in order across rows; MergingColumnIterator receives the same comparator.
        return new MergingColumnIterator(this, Iterators.mergeSorted(Iterables.transform(this.backingMap.values(), (Function) new Function<Map<C, V>, Iterator<C>>() {
            public Iterator<C> apply(Map<C, V> map) {
                return map.keySet().iterator();
            }
        }), columnComparator), columnComparator);
    }
}
