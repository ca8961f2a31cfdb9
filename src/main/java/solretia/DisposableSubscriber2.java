/*
 * Disposable base subscriber that stores its subscription once through RequestValidator.setOnce
 * and requests unbounded when it arrives. cancel and dispose both go through
 * RequestValidator.cancel, and isDisposed checks for RequestValidator.CANCELLED.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableSubscriber2<T> implements FlowableSubscriber<T>, Disposable2 {

    final AtomicReference<ReactiveSubscription> subscription = new AtomicReference<>();

    @Override
    public final void a(ReactiveSubscription s) {
        if (RequestValidator.setOnce(subscription, s)) {
            requestUnbounded();
        }
    }

    protected void requestUnbounded() {
        // Relies on a(...) having stored a subscription; before that, get() returns null.
        subscription.get().request(Long.MAX_VALUE);
    }

    protected final void request(long n) {
        subscription.get().request(n);
    }

    protected final void cancel() {
        dispose();
    }

    @Override
    public final boolean isDisposed() {
        return subscription.get() == RequestValidator.CANCELLED;
    }

    @Override
    public final void dispose() {
        RequestValidator.cancel(subscription);
    }
}
