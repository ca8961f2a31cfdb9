/*
 * Fills a map obtained from MapFactory.newMap through chained put and putAll calls, then build
 * returns it as a read-only map, or as Collections.emptyMap when nothing was added.
 */
package solretia;

import java.util.Collections;
import java.util.Map;

public final class ImmutableMapBuilder3<K, V> {
    private final Map<K, V> map;

    private ImmutableMapBuilder3(int size) {
        this.map = MapFactory.newMap(size);
    }

    public static <K, V> ImmutableMapBuilder3<K, V> builder(int size) {
        return new ImmutableMapBuilder3<>(size);
    }

    public ImmutableMapBuilder3<K, V> put(K param, V value) {
        this.map.put(param, value);
        return this;
    }

    public ImmutableMapBuilder3<K, V> putAll(Map<K, V> maps) {
        this.map.putAll(maps);
        return this;
    }

    public Map<K, V> build() {
        // The unmodifiable result is a view over the builder's own map, so entries put through the
        // builder later also appear in a map that was already built.
        return this.map.size() != 0 ? Collections.unmodifiableMap(this.map) : Collections.emptyMap();
    }
}
