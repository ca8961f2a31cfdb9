package solretia;

/**
 * Shared singleton Observable that hands each subscriber to EmptyDisposable.complete and, as a
 * ThrowingCallable, returns null from call().
 */
public final class EmptyObservable4 extends Observable<Object> implements ThrowingCallable<Object> {
    public static final EmptyObservable4 INSTANCE = new EmptyObservable4();

    @Override
    public void subscribeActual(Observer2<? super Object> observable) {
        EmptyDisposable.complete(observable);
    }

    @Override
    public Object call() {
        return null;
    }
}
