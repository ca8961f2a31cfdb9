/*
 * An Observable2 that carries a fixed key set at construction.
 */
package solretia;

public abstract class KeyedSource3<K, T> extends Observable2<T> {
    final K key;

    protected KeyedSource3(K key) {
        this.key = key;
    }

    public K getKey() {
        return this.key;
    }
}
