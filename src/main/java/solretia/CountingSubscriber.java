package solretia;

/**
 * Subscriber of {@link LongObservable}: requests everything, counts the values and gives the count
 * as the single result at completion; an error ends the result instead.
 */
final class CountingSubscriber implements Subscriber<Object>, Disposable3 {
    final Observer3<? super Long> downstream;

    ReactiveSubscription upstream;

    long count;

    CountingSubscriber(Observer3<? super Long> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object t) {
        count++;
    }

    @Override
    public void onError(Throwable t) {
        upstream = SubscriptionHelper.CANCELLED;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        upstream = SubscriptionHelper.CANCELLED;
        downstream.onSuccess(count);
    }

    @Override
    public void dispose() {
        upstream.cancel();
        upstream = SubscriptionHelper.CANCELLED;
    }

    @Override
    public boolean isDisposed() {
        return upstream == SubscriptionHelper.CANCELLED;
    }
}
