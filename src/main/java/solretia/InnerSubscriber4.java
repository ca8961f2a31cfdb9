/*
 * Relays completion and errors from one inner source to the parent FlatMapSubscriber3, and keeps
 * that source's Disposable3 in its own atomic reference so it can be cancelled.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber4 extends AtomicReference<Disposable3> implements CompletionObserver2, Disposable3 {
    private static final long serialVersionUID = 8606673141535671828L;
    final FlatMapSubscriber3 parent;

    InnerSubscriber4(FlatMapSubscriber3 flatMapSubscriber3) {
        this.parent = flatMapSubscriber3;
    }

    @Override
    public void onSubscribe(Disposable3 disposable3) {
        // The incoming Disposable3 is stored in this object's own reference, which dispose and
        // isDisposed later act on.
        DisposableHelper.set(this, disposable3);
    }

    @Override
    public void onComplete() {
        // Passes this instance so the parent can tell which inner subscriber finished.
        this.parent.innerComplete(this);
    }

    @Override
    public void onError(Throwable th) {
        this.parent.innerError(this, th);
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
