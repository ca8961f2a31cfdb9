/*
 * Emits the latest upstream value at a fixed period. The inherited atomic slot holds the newest
 * value, and a scheduler task drains it on each tick.
 */
package solretia;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SampleTimedObserver<T> extends AtomicReference<T> implements Observer<T>, Disposable2, Runnable {

    final Observer<? super T> downstream;
    final long period;
    final TimeUnit unit;
    final Scheduler5 scheduler;

    final AtomicReference<Disposable2> timer = new AtomicReference<Disposable2>();

    Disposable2 upstream;

    private static final long serialVersionUID = -3517602651313910099L;

    SampleTimedObserver(Observer<? super T> downstream, long period, TimeUnit unit, Scheduler5 scheduler) {
        this.downstream = downstream;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // Only a subscription that DisposableHelper2.validate accepts is stored and used.
        if (DisposableHelper2.validate(this.upstream, d)) {
            this.upstream = d;

            // Downstream gets its disposable before the timer starts, so it can cancel before any
            // tick calls onNext.
            downstream.onSubscribe(this);

            Disposable2 task = scheduler.schedulePeriodicallyDirect(this, period, period, unit);
            DisposableHelper2.replace(timer, task);
        }
    }

    @Override
    public void onNext(T value) {
        // lazySet just overwrites the slot, so values arriving between ticks replace each other
        // and only the last one survives.
        lazySet(value);
    }

    @Override
    public void onError(Throwable e) {
        // The timer stops first so that no tick can emit after the terminal event. A value stored
        // since the last tick is not emitted.
        cancelTimer();

        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        cancelTimer();

        downstream.onComplete();
    }

    void cancelTimer() {
        DisposableHelper2.dispose(timer);
    }

    @Override
    public void dispose() {
        cancelTimer();

        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        // Disposal state is read only from upstream.
        return this.upstream.isDisposed();
    }

    @Override
    public void run() {
        // getAndSet(null) empties the slot atomically, so a value is sent at most once. A tick
        // with nothing new emits nothing, and a null value is never forwarded.
        T v = getAndSet(null);
        if (v != null) {
            downstream.onNext(v);
        }
    }
}
