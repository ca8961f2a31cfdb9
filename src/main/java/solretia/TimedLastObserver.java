package solretia;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of {@link TimeoutLastOperator}: emits a value at once, then at most the latest value
 * per {@code timeout} window (the worker's timer opens the next window). At completion the value
 * still held is emitted only when {@code emitLast} is set; an error drops it. The inherited int is
 * the drain counter.
 */
final class TimedLastObserver<T> extends AtomicInteger implements ReactiveSubscriber<T>, Disposable3, Runnable {
    private static final long serialVersionUID = -8296689127439125014L;

    final ReactiveSubscriber<? super T> downstream;

    final long timeout;

    final TimeUnit unit;

    final AbstractScheduler worker;

    final boolean emitLast;

    final AtomicReference<T> latest = new AtomicReference<T>();

    Disposable3 upstream;

    volatile boolean done;

    Throwable error;

    volatile boolean cancelled;

    volatile boolean timerFired;

    boolean timerRunning;

    TimedLastObserver(ReactiveSubscriber<? super T> downstream, long timeout, TimeUnit unit, AbstractScheduler worker, boolean emitLast) {
        this.downstream = downstream;
        this.timeout = timeout;
        this.unit = unit;
        this.worker = worker;
        this.emitLast = emitLast;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        latest.set(t);
        drain();
    }

    @Override
    public void onError(Throwable t) {
        error = t;
        done = true;
        drain();
    }

    @Override
    public void onComplete() {
        done = true;
        drain();
    }

    @Override
    public void dispose() {
        cancelled = true;
        upstream.dispose();
        worker.dispose();
        if (getAndIncrement() == 0) {
            latest.lazySet(null);
        }
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }

    @Override
    public void run() {
        timerFired = true;
        drain();
    }

    void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        for (;;) {
            for (;;) {
                if (cancelled) {
                    latest.lazySet(null);
                    return;
                }
                boolean d = done;
                if (d && error != null) {
                    latest.lazySet(null);
                    downstream.onError(error);
                    worker.dispose();
                    return;
                }
                boolean empty = latest.get() == null;
                if (d) {
                    T v = latest.getAndSet(null);
                    if (!empty && emitLast) {
                        downstream.onNext(v);
                    }
                    downstream.onComplete();
                    worker.dispose();
                    return;
                }
                if (empty) {
                    if (timerFired) {
                        timerRunning = false;
                        timerFired = false;
                    }
                    break;
                }
                if (!timerRunning || timerFired) {
                    T v = latest.getAndSet(null);
                    downstream.onNext(v);
                    timerFired = false;
                    timerRunning = true;
                    worker.scheduleDelayed(this, timeout, unit);
                } else {
                    break;
                }
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
