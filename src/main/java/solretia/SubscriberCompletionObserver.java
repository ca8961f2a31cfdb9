package solretia;

/**
 * Hands a completable's end to a Subscriber of a stream without items: the subscriber gets this
 * as its subscription (requests are ignored, cancel disposes the completable), then the
 * completion or the error.
 */
final class SubscriberCompletionObserver<T> implements CompletionObserver2, ReactiveSubscription {
    final Subscriber<? super T> downstream;

    Disposable3 upstream;

    SubscriberCompletionObserver(Subscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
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
    public void request(long n) {
    }

    @Override
    public void cancel() {
        upstream.dispose();
    }
}
