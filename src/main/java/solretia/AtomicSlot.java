package solretia;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the fuseable disposables whose state lives in the inherited int (the atomic twin of
 * {@link UnsupportedCollection}): the consumer may poll them as a queue, nobody offers to them.
 */
public abstract class AtomicSlot<T> extends AtomicInteger implements Observer4<T> {
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean equivalent(T first, T second) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
