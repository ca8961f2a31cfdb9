package solretia;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One subscriber of a {@link PublishSubscriber2}: the AtomicLong value counts what it requested,
 * {@code emitted} what the parent has sent it. Long.MIN_VALUE marks it cancelled.
 */
final class ReplaySubscriber<T> extends AtomicLong implements ReactiveSubscription {
    private static final long serialVersionUID = -4453897557930727610L;

    final Subscriber<? super T> actual;

    final PublishSubscriber2<T> parent;

    long emitted;

    ReplaySubscriber(Subscriber<? super T> actual, PublishSubscriber2<T> parent) {
        this.actual = actual;
        this.parent = parent;
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            BackpressureUtils.getAndAddRequestedSafely(this, n);
            parent.drain();
        }
    }

    @Override
    public void cancel() {
        if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            parent.remove(this);
            parent.drain();
        }
    }

    public boolean isCancelled() {
        return get() == Long.MIN_VALUE;
    }
}
