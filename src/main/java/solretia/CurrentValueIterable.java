/*
 * Makes an Observable2 iterable: each iterator() call subscribes a fresh chb, seeded with
 * initialValue, to source and returns that subscriber's iterator, so separate iterations never
 * share a subscriber.
 */
package solretia;

import java.util.Iterator;

public final class CurrentValueIterable<T> implements Iterable<T> {
    final Observable2<T> source;

    final T initialValue;

    public CurrentValueIterable(Observable2<T> source, T initialValue) {
        this.source = source;
        this.initialValue = initialValue;
    }

    @Override
    public Iterator<T> iterator() {
        chb<T> subscriber = new chb<>(initialValue);
        source.subscribe(subscriber);
        return subscriber.c();
    }
}
