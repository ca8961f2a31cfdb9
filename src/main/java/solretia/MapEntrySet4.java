package solretia;

import java.util.Iterator;
import java.util.Map;

/**
 * Entry-set view over a CacheEntries map. Iteration, membership and removal all read or change the
 * backing map directly.
 */
public final class MapEntrySet4 extends EntrySetView {
    final CacheEntries map;

    public MapEntrySet4(CacheEntries map) {
        super(map);
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator7(this.map);
    }

    @Override
    public boolean contains(Object object) {
        // Non-entries and entries with null keys never match. A key with no value in the map also
        // fails, and otherwise the map's valueEquivalence, not equals, compares the values.
        if(!(object instanceof Map.Entry)) {
            return false;
        }

        Map.Entry entry = (Map.Entry) object;
        Object key = entry.getKey();
        if(key == null) {
            return false;
        }

        Object value = this.map.get(key);
        return value != null && this.map.valueEquivalence.equivalent(entry.getValue(), value);
    }

    @Override
    public boolean remove(Object object) {
        if(!(object instanceof Map.Entry)) {
            return false;
        }

        Map.Entry entry = (Map.Entry) object;
        Object key = entry.getKey();
        // Passes the entry's value to the map's two-argument remove, so the map decides whether
        // that value matches.
        return key != null && this.map.remove(key, entry.getValue());
    }
}
