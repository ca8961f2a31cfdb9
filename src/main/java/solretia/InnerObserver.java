package solretia;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One subscriber of a {@link PublishSubject}: holds the downstream the subject signals, and on the
 * first dispose takes itself out of the subject's array.
 */
final class InnerObserver<T> extends AtomicBoolean implements Disposable3 {
    private static final long serialVersionUID = 3562861878281475070L;

    final ReactiveObserver<? super T> downstream;

    final PublishSubject<T> parent;

    InnerObserver(ReactiveObserver<? super T> downstream, PublishSubject<T> parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public void dispose() {
        if (compareAndSet(false, true)) {
            parent.removeInner(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return get();
    }
}
