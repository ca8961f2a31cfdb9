package solretia;

public final class ForwardingObservable<T> extends Observable8<T, T> {

    /**
     * Wraps the given source.
     *
     * @param observable the source to forward to.
     */
    public ForwardingObservable(Subscriber2<T> observable) {
        super(observable);
    }

    @Override
    public void subscribeActual(ReactiveSubscriber<? super T> observer) {
        // Each subscription wraps the downstream observer in a new adapter.
        source.subscribe(new HidingObserver<>(observer));
    }
}
