package solretia;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Base of the backpressured subscribers that queue what they emit and drain the queue to the
 * downstream within its requests: {@code wip} admits one drainer at a time; a value goes out at
 * once when nobody drains and a request is open, else it is queued for the drainer. A value that
 * finds no request ends the stream with a MissingBackpressureException.
 *
 * @param <T> the upstream value type
 * @param <U> the queued value type
 * @param <V> the downstream value type
 */
public abstract class QueueDrainBase<T, U, V> implements Subscriber<T> {
    final AtomicInteger wip = new AtomicInteger();
    final AtomicLong requested = new AtomicLong();
    protected final Subscriber<? super V> downstream;
    protected final Queue5<U> queue;

    protected volatile boolean cancelled;

    protected volatile boolean done;

    /** The error that ended the upstream; written before {@code done}. */
    protected Throwable error;

    public QueueDrainBase(Subscriber<? super V> downstream, Queue5<U> queue) {
        this.downstream = downstream;
        this.queue = queue;
    }

    /** Enters the drain loop when nobody drains; otherwise the current drainer goes round once more. */
    public final boolean enter() {
        return wip.getAndIncrement() == 0;
    }

    /** Enters the drain directly when nobody drains (the emitter's fast path). */
    public final boolean tryEnter() {
        return wip.get() == 0 && wip.compareAndSet(0, 1);
    }

    final int leave(int m) {
        return wip.addAndGet(m);
    }

    /** Adds downstream's request (capped at Long.MAX_VALUE). */
    public final void addRequested(long n) {
        if (SubscriptionHelper.validate(n)) {
            BackpressureUtils.getAndAddRequested(requested, n);
        }
    }

    /** What downstream requested and has not received yet. */
    public final long requested() {
        return requested.get();
    }

    final void produced(long n) {
        requested.addAndGet(-n);
    }

    /**
     * Emits the value directly when nobody drains and a request is open, else queues it; then drains
     * what the queue holds. Without a request the resource is disposed and the stream ends with a
     * MissingBackpressureException.
     */
    protected final void fastPathEmitMax(U value, boolean delayError, Disposable3 disposable) {
        final Subscriber<? super V> s = downstream;
        final Queue5<U> q = queue;

        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            long r = requested.get();
            if (r != 0L) {
                if (emit(s, value)) {
                    if (r != Long.MAX_VALUE) {
                        produced(1L);
                    }
                }
                if (leave(-1) == 0) {
                    return;
                }
            } else {
                disposable.dispose();
                s.onError(new MissingBackpressureException("Could not emit buffer due to lack of requests"));
                return;
            }
        } else {
            q.offer(value);
            if (!enter()) {
                return;
            }
        }
        QueueDrainHelper.drainMaxLoop(q, s, delayError, disposable, this);
    }

    /** Hands one drained value to the subscriber; true when it counts against the requests. */
    public boolean emit(Subscriber<? super V> s, U value) {
        return false;
    }
}
