package solretia;

/**
 * Base of a subscriber that sits between an upstream and a plain downstream {@link Subscriber}
 * and is also the downstream's subscription and queue view (operator fusion). The subclass
 * gives onNext and poll; done and sourceMode are its state.
 */
public abstract class BaseQueueSubscriber<T, R> implements ValueSink<T>, TypedHandle<R> {

    protected final Subscriber<? super R> downstream;

    protected ReactiveSubscription upstream;

    /** The upstream when it is itself a fusable queue; null for a plain subscription. */
    protected TypedHandle<T> upstreamQueue;

    protected boolean done;

    protected int sourceMode;

    public BaseQueueSubscriber(Subscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void accept(ReactiveSubscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof TypedHandle) {
                this.upstreamQueue = (TypedHandle<T>) s;
            }
            // The downstream gets this object, so its request and cancel pass through here.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable t) {
        // After a terminal signal a further error can't reach the downstream.
        if (done) {
            RxErrors.report(t);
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
        downstream.onComplete();
    }

    /** Cancels the upstream, then signals the error. */
    protected final void fail(Throwable t) {
        Exceptions.throwIfFatal(t);
        upstream.cancel();
        onError(t);
    }

    /**
     * Passes the fusion request on to the upstream queue unless the boundary bit (4) is set; a
     * granted mode becomes sourceMode.
     */
    @Override
    public int requestFusion(int mode) {
        TypedHandle<T> qs = upstreamQueue;
        if (qs != null && (mode & 4) == 0) {
            int m = qs.requestFusion(mode);
            if (m != 0) {
                sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public boolean isEmpty() {
        return upstreamQueue.isEmpty();
    }

    @Override
    public void clear() {
        upstreamQueue.clear();
    }

    /** A fused subscription is drained, never filled by its downstream. */
    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
