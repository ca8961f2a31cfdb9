/*
 * Key-set view over a CompactHashTable. It reads keys by slot index and hands membership tests and
 * removals to the table.
 */
package solretia;


import javax.annotation.CheckForNull;

public final class MapKeySet5 extends KeySetView {
    final CompactHashTable backingMap;

    public MapKeySet5(CompactHashTable map) {
        super(map);
        this.backingMap = map;
    }

    @Override
    @ParametricNullness
    public Object get(int index) {
        return ElementAccess.uncheckedCast(this.backingMap.keys[index]);
    }

    @Override
    public boolean contains(@CheckForNull Object o) {
        return this.backingMap.containsKey(o);
    }

    @Override
    public boolean remove(@CheckForNull Object o) {
        // The smeared hash is computed once and used for both the lookup and the removal.
        // findEntryByKey returns -1 when the key is absent, and remove then returns false without
        // changing anything.
        int hash = Hashing.smearedHash(o);
        int index = this.backingMap.findEntryByKey(o, hash);
        if (index != -1) {
            this.backingMap.removeEntry(index, hash);
            return true;
        }
        return false;
    }
}
