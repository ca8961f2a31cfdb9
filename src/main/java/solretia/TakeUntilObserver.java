/*
 * Forwards at most one signal from the main source to downstream, then disposes both itself and a
 * companion BufferBoundarySubscriber5 built on this. The AtomicReference holds the upstream
 * Disposable3; whichever signal first swaps in DISPOSED wins, and later ones are dropped, with
 * errors routed to RxErrors.onError.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class TakeUntilObserver<T, U>
        extends AtomicReference<Disposable3>
        implements ReactiveObserver<T>, Disposable3 {

    private static final long serialVersionUID = -2187421758664251153L;

    final ReactiveObserver<? super T> downstream;

    final BufferBoundarySubscriber5<U> otherObserver;

    TakeUntilObserver(ReactiveObserver<? super T> actual) {
        this.downstream = actual;
        // The companion is created here with this, and dispose tears it down together with the
        // upstream.
        this.otherObserver = new BufferBoundarySubscriber5<U>(this);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        DisposableHelper.dispose(otherObserver);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext2(T t) {
        DisposableHelper.dispose(otherObserver);
        // getAndSet lets onNext2, onError, onComplete and the other* methods race for a single
        // winner: only the caller that saw a value other than DISPOSED signals downstream, so any
        // item after the first is dropped.
        if (getAndSet(DisposableHelper.DISPOSED)
                != DisposableHelper.DISPOSED) {
            downstream.onNext2(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        DisposableHelper.dispose(otherObserver);
        if (getAndSet(DisposableHelper.DISPOSED)
                != DisposableHelper.DISPOSED) {
            downstream.onError(t);
        } else {
            RxErrors.onError(t);
        }
    }

    @Override
    public void onComplete() {
        DisposableHelper.dispose(otherObserver);
        if (getAndSet(DisposableHelper.DISPOSED)
                != DisposableHelper.DISPOSED) {
            downstream.onComplete();
        }
    }

    void otherError(Throwable e) {
        if (DisposableHelper.dispose(this)) {
            downstream.onError(e);
        } else {
            RxErrors.onError(e);
        }
    }

    void otherComplete() {
        if (DisposableHelper.dispose(this)) {
            downstream.onComplete();
        }
    }
}
