package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An Observer that passes events to a downstream Observer.
 * <p>
 * It also keeps the Disposable received from upstream.
 *
 * @param <T> The upstream value type.
 */
public final class ForwardingObserver<T> extends AtomicReference<Disposable2> implements Observer2<T> {

    /**
     * The class is its own AtomicReference holding the upstream Disposable, so no separate field
     * is needed.
     */
    private static final long serialVersionUID = 8663801314800248617L;
    
    final Observer2<? super T> downstream;
    
    ForwardingObserver(Observer2<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        DisposableHelper2.setOnce(this, d);
    }

    @Override
    public void onNext(T t) {
        // Events are passed on unchanged, with no state checks of their own.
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
