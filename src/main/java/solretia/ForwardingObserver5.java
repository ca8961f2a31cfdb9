package solretia;

public final class ForwardingObserver5<T> implements SignalSubscriber<T> {
    final SignalHandler<T> downstream;

    ReactiveSubscription upstream;
    /**
     * Each signal forwards the current upstream too, so the handler can request or cancel from
     * inside any callback.
     */
    public ForwardingObserver5(SignalHandler<T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(ReactiveSubscription subscription) {
        // A second subscription is refused here, which keeps the first upstream in place.
        if (RequestValidator.validate(this.upstream, subscription)) {
            this.upstream = subscription;

            downstream.onSubscribe(subscription);;
        }
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t, upstream);;
    }

    @Override
    public void onError(Throwable throwable) {
        downstream.onError(throwable, upstream);;
    }

    @Override
    public void onComplete() {
        downstream.onComplete(upstream);;
    }
}
