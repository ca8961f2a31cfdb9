/*
 * Presents the entries of a ConcurrentHashTable as a live Set. size, clear and iteration go
 * straight to the table. contains and remove hash the entry's key to a bucket with access$4100 and
 * scan only that bucket's chain while holding that bucket's monitor from map.locks.
 */
package solretia;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class HashMapEntrySet extends AbstractSet {
    final ConcurrentHashTable map;

    HashMapEntrySet(ConcurrentHashTable map) {
        super();
        this.map = map;
    }

    public int size() {
        return map.size();
    }

    public void clear() {
        map.clear();
    }

    public Iterator iterator() {
        return new MapEntryIterator(map, null);
    }

    /**
     * Casts without a type check, so an argument that is not a Map.Entry throws
     * ClassCastException, whereas remove returns false for it.
     */
    public boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        int bucket = ConcurrentHashTable.access$4100(map, entry.getKey());
        synchronized (map.locks[bucket]) {
            for (HashEntry curr = map.table[bucket]; curr != null; curr = curr.next)
                if (curr.equals(entry))
                    return true;
        }
        return false;
    }

    public boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry))
            return false;
        Map.Entry entry = (Map.Entry) obj;
        int bucket = ConcurrentHashTable.access$4100(map, entry.getKey());
        synchronized (map.locks[bucket]) {
            for (HashEntry curr = map.table[bucket]; curr != null; curr = curr.next) {
                if (curr.equals(entry)) {
                    // Deletes by key through the map while this thread still holds the bucket's
                    // monitor, and stops at the first matching entry.
                    map.remove(curr.getKey());
                    return true;
                }
            }
        }
        return false;
    }
}
