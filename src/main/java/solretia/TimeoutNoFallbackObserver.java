package solretia;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Timeout without a fallback (TimeoutOperator2): passes the source's signals on and restarts a timer on the worker
 * after each item; when the timer fires first, the source is cancelled and the downstream gets a TimeoutException.
 */
final class TimeoutNoFallbackObserver<T> implements Subscriber<T>, ReactiveSubscription {
    final Subscriber<? super T> downstream;
    final long timeout;
    final TimeUnit unit;
    final ScheduledExecutorBase worker;
    final AtomicReference<Disposable2> timer = new AtomicReference<>();
    ReactiveSubscription upstream;
    volatile long index;
    volatile boolean done;

    TimeoutNoFallbackObserver(Subscriber<? super T> downstream, long timeout, TimeUnit unit, ScheduledExecutorBase worker) {
        this.downstream = downstream;
        this.timeout = timeout;
        this.unit = unit;
        this.worker = worker;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
            scheduleTimeout(0L);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        long idx = index + 1;
        index = idx;
        downstream.onNext(t);
        scheduleTimeout(idx);
    }

    void scheduleTimeout(final long idx) {
        Disposable2 d = timer.get();
        if (d != null) {
            d.dispose();
        }
        if (timer.compareAndSet(d, TimeoutOperator2.emptyDisposable)) {
            d = worker.scheduleDelayed(new Runnable() {
                @Override
                public void run() {
                    if (idx == index) {
                        done = true;
                        dispose();
                        downstream.onError(new TimeoutException());
                    }
                }
            }, timeout, unit);
            DisposableHelper2.replace(timer, d);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            ErrorHandler2.onError(t);
            return;
        }
        done = true;
        dispose();
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        dispose();
        downstream.onComplete();
    }

    void dispose() {
        worker.dispose();
        DisposableHelper2.dispose(timer);
        upstream.cancel();
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        dispose();
    }
}
