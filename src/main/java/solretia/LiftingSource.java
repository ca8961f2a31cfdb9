package solretia;

/**
 * Subscribes the operator publisher with a subscriber that wraps the downstream
 * observer and the upstream source.
 *
 * @param <T> the source value type
 * @param <U> the value type of the operator publisher
 */
public final class LiftingSource<T, U> extends BaseObservable<T> {

    final ObservableSource<T> source;

    final Publisher<U> operator;

    public LiftingSource(ObservableSource<T> source, Publisher<U> operator) {
        this.source = source;
        this.operator = operator;
    }

    @Override
    public void subscribeActual(ValueObserver3<? super T> observer) {
        // The source is not subscribed here; it is handed, with the observer, to the
        // ResumeSubscriber that subscribes to the operator.
        operator.subscribe(new ResumeSubscriber<>(observer, source));
    }
}
