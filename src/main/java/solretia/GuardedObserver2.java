/*
 * Passes the first terminal signal from one of several inner sources to a shared observer. The
 * AtomicBoolean is shared among the guards, so only one onError or onComplete wins. The winner
 * disposes the shared CompositeDisposable, which cancels the other sources. Later errors go to
 * RxErrors.onError instead of being lost, and later completions are ignored.
 */
package solretia;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedObserver2 implements CompletionObserver2 {
    private final CompositeDisposable disposables;
    private final AtomicBoolean once;
    private final CompletionObserver2 observer;

    GuardedObserver2(CompositeDisposable disposables, AtomicBoolean once, CompletionObserver2 observer) {
        this.disposables = disposables;
        this.once = once;
        this.observer = observer;
    }

    @Override
    public void onSubscribe(Disposable3 disposable) {
        // Adding each subscription to the shared set lets the winning signal cancel all of them.
        this.disposables.add(disposable);
    }

    @Override
    public void onError(Throwable e) {
        if (this.once.compareAndSet(false, true)) {
            this.disposables.dispose();
            this.observer.onError(e);
        } else {
            RxErrors.onError(e);
        }

    }

    @Override
    public void onComplete() {
        if (this.once.compareAndSet(false, true)) {
            this.disposables.dispose();
            this.observer.onComplete();
        }

    }
}
