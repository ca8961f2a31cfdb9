/*
 * Bridges a reactive source to CompletableFuture. It stores the subscription once, and completing
 * or cancelling the future cancels that subscription before the future settles.
 */
package solretia;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ValueFuture<T> extends CompletableFuture<T> implements ValueSink<T> {
    final AtomicReference<ReactiveSubscription> disposable;
    T value;

    ValueFuture() {
        this.disposable = new AtomicReference<>();
    }

    @Override
    public final void accept(ReactiveSubscription s) {
        // onSubscribed runs only when SubscriptionHelper.setOnce reports that this subscription
        // was stored.
        if (SubscriptionHelper.setOnce(disposable, s)) {
            onSubscribed(s);
        }
    }

    public abstract void onSubscribed(ReactiveSubscription s);

    @Override
    public final void onError(Throwable e) {
        // Clears value and marks the slot cancelled before completing. If the future has already
        // settled, completeExceptionally returns false, and the error is passed to RxErrors.report
        // instead of being dropped.
        clearState();
        if (!completeExceptionally(e)) {
            RxErrors.report(e);
        }
    }

    protected final void disposeCurrent() {
        SubscriptionHelper.cancel(disposable);
    }

    protected final void clearState() {
        this.value = null;
        this.disposable.lazySet(SubscriptionHelper.CANCELLED);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        disposeCurrent();
        return super.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean complete(T value) {
        disposeCurrent();
        return super.complete(value);
    }

    @Override
    public final boolean completeExceptionally(Throwable ex) {
        disposeCurrent();
        return super.completeExceptionally(ex);
    }
}
