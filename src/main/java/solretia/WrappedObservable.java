/*
 * Adapts an EventListener into an Observable3. Each subscription wraps the subscriber in a new
 * DisposableObserver3 and hands it to the listener's onEvent, and getSource returns the wrapped
 * listener.
 */
package solretia;

public final class WrappedObservable<T> extends Observable3<T> implements SourceHolder {
    final EventListener source;

    public WrappedObservable(EventListener source) {
        this.source = source;
    }

    @Override
    public EventListener getSource() {
        return source;
    }

    @Override
    public void subscribeActual(ReactiveSubscriber<? super T> observer) {
        source.onEvent(new DisposableObserver3<>(observer));
    }

}
