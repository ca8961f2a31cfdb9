/*
 * Forwards onNext, onError and onComplete to the wrapped subscriber until disposed, using the
 * AtomicBoolean it extends as the disposed flag; dispose sets that flag once and removes this
 * observer from its parent.
 */
package solretia;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableObserver<T> extends AtomicBoolean implements Disposable3 {
    private static final long serialVersionUID = 3562861878281475070L;
    final ReactiveSubscriber<? super T> actual;
    final Upstream<T> parent;

    CancellableObserver(ReactiveSubscriber<? super T> actual, Upstream<T> parent) {
        this.actual = actual;
        this.parent = parent;
    }

    public void onNext(T t) {
        if (!get()) {
            actual.onNext(t);
        }
    }

    public void onError(Throwable t) {
        // Errors that arrive after disposal go to RxErrors.report instead of being dropped.
        if (get()) {
            RxErrors.report(t);
        } else {
            actual.onError(t);
        }
    }

    public void onComplete() {
        if (!get()) {
            actual.onComplete();
        }
    }

    @Override
    public void dispose() {
        // compareAndSet lets only the first of several concurrent dispose calls reach
        // parent.remove.
        if (compareAndSet(false, true)) {
            parent.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return get();
    }
}
