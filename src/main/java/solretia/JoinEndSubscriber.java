package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of the end source of one join value (its index): the first item or the completion
 * closes the value at the parent; an error goes to the parent as an end error.
 */
final class JoinEndSubscriber extends AtomicReference<Disposable2> implements Observer<Object>, Disposable2 {
    private static final long serialVersionUID = 1883890389173668374L;
    final JoinObserver parent;
    final boolean isLeft;
    final int index;

    JoinEndSubscriber(JoinObserver parent, boolean isLeft, int index) {
        this.parent = parent;
        this.isLeft = isLeft;
        this.index = index;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        DisposableHelper2.setOnce(this, d);
    }

    @Override
    public void onNext(Object t) {
        // Only the first item closes; disposing the end source stops any further one.
        if (DisposableHelper2.dispose(this)) {
            parent.innerClose(isLeft, this);
        }
    }

    @Override
    public void onError(Throwable t) {
        parent.onRightError(t);
    }

    @Override
    public void onComplete() {
        parent.innerClose(isLeft, this);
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
