package solretia;

import com.google.common.collect.Maps;
import java.util.HashMap;
import java.util.LinkedHashMap;

/** New mutable maps, sized for an expected number of entries where one is given. */
final class MapFactory {

    private MapFactory() {}

    static <K, V> HashMap<K, V> newMap() {
        return new HashMap<>();
    }

    static <K, V> HashMap<K, V> newMap(int expectedSize) {
        return Maps.newHashMapWithExpectedSize(expectedSize);
    }

    /** Keeps insertion order. */
    static <K, V> LinkedHashMap<K, V> createLinkedHashMap(int expectedSize) {
        return Maps.newLinkedHashMapWithExpectedSize(expectedSize);
    }

    /** Keeps insertion order. */
    static <K, V> LinkedHashMap<K, V> newMapWithExpectedSize(int expectedSize) {
        return Maps.newLinkedHashMapWithExpectedSize(expectedSize);
    }
}
