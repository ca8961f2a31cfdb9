package solretia;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A window of the boundary-window operator (WindowBoundaryMainSubscriber): it queues the items it
 * is given until its single subscriber requests them; its end (an error after the queued items)
 * reaches that subscriber too. A second subscriber gets an IllegalStateException. The subscriber's
 * subscription is {@link FusionSubscription}, which may also hand out the queue itself (fused).
 */
public final class QueueDrainState<T> extends Relay2<T> {
    final SpscQueue2<T> queue;

    volatile boolean done;

    Throwable error;

    /** The single subscriber, once it came. */
    final AtomicReference<Subscriber<? super T>> actual = new AtomicReference<>();

    volatile boolean cancelled;

    final AtomicBoolean once = new AtomicBoolean();

    /** Work-in-progress counter of the drain, and the subscription the subscriber gets. */
    final FusionSubscription wip = new FusionSubscription(this);

    /** What the subscriber requested and has not received yet. */
    final AtomicLong downstream = new AtomicLong();

    boolean outputFused;

    QueueDrainState(int capacityHint) {
        this.queue = new SpscQueue2<>(capacityHint);
    }

    public static <T> QueueDrainState<T> create(int capacityHint) {
        return new QueueDrainState<>(capacityHint);
    }

    /**
     * The window has no upstream of its own: the main subscriber feeds it and keeps its own
     * upstream, so a cancelled window leaves nothing else to stop.
     */
    void cancelUpstream() {
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        if (done || cancelled) {
            s.cancel();
        } else {
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T t) {
        if (done || cancelled) {
            return;
        }
        queue.offer(t);
        drain();
    }

    @Override
    public void onError(Throwable t) {
        if (done || cancelled) {
            ErrorHandler2.onError(t);
            return;
        }
        error = t;
        done = true;
        drain();
    }

    @Override
    public void onComplete() {
        if (done || cancelled) {
            return;
        }
        done = true;
        drain();
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        if (!once.get() && once.compareAndSet(false, true)) {
            s.onSubscribe(wip);
            actual.set(s);
            if (cancelled) {
                actual.lazySet(null);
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
        Subscriber<? super T> a = actual.get();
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
            a = actual.get();
        }
    }

    void drainRegular(Subscriber<? super T> a) {
        int missed = 1;
        final SpscQueue2<T> q = queue;
        for (;;) {
            long r = downstream.get();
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
                downstream.addAndGet(-e);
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
                actual.lazySet(null);
                return;
            }
            boolean d = done;
            a.onNext(null);
            if (d) {
                actual.lazySet(null);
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
            actual.lazySet(null);
            return true;
        }
        if (d && empty) {
            Throwable e = error;
            actual.lazySet(null);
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
