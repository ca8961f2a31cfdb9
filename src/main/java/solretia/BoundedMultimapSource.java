/*
 * Supplies maps for a multimap builder, each built by MapFactory.newMap with the capacity fixed at
 * construction.
 */
package solretia;

import java.util.Collection;
import java.util.Map;

public class BoundedMultimapSource extends MultimapBuilder2<Object> {
    final int capacity;

    BoundedMultimapSource(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public <K, V> Map<K, Collection<V>> build() {
        return MapFactory.newMap(capacity);
    }
}
