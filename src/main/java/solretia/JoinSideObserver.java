package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of the left or the right source of a join: hands each value to the parent with its
 * side, its error and its completion too; disposing it disposes the source.
 */
final class JoinSideObserver extends AtomicReference<Disposable2> implements Observer<Object>, Disposable2 {
    private static final long serialVersionUID = 1883890389173668373L;
    final JoinObserver parent;
    final boolean isLeft;

    JoinSideObserver(JoinObserver parent, boolean isLeft) {
        this.parent = parent;
        this.isLeft = isLeft;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        DisposableHelper2.setOnce(this, d);
    }

    @Override
    public void onNext(Object t) {
        parent.innerValue(isLeft, t);
    }

    @Override
    public void onError(Throwable t) {
        parent.onLeftError(t);
    }

    @Override
    public void onComplete() {
        parent.onSubscribe(this);
    }

    @Override
    public void dispose() {
        DisposableHelper2.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper2.isDisposed(get());
    }
}
