package solretia;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The subscriber to the "until" source of a take-until on a single value: any signal from that source ends the
 * main observer (an item or completion as a cancellation, an error as itself). Once the main observer terminates
 * on its own, lock() cancels the "until" source so it can no longer interfere.
 */
public final class DisposeGuard extends AtomicReference<ReactiveSubscription> implements Subscriber<Object> {
    private static final long serialVersionUID = 1L;

    final SafeObserver7<?> parent;

    DisposeGuard(SafeObserver7<?> parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        SubscriptionHelper.setOnce(this, s, Long.MAX_VALUE);
    }

    @Override
    public void onNext(Object t) {
        if (SubscriptionHelper.cancel(this)) {
            parent.fail(new CancellationException());
        }
    }

    @Override
    public void onError(Throwable t) {
        parent.fail(t);
    }

    @Override
    public void onComplete() {
        if (get() != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            parent.fail(new CancellationException());
        }
    }

    public void lock() {
        SubscriptionHelper.cancel(this);
    }
}
