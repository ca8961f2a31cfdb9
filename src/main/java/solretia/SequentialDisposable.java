package solretia;

import java.util.concurrent.atomic.AtomicReference;

/** Holds one {@link Disposable3} at a time; disposing it disposes what it holds and all that is set later. */
public final class SequentialDisposable extends AtomicReference<Disposable3> implements Disposable3 {
    private static final long serialVersionUID = -754898800686245608L;

    public SequentialDisposable() {
    }

    /** Sets next and disposes the previous value; false if this holder is disposed. */
    public boolean update(Disposable3 next) {
        return DisposableHelper.set(this, next);
    }

    /** Sets next without disposing the previous value; false if this holder is disposed. */
    public boolean replace(Disposable3 next) {
        return DisposableHelper.replace(this, next);
    }

    public boolean a(Disposable3 next) {
        return replace(next);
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
