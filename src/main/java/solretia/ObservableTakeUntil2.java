package solretia;

/**
 * This class never subscribes to source itself. Only other is subscribed here.
 */
public final class ObservableTakeUntil2<T, U> extends Observable6<T> {
    final ObservableSource2<T> source;
    final Subscriber2<U> other;

    public ObservableTakeUntil2(ObservableSource2<T> source, Subscriber2<U> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer3<? super T> downstream) {
        // the observer of other is handed the downstream and the main source
        other.subscribe(new OtherSourceObserver<>(downstream, source));
    }

}
