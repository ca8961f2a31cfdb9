/*
 * Exposes a Subscriber2 source as an Observable9 by wrapping each subscriber in a SafeObserver9
 * and handing it to the source.
 */
package solretia;

public final class ObservableWrapper7<T> extends Observable9<T> {
    final Subscriber2<T> source;

    public ObservableWrapper7(Subscriber2<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        source.subscribe(new SafeObserver9<T>(observer));
    }
}
