package solretia;

/**
 * A source of at most one value (a {@link SourceAcceptor}) seen as a backpressured Observable2: the
 * value reaches each subscriber once it has requested, then completion (SubscriptionForwarder2).
 *
 * @param <T> the value type
 */
public final class SourceFlowable<T> extends Observable2<T> {
    /** The single-value source. */
    final SourceAcceptor<T> source;

    public SourceFlowable(SourceAcceptor<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        // Each subscriber gets its own forwarder, and with it its own subscription to the source.
        source.accept(new SubscriptionForwarder2<T>(s));
    }
}
