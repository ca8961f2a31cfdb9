/*
 * Presents the keys of a BackingSortedMap as a Set, sending size, membership, removal and clearing
 * straight to the map and iterating through an EntryIterator built over this set.
 */
package solretia;

import java.util.AbstractSet;
import java.util.Iterator;

public class BackingKeySet extends AbstractSet {
    final BackingSortedMap map;

    BackingKeySet(BackingSortedMap map) {
        super();
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator(this);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object object) {
        return map.containsKey(object);
    }

    @Override
    public boolean remove(Object object) {
        // The map's remove result is not used, so success is found by comparing sizes: a size of 3
        // that drops to 2 returns true, and a missing key leaves it at 3 and returns false.
        int n = size();
        map.remove(object);
        return n != size();
    }

    @Override
    public void clear() {
        map.clear();
    }
}
