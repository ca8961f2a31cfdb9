/*
 * Inner completable observer that keeps its upstream Disposable3 in the AtomicReference it
 * extends. It forwards completion and errors to parent, passing itself so parent can tell which
 * inner source finished. Subscribing, disposing and the disposed check all go through
 * DisposableHelper on that single slot.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableSlot extends AtomicReference<Disposable3> implements CompletionObserver2, Disposable3 {
    private static final long serialVersionUID = 8606673141535671828L;
    final CompletableParent parent;

    DisposableSlot(CompletableParent parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onComplete() {
        parent.innerComplete(this);
    }

    @Override
    public void onError(Throwable e) {
        parent.innerError(this, e);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
