/*
 * Iterates the entries of a `ConcurrentHashTable`; `next` hands out whatever the base iterator's
 * `nextEntry` yields.
 */
package solretia;

import java.util.Iterator;
import java.util.Map;

public class MapEntryIterator extends BaseHashIterator implements Iterator {
   
    final ConcurrentHashTable source;

    private MapEntryIterator(ConcurrentHashTable table) {
        super(table, null);
        this.source = table;
    }

    public MapEntryIterator(ConcurrentHashTable table, EmptyMarker4 marker) {
        this(table);
    }

    @Override
    public Map.Entry next() {
        return this.nextEntry();
    }
}
