/*
 * An entry view over a BackingSortedMap. Size, clear and removals act directly on the map, and
 * iteration is handed to EntryIterator12.
 */
package solretia;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet2 extends AbstractSet {

    final BackingSortedMap map;

    MapEntrySet2(final BackingSortedMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator12((MapEntrySet2) this);
    }

    @Override
    public boolean contains(final Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        // An entry counts as present only when the map has a node for its key and that node equals
        // the whole entry. A matching key with a different value gives false.
        Object node = this.map.findNode(entry.getKey());
        return node != null && node.equals(object);
    }

    @Override
    public boolean remove(final Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        // Checking contains first means an entry is removed only when both key and node match; a
        // key match alone leaves the map unchanged.
        if (!this.contains(object)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        map.remove(entry.getKey());
        return true;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public void clear() {
        map.clear();
    }

}
