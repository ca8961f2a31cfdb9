/*
 * Observable over an ObservableSource: each subscription subscribes the source with the observer
 * wrapped in a SafeObserver4, and source() returns the wrapped source.
 */
package solretia;

public final class WrappingPublisher<T>
extends Observable<T> implements ResultFactory<T> {

    final ObservableSource<T> source;

    public WrappingPublisher(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public ObservableSource<T> source() {
        return source;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        source.subscribe(new SafeObserver4<>(observer));
    }
}
