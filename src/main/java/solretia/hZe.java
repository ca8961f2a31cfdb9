package solretia;

/**
 * Passes each subscriber to the upstream wrapped in a {@link jmq} together with the given count.
 *
 * @param <T>
 *            the value type
 */
public final class hZe<T> extends AbstractFlowableWithUpstream<T, T> {
    final int a;

    public hZe(Flowable<T> source, int count) {
        super(source);
        this.a = count;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> t) {
        // A new jmq is created for every subscriber, and each gets the same count a.
        source.subscribe(new jmq<T>(t, a));
    }
}
