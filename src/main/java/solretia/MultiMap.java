/*
 * Declares a map from each key to a collection of values. Single-pair put and remove return a
 * boolean flag, and bulk insertion accepts either a plain map or another multimap. It also offers
 * views of keys, values, entries and a map of collections.
 */
package solretia;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface MultiMap<K, V> {
    int size();
    boolean isEmpty();
    boolean containsKey(Object key);
    boolean containsValue(Object value);
    boolean containsEntry(Object key, Object value);
    boolean put(K key, V value);
    boolean remove(Object key, Object value);
    boolean putAllMap(Map<? extends K, ? extends V> map);
    boolean putAll(MultiMap<? extends K, ? extends V> multimap);

    boolean replaceValues(K key, Iterable<? extends V> values);
    Collection<V> get(K key);
    Collection<V> removeAll(Object key);
    void clear();
    Set<K> keySet();
    Multiset2<K> keys();
    Collection<V> values();
    Collection<Map.Entry<K, V>> entries();
    Map<K, Collection<V>> asMap();
    KeyValueIterator<K, V> asMultimap();
}
