package solretia;

/**
 * Subscriber of concatMap's current inner publisher (BaseConcatMapSubscriber): one arbiter across
 * the inner publishers, so downstream's outstanding requests carry over from one to the next,
 * minus what the finished one delivered. Items, the error and the end go to the parent.
 *
 * @param <T> the inner value type
 */
final class ForwardingSubscriber3<T> extends SubscriberBase implements Subscriber<T> {

    private static final long serialVersionUID = 897683679971470653L;

    final ConcatMapSupport<T> parent;

    long produced;

    ForwardingSubscriber3(ConcatMapSupport<T> parent) {
        super(false);
        this.parent = parent;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        setSubscription(s);
    }

    @Override
    public void onNext(T t) {
        produced++;
        parent.onInnerNext(t);
    }

    @Override
    public void onError(Throwable t) {
        long p = produced;
        if (p != 0L) {
            produced = 0L;
            produced(p);
        }
        parent.onInnerError(t);
    }

    @Override
    public void onComplete() {
        long p = produced;
        if (p != 0L) {
            produced = 0L;
            produced(p);
        }
        parent.onUpstreamRelease();
    }
}
