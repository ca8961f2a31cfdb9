package solretia;

import io.reactivex.rxjava3.exceptions.CompositeException;
import java.util.concurrent.atomic.AtomicLong;
import solretia.functions.Function4;

/**
 * Subscriber of {@link OnErrorReturn}: values pass through; an error is replaced by the value the
 * supplier gives for it, followed by completion. That last value waits for a request if the
 * downstream has none outstanding. The inherited long holds the outstanding requests, with the top
 * bit set once the last value is known and the lowest bit set once it is delivered.
 */
final class ErrorReturnSubscriber<T> extends AtomicLong implements Subscriber<T>, ReactiveSubscription {
    private static final long serialVersionUID = 1410079957227085574L;

    static final long COMPLETE_MASK = Long.MIN_VALUE;

    static final long REQUEST_MASK = Long.MAX_VALUE;

    final Subscriber<? super T> downstream;

    final Function4<? super Throwable, ? extends T> valueSupplier;

    ReactiveSubscription upstream;

    T value;

    long produced;

    ErrorReturnSubscriber(Subscriber<? super T> downstream, Function4<? super Throwable, ? extends T> valueSupplier) {
        this.downstream = downstream;
        this.valueSupplier = valueSupplier;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        produced++;
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        T v;
        try {
            v = valueSupplier.apply(t);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            downstream.onError(new CompositeException(t, ex));
            return;
        }
        if (v == null) {
            NullPointerException npe = new NullPointerException();
            npe.initCause(t);
            downstream.onError(npe);
            return;
        }
        complete(v);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    /** Delivers n and completion now if a request is outstanding, else keeps n for the next one. */
    void complete(T n) {
        long p = produced;
        if (p != 0L) {
            BackpressureUtils.getAndSubtractRequested(this, p);
        }
        for (;;) {
            long r = get();
            if ((r & COMPLETE_MASK) != 0L) {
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

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            for (;;) {
                long r = get();
                if ((r & COMPLETE_MASK) != 0L) {
                    if (compareAndSet(COMPLETE_MASK, COMPLETE_MASK + 1)) {
                        T v = value;
                        value = null;
                        downstream.onNext(v);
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
