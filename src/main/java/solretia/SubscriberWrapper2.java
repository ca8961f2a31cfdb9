/*
 * Bridges an EventObserver2 source to a Subscriber. Completion and errors pass straight through,
 * and the Subscriber gets this wrapper as its subscription. cancel disposes the upstream, and
 * demand signals have no effect on delivery.
 */
package solretia;

/**
 * Adapts a Subscriber to the EventObserver2 contract.
 */
public final class SubscriberWrapper2<T> implements EventObserver2, ReactiveSubscription {

    final Subscriber<? super T> downstream;

    Disposable2 upstream;

    public SubscriberWrapper2(Subscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void onSubscribe(Disposable2 subscription) {
        // downstream.onSubscribe is called only when validate accepts the new subscription.
        // upstream is therefore set before the subscriber can call cancel.
        if (DisposableHelper2.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void cancel() {
        // cancel relies on onSubscribe having stored upstream first.
        upstream.dispose();
    }

    @Override
    public void request(long amount) {
        // Requests are ignored.
    }
}
