/*
 * Passes values and errors straight downstream. On completion it subscribes the fallback source
 * with a FallbackObserver bound to the same downstream. The observer stores the current upstream
 * in itself as an AtomicReference and is the Disposable that the downstream receives.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchIfEmptyObserver<T> extends AtomicReference<Disposable2>
        implements Observer2<T>, Disposable2 {

    private static final long serialVersionUID = -2223459372976438024L;
    final Observer2<? super T> downstream;
    final Subscribable<? extends T> fallback;

    SwitchIfEmptyObserver(Observer2<? super T> actual, Subscribable<? extends T> fallback) {
        this.downstream = actual;
        this.fallback = fallback;
    }

    @Override
    public void dispose() {
        DisposableHelper2.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper2.isDisposed(get());
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper2.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        Disposable2 d = get();
        // The compareAndSet lets only one completion start the fallback, and a disposed observer
        // never starts it; completion itself is not forwarded.
        if (d != DisposableHelper2.DISPOSED && compareAndSet(d, null)) {
            fallback.subscribe(new FallbackObserver<T>(downstream, this));
        }
    }
}
