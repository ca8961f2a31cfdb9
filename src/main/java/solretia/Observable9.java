package solretia;

/** Base of a source: {@code accept} hands the observer to the subclass's {@code subscribeActual}. */
public abstract class Observable9<T> implements SourceAcceptor<T> {
    @Override
    public void accept(ReactiveObserver<? super T> observer) {
        ObjectHelper2.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(ReactiveObserver<? super T> observer);
}
