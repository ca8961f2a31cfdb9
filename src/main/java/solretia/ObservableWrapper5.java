/*
 * Subscribes by wrapping each observer in an ObserverAdapter2 and handing it to the upstream
 * source.
 */
package solretia;

public final class ObservableWrapper5<T> extends AbstractObservable2<T, T> {


    public ObservableWrapper5(SourceAcceptor<T> source) {
        super(source);
    }


    @SuppressWarnings("unchecked")
    @Override
    public void subscribeActual(final ReactiveObserver<? super T> t) {
        source.accept(new ObserverAdapter2<T>(t));
    }



}
