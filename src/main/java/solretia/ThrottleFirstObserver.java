/*
 * Passes on the first item, then drops the rest until a timer scheduled on the worker reopens the
 * gate after the timeout. The observer is itself an AtomicReference holding the current timer, so
 * onNext swaps timers through it and both dispose and termination cancel it. The gate flag is
 * volatile because run may execute on the worker while onNext runs upstream. After onError or
 * onComplete, further items are ignored and a second error goes to ErrorHandler2.
 */
package solretia;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ThrottleFirstObserver<T> extends AtomicReference<Disposable2> implements Observer<T>, Disposable2, Runnable {

    private static final long serialVersionUID = 786994795061867455L;

    final Observer<? super T> downstream;

    final long timeout;

    final TimeUnit unit;

    final ScheduledExecutorBase worker;

    Disposable2 upstream;

    volatile boolean gated;

    boolean completed;

    ThrottleFirstObserver(Observer<? super T> actual, long timeout, TimeUnit unit, ScheduledExecutorBase worker) {
        this.downstream = actual;
        this.timeout = timeout;
        this.unit = unit;
        this.worker = worker;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper2.validate(this.upstream, d)) {
            this.upstream = d;

            // Downstream receives this observer, so its dispose cancels the timer, the worker and
            // the upstream together.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (!gated && !completed) {
            gated = true;

            downstream.onNext(t);

            // Cancels any leftover timer before setting a new one. With a 100 ms timeout, items at
            // 0, 50 and 120 ms emit the first and the last.
            Disposable2 timer = get();
            if (timer != null) {
                timer.dispose();
            }

            DisposableHelper2.replace(this, worker.scheduleDelayed(this, timeout, unit));
        }
    }

    // Reopens the gate once the scheduled timeout has elapsed.
    @Override
    public void run() {
        gated = false;
    }

    @Override
    public void onError(Throwable t) {
        if (completed) {
            ErrorHandler2.onError(t);
            return;
        }
        completed = true;

        DisposableHelper2.dispose(this);
        worker.dispose();

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (!completed) {
            completed = true;

            DisposableHelper2.dispose(this);
            worker.dispose();

            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        DisposableHelper2.dispose(this);
        worker.dispose();
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper2.isDisposed(get());
    }
}
