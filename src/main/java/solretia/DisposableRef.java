/*
 * Holds a task that runs at most once, on the first dispose; a null reference means the object is
 * disposed.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An {@link AtomicReference} based {@link Disposable2} that calls an action upon the first dispose.
 */
public final class DisposableRef extends AtomicReference<ThrowingTask> implements Disposable2 {

    private static final long serialVersionUID = 5718521705281392066L;

    public DisposableRef(ThrowingTask run) {
        super(run);
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }

    @Override
    public void dispose() {
        // The plain read skips the atomic swap once disposed, and getAndSet hands the task to only
        // one of several racing callers.
        if (get() != null) {
            ThrowingTask r = getAndSet(null);
            if (r != null) {
                try {
                    r.run();
                } catch (Exception ex) {
                    // Any exception from the task first goes through throwIfFatal; if that
                    // returns, it is passed on to ErrorHandler2 and not rethrown here.
                    Exceptions2.throwIfFatal(ex);
                    ErrorHandler2.a(ex);
                }
            }
        }
    }

}
