package solretia;

/**
 * Runs {@code onTerminate} before each signal of its source reaches the observer
 * ({@link SideEffectObserver}); a failing action turns the signal into an error.
 */
public final class DoOnTerminateObservable<T> extends Observable9<T> {
    final SourceAcceptor<T> source;

    final Action onTerminate;

    public DoOnTerminateObservable(SourceAcceptor<T> source, Action onTerminate) {
        this.source = source;
        this.onTerminate = onTerminate;
    }

    @Override
    protected void subscribeActual(ReactiveObserver<? super T> observer) {
        source.accept(new SideEffectObserver(this, observer));
    }
}
