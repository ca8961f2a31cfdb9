/*
 * Immutable bidirectional map whose forward and inverse instances share one entries array. The
 * forward map reads that array with offset 0 and the inverse with offset 1, and each uses its own
 * hash table built by Maps1a.createHashTable. Lookups in either direction therefore go through
 * Maps1a.get with that instance's table and offset. The two instances point at each other, and the
 * shared EMPTY instance is its own inverse.
 */
package solretia;


import java.util.Map;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public final class ImmutableBiMap<K, V> extends ImmutableBiMapView<K, V> {
    static final ImmutableBiMap<Object, Object> EMPTY = new ImmutableBiMap<>();
    @CheckForNull
    private final transient Object keyTable;
    final transient Object[] entries;
    private final transient int offset;
    private final transient int size;
    private final transient ImmutableBiMap<V, K> inverse;

    private ImmutableBiMap() {
        this.keyTable = null;
        this.entries = new Object[0];
        this.offset = 0;
        this.size = 0;
        // The empty map is its own inverse, so no second object is needed.
        this.inverse = (ImmutableBiMap<V, K>) this;
    }

    ImmutableBiMap(Object[] entries, int size) {
        this.entries = entries;
        this.size = size;
        this.offset = 0;
        int tableSize;
        // With fewer than two entries, a table size of 0 is passed to Maps1a.
        if (size >= 2) {
            tableSize = ImmutableList2.chooseTableSize(size);
        } else {
            tableSize = 0;
        }

        this.keyTable =
                Maps1a.createHashTable(entries, size, tableSize, 0);
        Object valueTable =
                Maps1a.createHashTable(entries, size, tableSize, 1);
        // The inverse gets the value table and this map as its inverse, so inverse().inverse()
        // returns this same object.
        this.inverse = new ImmutableBiMap<>(valueTable, entries, size, this);
    }

    private ImmutableBiMap(@CheckForNull Object keyTable, Object[] entries, int size, ImmutableBiMap<V, K> inverse) {
        this.keyTable = keyTable;
        this.entries = entries;
        // Offset 1 makes every lookup and view of the inverse read the shared entries from the
        // other side.
        this.offset = 1;
        this.size = size;
        this.inverse = inverse;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public ImmutableBiMapView<V, K> inverse() {
        return this.inverse;
    }

    @Override
    @CheckForNull
    public V get(@CheckForNull Object key) {
        Object value =
                Maps1a.get(this.keyTable, this.entries, this.size, this.offset, key);
        return (V) (value == null ? null : value);
    }

    @Override
    public ImmutableList2<Map.Entry<K, V>> createEntrySet() {
        return new EntryIterator3<>(this, this.entries, this.offset, this.size);
    }

    @Override
    public ImmutableList2<K> createKeySet() {
        ImmutableEntryList keySetElements = new ImmutableEntryList(this.entries, this.offset, this.size);
        return new KeySet<>(this, keySetElements);
    }

    @Override
    public boolean isPartialView() {
        return false;
    }
}
