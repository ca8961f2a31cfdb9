/*
 * Observes a second source on behalf of an OuterOperator and keeps its own subscription in itself
 * as an AtomicReference. A first value, a completion or an error each cancel the owner's upstream
 * and end the owner's downstream through DrainHelper, using the owner's shared errors.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Completes the owner when the other source emits its first value or completes.
 */
public final class CompletionObserver3
extends AtomicReference<ReactiveSubscription>
implements ValueSink<Object> {
    private static final long serialVersionUID = -3592821756711087922L;

    final OuterOperator owner;

    CompletionObserver3(final OuterOperator owner) {
        this.owner = owner;
    }

    @Override
    public void accept(ReactiveSubscription s) {
        SubscriptionHelper.setOnce(this, s, Long.MAX_VALUE);
    }

    @Override
    public void onNext(Object value) {
        // Cancels this subscription before completing the owner, so no further values arrive from
        // the second source.
        SubscriptionHelper.cancel(this);
        onComplete();
    }

    @Override
    public void onError(Throwable e) {
        SubscriptionHelper.cancel(owner.upstream);
        DrainHelper.onError(owner.downstream, e, owner, owner.errors);
    }

    @Override
    public void onComplete() {
        SubscriptionHelper.cancel(owner.upstream);
        DrainHelper.onComplete(owner.downstream, owner, owner.errors);
    }
}
