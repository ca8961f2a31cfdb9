/*
 * Wraps a map-entry iterator so that entries whose value is a LazyMessageField come back as
 * WrappedEntry, while other entries, hasNext and remove pass straight through.
 */
package solretia;

import java.util.Iterator;
import java.util.Map;

/**
 * Implements our wrapper iterator for map entries.
 */
public class MapEntryIterator3<K> implements Iterator<Map.Entry<K, Object>> {

    private Iterator<Map.Entry<K, Object>> iterator;

    public MapEntryIterator3(
            Iterator<Map.Entry<K, Object>> iterator) {
        this.iterator = iterator;
    }

    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    public Map.Entry<K, Object> next() {
        Map.Entry entry = this.iterator.next();
        // The check runs for each entry, so one map can mix wrapped and plain values.
        if (entry.getValue() instanceof LazyMessageField) {
            return new WrappedEntry<K>(entry);
        } else {
            return entry;
        }
    }

    public void remove() {
        this.iterator.remove();
    }

}
