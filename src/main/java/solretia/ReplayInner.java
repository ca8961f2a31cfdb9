package solretia;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One subscriber of a flowable replay connection. The inherited value is its outstanding request (Long.MIN_VALUE once
 * cancelled); {@code requested} counts all it ever requested, which the connection (SubscriptionProcessor.drain)
 * compares with what it asked of the source. {@code index} is where the buffer's replay stopped for it.
 */
public final class ReplayInner<T> extends AtomicLong implements ReactiveSubscription {
    final SubscriptionProcessor<T> parent;
    final Subscriber<? super T> downstream;
    final AtomicLong requested;
    Object index;
    boolean emitting;
    boolean missed;

    ReplayInner(SubscriptionProcessor<T> parent, Subscriber<? super T> downstream) {
        this.parent = parent;
        this.downstream = downstream;
        this.requested = new AtomicLong();
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)
                && BackpressureUtils.getAndAddRequestedSafely(this, n) != Long.MIN_VALUE) {
            BackpressureUtils.getAndAddRequested(requested, n);
            parent.drain();
            parent.buffer.replay(this);
        }
    }

    /** Counts n delivered items off the outstanding request. */
    long produced(long n) {
        return BackpressureUtils.subtractRequestedSafely(this, n);
    }

    @Override
    public void cancel() {
        dispose();
    }

    void dispose() {
        if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            parent.remove(this);
            parent.drain();
            index = null;
        }
    }

    boolean isDisposed() {
        return get() == Long.MIN_VALUE;
    }

    Object getIndex() {
        return index;
    }
}
