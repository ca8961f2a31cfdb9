/*
 * Adapts an ObservableSource2 to Iterable; each iterator() call subscribes a fresh
 * BlockingIterator3 to the materialized source, so every iteration resubscribes.
 */
package solretia;

import java.util.Iterator;

public final class ObservableIterable<T> implements Iterable<T> {
    final ObservableSource2<? extends T> source;

    public ObservableIterable(ObservableSource2<? extends T> observableSource2) {
        this.source = observableSource2;
    }

    @Override
    public Iterator<T> iterator() {
        BlockingIterator3<T> blockingIterator3 = new BlockingIterator3<>();
        Observable2.wrap(this.source).materialize().subscribe(blockingIterator3);
        return blockingIterator3;
    }
}
