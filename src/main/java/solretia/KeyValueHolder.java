package solretia;

/**
 * A key paired with a value.
 */
public interface KeyValueHolder<K, V> {
    K getKey();

    V getValue();
}
