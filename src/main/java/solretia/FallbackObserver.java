package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of the fallback source: its disposable goes into the parent's slot, so disposing the
 * parent disposes it; its signals go straight downstream.
 */
public final class FallbackObserver<T> implements Observer2<T> {
    final Observer2<? super T> downstream;
    final AtomicReference<Disposable2> parent;

    FallbackObserver(Observer2<? super T> downstream, AtomicReference<Disposable2> parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        DisposableHelper2.setOnce(parent, d);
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
        downstream.onComplete();
    }
}
