/*
 * Presents a row map view's backing map as a set of entries. Size, membership, removal and
 * iteration all go straight to source.table.map, so the set reflects that map live rather than
 * holding its own copy.
 */
package solretia;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public class AsMapEntrySet extends EntrySetBase {
    final RowMapView source;

    AsMapEntrySet(RowMapView rowMap) {
        super(rowMap.table, null);
        this.source = rowMap;
    }

    @Override
    public Iterator iterator() {
        // Walks the backing map's keys and builds each entry through a MapSource2 bound to this
        // set.
        return MapIterators.toEntryIterator(source.table.map.keySet(), new MapSource2(this));
    }

    @Override
    public int size() {
        return source.table.map.size();
    }

    @Override
    public boolean contains(@CheckForNull Object obj) {
        // Only an entry with a non-null key and a Map value can match, so anything else is
        // rejected before the backing entry set is consulted.
        if (obj instanceof Map.Entry) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) obj;
            return entry.getKey() != null
                    && entry.getValue() instanceof Map
                    && EntryUtils.containsEntry(source.table.map.entrySet(), entry);
        }
        return false;
    }

    @Override
    public boolean remove(@CheckForNull Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) obj;
            // Matching entries are removed through the backing map's own entry set, which removes
            // that row from the map itself.
            return entry.getKey() != null && entry.getValue() instanceof Map && source.table.map.entrySet().remove(entry);
        }
        return false;
    }
}
