package solretia;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Base of a queue subscription whose inherited long counts the downstream's outstanding requests.
 * Only the consumer side polls it, so offering values is refused.
 */
public abstract class BasicQueueSubscription<T> extends AtomicLong implements QueueSource<T> {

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
