/*
 * Immutable key-value entry with previous and next links, so entries can form a doubly linked
 * chain; equality and hashing use both key and value.
 */
package solretia;

import java.util.Map;

/**
 * Entries of map.
 */
public class MapEntry<K, V> implements Map.Entry<K, V> {

    MapEntry<K, V> previous;
    MapEntry<K, V> next;

    /**
     * building a map entry.
     */
    MapEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    final K key;
    final V value;

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

    /**
     * Unmodifiable operation.
     */
    @Override
    public V setValue(V value) {
        // Always throws, because key and value are final.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }


    @Override
    public String toString() {
        return key + "=" + value;
    }

    @Override
    public boolean equals(Object o) {
        if (o==this) return true;
        if (!(o instanceof MapEntry<?, ?>)) return false;
        // Only another MapEntry can be equal; a null key or value on this side throws
        // NullPointerException.
        return this.key.equals(((MapEntry<?, ?>)o).key) && this.value.equals(((MapEntry<?, ?>)o).value);
    }


/**
 * return the hashcode of this key and value
 * */
    @Override
    public int hashCode() {
        // XOR of the key and value hashes; when the two hashes are equal the result is 0.
        return key.hashCode() ^ value.hashCode();
    }
}
