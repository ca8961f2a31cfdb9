package solretia;

import java.util.Map;

/** The map side of the bitwise key maps (commons-collections' IterableSortedMap, as SortedKeyedMap extends it). */
public interface KeyedMap<K, V> extends Map<K, V> {
}
