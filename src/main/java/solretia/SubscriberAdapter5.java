/*
 * Adapts a java.util.concurrent.Flow.Subscriber to this package's Subscriber interface. onNext,
 * onError and onComplete are forwarded unchanged; onSubscribe first wraps the ReactiveSubscription
 * in a FlowSubscriptionAdapter.
 */
package solretia;

public final class SubscriberAdapter5<T> implements Subscriber<T> {
    final java.util.concurrent.Flow.Subscriber<? super T> subscriber;
    
    public SubscriberAdapter5(java.util.concurrent.Flow.Subscriber<? super T> subscriber) {
        this.subscriber = subscriber;
    }
    
    @Override
    public void onSubscribe(ReactiveSubscription subscription) {
        // A null subscription is passed on as null instead of being wrapped.
        subscriber.onSubscribe(subscription == null ? null : new FlowSubscriptionAdapter(subscription));
    }
    
    @Override
    public void onNext(T item) {
        subscriber.onNext(item);
    }
    
    @Override
    public void onError(Throwable throwable) {
        subscriber.onError(throwable);
    }
    
    @Override
    public void onComplete() {
        subscriber.onComplete();
    }
}
