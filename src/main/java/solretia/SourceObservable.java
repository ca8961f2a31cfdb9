package solretia;

/**
 * Wraps another source and forwards subscriptions to it.
 *
 * @param <T> the value type received
 */
public final class SourceObservable<T> extends Observable7<T> {

    final Publisher<? extends T> source;

    public SourceObservable(Publisher<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer5<? super T> o) {
        source.subscribe(new UnboundedObserver<T>(o));
    }
}
