package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of FallbackObservable: the source's value or error goes downstream; if the source
 * completes empty, the fallback is subscribed and takes over this slot (through ObserverAdapter),
 * so disposing this disposes whichever source runs.
 */
public final class FallbackMaybeObserver<T> extends AtomicReference<Disposable3> implements ReactiveObserver<T>, Disposable3 {

    private static final long serialVersionUID = -2223459372976438024L;

    final ReactiveObserver<? super T> downstream;

    final SourceAcceptor<? extends T> fallback;

    FallbackMaybeObserver(ReactiveObserver<? super T> downstream, SourceAcceptor<? extends T> fallback) {
        this.downstream = downstream;
        this.fallback = fallback;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        if (DisposableHelper.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext2(T value) {
        downstream.onNext2(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        // Empty: the fallback runs unless this was disposed meanwhile.
        Disposable3 d = get();
        if (d != DisposableHelper.DISPOSED && compareAndSet(d, null)) {
            fallback.accept(new ObserverAdapter<T>(this, downstream));
        }
    }
}
