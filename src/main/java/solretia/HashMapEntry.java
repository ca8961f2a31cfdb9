/*
 * A Map.Entry view of one slot in an izC map, keyed to a fixed key while the map's slots may move.
 * Before each value access the cached index is checked: when it is -1, beyond map.p, or map.l at
 * that slot no longer holds the key, map.b looks the key up again. Values are read from map.k and
 * written through izC.access$4200.
 */
package solretia;


public final class HashMapEntry extends EntryBase {
    final izC map;
    @ParametricNullness
    final Object key;
    /**
     * Cached slot position; -1 means the last lookup did not find the key.
     */
    int index;

    HashMapEntry(izC map, int index) {
        this.map = map;
        this.key = Nullables.fromStorage(map.l[index]);
        this.index = index;
    }

    void refreshIndex() {
        if (this.index == -1 || this.index > this.map.p || !NullSafeObjects2.equal(this.map.l[this.index], this.key)) {
            this.index = this.map.b(this.key);
        }

    }

    @Override
    @ParametricNullness
    public Object getKey() {
        return this.key;
    }

    @Override
    @ParametricNullness
    public Object getValue() {
        this.refreshIndex();
        // If the key has been removed, the absent placeholder is returned instead of a stored
        // value.
        return this.index == -1 ? Nullables.absent() : Nullables.fromStorage(this.map.k[this.index]);
    }

    @Override
    @ParametricNullness
    public Object setValue(@ParametricNullness Object value) {
        this.refreshIndex();
        // The key was removed after this entry was created, so setValue inserts it again through
        // put and returns the absent placeholder.
        if (this.index == -1) {
            this.map.put(this.key, value);
            return Nullables.absent();
        } else {
            Object oldValue = Nullables.fromStorage(this.map.k[this.index]);
            // An equal value skips the write and returns the given value, which equals the old
            // one.
            if (NullSafeObjects2.equal(oldValue, value)) {
                return value;
            } else {
                izC.access$4200(this.map, this.index, value, false);
                return oldValue;
            }
        }
    }
}
