/*
 * Per-subscriber state for replaying a shared buffer. request adds demand to the requested counter
 * and then asks parent.buffer to replay into this subscription. cancel marks the subscription and
 * removes it from parent. The inherited AtomicInteger value and the emitted and current fields are
 * not touched in this class.
 */
package solretia;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class BufferedSubscription<T> extends AtomicInteger implements ReactiveSubscription {
    private static final long serialVersionUID = 466549804534799122L;

    final Subscriber<? super T> downstream;

    final BufferState<T> parent;

    long emitted;

    final AtomicLong requested;

    Object current;

    volatile boolean cancelled;

    BufferedSubscription(Subscriber<? super T> actual, BufferState<T> parent) {
        this.downstream = actual;
        this.parent = parent;
        this.requested = new AtomicLong();
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            // Demand is added before replay runs, so the replay sees the new total. An n rejected
            // by validate adds nothing and triggers no replay.
            BackpressureUtils.getAndAddRequested(requested, n);
            parent.buffer.replay(this);
        }
    }

    @Override
    public void cancel() {
        // After the first cancel sets the flag, later calls skip the removal.
        if (!cancelled) {
            cancelled = true;

            parent.remove(this);
        }
    }
}
