/*
 * Each subscription subscribes the source with a MaterializeObserver wrapping the downstream
 * observer, which receives Notification2 items.
 */
package solretia;

public final class WrappedObservable3<T> extends Observable6<Notification2<T>> {

    final Observable6<T> source;

    public WrappedObservable3(Observable6<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer3<? super Notification2<T>> observer) {
        source.subscribe(new MaterializeObserver<T>(observer));
    }
}
