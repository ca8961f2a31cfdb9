package solretia;

public final class ObservableWrapper2<T> extends AbstractObservable<T, T> {

    public ObservableWrapper2(Publisher<T> p_Source) {
        super(p_Source);
    }

    @Override
    public void subscribeActual(Subscriber<? super T> p_Observer) {
        // Each subscriber is wrapped in its own WrappedSubscriber before subscribing to the
        // source.
        this.source.subscribe(new WrappedSubscriber<>(p_Observer));
    }
}
