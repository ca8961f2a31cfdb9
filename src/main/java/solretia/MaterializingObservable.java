/*
 * Each subscription subscribes the source with a MaterializeObserver that wraps the downstream
 * observer, which receives Notification2 values.
 */
package solretia;

public final class MaterializingObservable<T> extends Observable6<Notification2<T>> {
    final Observable5 source;

    public MaterializingObservable(Observable5 source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer3<? super Notification2<T>> t) {
        source.subscribe(new MaterializeObserver(t));
    }
}
