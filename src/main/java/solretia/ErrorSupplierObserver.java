package solretia;

import io.reactivex.rxjava3.exceptions.CompositeException;
import solretia.functions.Function4;

/**
 * Observer of {@link ErrorFallbackObservable}: the value or completion passes through; an error is
 * replaced by the value itemSupplier gives for it, as the result. If the supplier fails, the
 * downstream gets both errors.
 */
final class ErrorSupplierObserver<T> implements ReactiveObserver<T>, Disposable3 {
    final ReactiveObserver<? super T> downstream;

    final Function4<? super Throwable, ? extends T> itemSupplier;

    Disposable3 upstream;

    ErrorSupplierObserver(ReactiveObserver<? super T> downstream, Function4<? super Throwable, ? extends T> itemSupplier) {
        this.downstream = downstream;
        this.itemSupplier = itemSupplier;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext2(T t) {
        downstream.onNext2(t);
    }

    @Override
    public void onError(Throwable t) {
        T v;
        try {
            v = itemSupplier.apply(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            downstream.onError(new CompositeException(t, e));
            return;
        }
        if (v == null) {
            NullPointerException npe = new NullPointerException();
            npe.initCause(t);
            downstream.onError(npe);
            return;
        }
        downstream.onNext2(v);
    }

    @Override
    public void onComplete() {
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
