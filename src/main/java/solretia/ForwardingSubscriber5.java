package solretia;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subscription for a source that emits at most one value, known only later: complete(v) emits it
 * as soon as the downstream has requested, or holds it until the request comes. The AtomicInteger
 * holds the state (request seen, value held, cancelled).
 */
public class ForwardingSubscriber5<T> extends AtomicInteger implements ReactiveSubscription {
    private static final long serialVersionUID = -2151279923272604993L;

    static final int NO_REQUEST_NO_VALUE = 0;
    static final int NO_REQUEST_HAS_VALUE = 1;
    static final int HAS_REQUEST_NO_VALUE = 2;
    static final int HAS_REQUEST_HAS_VALUE = 3;
    static final int CANCELLED = 4;

    protected final Subscriber<? super T> downstream;
    /** The value held until requested. */
    protected T value;

    public ForwardingSubscriber5(Subscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void request(long n) {
        if (!SubscriptionHelper.validate(n)) {
            return;
        }
        for (;;) {
            int state = get();
            if ((state & ~NO_REQUEST_HAS_VALUE) != 0) {
                // already requested or cancelled
                return;
            }
            if (state == NO_REQUEST_HAS_VALUE) {
                if (compareAndSet(NO_REQUEST_HAS_VALUE, HAS_REQUEST_HAS_VALUE)) {
                    T v = value;
                    if (v != null) {
                        value = null;
                        downstream.onNext(v);
                        if (get() != CANCELLED) {
                            downstream.onComplete();
                        }
                    }
                }
                return;
            }
            if (compareAndSet(NO_REQUEST_NO_VALUE, HAS_REQUEST_NO_VALUE)) {
                return;
            }
        }
    }

    /** Emits v and completes if a request was seen, otherwise holds v until one comes. */
    public final void complete(T v) {
        int state = get();
        for (;;) {
            if (state == HAS_REQUEST_NO_VALUE) {
                lazySet(HAS_REQUEST_HAS_VALUE);
                Subscriber<? super T> a = downstream;
                a.onNext(v);
                if (get() != CANCELLED) {
                    a.onComplete();
                }
                return;
            }
            if ((state & ~HAS_REQUEST_NO_VALUE) != 0) {
                // value already set or cancelled
                return;
            }
            value = v;
            if (compareAndSet(NO_REQUEST_NO_VALUE, NO_REQUEST_HAS_VALUE)) {
                return;
            }
            state = get();
            if (state == CANCELLED) {
                value = null;
                return;
            }
        }
    }

    @Override
    public void cancel() {
        set(CANCELLED);
        value = null;
    }

    public final boolean isCancelled() {
        return get() == CANCELLED;
    }
}
