/*
 * Observer that keeps its single upstream Disposable3 in an atomic reference. onSubscribe stores
 * it once through SlotUpdater and calls onStart only when that store succeeds, while dispose and
 * isDisposed work through the shared DisposableHelper.DISPOSED marker.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicDisposableSlot<T> implements Observer3<T>, Disposable3 {

    final AtomicReference<Disposable3> state = new AtomicReference<>();


    @Override
    public final void onSubscribe(Disposable3 subscription) {
        // onStart runs only when setOnce reports that this subscription was stored.
        if (SlotUpdater.setOnce(state, subscription, getClass())) {
            onStart();
        }
    }

    /**
     * Called once the single upstream {@link Disposable3} is set via {@link Observer3#onSubscribe(Disposable3)}.
     */
    protected void onStart() {
    }

    @Override
    public final boolean isDisposed() {
        // Compared by identity, so only the DISPOSED marker itself counts as disposed.
        return state.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(state);
    }
}
