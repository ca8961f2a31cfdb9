/*
 * Forwards items from an inner source to a downstream subscriber and counts each one. When a
 * subclass calls drainTo, the count is reported through produced and reset, one more item is
 * requested from the outer subscription, and the given value is pushed into the relay. The inner
 * subscription is stored through setSubscription. Cancelling runs the base class cancel first and
 * then cancels the outer subscription.
 */
package solretia;

import androidx.annotation.NonNull;

public abstract class BackpressureSubscriber<T, U> extends SubscriberBase implements FlowSubscriber<T> {

    private static final long serialVersionUID = -5604623027276966720L;


    protected final FlowSubscriber<? super T> downstream;

    protected final Relay2<U> relay;

    protected final ReactiveSubscription subscription;

    private long produced;

    public BackpressureSubscriber(
            FlowSubscriber<? super T> downstream, Relay2<U> relay, ReactiveSubscription subscription) {
        super(false);
        this.downstream = downstream;
        this.relay = relay;
        this.subscription = subscription;
    }

    @Override
    public final void onSubscribe(@NonNull ReactiveSubscription upstream) {
        setSubscription(upstream);
    }

    @Override
    public final void onNext(T t) {
        // The item is counted before it is delivered, so the next drainTo reports every item that
        // was passed downstream.
        produced++;
        downstream.onNext(t);
    }

    protected final void drainTo(U u) {
        // The delivered count is reported to produced and reset before requesting more, so no
        // item is counted twice.
        long produced = this.produced;
        if (produced != 0L) {
            this.produced = 0L;
            produced(produced);
        }

        subscription.request(1L);
        relay.onNext(u);
    }

    @Override
    public final void cancel() {
        super.cancel();
        subscription.cancel();
    }
}
