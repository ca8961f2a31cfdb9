/*
 * Operator that feeds source and other through one SerializingObserver, which shares a
 * ResultObserver sized 2 and a SharedState.
 */
package solretia;

public final class TakeUntilOperator4<T, U> extends SourceObservable4<T, T> {

    final ObservableSource3<U> other;

    public TakeUntilOperator4(ObservableSource3<T> source, ObservableSource3<U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(ItemObserver<? super T> t) {
        // The serializer is announced downstream with the shared ResultObserver before either
        // source is subscribed.
        SerializingObserver serial = new SerializingObserver<>(t);

        ResultObserver resultObserver = new ResultObserver(2);
        serial.onSubscribe(resultObserver);

        SharedState state = new SharedState<>(serial, resultObserver);

        // other is subscribed first, so its observer is in place before any item from the main
        // source arrives.
        other.subscribe(new ObserverWrapper5(this, resultObserver, state, serial));

        source.subscribe(state);
    }
}
