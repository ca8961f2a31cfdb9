/*
 * Completion observer that holds its upstream Disposable3 in the AtomicReference it extends, using
 * DisposableHelper. onComplete and onError mark it DISPOSED without disposing the upstream.
 * onError also wraps the error in OnErrorNotImplementedException and passes it to RxErrors.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A completion observer that disposes itself on termination and reports errors globally.
 */
public final class ObserverDisposable2
        extends AtomicReference<Disposable3>
        implements CompletionObserver2, Disposable3,
                HasError {

    private static final long serialVersionUID = -7545121636549663526L;


    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        Disposable3 current = get();
        return current == DisposableHelper.DISPOSED;
    }

    @Override
    public void onComplete() {
        // lazySet is enough here because the upstream has already terminated and only the disposed
        // state needs recording.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        RxErrors.onError(new OnErrorNotImplementedException(e));
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposableHelper.set(this, d);
    }

    @Override
    public boolean hasError() {
        // Always reports false, even after onError has run.
        return false;
    }
}
