package solretia;

import java.util.concurrent.Flow;

/**
 * Exposes a {@link ReactiveSubscription} as a {@link Flow.Subscription}; every call is forwarded.
 */
final class FlowSubscriptionAdapter implements Flow.Subscription {

    final ReactiveSubscription subscription;

    FlowSubscriptionAdapter(ReactiveSubscription subscription) {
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
