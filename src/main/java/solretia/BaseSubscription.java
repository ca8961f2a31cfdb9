package solretia;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Base of the subscriptions of {@link StreamPublisher} (a flowable over a java.util.stream.Stream):
 * the AtomicLong value is the outstanding request; the first request of an idle subscription runs
 * the subclass's emit loop. Cancelling sets done and, through one more request, lets the loop end
 * and release the iterator and close the stream.
 */
abstract class BaseSubscription<T> extends AtomicLong implements ReactiveSubscription {
    private static final long serialVersionUID = -9082954702547571852L;

    Iterator<T> iterator;

    AutoCloseable closeable;

    volatile boolean done;

    BaseSubscription(Iterator<T> iterator, AutoCloseable closeable) {
        this.iterator = iterator;
        this.closeable = closeable;
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n) && BackpressureUtils.getAndAddRequested(this, n) == 0L) {
            run(n);
        }
    }

    /** Emits up to n items, then goes on while more has been requested. */
    protected abstract void run(long n);

    @Override
    public final void cancel() {
        done = true;
        request(1L);
    }

    /** Drops the iterator and closes the stream. */
    public void clear() {
        iterator = null;
        AutoCloseable c = closeable;
        closeable = null;
        if (c != null) {
            StreamPublisher.closeQuietly(c);
        }
    }
}
