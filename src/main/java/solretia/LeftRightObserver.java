package solretia;

import java.util.concurrent.atomic.AtomicReference;

/** One side (left or right) of an observable group join (ObservableJoin): hands its values to JoinObserver2. */
final class LeftRightObserver extends AtomicReference<Disposable3> implements ReactiveSubscriber<Object>, Disposable3 {
    final JoinObserver2<?, ?, ?, ?, ?> parent;
    final boolean isLeft;

    LeftRightObserver(JoinObserver2<?, ?, ?, ?, ?> parent, boolean isLeft) {
        this.parent = parent;
        this.isLeft = isLeft;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(Object t) {
        parent.innerValue(isLeft, t);
    }

    @Override
    public void onError(Throwable t) {
        parent.innerError(t);
    }

    @Override
    public void onComplete() {
        parent.innerComplete(this);
    }
}
