/*
 * Links one downstream observer to a parent observer held in the atomic reference. dispose swaps
 * the parent to null atomically, so only the first call removes this from the parent. isDisposed
 * reports whether the reference has been cleared.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class ParentObserverDisposable<T> extends AtomicReference<ParentObserver<T>> implements Disposable3 {

    private static final long serialVersionUID = -7650903191002190468L;

    final ReactiveObserver<? super T> downstream;

    ParentObserverDisposable(ReactiveObserver<? super T> actual, ParentObserver<T> parent) {
        this.downstream = actual;
        lazySet(parent);
    }

    @Override
    public void dispose() {
        ParentObserver<T> o = getAndSet(null);
        if (o != null) {
            o.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
