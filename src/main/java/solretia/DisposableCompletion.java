package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A Runnable that reports completion to the observer. The referenced Disposable3 is the one
 * that dispose() and replaceDisposable act on.
 */
public  final class DisposableCompletion extends AtomicReference<Disposable3> implements Disposable3, Runnable {

    private static final long serialVersionUID = 3167244060586201109L;
    final EventObserver2 observer;


    DisposableCompletion(EventObserver2 observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.onComplete();
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    void replaceDisposable(Disposable3 newDisposable) {
        // Swaps in newDisposable through DisposableHelper, acting on this object's own reference.
        DisposableHelper.replace(DisposableCompletion.this, newDisposable);
    }
}
