package solretia;

/**
 * Subscriber of {@link ScanSeedFlowable} (collect into a container as a backpressured stream): every
 * item goes into the container through the collector; at completion the container is the one item,
 * given when requested. A failing collector cancels the source and ends the stream with its error.
 */
final class CollectIntoSubscriber<T, U> extends ForwardingSubscriber5<U> implements Subscriber<T> {
    private static final long serialVersionUID = -3589550218733891695L;

    final ThrowingBiConsumer<? super U, ? super T> collector;
    final U container;
    ReactiveSubscription upstream;
    boolean done;

    CollectIntoSubscriber(Subscriber<? super U> downstream, U container,
                          ThrowingBiConsumer<? super U, ? super T> collector) {
        super(downstream);
        this.container = container;
        this.collector = collector;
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
    public void onNext(T t) {
        if (done) {
            return;
        }
        try {
            collector.accept(container, t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            upstream.cancel();
            onError(e);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxErrors.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        complete(container);
    }

    @Override
    public void cancel() {
        super.cancel();
        upstream.cancel();
    }
}
