/*
 * Base for subscribers that split an upstream into time-based windows, emitted downstream as
 * Observable2 values. Values are queued and terminal signals are flagged, then the subclass's
 * drain takes over. Downstream requests accumulate in requested. wip starts at 1, and tryTerminate
 * cleans up windows, cancels upstream and marks finished only when a decrement brings it to 0.
 */
package solretia;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Subscriber base class for windowing operators.
 *
 * @param <T> the source and result value type
 */
public abstract class WindowSubscriber<T> extends AtomicInteger implements ValueSink<T>, ReactiveSubscription {
    private static final long serialVersionUID = 5724293814035355511L;

    final Subscriber<? super Observable2<T>> downstream;

    final Queue5<Object> queue;

    final long timespan;

    final TimeUnit unit;

    final int bufferSize;

    ReactiveSubscription upstream;
    final AtomicLong requested;
    long emitted;

    volatile boolean finished;
    volatile boolean done;
    final AtomicBoolean cancelled;
    Throwable error;

    final AtomicInteger wip;


    /**
     * Constructor
     * @param downstream the actual downstream consumer
     * @param timespan the timespan
     * @param unit the time unit
     * @param bufferSize the optimal Observable2 buffer size
     */
    WindowSubscriber(Subscriber<? super Observable2<T>> downstream, long timespan,
            TimeUnit unit, int bufferSize) {
        this.downstream = downstream;
        this.queue = new UnboundedBuffer<Object>();
        this.timespan = timespan;
        this.unit = unit;
        this.bufferSize = bufferSize;

        this.requested = new AtomicLong();
        this.cancelled = new AtomicBoolean();
        // Because wip starts at 1, a single cancel reaches 0 in tryTerminate unless wip has been
        // incremented first.
        this.wip = new AtomicInteger(1);
    }

    @Override
    public final void accept(ReactiveSubscription s) {
        // s is stored only when validate accepts it. Downstream receives this subscription before
        // the first window is started, so it can request before any window is emitted.
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;

            downstream.onSubscribe(this);

            startWindow();
        }
    }

    @Override
    public final void onNext(T t) {
        queue.offer(t);
        drain();
    }

    @Override
    public final void onError(Throwable t) {
        // error is written before the volatile done flag, so a drain that reads done as true also
        // sees the error.
        error = t;
        done = true;
        drain();
    }

    @Override
    public final void onComplete() {
        done = true;
        drain();
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            // Requests only raise the counter here; nothing is emitted until the next drain.
            BackpressureUtils.getAndAddRequested(requested, n);
        }
    }

    @Override
    public final void cancel() {
        // compareAndSet lets only the first cancel call release this subscriber's share of wip;
        // later calls do nothing.
        if (cancelled.compareAndSet(false, true)) {
            tryTerminate();
        }
    }

    final void tryTerminate() {
        // Cleanup runs only when the count reaches 0. Windows are cleaned first, then upstream is
        // cancelled, then finished is set and a final drain lets the subclass react.
        if (wip.decrementAndGet() == 0) {
            cleanupWindows();

            upstream.cancel();

            finished = true;

            drain();
        }
    }

    public abstract void cleanupWindows();

    public abstract void startWindow();

    public abstract void drain();

}
