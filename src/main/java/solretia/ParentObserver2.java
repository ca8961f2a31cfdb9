/*
 * Relays an inner source's onComplete and onError to the owning TakeUntilCompletableObserver's
 * complete and error. onSubscribe hands itself and the incoming Disposable3 to
 * DisposableHelper3.a, and as an AtomicReference<Disposable3> it can hold that Disposable3.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class ParentObserver2 extends AtomicReference<Disposable3> implements CompletionObserver2 {
    private static final long serialVersionUID = 5176264485428790318L;

    final TakeUntilCompletableObserver parent;

    ParentObserver2(TakeUntilCompletableObserver parent) {
        // Initialize field parent.
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposableHelper3.a(this, d);
    }

    @Override
    public void onComplete() {
        // Call parent complete.
        parent.complete();
    }

    @Override
    public void onError(Throwable t) {
        // Call parent error.
        parent.error(t);
    }
}
