package solretia;

/**
 * Passes each subscriber to the upstream wrapped in a {@link SlidingWindowSubscriber} together with the given count.
 *
 * @param <T>
 *            the value type
 */
public final class SkipLastFlowable<T> extends AbstractObservable<T, T> {
    final int a;

    public SkipLastFlowable(Publisher<T> source, int count) {
        super(source);
        this.a = count;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> t) {
        // A new SlidingWindowSubscriber is created for every subscriber, and each gets the same count a.
        source.subscribe(new SlidingWindowSubscriber<>(t, a));
    }
}
