package solretia;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A window of the windowing operators: it queues the items it is given until its single subscriber
 * requests them; its end (error after the queued items) reaches that subscriber too. The runnable
 * runs once, when it ends or its subscriber cancels. A second subscriber gets an
 * IllegalStateException.
 */
public final class FlowProcessor<T> extends Observable2<T> {
    final SpscQueue2<T> queue;

    final AtomicReference<Runnable> onTerminate;

    volatile boolean done;

    Throwable error;

    final AtomicReference<Subscriber<? super T>> downstream = new AtomicReference<>();

    volatile boolean cancelled;

    final AtomicBoolean once = new AtomicBoolean();

    /** Work-in-progress counter of the drain, and the subscription its subscriber gets. */
    final FlowQueueSubscription wip = new FlowQueueSubscription(this);

    final AtomicLong requested = new AtomicLong();

    boolean outputFused;

    FlowProcessor(int capacityHint, Runnable onTerminate) {
        this.queue = new SpscQueue2<>(capacityHint);
        this.onTerminate = new AtomicReference<>(Objects.requireNonNull(onTerminate));
    }

    public static <T> FlowProcessor<T> create(int capacityHint, Runnable onTerminate) {
        return new FlowProcessor<>(capacityHint, onTerminate);
    }

    void doTerminate() {
        Runnable r = onTerminate.getAndSet(null);
        if (r != null) {
            r.run();
        }
    }

    public void onNext(T t) {
        if (done || cancelled) {
            return;
        }
        queue.offer(t);
        drain();
    }

    public void onError(Throwable t) {
        if (done || cancelled) {
            ErrorHandler2.onError(t);
            return;
        }
        error = t;
        done = true;
        doTerminate();
        drain();
    }

    public void onComplete() {
        if (done || cancelled) {
            return;
        }
        done = true;
        doTerminate();
        drain();
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        if (!once.get() && once.compareAndSet(false, true)) {
            s.onSubscribe(wip);
            downstream.set(s);
            if (cancelled) {
                downstream.lazySet(null);
            } else {
                drain();
            }
        } else {
            EmptySubscription.error(new IllegalStateException("This processor allows only a single Subscriber"), s);
        }
    }

    void drain() {
        if (wip.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        Subscriber<? super T> a = downstream.get();
        for (;;) {
            if (a != null) {
                if (outputFused) {
                    drainFused(a);
                } else {
                    drainRegular(a);
                }
                return;
            }
            missed = wip.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
            a = downstream.get();
        }
    }

    void drainRegular(Subscriber<? super T> a) {
        int missed = 1;
        final SpscQueue2<T> q = queue;
        for (;;) {
            long r = requested.get();
            long e = 0L;
            while (r != e) {
                boolean d = done;
                T t = q.poll();
                boolean empty = t == null;
                if (checkTerminated(d, empty, a, q)) {
                    return;
                }
                if (empty) {
                    break;
                }
                a.onNext(t);
                e++;
            }
            if (r == e && checkTerminated(done, q.isEmpty(), a, q)) {
                return;
            }
            if (e != 0L && r != Long.MAX_VALUE) {
                requested.addAndGet(-e);
            }
            missed = wip.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    /** Fused output: the subscriber polls the queue itself; it is only told that items are there. */
    void drainFused(Subscriber<? super T> a) {
        int missed = 1;
        for (;;) {
            if (cancelled) {
                downstream.lazySet(null);
                return;
            }
            boolean d = done;
            a.onNext(null);
            if (d) {
                downstream.lazySet(null);
                Throwable ex = error;
                if (ex != null) {
                    a.onError(ex);
                } else {
                    a.onComplete();
                }
                return;
            }
            missed = wip.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    boolean checkTerminated(boolean d, boolean empty, Subscriber<? super T> a, SpscQueue2<T> q) {
        if (cancelled) {
            q.clear();
            downstream.lazySet(null);
            return true;
        }
        if (d && empty) {
            Throwable e = error;
            downstream.lazySet(null);
            if (e != null) {
                a.onError(e);
            } else {
                a.onComplete();
            }
            return true;
        }
        return false;
    }
}
