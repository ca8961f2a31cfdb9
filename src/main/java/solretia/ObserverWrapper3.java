package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of {@link ProxyOperator}: the upstream's completion or error is handed to the downstream
 * on the scheduler, not on the thread that signalled it. Disposing cancels a signal not yet
 * delivered together with the upstream.
 */
final class ObserverWrapper3 extends AtomicReference<Disposable2> implements EventObserver2, Disposable2, Runnable {
    private static final long serialVersionUID = 8571289934935992137L;

    final EventObserver2 downstream;

    final Scheduler5 scheduler;

    Throwable error;

    ObserverWrapper3(EventObserver2 downstream, Scheduler5 scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper2.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable e) {
        this.error = e;
        DisposableHelper2.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void onComplete() {
        DisposableHelper2.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void run() {
        Throwable ex = error;
        if (ex != null) {
            error = null;
            downstream.onError(ex);
        } else {
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        DisposableHelper2.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper2.isDisposed(get());
    }
}
