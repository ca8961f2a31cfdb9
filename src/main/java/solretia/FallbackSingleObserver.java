package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of the fallback source a {@link TimeoutFallbackObserver} switches to on timeout: it keeps
 * the fallback's disposable and passes its signals straight down.
 */
final class FallbackSingleObserver<T> extends AtomicReference<Disposable3> implements ReactiveObserver<T> {
    private static final long serialVersionUID = 8663801314800248618L;

    final ReactiveObserver<? super T> downstream;

    FallbackSingleObserver(ReactiveObserver<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext2(T t) {
        downstream.onNext2(t);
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
