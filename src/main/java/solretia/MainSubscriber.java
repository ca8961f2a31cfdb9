/*
 * Passes every item, error and completion from source straight to downstream, and also serves as
 * the subscription handed to downstream. Requests are forwarded to the upstream reference through
 * SubscriptionHelper2.a. cancel shuts down both the companion InnerSubscriber5 and upstream.
 */
package solretia;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Extends AtomicLong so the instance itself is passed beside upstream in the SubscriptionHelper2.a calls.
 */
public final class MainSubscriber<T> extends AtomicLong implements ValueSink<T>, ReactiveSubscription {

    private static final long serialVersionUID = 2259811067697317255L;

    final Subscriber<? super T> downstream;

    final Publisher<? extends T> source;

    final InnerSubscriber5 otherSubscriber;

    final AtomicReference<ReactiveSubscription> upstream;

    MainSubscriber(Subscriber<? super T> actual, Publisher<? extends T> source) {
        this.downstream = actual;
        this.source = source;
        // The inner subscriber receives this instance so it can reach back into the main
        // subscriber.
        otherSubscriber = new InnerSubscriber5(this);
        upstream = new AtomicReference<>();
    }

    /**
     * Subscribes this to source; upstream stays empty until accept receives the subscription.
     */
    void subscribeSource() {
        source.subscribe(this);
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void request(long n) {
        // A request is forwarded only when SubscriptionHelper2.a accepts n.
        if (SubscriptionHelper2.a(n)) {
            SubscriptionHelper2.a(upstream, this, n);
        }
    }

    @Override
    public void cancel() {
        // The companion subscriber is cancelled before upstream.
        SubscriptionHelper2.a(otherSubscriber);
        SubscriptionHelper2.a(upstream);
    }

    @Override
    public void accept(ReactiveSubscription s) {
        SubscriptionHelper2.a(upstream, this, s);
    }
}
