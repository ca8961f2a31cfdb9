package solretia;

/**
 * Map view that adds a size3 count and an emptiness check.
 */
public interface IndexedMap2<K, V> extends MapView2<K, V> {
	int size3();

	boolean isEmpty();
}
