/*
 * Each iterator call subscribes a new LatestValueSubscriber, seeded with initialValue, to source
 * and returns that subscriber's toObservable result, so each iterator has its own subscription.
 */
package solretia;

import java.util.Iterator;

public final class SeededIterable<T> implements Iterable<T> {

    final Subscriber2<T> source;
    final T initialValue;

    public SeededIterable(Subscriber2<T> source, T initialValue) {
        this.source = source;
        this.initialValue = initialValue;
    }

    @Override
    public Iterator<T> iterator() {
        LatestValueSubscriber<T> subscriber = new LatestValueSubscriber<T>(initialValue);
        source.subscribe(subscriber);
        return subscriber.toObservable();
    }

}
