/*
 * Forwards values and errors from one source to a shared ObserverParent, passing itself so the
 * parent can tell relays apart; the subscription is held in this AtomicReference, and disposal
 * goes through DisposableHelper2.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverRelay
        extends AtomicReference
        implements ValueObserver3, Disposable2 {

    private static final long UNIQUE_ID = -502562646270949838L;
    final ObserverParent parent;

    ObserverRelay(ObserverParent parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        DisposableHelper2.a((AtomicReference) this, d);
    }

    @Override
    public void onValue(Object t) {
        // Both callbacks use overloads of parent.a, chosen by argument type.
        parent.a(this, t);
    }

    @Override
    public void onError(Throwable e) {
        parent.a(this, e);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper2.a((Disposable2) get());
    }

    @Override
    public void dispose() {
        DisposableHelper2.a((AtomicReference) this);
    }

}
