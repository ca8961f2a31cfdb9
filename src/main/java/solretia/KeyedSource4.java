package solretia;

/**
 * An observable source that carries a key.
 */
public abstract class KeyedSource4<K, T> extends Observable3<T> {

    final K key;

    protected KeyedSource4(final K key) {
        // The key is fixed at construction and has no setter.
        this.key = key;
    }

    public K getKey() {
        return key;
    }

}
