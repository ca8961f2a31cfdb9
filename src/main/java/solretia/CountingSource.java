package solretia;

/**
 * The counting operator of {@link LongObservable} as a backpressured stream: emits the number of
 * values of its source once the source completes and the downstream has requested it.
 */
public final class CountingSource<T> extends Observable2<Long> {
    final Observable2<T> source;

    public CountingSource(Observable2<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Long> s) {
        source.subscribe(new CountSubscriber(s));
    }

    static final class CountSubscriber extends ForwardingSubscriber5<Long> implements Subscriber<Object> {
        private static final long serialVersionUID = 4973004223787171406L;

        ReactiveSubscription upstream;

        long count;

        CountSubscriber(Subscriber<? super Long> downstream) {
            super(downstream);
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
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            complete(count);
        }

        @Override
        public void cancel() {
            super.cancel();
            upstream.cancel();
        }
    }
}
