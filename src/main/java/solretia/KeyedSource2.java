/*
 * Boolean-valued observable over a source. Subscribing wraps the downstream observer in an
 * EqualsObserver2 built with the key and subscribes that wrapper to the source.
 */
package solretia;

public final class KeyedSource2<T> extends BaseObservable<Boolean> implements ValuePublisher<T> {
    final Subscribable<T> source;
    final Object key;

    public KeyedSource2(Subscribable<T> source, Object key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public Subscribable<T> getSource() {
        return source;
    }

    @Override
    public void subscribeActual(ValueObserver3<? super Boolean> observer) {
        source.subscribe(new EqualsObserver2(observer, key));
    }
}
