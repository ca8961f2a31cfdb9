/*
 * Subscriber that feeds a FallbackArbiter. The first subscription that passes validation is stored
 * and set on the arbiter. Each onNext, onError and onComplete is forwarded together with the
 * current upstream subscription.
 */
package solretia;

public final class ForwardingObserver5<T> implements Subscriber<T> {
    final FallbackArbiter<T> downstream;

    ReactiveSubscription upstream;
    public ForwardingObserver5(FallbackArbiter<T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(ReactiveSubscription subscription) {
        if (RequestValidator.validate(this.upstream, subscription)) {
            this.upstream = subscription;

            downstream.setSubscription(subscription);;
        }
    }

    @Override
    public void onNext(T t) {
        downstream.emitNext(t, upstream);;
    }

    @Override
    public void onError(Throwable throwable) {
        downstream.emitError(throwable, upstream);;
    }

    @Override
    public void onComplete() {
        downstream.emitComplete(upstream);;
    }
}
