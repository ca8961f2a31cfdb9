package solretia;

import java.util.Map;
import java.util.Set;

/**
 * A map whose values are unique as well as its keys, so it can be read in both directions
 * (commons' BidiMap, as ForwardingBiMap forwards it).
 */
public interface BidirectionalMap<K, V> extends Map<K, V> {

    /** Walks the keys; the value of the entry last returned can be read and replaced. */
    KeyValueIterator<K, V> entryIterator();

    /** The key mapped to value, or null when no entry holds it. */
    K findKey(Object value);

    /** Removes the entry holding value and returns its key (null when there is none). */
    K removeByValue(Object value);

    /** The same mappings read from value to key. */
    BidirectionalMap<V, K> inverse();

    /** The values, each once. */
    @Override
    Set<V> values();
}
