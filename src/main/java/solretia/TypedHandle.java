package solretia;

/**
 * A subscription that is also a queue the downstream may drain itself (operator fusion): requestFusion negotiates
 * the mode, IndexedSelector's select is the same negotiation under its other name.
 */
public interface TypedHandle<T>
    extends IndexedSelector<T>, ReactiveSubscription
{
    int requestFusion(int mode);

    @Override
    default int select(int mode) {
        return requestFusion(mode);
    }

    /** A fused subscription is drained, never filled by its downstream. */
    default boolean offer(T first, T second) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
