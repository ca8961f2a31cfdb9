package solretia;

import java.util.concurrent.atomic.AtomicReference;

/** Holds one {@link Disposable2} at a time; disposing it disposes what it holds and all that is set later. */
public final class Consumer2 extends AtomicReference<Disposable2> implements Disposable2 {
    public Consumer2() {
    }

    public Consumer2(Disposable2 initial) {
        lazySet(initial);
    }

    /** Sets next without disposing the previous one; false if this holder is already disposed. */
    public boolean replace(Disposable2 next) {
        return DisposableHelper2.replace(this, next);
    }

    public boolean a(Disposable2 next) {
        return replace(next);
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
