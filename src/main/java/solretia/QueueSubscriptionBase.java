package solretia;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of a fusable subscription whose AtomicInteger counts the work in progress. Values are only
 * polled by the downstream, never offered to it.
 */
public abstract class QueueSubscriptionBase<T> extends AtomicInteger implements QueueSource<T> {
    private static final long serialVersionUID = -6671519529404341862L;

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(T first, T second) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
