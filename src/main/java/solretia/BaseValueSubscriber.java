package solretia;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Base of the subscribers that pass items through and end with one last value of their own (given
 * to {@link #complete}): the last value waits for a request and then goes down followed by the end.
 * The inherited AtomicLong holds the requests, its top bit that the last value is set.
 *
 * @param <T> the upstream value type
 * @param <R> the downstream value type
 */
public abstract class BaseValueSubscriber<T, R> extends AtomicLong implements Subscriber<T>, ReactiveSubscription {
    static final long COMPLETE_MASK = Long.MIN_VALUE;
    static final long REQUEST_MASK = Long.MAX_VALUE;

    protected final Subscriber<? super R> downstream;

    protected ReactiveSubscription upstream;

    protected R value;

    /** Items passed through so far; taken off the requests when the last value comes. */
    protected long produced;

    public BaseValueSubscriber(Subscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    /** Emits the last value and the end when a request is open, else keeps it for the next request. */
    protected final void complete(R n) {
        long p = produced;
        if (p != 0L) {
            BackpressureUtils.getAndSubtractRequested(this, p);
        }
        for (;;) {
            long r = get();
            if ((r & COMPLETE_MASK) != 0L) {
                emitNotification(n);
                return;
            }
            if ((r & REQUEST_MASK) != 0L) {
                lazySet(COMPLETE_MASK + 1);
                downstream.onNext(n);
                downstream.onComplete();
                return;
            }
            value = n;
            if (compareAndSet(0L, COMPLETE_MASK)) {
                return;
            }
            value = null;
        }
    }

    /** Called with a last value that comes after the stream has already ended. */
    protected void emitNotification(R n) {
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            for (;;) {
                long r = get();
                if ((r & COMPLETE_MASK) != 0L) {
                    if (compareAndSet(COMPLETE_MASK, COMPLETE_MASK + 1)) {
                        downstream.onNext(value);
                        downstream.onComplete();
                    }
                    break;
                }
                long u = BackpressureUtils.addCapped(r, n);
                if (compareAndSet(r, u)) {
                    upstream.request(n);
                    break;
                }
            }
        }
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }
}
