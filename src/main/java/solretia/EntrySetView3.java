/*
 * Entry-set view over a BiMap's forward map. Iteration goes through the backing map's
 * entryIterator, and removal updates both directions of the map.
 */
package solretia;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class EntrySetView3<K, V> extends MapKeyView<K, V, Map.Entry<K, V>>
        implements Set<Map.Entry<K, V>> {
    private static final long serialVersionUID = 4040410962603292348L;

    protected EntrySetView3(BiMap<K, V> delegate) {
        super(delegate.forwardMap.entrySet(), delegate);
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // Wraps the forward entry-set iterator in the BiMap's own iterator rather than exposing
        // the raw one.
        return backingMap.entryIterator(super.iterator());
    }

    @Override
    public boolean remove(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
        Object key = entry.getKey();
        // Removes only when the key exists and its value matches, comparing null-safely;
        // mismatched entries return false.
        if (backingMap.containsKey(key)) {
            V value = backingMap.forwardMap.get(key);
            Object entryValue = entry.getValue();
            if (value == null ? entryValue == null : value.equals(entryValue)) {
                backingMap.forwardMap.remove(key);
                // Also dropping the value from reverseMap keeps both maps in step.
                backingMap.reverseMap.remove(value);
                return true;
            }
        }
        return false;
    }
}
