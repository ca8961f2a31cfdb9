package solretia;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the ReactiveSubscriber-world observers that queue what they emit and drain the queue to the
 * downstream in order (the twin of {@link QueueDrainSubscriber2}): {@code wip} admits one drainer at a
 * time; a value goes out at once when nobody drains, else it is queued for the drainer.
 *
 * @param <T> the upstream value type
 * @param <U> the queued value type
 * @param <V> the downstream value type
 */
public abstract class BufferSubscriberBase<T, U, V> implements ReactiveSubscriber<T> {
    final AtomicInteger wip = new AtomicInteger();
    protected final ReactiveSubscriber<? super V> downstream;
    protected final Queue5<U> queue;

    protected volatile boolean done;

    public BufferSubscriberBase(ReactiveSubscriber<? super V> downstream, Queue5<U> queue) {
        this.downstream = downstream;
        this.queue = queue;
    }

    /** Enters the drain loop when nobody drains; otherwise the current drainer goes round once more. */
    public final boolean checkTerminated() {
        return wip.getAndIncrement() == 0;
    }

    final int leave(int m) {
        return wip.addAndGet(m);
    }

    /** Emits the value directly when nobody drains, else queues it; then drains what the queue holds. */
    protected final void emit(U value, boolean delayError, Disposable3 disposable) {
        final ReactiveSubscriber<? super V> observer = downstream;
        final Queue5<U> q = queue;

        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            accept(observer, value);
            if (leave(-1) == 0) {
                return;
            }
        } else {
            q.offer(value);
            if (!checkTerminated()) {
                return;
            }
        }
        QueueDrainer.drain(q, observer, delayError, disposable, this);
    }

    /** Hands one drained value to the observer. */
    public void accept(ReactiveSubscriber<? super V> observer, U value) {
    }
}
