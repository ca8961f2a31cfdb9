/*
 * Lets IndexedIterator3 walk the values of an ArrayMap by index, and removes entries from the map
 * itself.
 */
package solretia;

import androidx.collection.ArrayMap;

public final class ListRangeView extends IndexedIterator3 {
    final ArrayMap map;

    ListRangeView(ArrayMap map) {
        // Size is taken from map.size() once, at construction.
        super(map.size());
        this.map = map;
    }

    @Override
    public Object elementAt(int idx) {
        return this.map.valueAt(idx);
    }

    @Override
    public void removeAt(int idx) {
        // Removes the entry from the backing map, so the map shrinks along with the iteration.
        this.map.removeAt(idx);
    }
}
