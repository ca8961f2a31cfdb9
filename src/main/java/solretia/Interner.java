/*
 * Returns one shared instance for each group of equal keys. Keys live in a concurrent map with a
 * placeholder value, and each caller gets back whichever equal key reached the map first.
 */
package solretia;

public final class Interner<E> implements Collection2<E> {
    
    final SegmentedConcurrentMap<E, EntryValue, ?, ?> map;
    
    Interner(ArrayStore store) {
        map = SegmentedConcurrentMap.createWithDummyValues(store.keyEquivalence(Equivalence.equality()));
    }

    @Override
    public E intern(E key) {        
        // The loop retries because a found entry's key can read as null, and putIfAbsent can lose
        // to a concurrent insert; the next pass then returns the winning key.
        for (;;) {            
            ReferenceEntry entry = map.getEntry(key);
            if (entry != null) {
                Object k = entry.getKey();
                if (k != null) {
                    return (E) k;
                }
            }
            
            EntryValue v = map.putIfAbsent(key, EntryValue.VALUE);
            if (v == null) {
                return key;
            }
        }
    }
    
}
