package solretia;

public final class BooleanPublisher<T> extends BaseObservable<Boolean> implements ValuePublisher<T>, TypedSupplier<Boolean> {

    final Subscribable<T> source;

    public BooleanPublisher(Subscribable<T> source) {

        this.source = source;

    }

    @Override
    public Subscribable<T> getSource() {
        return source;
    }

    // Return the source converted to notify the subscriber with Boolean values.
    @Override
    public Subscribable<Boolean> toFlow() {
        return RxErrors.onAssembly(new ObservableSubscribe<T>(source));
    }

    // Notify the subscriber with the source converted to output Boolean values.
    @Override
    public void subscribeActual(ValueObserver3<? super Boolean> observer) {

        source.subscribe(new EmptyCheckObserver<>(observer));
    }

}
