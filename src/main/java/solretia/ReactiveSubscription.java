/*
 * Subscription contract; SubscriberAdapter5 wraps instances in FlowSubscriptionAdapter.
 */
package solretia;

public interface ReactiveSubscription {
    void request(long n);
    void cancel();
}
