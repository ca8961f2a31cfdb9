/*
 * Key view backed directly by an ObjectMap. contains is true when findValue returns non-null for
 * the object, remove deletes the key through removeKey, and iteration uses a RangeEntryIterator
 * over this view's part.
 */
package solretia;

import java.util.Iterator;

public class MapView3 extends KeySetView4 {
    final ObjectMap map;

    public MapView3(ObjectMap objectMap, EntryPart entryPart) {
        super(objectMap, entryPart);
        this.map = objectMap;
    }

    @Override
    public Iterator iterator() {
        return new RangeEntryIterator(this.map, this.part);
    }

    @Override
    public boolean contains(Object o) {
        ObjectMap.access$5200(o, EntryPart.KEY);
        if (this.map.findValue(o) != null) {
            return true;
        }
        return false;
    }

    @Override
    public boolean remove(Object o) {
        if (this.map.removeKey(o) != null) {
            return true;
        }
        return false;
    }
}
