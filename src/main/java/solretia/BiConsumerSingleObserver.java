/*
 * A single-result observer that passes the outcome to one two-argument callback: (value, null) on
 * success and (null, error) on failure. It is itself the AtomicReference holding the upstream
 * Disposable3, which onSubscribe sets once and which is swapped for the DISPOSED marker before
 * either callback runs.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.CompositeException;
import java.util.concurrent.atomic.AtomicReference;

public final class BiConsumerSingleObserver<T> extends AtomicReference<Disposable3> implements Observer3<T>, Disposable3 {

    private static final long serialVersionUID = 4943102778943297569L;
    final Collector2<? super T, ? super Throwable> onCallback;

    public BiConsumerSingleObserver(Collector2<? super T, ? super Throwable> onCallback) {
        this.onCallback = onCallback;
    }

    @Override
    public void onError(Throwable e) {
        try {
            // Setting DISPOSED first makes isDisposed true inside the callback; lazySet replaces
            // the upstream reference without disposing it.
            lazySet(DisposableHelper.DISPOSED);
            onCallback.accept( null, e);
        } catch (Throwable ex) {
            ErrorHandler3.throwIfFatal(ex);
            RxErrors.onError(new CompositeException(e, ex));
        }

    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
        try {
            lazySet(DisposableHelper.DISPOSED);
            onCallback.accept( value, null);
        } catch (Throwable e) {
            ErrorHandler3.throwIfFatal(e);
            RxErrors.onError(e);
        }

    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
