/*
 * Observer that reports a second stream's signals to a TakeUntilObserver: an item or a completion
 * calls otherComplete, and an error calls otherError. The object is itself the AtomicReference
 * that holds its upstream Disposable3, stored once through DisposableHelper.setOnce.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class BufferBoundarySubscriber5<U> extends AtomicReference<Disposable3> implements ReactiveObserver<U> {

    private static final long serialVersionUID = -1266041316834525931L;

    final TakeUntilObserver<?, U> parent;

    BufferBoundarySubscriber5(TakeUntilObserver<?, U> parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable3 s) {
        DisposableHelper.setOnce(this, s);
    }

    @Override
    public void onNext2(Object t) {
        // The item's value is ignored; only its arrival counts, exactly like completion.
        parent.otherComplete();
    }

    @Override
    public void onError(Throwable t) {
        parent.otherError(t);
    }

    @Override
    public void onComplete() {
        parent.otherComplete();
    }
}
