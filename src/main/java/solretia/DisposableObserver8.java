/*
 * Observer base that keeps its single upstream Disposable3 in an atomic reference and answers the
 * Disposable3 interface from it, so disposing the observer disposes that subscription.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableObserver8<T> implements Observer3<T>, Disposable3 {
    final AtomicReference<Disposable3> subscription = new AtomicReference();

    @Override
    public final void onSubscribe(Disposable3 s) {
        if (DisposableHelper.setOnce(this.subscription, s)) {
            // onStart runs only when setOnce reports success.
            onStart();
        }
    }

    @Override
    public final boolean isDisposed() {
        // Disposed means the reference holds the shared DISPOSED marker, not merely that it is
        // empty.
        return this.subscription.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.subscription);
    }

    protected void onStart() {
    }
}
