/*
 * Emits an increasing counter to an observer each time it is run. The object itself, as an
 * AtomicReference, holds the scheduling resource.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class IntervalDisposable extends AtomicReference<Disposable2> implements Disposable2, Runnable {

    private static final long serialVersionUID = 346773832286157679L;

    final Observer<? super Long> observer;
    /**
     * Counts from 0. Post-increment makes the first emission 0, then 1, 2, and so on.
     */
    long                                  counter;

    IntervalDisposable(Observer<? super Long> observer) {
        this.observer = observer;
    }

    @Override
    public void dispose() {
        DisposableHelper2.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Disposed means the reference holds the DISPOSED sentinel, not merely null.
        return get() == DisposableHelper2.DISPOSED;
    }

    @Override
    public void run() {
        // Runs after disposal emit nothing and do not advance the counter.
        if (get() != DisposableHelper2.DISPOSED) {
            observer.onNext(counter++);
        }
    }

    public void setResource(Disposable2 d) {
        // Setting the resource goes through DisposableHelper2.setOnce, so the resource is meant to
        // be set a single time.
        DisposableHelper2.setOnce(this, d);
    }
}
