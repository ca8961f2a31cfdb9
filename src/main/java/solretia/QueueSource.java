package solretia;

/**
 * A subscription that is also a queue, so a fusing downstream can poll values directly
 * (queue fusion). requestFusion returns the mode granted for the mode asked.
 */
public interface QueueSource<T> extends ReactiveSubscription {
    int requestFusion(int mode);

    boolean offer(T value);

    /** Fused queues are only polled by the consumer side. */
    default boolean offer(T first, T second) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    /** The same two-value insert under the name other copies use. */
    default boolean offer2(T first, T second) {
        return offer(first, second);
    }

    T poll() throws Exception;

    boolean isEmpty();

    void clear();
}
