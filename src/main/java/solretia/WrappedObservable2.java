/*
 * Subscribes each observer to the source through a new ObserverAdapter2, one adapter per
 * subscription.
 */
package solretia;

public final class WrappedObservable2<T> extends AbstractObservable2<T, T> {
    public WrappedObservable2(SourceAcceptor<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        source.accept(new ObserverAdapter2<>(observer));
    }
}
