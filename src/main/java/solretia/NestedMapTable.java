/*
 * Stores a table as a map from row key to a per-row map from column key to value. put3 hands each
 * argument to Preconditions5.checkNotNull, then creates the row through the factory on first use.
 * remove3 and removeColumnValues drop any row that becomes empty, which isEmpty2 and containsRow
 * rely on. Lookups with a null row or column key return false or null without touching the maps.
 * Row, column and cell access goes through separate view objects built over this table; the column
 * key set, row map and column map views are created on first request and then reused.
 */
package solretia;


import com.google.common.base.Supplier;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public class NestedMapTable<R, C, V> extends bTv<R, C, V> implements Serializable {
    private static final long serialVersionUID = 0L;

    /**
     * Maps each row key to that row's column map and is the only storage. The constructor keeps
     * the given map without copying it, so changes made through the caller's reference show in the
     * table.
     */
    @GwtTransient
    final Map<R, Map<C, V>> backingMap;

    /**
     * Called once for each new row key in getOrCreateRow. Each call must return a new empty map,
     * since a shared map would make rows alias each other.
     */
    @GwtTransient
    final Supplier<? extends Map<C, V>> factory;

    /**
     * The three view caches are transient, so after deserialization they start null and are
     * rebuilt on the next request.
     */
    @CheckForNull
    private transient Set<C> columnKeySetCache;

    @CheckForNull
    private transient Map<R, Map<C, V>> rowMapCache;

    @CheckForNull
    private transient ColumnMapView columnMapCache;

    NestedMapTable(Map<R, Map<C, V>> backingMap2, Supplier<? extends Map<C, V>> factory2) {
        this.backingMap = backingMap2;
        this.factory = factory2;
    }

    @Override
    public boolean containsCell(@CheckForNull Object rowKey, @CheckForNull Object columnKey) {
        return rowKey != null && columnKey != null && super.containsCell(rowKey, columnKey);
    }

    @Override
    public boolean containsColumn(@CheckForNull Object columnKey) {
        if (columnKey == null) {
            return false;
        }
        // Scans every row and stops at the first one holding the column, so the cost grows with
        // the row count.
        for (Map<C, V> map : backingMap.values()) {
            if (fGm.safeContainsKey(map, columnKey)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean containsRow(@CheckForNull Object rowKey) {
        return rowKey != null && fGm.safeContainsKey(backingMap, rowKey);
    }

    @Override
    public boolean containsValue(@CheckForNull Object value) {
        return value != null && super.containsValue(value);
    }

    @Override
    @CheckForNull
    public V get(@CheckForNull Object rowKey, @CheckForNull Object columnKey) {
        return (rowKey == null || columnKey == null) ? null : super.get(rowKey, columnKey);
    }

    /**
     * Relies on emptied rows having been dropped; a row map left empty would make this report
     * false for a table with no cells.
     */
    @Override
    public boolean isEmpty2() {
        return backingMap.isEmpty();
    }

    @Override
    public int size() {
        // Sums the row sizes on every call. For example, rows {r1: {c1, c2}, r2: {c1}} give 2 + 1
        // = 3.
        int size = 0;
        for (Map<C, V> map : backingMap.values()) {
            size += map.size();
        }
        return size;
    }

    @Override
    public void clear() {
        backingMap.clear();
    }

    private Map<C, V> getOrCreateRow(R rowKey) {
        Map<C, V> map = backingMap.get(rowKey);
        if (map == null) {
            map = factory.get();
            backingMap.put(rowKey, map);
        }
        return map;
    }

    @Override
    @CheckForNull
    public V put3(R rowKey, C columnKey, V value) {
        Preconditions5.checkNotNull(rowKey);
        Preconditions5.checkNotNull(columnKey);
        Preconditions5.checkNotNull(value);
        return getOrCreateRow(rowKey).put(columnKey, value);
    }

    @Override
    @CheckForNull
    public V remove3(@CheckForNull Object rowKey, @CheckForNull Object columnKey) {
        if (rowKey == null || columnKey == null) {
            return null;
        }
        Map map = fGm.safeGet(backingMap, rowKey);
        if (map == null) {
            return null;
        }
        Object remove1 = map.remove(columnKey);
        // Dropping the emptied row keeps isEmpty2 and containsRow accurate: removing the only cell
        // of a row also removes its row key.
        if (map.isEmpty()) {
            backingMap.remove(rowKey);
        }
        return (V) remove1;
    }

    /**
     * Removes columnKey from every row and returns the removed values keyed by row, in
     * backingMap's iteration order. For r1 {c1=a, c2=b} and r2 {c1=x}, removing c1 returns {r1=a,
     * r2=x}, keeps r1 with c2 and drops r2.
     */
    final Map<R, V> removeColumnValues(@CheckForNull Object columnKey) {
        Map<R, V> result = new LinkedHashMap<>();
        Iterator<Map.Entry<R, Map<C, V>>> iterator = backingMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<R, Map<C, V>> next = iterator.next();
            Map<C, V> rowValues = next.getValue();
            Object removedValue = rowValues.remove(columnKey);
            if (removedValue != null) {
                result.put(next.getKey(), (V) removedValue);
                if (rowValues.isEmpty()) {
                    // Removing through the iterator avoids the ConcurrentModificationException
                    // that backingMap.remove would cause on the standard JDK maps mid-loop.
                    iterator.remove();
                }
            }
        }
        return result;
    }

    final boolean matchesValue(@CheckForNull Object rowKey, @CheckForNull Object columnKey, @CheckForNull Object value) {
        // A null value never matches, so removeIfMatches with a null value leaves the table
        // unchanged and returns false.
        return value != null && value.equals(get(rowKey, columnKey));
    }

    final boolean removeIfMatches(@CheckForNull Object rowKey, @CheckForNull Object columnKey, @CheckForNull Object value) {
        if (matchesValue(rowKey, columnKey, value)) {
            remove3(rowKey, columnKey);
            return true;
        }
        return false;
    }

    @Override
    public Set<Cell2<R, C, V>> cellSet() {
        return super.cellSet();
    }

    @Override
    public Iterator<Cell2<R, C, V>> cellIterator() {
        return new NestedMapIterator(this);
    }

    @Override
    public Map<C, V> rowView(R rowKey) {
        return new RowView(this, rowKey);
    }

    @Override
    public Map<R, V> columnView(C columnKey) {
        return new ColumnView(this, columnKey);
    }

    @Override
    public Set<R> rowKeySet() {
        return rowMap().keySet();
    }

    @Override
    public Set<C> columnKeySet() {
        Set<C> result = columnKeySetCache;
        if (result != null) {
            return result;
        }
        MultimapKeys columnKeySet = new MultimapKeys(this, null);
        columnKeySetCache = columnKeySet;
        return columnKeySet;
    }

    Iterator<C> columnKeyIterator() {
        return new MergedMapIterator(this);
    }

    @Override
    public Collection<V> values() {
        return super.values();
    }

    @Override
    public Map<R, Map<C, V>> rowMap() {
        Map<R, Map<C, V>> result = rowMapCache;
        if (result != null) {
            return result;
        }
        Map<R, Map<C, V>> result2 = createRowMap();
        rowMapCache = result2;
        return result2;
    }

    public Map<R, Map<C, V>> createRowMap() {
        return new RowMapView(this);
    }

    @Override
    public Map<C, Map<R, V>> columnMap() {
        ColumnMapView result = columnMapCache;
        if (result != null) {
            return result;
        }
        ColumnMapView result2 = new ColumnMapView(this);
        columnMapCache = result2;
        return result2;
    }
}
