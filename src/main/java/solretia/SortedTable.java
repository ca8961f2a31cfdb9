package solretia;


import java.util.Map;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * A table whose row keys and row map are sorted.
 */
@ElementTypesAreNonnullByDefault
public interface SortedTable<R, C, V> extends RowTable<R, C, V> {
    /**
     * Narrowed return type, so rows iterate in sorted row-key order.
     */
    @Override
    SortedMap<R, Map<C, V>> rowMap();

    @Override
    SortedSet<R> rowKeySet();
}
