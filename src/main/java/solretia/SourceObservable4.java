package solretia;

/** Base of an operator with one upstream source of {@code T}, emitting {@code U}. */
public abstract class SourceObservable4<T, U> implements ObservableSource3<U> {
    /** The upstream source. */
    protected final ObservableSource3<T> source;

    protected SourceObservable4(ObservableSource3<T> source) {
        this.source = source;
    }

    @Override
    public void subscribe(Observer<? super U> observer) {
        ObjectHelper2.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(Observer<? super U> observer);
}
