package solretia;

public abstract class BaseSubscriberOperator<T, R> extends ForwardingSubscriber5<R> implements ValueSink<T> {

    private static final long serialVersionUID = 2984505488220891551L;

    /** The upstream subscription. */
    protected ReactiveSubscription upstream;
    /** Set by subclasses once a value is held, so that completion emits it. */
    protected boolean done;

    public BaseSubscriberOperator(Subscriber<? super R> downstream) {
        super(downstream);
    }
    // downward path

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        // Accepts only the first subscription. A later one is rejected by SubscriptionHelper.
        if (SubscriptionHelper.validate( this.upstream, s )) {
            this.upstream = s;

            downstream.onSubscribe( this );
            // Requests without limit, because this operator produces at most a single result at
            // completion.
            s.request( Long.MAX_VALUE );
        }
    }

    // upward path

    @Override
    public void onError(Throwable t) {
        // Drops any held value so that it is not emitted after the error.
        value = null;
        downstream.onError( t );
    }

    @Override
    public void onComplete() {
        // A held value goes downstream through complete. Otherwise an empty completion is passed
        // on.
        if (done) {
            complete( value );
        } else {
            downstream.onComplete();
        }
    }

    @Override
    public void cancel() {
        // Cancels downstream state first, then stops the upstream source.
        super.cancel();
        upstream.cancel();
    }
}
