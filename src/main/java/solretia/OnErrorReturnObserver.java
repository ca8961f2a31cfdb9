package solretia;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

/**
 * Observer of the completable behind {@link ErrorFallbackObservable2}: completion passes through;
 * an error is replaced by the supplier's value, emitted and followed by completion. If the supplier
 * fails (or gives null), both errors go down together.
 */
final class OnErrorReturnObserver<T> implements CompletionObserver2, Disposable3 {
    final ReactiveObserver<? super T> downstream;

    final Function<? super Throwable, ? extends T> valueSupplier;

    Disposable3 upstream;

    OnErrorReturnObserver(ReactiveObserver<? super T> downstream, Function<? super Throwable, ? extends T> valueSupplier) {
        this.downstream = downstream;
        this.valueSupplier = valueSupplier;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        T v;
        try {
            v = Objects.requireNonNull(valueSupplier.apply(e));
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            downstream.onError(new CompositeException(e, ex));
            return;
        }
        downstream.onNext2(v);
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
