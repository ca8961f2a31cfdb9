package solretia;

/**
 * A ForwardingSubscriber5 whose subclass gathers its single result in collection before
 * completing with it.
 */
public abstract class SubscriberBase2<T> extends ForwardingSubscriber5<T> {
    private static final long serialVersionUID = 2984505488220891551L;

    /** The result being gathered. */
    protected T collection;

    public SubscriberBase2(Subscriber<? super T> downstream) {
        super(downstream);
    }
}
