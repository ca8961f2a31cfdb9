package solretia;

/**
 * Subscribes the source with a {@link SwitchIfEmptyObserver} that also holds a second source.
 * @param <T> the value type
 */
public final class ConcatWithSource<T> extends AbstractUpstreamObservable<T, T> {

    final Subscribable<? extends T> secondSource;

    public ConcatWithSource(Subscribable<T> source, Subscribable<? extends T> secondSource) {
        super(source);
        this.secondSource = secondSource;
    }

    @Override
    public void subscribeActual(Observer2<? super T> downstream) {
        // The second source is not subscribed here; it travels inside the observer attached to the
        // first.
        source.subscribe(new SwitchIfEmptyObserver<T>(downstream, secondSource));
    }
}
