package solretia;

import java.util.List;

/**
 * Map that has multiple values for a single key.
 *
 * @param <K> key type
 * @param <V> value type
 */
public interface MultiValueStore<K, V> extends org.apache.commons.collections4.MultiValuedMap<K, V> {

	/**
	 * Get a list of values for a given key.
	 * 
	 * @param k key
	 * @return a list of values
	 */
	List<V> get(K k);

	/**
	 * @param key key
	 * @return a list of values
	 */
	List<V> removeAll(Object key);
}
