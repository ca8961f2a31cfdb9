package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Disposable implementing Observer.
 */
public abstract class DisposableObserver<T> implements Observer<T>,Disposable2 {
    /** The current subscription. */
    final AtomicReference<Disposable2> subscription = new AtomicReference<Disposable2>();


    @Override
    public final void onSubscribe(Disposable2 event) {
        // onSubscribed runs only when the set call reports success.
        if (DisposableHelper2.set(subscription, event)) {
            onSubscribed();
        }
    }
    @Override
    public final boolean isDisposed() {
        // Disposed means the reference holds the DISPOSED marker.
        return subscription.get() == DisposableHelper2.DISPOSED;
    }

    @Override
    public final void dispose() {
            DisposableHelper2.dispose(subscription);
    }

    /**
     * Called once the subscription has been set on this observer; override this
     * to perform initialization.
     */
    protected void onSubscribed() {
        // default is no-op
    }
}
