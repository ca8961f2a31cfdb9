package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A completion observer that disposes itself on termination and reports errors globally.
 */
public final class ObserverDisposable2
        extends AtomicReference<Disposable3>
        implements CompletionObserver2, Disposable3,
                HasError {

    private static final long SERIAL_VERSION = -7545121636549663526L;


    @Override
    public void dispose() {
        DisposalSupport.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        Disposable3 current = get();
        return current == DisposalSupport.DISPOSED;
    }

    @Override
    public void onComplete() {
        // Marks this observer terminated without disposing the upstream handle.
        lazySet(DisposalSupport.DISPOSED);
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposalSupport.DISPOSED);
        // With no downstream to receive it, the error is wrapped and sent to the global handler.
        RxErrors.onError(new WrappedError(e));
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposalSupport.set(this, d);
    }

    @Override
    public boolean hasError() {
        // Always false.
        return false;
    }
}
