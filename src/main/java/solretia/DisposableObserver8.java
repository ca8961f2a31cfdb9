package solretia;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableObserver8<T> implements Observer3<T>, Disposable2 {
    final AtomicReference<Disposable2> subscription = new AtomicReference();

    @Override
    public final void onSubscribe(Disposable2 s) {
        if (DisposableHelper2.setOnce(this.subscription, s)) {
            onStart();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.subscription.get() == DisposableHelper2.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper2.dispose(this.subscription);
    }

    protected void onStart() {
    }
}
