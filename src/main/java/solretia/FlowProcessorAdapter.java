/*
 * Bridges java.util.concurrent.Flow to the Mapping type by forwarding each of the five Flow
 * signals to the wrapped delegate. Subscription and Subscriber objects crossing the boundary are
 * wrapped in adapters, and null is passed through as null rather than wrapped.
 */
package solretia;

import java.util.concurrent.Flow;

/**
 * Adapters for Flow classes
 */
public final class FlowProcessorAdapter<T, U> implements Flow.Processor<T, U> {

    final Mapping<? super T, ? extends U> delegate;

    public FlowProcessorAdapter(Mapping<? super T, ? extends U> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSubscribe(Flow.Subscription subscription) {
        // A null subscription reaches the delegate as null, so handling it is left to the
        // delegate.
        delegate.onSubscribe(subscription == null ? null : new SubscriptionAdapter(subscription));
    }

    @Override
    public void onNext(T item) {
        delegate.onNext(item);
    }

    @Override
    public void onError(Throwable throwable) {
        delegate.onError(throwable);
    }

    @Override
    public void onComplete() {
        delegate.onComplete();
    }

    @Override
    public void subscribe(Flow.Subscriber<? super U> subscriber) {
        delegate.subscribe(subscriber == null ? null : new SubscriberAdapter5<>(subscriber));
    }
}
