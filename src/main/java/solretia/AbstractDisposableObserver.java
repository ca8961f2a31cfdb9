/*
 * Base observer that keeps its one upstream handle in an atomic reference. Subscribing, disposing
 * and the disposed check all go through DisposableHelper2 on that same reference, and subclasses
 * hook onStart.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractDisposableObserver<T> implements ValueObserver3<T>, Disposable2 {

    final AtomicReference<Disposable2> upstream = new AtomicReference<Disposable2>();

    /**
     * Called once the upstream is set via onSubscribe.
     */
    protected void onStart() {

    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        // onStart runs only when setOnce reports success, so a rejected second onSubscribe never
        // restarts the subclass.
        if (DisposableHelper2.setOnce(upstream, d)) {
            onStart();
        }
    }

    @Override
    public final boolean isDisposed() {
        // Disposed means the reference holds the shared DISPOSED marker, not merely that some
        // handle is set.
        return upstream.get() == DisposableHelper2.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper2.dispose(upstream);
    }
}
