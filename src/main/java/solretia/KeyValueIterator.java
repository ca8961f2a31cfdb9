package solretia;

import java.util.Iterator;

/**
 * Iterates the keys of a map; the value of the entry last returned can be read and replaced.
 */
public interface KeyValueIterator<K, V> extends Iterator<K> {
    /** The key most recently returned by next(). */
    K peekKey();

    /** The value of the entry most recently returned by next(). */
    V current();

    /** Replaces the value of the entry most recently returned by next(); gives the old value. */
    V setValue(V value);
}
