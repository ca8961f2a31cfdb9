package solretia;

/**
 * Subscriber of WrappedSourceObservable: requests everything and drops every item; completion
 * and error pass on. Requests from downstream are ignored (it gets no items), cancel reaches the
 * upstream.
 */
final class IgnoreElementsSubscriber<T> implements ValueSink<T>, ReactiveSubscription {
    final Subscriber<? super T> downstream;

    ReactiveSubscription upstream;

    IgnoreElementsSubscriber(Subscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void accept(ReactiveSubscription s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T t) {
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
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }
}
