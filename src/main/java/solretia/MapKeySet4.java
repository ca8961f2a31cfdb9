/*
 * A key view over a BackingHashMap. Membership, removal, size and clear go straight to the map,
 * and iteration is handed to EntryIterator10.
 */
package solretia;

import java.util.AbstractSet;
import java.util.Iterator;

public final class MapKeySet4
        extends AbstractSet {

    final BackingHashMap map;

    MapKeySet4(final BackingHashMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator10((MapKeySet4) this);
    }

    @Override
    public boolean contains(final Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public boolean remove(final Object key) {
        // Success depends only on removeAndGet returning a non-null value; a null result reports
        // false.
        Object old = this.map.removeAndGet(key);
        return old != null;
    }

    @Override
    public int size() {
        // Reads the map's size field directly rather than through a method.
        return map.size;
    }


    @Override
    public void clear() {
        map.clear();
    }

}
