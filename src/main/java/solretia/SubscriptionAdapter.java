package solretia;

import java.util.concurrent.Flow;

/**
 * Exposes a {@link Flow.Subscription} as a {@link ReactiveSubscription}; every call is forwarded.
 */
final class SubscriptionAdapter implements ReactiveSubscription {

    final Flow.Subscription subscription;

    SubscriptionAdapter(Flow.Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void request(long n) {
        subscription.request(n);
    }

    @Override
    public void cancel() {
        subscription.cancel();
    }
}
