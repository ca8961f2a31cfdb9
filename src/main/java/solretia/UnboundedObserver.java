/*
 * Adapts a Subscriber to an Observer by forwarding every signal unchanged, requesting an unbounded
 * amount once subscribed, and serving as the observer's Disposable2.
 */
package solretia;

public final class UnboundedObserver<T> implements Subscriber<T>, Disposable2 {

    final Observer<? super T> downstream;

    ReactiveSubscription upstream;

    UnboundedObserver(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onSubscribe(ReactiveSubscription subscription) {
        // Only a subscription that SubscriptionHelper.validate accepts is kept, and downstream
        // receives this adapter before the unbounded request.
        if (SubscriptionHelper.validate(upstream, subscription)) {
            upstream = subscription;
            downstream.onSubscribe(this);
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void dispose() {
        // This needs onSubscribe to have run first, since upstream is null until then.
        upstream.cancel();
        upstream = SubscriptionHelper.CANCELLED;
    }

    @Override
    public boolean isDisposed() {
        return upstream == SubscriptionHelper.CANCELLED;
    }
}
