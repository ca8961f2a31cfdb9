package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Timer task of {@link TimerObservable2}: completes the observer when the delay has passed. It holds
 * the scheduled task, so disposing it cancels the timer.
 */
final class DelayedRunnable extends AtomicReference<Disposable3> implements Disposable3, Runnable {
    private static final long serialVersionUID = 3167244060586201109L;

    final CompletionObserver2 downstream;

    DelayedRunnable(CompletionObserver2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void run() {
        downstream.onComplete();
    }

    void setFuture(Disposable3 d) {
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
