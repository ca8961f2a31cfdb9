package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of the single-value source that {@link FlatMapObserver6} mapped to: it takes over the
 * parent's Disposable2 slot, so disposing the parent disposes this source, and passes the value or
 * error straight to the downstream.
 */
final class FlatMapInnerObserver<R> implements ValueObserver3<R> {
    final AtomicReference<Disposable2> parent;

    final ValueObserver3<? super R> downstream;

    FlatMapInnerObserver(AtomicReference<Disposable2> parent, ValueObserver3<? super R> downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        DisposableHelper2.replace(parent, d);
    }

    @Override
    public void onValue(R value) {
        downstream.onValue(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
}
