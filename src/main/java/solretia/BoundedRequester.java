/*
 * Tracks demand for one slot of a shared RequestPool. request adds n to the counter at position
 * index in owner.counters and may call owner.drain. cancel sets a flag at position limit + index
 * in the same array and then calls owner.replenish. A counter already at Long.MAX_VALUE is treated
 * as unbounded and is left as it is.
 */
package solretia;

import java.util.concurrent.atomic.AtomicLongArray;

public final class BoundedRequester implements ReactiveSubscription {

    final RequestPool owner;
    final int index;
    final int limit;

    BoundedRequester(final RequestPool owner, final int index, final int limit) {
        this.owner = owner;
        this.index = index;
        this.limit = limit;
    }

    @Override
    public void request(final long n) {
        if (SubscriptionHelper.validate(n)) {
            final AtomicLongArray array = owner.counters;

            for (; ; ) {
                final long r = array.get(index);

                if (r == Long.MAX_VALUE) {
                    return;
                }

                final long u = BackpressureUtils.addCapped(r, n);

                if (array.compareAndSet(index, r, u)) {
                    if (owner.activeCount.get() == limit) {
                        owner.drain();
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void cancel() {
        final AtomicLongArray array = owner.counters;
        final int idx = limit + index;
        // compareAndSet from 0 to 1 lets only the first cancel through, so repeated cancels call
        // replenish just once.
        if (array.compareAndSet(idx, 0, 1)) {
            owner.replenish(limit + limit);
        }
    }
}
