package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Timer task of {@link DelayedTickObservable}: gives the single result 0 when the delay has passed.
 * It holds the scheduled task, so disposing it cancels the timer.
 */
final class TimerObserver extends AtomicReference<Disposable3> implements Disposable3, Runnable {
    private static final long serialVersionUID = 8465401857522493082L;

    final Observer3<? super Long> downstream;

    TimerObserver(Observer3<? super Long> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void run() {
        downstream.onSuccess(0L);
    }

    void setResource(Disposable3 d) {
        DisposableHelper.replace(this, d);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
