/*
 * Key view over an ArrayMap2 with no storage of its own. Lookups, removals, size and iteration
 * read the backing map directly, so changes on either side show in the other. add and addAll
 * always throw UnsupportedOperationException.
 */
package solretia;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySet2 implements Set {

    final ArrayMap2 map;

    KeySet2(ArrayMap2 map) {
        this.map = map;
    }

    @Override
    public boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object object) {
        return this.map.containsKey(object);
    }

    @Override
    public boolean containsAll(Collection collection) {
        return map.containsAll(collection);
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public Iterator iterator() {
        // Iteration is delegated to a ListRangeView over the same map.
        return new ListRangeView(map);
    }

    @Override
    public boolean remove(Object object) {
        // indexOfKey gives a negative index for a missing key, which leaves the map untouched and
        // returns false.
        int index = this.map.indexOfKey(object);
        if (index >= 0) {
            this.map.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection collection) {
        return map.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        return map.retainAll(collection);
    }

    @Override
    public int size() {
        return map.count;
    }

    @Override
    public Object[] toArray() {
        final int size = map.count;
        Object[] result = new Object[size];
        for (int i = 0; i < size; i++) {
            result[i] = map.keyAt(i);
        }
        return result;
    }

    @Override
    public Object[] toArray(Object[] array) {
        return this.map.keysToArray(array, 0);
    }

    @Override
    public boolean equals(Object object) {
        // Equality uses ArrayMap2.setEquals.
        return ArrayMap2.setEquals(this, object);
    }

    /**
     * Sums key hashes with null counting as 0, so order does not matter; for example, keys hashing
     * to 3 and 5 plus a null key give 8.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = this.map.count - 1; i >= 0; i--) {
            final Object key = this.map.keyAt(i);
            hash += (key == null ? 0 : key.hashCode());
        }
        return hash;
    }
}
