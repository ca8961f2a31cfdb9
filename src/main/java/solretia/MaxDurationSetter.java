/*
 * Callback that asks the subscription it is given for the largest possible count of items,
 * Long.MAX_VALUE.
 */
package solretia;

public final class MaxDurationSetter implements ThrowingConsumer2<ReactiveSubscription> {
    MaxDurationSetter() {
    }

    @Override
    public void accept(ReactiveSubscription subscription) throws Exception {
        subscription.request(Long.MAX_VALUE);
    }
}
