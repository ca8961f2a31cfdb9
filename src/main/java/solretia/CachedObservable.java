/*
 * Each observer that subscribes is handed straight to the wrapped source acceptor, with nothing
 * cached or buffered in this code.
 */
package solretia;

public final class CachedObservable<T> extends AbstractObservable2<T, T> {

    public CachedObservable(SourceAcceptor<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        source.accept(observer);
    }
}
