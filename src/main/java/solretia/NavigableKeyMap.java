package solretia;

/**
 * A map with methods to find keys relative to a given key.
 *
 * @param <K> the key type of the map
 * @param <V> the value type of the map
 */
public interface NavigableKeyMap<K, V> extends SafeMap2<K, V> {

    EntryCollection<K, V> entries();

    K firstKey();

    K lastKey();

    /**
     * These take a reference key; firstKey and lastKey need none.
     */
    K floorKey(K key);

    K ceilingKey(K key);

}
