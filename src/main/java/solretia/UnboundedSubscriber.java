/*
 * Subscriber that discards every item and passes only completion or error to a
 * `CompletionObserver2`. Once `validate` accepts a subscription, it stores it, hands itself to the
 * downstream as the disposable, and requests an unbounded amount. `dispose` cancels the stored
 * subscription and marks it `CANCELLED`.
 */
package solretia;

public final class UnboundedSubscriber<T> implements ValueSink<T>, Disposable3 {

    ReactiveSubscription upstream;
    final CompletionObserver2 downstream;

    UnboundedSubscriber(CompletionObserver2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void accept(ReactiveSubscription subscription) {
        if (SubscriptionHelper.validate(upstream, subscription)) {
            // Stored before `onSubscribe` runs so that a `dispose` from the downstream inside that
            // callback can cancel it.
            upstream = subscription;
            downstream.onSubscribe(this);
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T t) { }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        upstream.cancel();
        upstream = SubscriptionHelper.CANCELLED;
    }

    @Override
    public boolean isDisposed() {
        // True only after `dispose` has replaced `upstream` with the `CANCELLED` marker.
        return upstream == SubscriptionHelper.CANCELLED;
    }
}
