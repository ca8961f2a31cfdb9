package solretia;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The downstream's one subscription across a switch of upstreams (timeout with a fallback: TimeoutObserver and its
 * fallback subscriber ForwardingObserver5). Every signal arrives tagged with the upstream it came from and is queued;
 * the drain loop acts only on signals of the current upstream, so a late item of the timed-out source is dropped.
 * A new upstream gets what the downstream requested and has not yet received. Cancelling or the end disposes
 * {@code resource} (the timeout's worker and timer).
 */
final class FallbackArbiter<T> implements ReactiveSubscription {
    /** Queue tag of a request signal. */
    static final Object REQUEST = new Object();

    final Subscriber<? super T> downstream;
    final SpscQueue2<Object> queue;
    final AtomicInteger wip = new AtomicInteger();
    final AtomicLong missedRequested = new AtomicLong();
    Disposable2 resource;
    /** What the downstream requested and has not received yet; only the drain loop touches it. */
    long requested;
    /** The current upstream; before the first one, the empty subscription (requests made then are kept in requested). */
    volatile ReactiveSubscription current;
    volatile boolean cancelled;

    FallbackArbiter(Subscriber<? super T> downstream, Disposable2 resource, int capacity) {
        this.downstream = downstream;
        this.resource = resource;
        this.queue = new SpscQueue2<Object>(capacity);
        this.current = EmptyDisposable.INSTANCE;
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            BackpressureUtils.getAndAddRequested(missedRequested, n);
            queue.offer(REQUEST, REQUEST);
            drain();
        }
    }

    @Override
    public void cancel() {
        if (!cancelled) {
            cancelled = true;
            dispose();
        }
    }

    void dispose() {
        Disposable2 d = resource;
        resource = null;
        if (d != null) {
            d.dispose();
        }
    }

    /** Switches to upstream {@code s}; false when the arbiter was cancelled (s is then cancelled). */
    boolean setSubscription(ReactiveSubscription s) {
        if (cancelled) {
            if (s != null) {
                s.cancel();
            }
            return false;
        }
        queue.offer(current, NotificationLite.subscription(s));
        drain();
        return true;
    }

    boolean emitNext(T value, ReactiveSubscription s) {
        if (cancelled) {
            return false;
        }
        queue.offer(s, NotificationLite.next(value));
        drain();
        return true;
    }

    void emitError(Throwable e, ReactiveSubscription s) {
        if (cancelled) {
            ErrorHandler2.onError(e);
            return;
        }
        queue.offer(s, NotificationLite.error(e));
        drain();
    }

    void emitComplete(ReactiveSubscription s) {
        queue.offer(s, NotificationLite.complete());
        drain();
    }

    void drain() {
        if (wip.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        for (;;) {
            for (;;) {
                Object tag = queue.poll();
                if (tag == null) {
                    break;
                }
                Object v = queue.poll();
                if (tag == REQUEST) {
                    long mr = missedRequested.getAndSet(0L);
                    if (mr != 0L) {
                        requested = BackpressureUtils.addCapped(requested, mr);
                        current.request(mr);
                    }
                } else if (tag == current) {
                    if (NotificationLite.isSubscription(v)) {
                        ReactiveSubscription next = NotificationLite.getSubscription(v);
                        if (!cancelled) {
                            current = next;
                            long r = requested;
                            if (r != 0L) {
                                next.request(r);
                            }
                        } else {
                            next.cancel();
                        }
                    } else if (NotificationLite.isError(v)) {
                        queue.clear();
                        dispose();
                        Throwable ex = NotificationLite.getError(v);
                        if (!cancelled) {
                            cancelled = true;
                            downstream.onError(ex);
                        } else {
                            ErrorHandler2.onError(ex);
                        }
                    } else if (NotificationLite.isComplete(v)) {
                        queue.clear();
                        dispose();
                        if (!cancelled) {
                            cancelled = true;
                            downstream.onComplete();
                        }
                    } else {
                        long r = requested;
                        if (r != 0L) {
                            downstream.onNext(NotificationLite.<T>getValue(v));
                            requested = r - 1;
                        }
                    }
                }
            }
            missed = wip.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
