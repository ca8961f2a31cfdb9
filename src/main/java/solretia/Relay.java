package solretia;

/**
 * Wraps an Observable2 and passes items through with their type unchanged.
 */
public final class Relay<T> extends Observable4<T, T> {

    public Relay(Observable2<T> base) {
        super(base);
    }

    @Override
    public void subscribeActual(final Subscriber<? super T> s) {
        // Each downstream subscriber gets its own ForwardingSubscriber4 and its own subscription to
        // source.
        source.subscribe(new ForwardingSubscriber4<T>(s));
    }
}
