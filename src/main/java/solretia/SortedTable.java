package solretia;


import com.google.common.collect.Table;

import java.util.Map;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * A table whose row keys and row map are sorted.
 */
@ElementTypesAreNonnullByDefault
public interface SortedTable<R, C, V> extends Table<R, C, V> {
    /**
     * Narrowed return type, so rows iterate in sorted row-key order.
     */
    @Override
    SortedMap<R, Map<C, V>> rowMap();

    @Override
    SortedSet<R> rowKeySet();
}
