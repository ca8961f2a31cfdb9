package solretia;

import java.util.concurrent.atomic.AtomicReference;

/** Runs the given callback once, on the first dispose. A failing callback is reported as undeliverable. */
public final class CancellableDisposable extends AtomicReference<ThrowingRunnable> implements Disposable3 {
    private static final long serialVersionUID = 5718521705281392066L;

    public CancellableDisposable(ThrowingRunnable cancellable) {
        super(cancellable);
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }

    @Override
    public void dispose() {
        if (get() != null) {
            ThrowingRunnable c = getAndSet(null);
            if (c != null) {
                try {
                    c.run();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    RxErrors.onError(ex);
                }
            }
        }
    }
}
