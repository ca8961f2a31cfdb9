package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of the opening source of {@link BufferBoundarySubscriber4} (observable buffer with
 * open and close sources): each item opens a buffer; its end or error is reported to the parent.
 */
final class BoundaryOpenObserver<Open> extends AtomicReference<Disposable3> implements ReactiveSubscriber<Open>, Disposable3 {
    private static final long serialVersionUID = -8498650778633225126L;
    final BufferBoundarySubscriber4<?, ?, Open, ?> parent;

    BoundaryOpenObserver(BufferBoundarySubscriber4<?, ?, Open, ?> parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(Open t) {
        parent.open(t);
    }

    @Override
    public void onError(Throwable t) {
        lazySet(DisposableHelper.DISPOSED);
        parent.onBoundaryError(this, t);
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
        parent.onOpenComplete(this);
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
