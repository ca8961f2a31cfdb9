package solretia;

/** Base of a source: {@code subscribe} hands the observer to the subclass's {@code subscribeActual}. */
public abstract class Observable5 {
    public void subscribe(CompletionObserver2 observer) {
        ObjectHelper2.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(CompletionObserver2 observer);
}
