package solretia;

/** Base of a source: {@code subscribe} hands the observer to the subclass's {@code subscribeActual}. */
public abstract class ObservableBase {
    public void subscribe(EventObserver2 observer) {
        ObjectHelper2.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(EventObserver2 observer);
}
