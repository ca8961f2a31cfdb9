/*
 * Forwards the main source's signals to downstream until a second source signals; at that point
 * the main upstream is disposed and downstream gets the second source's outcome instead. The
 * AtomicReference holds the main upstream Disposable3, and swapping in DISPOSED marks termination.
 * Because of this, at most one signal from either side reaches downstream.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class TakeUntilMainObserver<T, U> extends AtomicReference<Disposable3>
        implements ReactiveObserver<T>, Disposable3 {

    private static final long serialVersionUID = -2187421758664251153L;

    final ReactiveObserver<? super T> downstream;

    final OtherObserver<U> otherObserver;


    TakeUntilMainObserver(ReactiveObserver<? super T> downstream) {
        this.downstream = downstream;
        // The other observer keeps a back-reference to this one, which lets it call otherError and
        // otherComplete.
        this.otherObserver = new OtherObserver<U>(this);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        SubscriptionHelper.cancel(otherObserver);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposableHelper.replace(this, d);
    }

    @Override
    public void onNext2(T t) {
        SubscriptionHelper.cancel(otherObserver);
        // getAndSet makes delivery a one-time race win: if the other source has already disposed
        // this observer, the value is dropped.
        if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
            downstream.onNext2(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        SubscriptionHelper.cancel(otherObserver);
        if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
            downstream.onError(t);
        } else {
            // An error arriving after termination cannot go downstream, so it is routed to the
            // global RxErrors handler rather than lost.
            RxErrors.onError(t);
        }
    }

    @Override
    public void onComplete() {
        SubscriptionHelper.cancel(otherObserver);
        if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
            downstream.onComplete();
        }
    }

    void otherError(Throwable t) {
        if (DisposableHelper.dispose(this)) {
            downstream.onError(t);
        } else {
            RxErrors.onError(t);
        }
    }

    void otherComplete() {
        // A completion from the other source after termination is ignored.
        if (DisposableHelper.dispose(this)) {
            downstream.onComplete();
        }
    }
}
