/*
 * accept checks the new subscription with SubscriptionHelper2.a, stores it, tells downstream via
 * onSubscribe and asks for unbounded items. onNext only overwrites the held value. Terminal
 * signals and dispose set upstream to the sentinel SubscriptionHelper2.a, and isDisposed compares
 * against it.
 */
package solretia;

/**
 * Ignores all values until completion, then emits the last value received
 * from upstream, or signals completion if none was received.
 *
 * @param <T> the value type
 */
public final class LastValueSubscriber4<T> implements ValueSink<T>, Disposable3 {

    final ReactiveObserver<? super T> downstream;

    ReactiveSubscription upstream;

    T value;

    LastValueSubscriber4(ReactiveObserver<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        // Cancels the live subscription before replacing it with the sentinel, so the cancel
        // reaches upstream.
        upstream.cancel();
        upstream = SubscriptionHelper2.a;
    }

    @Override
    public boolean isDisposed() {
        return upstream == SubscriptionHelper2.a;
    }

    @Override
    public void accept(ReactiveSubscription subscription) {
        if (SubscriptionHelper2.a(this.upstream, subscription)) {
            this.upstream = subscription;
            downstream.onSubscribe(this);
            // Requesting Long.MAX_VALUE removes any demand limit, since every item but the last is
            // dropped anyway.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T item) {
        value = item;
    }

    @Override
    public void onError(Throwable throwable) {
        upstream = SubscriptionHelper2.a;
        // Drops the held item so an errored stream keeps no reference to it.
        value = null;
        downstream.onError(throwable);
    }

    @Override
    public void onComplete() {
        upstream = SubscriptionHelper2.a;
        T v = value;
        // A null held value counts as none received and leads to onComplete.
        if (v != null) {
            // Cleared before emitting, so the item is not retained after handing it on.
            value = null;
            downstream.onNext2(v);
        } else {
            downstream.onComplete();
        }
    }
}
