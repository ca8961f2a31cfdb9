/*
 * Receives one value or one error from upstream and delivers it to downstream through scheduler.
 * The inherited AtomicReference holds the current Disposable2: first the upstream subscription,
 * set once, and then the task that scheduleDirect returns. dispose therefore cancels whichever of
 * the two is current. The value or error is stored before the task is scheduled, and run reads it
 * from there.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultObserver3<T> extends AtomicReference<Disposable2> implements ValueObserver3<T>, Disposable2, Runnable {

    private static final long serialVersionUID = 3528003840217436037L;

    final ValueObserver3<? super T> downstream;

    final Scheduler5 scheduler;

    T value;
    Throwable error;

    ResultObserver3(ValueObserver3<? super T> actual, Scheduler5 scheduler) {
        this.downstream = actual;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // Only the first subscription is accepted; downstream gets this observer, so disposing it
        // reaches the upstream.
        if (DisposableHelper2.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onValue(T t) {
        value = t;
        // Replaces the upstream disposable with the scheduled task, so a later dispose cancels
        // delivery that is still pending.
        DisposableHelper2.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void onError(Throwable error) {
        this.error = error;
        DisposableHelper2.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void run() {
        // A non-null error takes precedence; otherwise the stored value is delivered, even when it
        // is null.
        Throwable ex = error;
        if (ex != null) {
            downstream.onError(ex);
        } else {
            downstream.onValue(value);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper2.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Checks the disposable currently held, which is either the upstream subscription or the
        // scheduled task.
        return DisposableHelper2.isDisposed(get());
    }
}
