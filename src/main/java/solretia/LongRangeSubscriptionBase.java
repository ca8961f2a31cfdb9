package solretia;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Shared state of a subscription emitting the longs from index (inclusive) to end (exclusive): the
 * long twin of {@link RangeSubscriptionBase}. The AtomicLong value is the outstanding request; drain
 * emits all remaining values at once.
 */
public abstract class LongRangeSubscriptionBase extends AtomicLong implements ReactiveSubscription {
    private static final long serialVersionUID = -2252972430506210022L;

    final long end;
    long index;
    volatile boolean cancelled;

    LongRangeSubscriptionBase(long index, long end) {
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
