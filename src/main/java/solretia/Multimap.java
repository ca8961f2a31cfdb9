package solretia;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import javax.annotation.CheckForNull;

/**
 * A collection mapping each key to a collection of values; the shape of Guava's Multimap, with
 * keys() given as this package's Multiset3.
 */
@ElementTypesAreNonnullByDefault
public interface Multimap<K, V> {
    int size();

    boolean isEmpty();

    boolean containsKey(@CheckForNull Object key);

    boolean containsValue(@CheckForNull Object value);

    boolean containsEntry(@CheckForNull Object key, @CheckForNull Object value);

    boolean put(@ParametricNullness K key, @ParametricNullness V value);

    boolean remove(@CheckForNull Object key, @CheckForNull Object value);

    boolean putAll(@ParametricNullness K key, Iterable<? extends V> values);

    boolean putAll(Multimap<? extends K, ? extends V> multimap);

    Collection<V> replaceValues(@ParametricNullness K key, Iterable<? extends V> values);

    Collection<V> removeAll(@CheckForNull Object key);

    void clear();

    Collection<V> get(@ParametricNullness K key);

    Set<K> keySet();

    Multiset3<K> keys();

    Collection<V> values();

    Collection<Map.Entry<K, V>> entries();

    Map<K, Collection<V>> asMap();

    @Override
    boolean equals(@CheckForNull Object object);

    @Override
    int hashCode();
}
