/*
 * Inner subscriber for one source of a FlowMerger. It forwards each signal to the parent tagged
 * with its index, and requests in batches. It holds its subscription in itself, as an
 * AtomicReference, so cancel can act on it from any thread.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class PrefetchSubscriber<T> extends AtomicReference<ReactiveSubscription> implements ValueSink<T> {
    private static final long serialVersionUID = -8730235182291002949L;
    int produced;
    final FlowMerger<T, ?> parent;
    final int index;
    final int prefetch;
    final int limit;

    PrefetchSubscriber(FlowMerger<T, ?> parent, int index, int prefetch) {
        this.parent = parent;
        this.index = index;
        this.prefetch = prefetch;
        // Replenish threshold is three quarters of prefetch: prefetch 128 gives 128 - 32 = 96.
        this.limit = prefetch - (prefetch >> 2);
    }

    @Override
    public void accept(ReactiveSubscription subscription) {
        // Sets the subscription only once and requests the initial prefetch amount.
        SubscriptionHelper.setOnce(this, subscription, this.prefetch);
    }

    @Override
    public void onNext(T item) {
        this.parent.onInnerNext(this.index, item);
    }

    @Override
    public void onError(Throwable error) {
        this.parent.onInnerError(this.index, error);
    }

    @Override
    public void onComplete() {
        this.parent.onInnerComplete(this.index);
    }

    public void cancel() {
        SubscriptionHelper.cancel(this);
    }

    public void requestMore() {
        // Counts consumed items; at limit it resets and requests that many at once (96 for a
        // prefetch of 128) instead of one at a time.
        int consumed = this.produced + 1;
        if(consumed == this.limit) {
            this.produced = 0;
            this.get().request(consumed);
        } else {
            this.produced = consumed;
        }

    }
}
