/*
 * Re-delivers a completion or error signal through a scheduler instead of on the thread that
 * raised it. The inherited reference first holds the upstream disposable. A terminal signal swaps
 * it for the scheduled task, so dispose cancels whichever one is current. run later forwards the
 * stored error, or completion when none is stored.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class DelayedCompletionObserver extends AtomicReference<Disposable2> implements EventObserver2, Disposable2, Runnable {
    private static final long serialVersionUID = 8571289934935992137L;
    final EventObserver2 downstream;

    final Scheduler5 scheduler;

    /**
     * Written by onError before scheduling and cleared in run; null at run time means completion.
     */
    Throwable error;

    DelayedCompletionObserver(EventObserver2 downstream, Scheduler5 scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void dispose() {
        DisposableHelper2.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper2.isDisposed(get());
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // Only the first upstream disposable is accepted; downstream is handed this object, so its
        // dispose also reaches a task scheduled later.
        if (DisposableHelper2.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Stored before scheduling so that run, possibly on another thread, finds it.
        this.error = e;
        DisposableHelper2.replace(this, this.scheduler.scheduleDirect(this));
    }

    @Override
    public void onComplete() {
        DisposableHelper2.replace(this, this.scheduler.scheduleDirect(this));
    }

    @Override
    public void run() {
        Throwable ex = this.error;
        if (ex != null) {
            this.error = null;
            downstream.onError(ex);
        } else {
            downstream.onComplete();
        }
    }
}
