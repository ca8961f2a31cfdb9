package solretia;

public final class ObservableWrapper2<T> extends AbstractObservable2<T, T> {

    public ObservableWrapper2(Publisher<T> p_Source) {
        super(p_Source);
    }

    @Override
    public void subscribeActual(Observer8<? super T> p_Observer) {
        // Each subscriber is wrapped in its own ForwardingObserver before subscribing to the
        // source.
        this.source.subscribe(new ForwardingObserver<>(p_Observer));
    }
}
