package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of the closing source of one buffer (its index) of {@link BufferBoundarySubscriber4}:
 * the first item or the end closes the buffer, once; an error ends the parent, a later one goes
 * to the global handler.
 */
final class BoundaryCloseObserver<T, C extends java.util.Collection<? super T>> extends AtomicReference<Disposable3>
        implements ReactiveSubscriber<Object>, Disposable3 {
    private static final long serialVersionUID = -8498650778633225127L;
    final BufferBoundarySubscriber4<T, C, ?, ?> parent;
    final long index;

    BoundaryCloseObserver(BufferBoundarySubscriber4<T, C, ?, ?> parent, long index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(Object t) {
        Disposable3 upstream = get();
        if (upstream != DisposableHelper.DISPOSED) {
            lazySet(DisposableHelper.DISPOSED);
            upstream.dispose();
            parent.close(this, index);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (get() != DisposableHelper.DISPOSED) {
            lazySet(DisposableHelper.DISPOSED);
            parent.onBoundaryError(this, t);
        } else {
            RxErrors.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (get() != DisposableHelper.DISPOSED) {
            lazySet(DisposableHelper.DISPOSED);
            parent.close(this, index);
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
