/*
 * Relays only the last item an upstream emits: each onNext overwrites the stored value, and on
 * completion that value goes downstream through complete(), or downstream simply completes if
 * nothing arrived. Errors clear the value and pass straight through.
 */
package solretia;

public final class LastItemSubscriber<T> extends SubscriberBase2<T> implements Subscriber<T> {

    private static final long serialVersionUID = -5467847744262967226L;

    ReactiveSubscription upstream;

    public LastItemSubscriber(Subscriber<? super T> actual) {
        super(actual);
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        if (RequestValidator.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);

            // Unbounded demand is requested only after downstream has received this subscriber,
            // because every item has to be seen to know which one is last.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T t) {
        // Nothing is emitted here, so intermediate items are dropped.
        this.value = t;
    }

    @Override
    public void onError(Throwable t) {
        value = null;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        T v = this.value;
        if (v != null) {
            complete(v);
        } else {
            downstream.onComplete();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        // Cancelling stops both the local state and the upstream source.
        upstream.cancel();
    }
}
