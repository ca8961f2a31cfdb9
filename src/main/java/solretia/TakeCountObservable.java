/*
 * Subscribes each subscriber to a connectable source, and connects that source with observer once
 * the count-th subscriber arrives.
 */
package solretia;

import java.util.concurrent.atomic.AtomicInteger;

public final class TakeCountObservable<T> extends Flow2<T> {
    final BufferedFlow<? extends T> source;
    final ThrowingConsumer2<? super Disposable2> observer;
    final AtomicInteger counter;
    final int count;

    public TakeCountObservable(BufferedFlow<? extends T> source, int size, ThrowingConsumer2<? super Disposable2> observer) {
        this.source = source;
        this.count = size;
        this.observer = observer;
        this.counter = new AtomicInteger();
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(s);
        // Only an exact match connects, so later subscribers never trigger a second connect.
        if(counter.incrementAndGet() == count) {
            source.connect(observer);
        }
    }
}
