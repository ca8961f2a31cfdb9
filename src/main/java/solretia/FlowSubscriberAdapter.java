package solretia;

import java.util.concurrent.Flow;

/**
 * Exposes a {@link Subscriber} as a {@link Flow.Subscriber}. Signals are forwarded unchanged; only
 * the subscription is wrapped (a null one is passed on as null).
 */
final class FlowSubscriberAdapter<T> implements Flow.Subscriber<T> {

    final Subscriber<? super T> subscriber;

    FlowSubscriberAdapter(Subscriber<? super T> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onSubscribe(Flow.Subscription subscription) {
        subscriber.onSubscribe(subscription == null ? null : new SubscriptionAdapter(subscription));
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
