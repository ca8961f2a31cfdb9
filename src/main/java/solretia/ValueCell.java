package solretia;

/**
 * Holds a single mutable value.
 *
 * @param <V> the value type to hold
 */
public final class ValueCell<V> {
    /**
     * Plain field without synchronization; cross-thread use needs outside coordination.
     */
    V value;

    ValueCell(V value) {
        this.value = value;
    }
}
