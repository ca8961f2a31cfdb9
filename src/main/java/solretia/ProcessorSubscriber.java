/*
 * Passes items and termination signals from upstream to the actual subscriber while also acting as
 * that subscriber's subscription. Every terminal path (complete, error and cancel) also calls
 * terminate on the shared processor.
 */
package solretia;

public final class ProcessorSubscriber<R> implements ValueSink<R>, ReactiveSubscription {

    final PublishProcessor<?> processor;
    final Subscriber<? super R> actual;
    ReactiveSubscription upstream;

    ProcessorSubscriber(Subscriber<? super R> subscriber, PublishProcessor<?> processorHandle) {
        this.actual = subscriber;
        this.processor = processorHandle;
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
        this.processor.terminate();
    }

    @Override
    public void onComplete() {
        // The downstream subscriber is notified first, and only then is the processor terminated.
        this.actual.onComplete();
        this.processor.terminate();
    }

    @Override
    public void onError(Throwable th) {
        this.actual.onError(th);
        this.processor.terminate();
    }

    @Override
    public void onNext(R r) {
        this.actual.onNext(r);
    }

    @Override
    public void request(long j) {
        // Demand goes to upstream unchanged.
        this.upstream.request(j);
    }

    @Override
    public void accept(ReactiveSubscription reactiveSubscription) {
        // validate decides, from the current and incoming subscriptions, whether to accept the new
        // one. The actual subscriber receives this wrapper, so its request and cancel calls pass
        // through here.
        if (SubscriptionHelper.validate(this.upstream, reactiveSubscription)) {
            this.upstream = reactiveSubscription;
            this.actual.onSubscribe(this);
        }
    }
}
