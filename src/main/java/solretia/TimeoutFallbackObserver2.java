package solretia;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Observable timeout with a fallback (TimeoutObservable2): the source's signals go through an ObserverHandler, and a
 * timer on the worker is restarted after each item; when it fires first, the source is disposed and the fallback is
 * subscribed through the same handler, so the downstream sees one continuous stream. The inherited reference holds
 * the pending timer.
 */
final class TimeoutFallbackObserver2<T> extends AtomicReference<Disposable2> implements Observer<T>, Disposable2 {
    final Observer<? super T> downstream;
    final long timeout;
    final TimeUnit unit;
    final ScheduledExecutorBase worker;
    final ObservableSource3<? extends T> fallback;
    final ObserverHandler<T> arbiter;
    Disposable2 upstream;
    volatile long index;
    volatile boolean done;

    TimeoutFallbackObserver2(Observer<? super T> downstream, long timeout, TimeUnit unit, ScheduledExecutorBase worker,
            ObservableSource3<? extends T> fallback) {
        this.downstream = downstream;
        this.timeout = timeout;
        this.unit = unit;
        this.worker = worker;
        this.fallback = fallback;
        this.arbiter = new ObserverHandler<T>(downstream, this, 8);
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper2.validate(this.upstream, d)) {
            this.upstream = d;
            if (arbiter.onSubscribe(d)) {
                downstream.onSubscribe(arbiter);
                scheduleTimeout(0L);
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        long idx = index + 1;
        index = idx;
        if (arbiter.onNext(t, upstream)) {
            scheduleTimeout(idx);
        }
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
                        DisposableHelper2.dispose(TimeoutFallbackObserver2.this);
                        fallback.subscribe(new ObserverWrapper6<T>(arbiter));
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
        arbiter.onError(t, upstream);
        worker.dispose();
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        arbiter.onComplete(upstream);
        worker.dispose();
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
