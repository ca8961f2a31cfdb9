/*
 * Key-set view over a BackingMap. It iterates with a BackingMapIterator, tests membership through
 * findEntry, and removes through the map's accessor, reporting success when that accessor returns
 * non-null.
 */
package solretia;

import java.util.Iterator;

public class KeySetView2 extends KeySetView4 {

    final BackingMap map;

    public KeySetView2(BackingMap map, EntryPart entry) {
        super(map, entry);
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new BackingMapIterator(this.map, keyFunction);
    }

    @Override
    public boolean contains(Object o) {
        BackingMap.access$5200(o, EntryPart.KEY);
        return map.findEntry(o) != null;
    }

    @Override
    public boolean remove(Object o) {
        return BackingMap.access$5500(map, o) != null;
    }
}
