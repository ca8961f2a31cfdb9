package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscriber of one source of {@link ZipCoordinator2}: requests {@code prefetch} items up front and
 * then one more batch each time three quarters of it has been consumed ({@link #replenish}); its
 * signals go to the coordinator with its index.
 */
final class BufferSubscriber2<T> extends AtomicReference<ReactiveSubscription> implements Subscriber<T> {
    private static final long serialVersionUID = -8730235182291002949L;

    final ZipCoordinator2<T, ?> parent;

    final int index;

    final int prefetch;

    final int limit;

    int produced;

    BufferSubscriber2(ZipCoordinator2<T, ?> parent, int index, int prefetch) {
        this.parent = parent;
        this.index = index;
        this.prefetch = prefetch;
        this.limit = prefetch - (prefetch >> 2);
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        if (SubscriptionHelper.setOnce(this, s)) {
            s.request(prefetch);
        }
    }

    @Override
    public void onNext(T t) {
        parent.innerNext(index, t);
    }

    @Override
    public void onError(Throwable t) {
        parent.innerError(index, t);
    }

    @Override
    public void onComplete() {
        parent.innerComplete(index);
    }

    void replenish() {
        int p = produced + 1;
        if (p == limit) {
            produced = 0;
            get().request(p);
        } else {
            produced = p;
        }
    }

    void dispose() {
        SubscriptionHelper.cancel(this);
    }
}
