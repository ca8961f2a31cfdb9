package solretia;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Observable timeout without a fallback (TimeoutObservable2): passes the source's signals on and restarts a timer on
 * the worker after each item; when the timer fires first, the source is disposed and the downstream gets a
 * TimeoutException. The inherited reference holds the pending timer.
 */
final class TimeoutObserver2<T> extends AtomicReference<Disposable2> implements Observer<T>, Disposable2 {
    final Observer<? super T> downstream;
    final long timeout;
    final TimeUnit unit;
    final ScheduledExecutorBase worker;
    Disposable2 upstream;
    volatile long index;
    volatile boolean done;

    TimeoutObserver2(Observer<? super T> downstream, long timeout, TimeUnit unit, ScheduledExecutorBase worker) {
        this.downstream = downstream;
        this.timeout = timeout;
        this.unit = unit;
        this.worker = worker;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper2.validate(this.upstream, d)) {
            this.upstream = d;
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
        Disposable2 d = get();
        if (d != null) {
            d.dispose();
        }
        if (compareAndSet(d, TimeoutObservable2.defaultScheduler)) {
            d = worker.scheduleDelayed(new Runnable() {
                @Override
                public void run() {
                    if (idx == index) {
                        done = true;
                        upstream.dispose();
                        DisposableHelper2.dispose(TimeoutObserver2.this);
                        downstream.onError(new TimeoutException());
                        worker.dispose();
                    }
                }
            }, timeout, unit);
            DisposableHelper2.replace(this, d);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            ErrorHandler2.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
        dispose();
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
        dispose();
    }

    @Override
    public void dispose() {
        upstream.dispose();
        worker.dispose();
    }

    @Override
    public boolean isDisposed() {
        return worker.isDisposed();
    }
}
