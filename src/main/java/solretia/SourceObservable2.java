/*
 * Adapts a Publisher to this observable type. Each subscription subscribes the publisher again
 * through a new LastValueSubscriber4 that wraps the observer.
 */
package solretia;

public final class SourceObservable2<T> extends Observable9<T> {

    final Publisher<T> source;

    public SourceObservable2(Publisher<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> o) {
        source.subscribe(new LastValueSubscriber4<T>(o));
    }
}
