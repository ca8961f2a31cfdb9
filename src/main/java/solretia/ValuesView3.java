/*
 * Presents the values of a column map as a collection. Each removal deletes the matching key from
 * the backing map, so the change shows up in the column map too.
 */
package solretia;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public class ValuesView3 extends ForwardingCollection {
final ColumnMapView columnMap;

ValuesView3(ColumnMapView columnMap) {
    super(columnMap);
    this.columnMap = columnMap;
}


@Override
public boolean remove(@CheckForNull Object value) {
    // Only the first entry whose map equals the argument is removed. The method returns right
    // away, so the loop never continues after changing the map.
    for (Map.Entry entry : (Set<Map.Entry>) columnMap.entrySet()) {
        if (((Map) entry.getValue()).equals(value)) {
            columnMap.map.remove(entry.getKey()); return true;
        }
    }
    return false;
}

@Override
public boolean removeAll(Collection collection) {
    Preconditions5.checkNotNull(collection);
    boolean modified = false;
    // The keys are copied into a list first, so entries can be removed from the map without
    // disturbing the iteration over its key set.
    for (Object key : Lists.newArrayList(columnMap.map.keySet().iterator())) {
        if (collection.contains(columnMap.map.get(key))) {
            columnMap.map.remove(key); modified = true;
        }
    }
    return modified;
}

@Override
public boolean retainAll(Collection collection) {
    Preconditions5.checkNotNull(collection);
    boolean modified = false;
    for (Object key : Lists.newArrayList(columnMap.map.keySet().iterator())) {
        if (!collection.contains(columnMap.map.get(key))) {
            columnMap.map.remove(key); modified = true;
        }
    }
    return modified;
}
}
