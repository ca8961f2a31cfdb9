package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Task of {@link TimerObservable}: each run gives the next count, starting at 0, until it is
 * disposed; disposing also releases the scheduler resource that runs it.
 */
final class TimerDisposable extends AtomicReference<Disposable3> implements Disposable3, Runnable {
    private static final long serialVersionUID = 346773832286157679L;

    final ReactiveSubscriber<? super Long> downstream;

    long count;

    TimerDisposable(ReactiveSubscriber<? super Long> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void run() {
        if (get() != DisposableHelper.DISPOSED) {
            downstream.onNext(count++);
        }
    }

    void setResource(Disposable3 d) {
        DisposableHelper.setOnce(this, d);
    }
}
