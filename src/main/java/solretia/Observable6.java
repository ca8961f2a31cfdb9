package solretia;

/** Base of a source: {@code subscribe} hands the observer to the subclass's {@code subscribeActual}. */
public abstract class Observable6<T> {
    public void subscribe(Observer3<? super T> observer) {
        ObjectHelper2.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(Observer3<? super T> observer);
}
