package solretia;

/**
 * Observer of UpstreamObservable: hands the observable's signals to a subscriber as they come.
 * Requests are not counted (the observable source cannot be slowed down); cancel disposes the source.
 */
final class SubscriberObserver<T> implements ReactiveSubscriber<T>, ReactiveSubscription {
    final Subscriber<? super T> downstream;
    Disposable3 upstream;

    SubscriberObserver(Subscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        this.upstream = d;
        downstream.onSubscribe(this);
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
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
        upstream.dispose();
    }
}
