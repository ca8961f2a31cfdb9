package solretia;

/** Base of a source: {@code subscribe} hands the observer to the subclass's {@code subscribeActual}. */
public abstract class BaseObservable<T> implements ObservableSource<T> {
    @Override
    public void subscribe(ValueObserver3<? super T> observer) {
        ObjectHelper2.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(ValueObserver3<? super T> observer);
}
