package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of one inner single-value source of {@link FlatMapSubscriber6}: its value or error goes
 * to the parent together with this observer, which the parent then removes from its set.
 */
final class InnerObserver6 extends AtomicReference<Disposable2> implements ValueObserver3<Object>, Disposable2 {
    private static final long serialVersionUID = -502562646270949838L;

    final FlatMapSubscriber6<?, ?> parent;

    InnerObserver6(FlatMapSubscriber6<?, ?> parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        DisposableHelper2.setOnce(this, d);
    }

    @Override
    public void onValue(Object value) {
        parent.innerNext(this, value);
    }

    @Override
    public void onError(Throwable e) {
        parent.innerError(this, e);
    }

    @Override
    public void dispose() {
        DisposableHelper2.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper2.isDisposed(get());
    }
}
