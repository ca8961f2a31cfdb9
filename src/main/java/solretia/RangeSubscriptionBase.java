package solretia;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Shared state of a subscription emitting the ints from index (inclusive) to end (exclusive).
 * The AtomicLong value is the outstanding request; drain emits all remaining values at once.
 */
public abstract class RangeSubscriptionBase extends AtomicLong implements ReactiveSubscription {
    private static final long serialVersionUID = -2252972430506210021L;

    final int end;
    int index;
    volatile boolean cancelled;

    RangeSubscriptionBase(int index, int end) {
        this.index = index;
        this.end = end;
    }

    /** Emits every remaining value without counting requests (unbounded demand). */
    public abstract void drain();

    @Override
    public void cancel() {
        cancelled = true;
    }
}
