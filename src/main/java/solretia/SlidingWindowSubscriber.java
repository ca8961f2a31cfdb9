/*
 * Holds back the most recent capacity items in its own deque and forwards an item only once a
 * newer one pushes it out. Items still buffered at completion are never emitted.
 */
package solretia;

import java.util.ArrayDeque;

public final class SlidingWindowSubscriber<T> extends ArrayDeque<T> implements Subscriber<T>, ReactiveSubscription {

    private static final long serialVersionUID = -3807491841935125653L;

    final Subscriber<? super T> downstream;
    final int capacity;
    ReactiveSubscription upstream;

    SlidingWindowSubscriber(Subscriber<? super T> downstream, int capacity) {
        super(capacity);
        this.downstream = downstream;
        this.capacity = capacity;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        if (RequestValidator.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        // With capacity 2 and items 1, 2, 3, 4: items 1 and 2 are buffered, 3 emits 1, 4 emits 2,
        // and 3 and 4 stay behind.
        if (capacity == size()) {
            downstream.onNext(poll());
        } else {
            // Each item buffered without being emitted triggers an extra request of one, so held
            // items do not use up downstream demand.
            upstream.request(1);
        }
        offer(t);
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }
}
