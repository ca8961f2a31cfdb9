/*
 * Inner subscriber that forwards each signal to its parent and refills its upstream in batches. It
 * requests prefetch items up front. It then requests more only after the parent reports that
 * enough items have been consumed.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber7<T> extends AtomicReference<ReactiveSubscription> implements ValueSink<T> {
    private static final long serialVersionUID = 8410034718427740355L;
    final InnerSubscriberParent<T> parent;
    final int prefetch;
    final int limit;
    long produced;

    volatile Queue5<T> queue;

    InnerSubscriber7(InnerSubscriberParent<T> parent, int prefetch) {
        this.parent = parent;
        this.prefetch = prefetch;
        // The refill threshold is three quarters of prefetch, rounded up. For example, prefetch 16
        // gives 16 - 4 = 12, and prefetch 3 gives 3 - 0 = 3.
        this.limit = prefetch - (prefetch >> 2);
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        SubscriptionHelper.setOnce(this, s, prefetch);
    }

    @Override
    public void onNext(T t) {
        parent.innerNext(this, t);
    }

    @Override
    public void onError(Throwable t) {
        parent.innerError(t);
    }

    @Override
    public void onComplete() {
        parent.innerComplete();
    }

    /**
     * Call when an item has been fully consumed.
     */
    public void onItemConsumed() {
        long p = produced + 1;
        // Consumed items are counted until they reach limit, and then exactly that many are
        // requested and the counter resets. With limit 12, the twelfth call requests 12.
        if (p == limit) {
            produced = 0;
            get().request(p);
        } else {
            produced = p;
        }
    }

    public void onItemsConsumed(long n) {
        long p = produced + n;
        // The check uses >= because a batch can jump past limit. The whole accumulated count is
        // requested. For example, produced 10 plus n 5 gives a request of 15.
        if(p >= limit) {
            produced = 0;
            get().request(p);
        } else {
            produced = p;
        }
    }

    public boolean isDisposed() {
        return SubscriptionHelper.isCancelled(this);
    }

    Queue5<T> getOrCreateQueue() {
        Queue5<T> q = queue;
        // The queue is created lazily on first use, with a capacity of prefetch.
        if (q == null) {
            q = new Queue4<T>(prefetch);
            queue = q;
        }
        return q;
    }

}
