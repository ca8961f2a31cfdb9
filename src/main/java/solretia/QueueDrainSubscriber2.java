package solretia;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the observers that queue what they emit and drain the queue to the downstream in order:
 * {@code wip} admits one drainer at a time, a value goes out at once when nobody drains and nothing
 * waits, else it is queued for the drainer.
 *
 * @param <T> the upstream value type
 * @param <U> the queued value type
 * @param <V> the downstream value type
 */
public abstract class QueueDrainSubscriber2<T, U, V> implements Observer<T> {
    final AtomicInteger wip = new AtomicInteger();
    protected final Observer<? super V> actual;
    protected final ItemQueue<U> queue;

    protected volatile boolean cancelled;

    protected volatile boolean done;

    public QueueDrainSubscriber2(Observer<? super V> actual, ItemQueue<U> queue) {
        this.actual = actual;
        this.queue = queue;
    }

    /** Enters the drain loop when nobody drains; otherwise the current drainer goes round once more. */
    public final boolean enter() {
        return wip.getAndIncrement() == 0;
    }

    final int leave(int m) {
        return wip.addAndGet(m);
    }

    /**
     * Emits the value directly when nobody drains and the queue is empty, else queues it, keeping
     * the order; then drains what the queue holds.
     */
    protected final void fastPathOrderedEmitMax(U value, boolean delayError, Disposable2 disposable) {
        final Observer<? super V> observer = actual;
        final ItemQueue<U> q = queue;

        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            if (q.isEmpty()) {
                accept(observer, value);
                if (leave(-1) == 0) {
                    return;
                }
            } else {
                q.offer(value);
            }
        } else {
            q.offer(value);
            if (!enter()) {
                return;
            }
        }
        QueueDrainHelper.drainLoop(q, observer, delayError, disposable, this);
    }

    /** Hands one drained value to the observer. */
    public void accept(Observer<? super V> observer, U value) {
    }
}
