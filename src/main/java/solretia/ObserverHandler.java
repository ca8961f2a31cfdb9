package solretia;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The downstream's one disposable across a switch of upstreams (observable timeout with a fallback:
 * TimeoutFallbackObserver2 and its fallback observer ObserverWrapper6). Every signal arrives tagged with the upstream
 * it came from and is queued; the drain loop acts only on signals of the current upstream, so a late item of the
 * timed-out source is dropped. Disposing it or the end disposes {@code resource} (the timeout's observer).
 */
final class ObserverHandler<T> implements Disposable2 {
    final Observer<? super T> downstream;
    final SpscQueue2<Object> queue;
    final AtomicInteger wip = new AtomicInteger();
    Disposable2 resource;
    /** The current upstream; before the first one, the empty disposable. */
    volatile Disposable2 current;
    volatile boolean cancelled;

    ObserverHandler(Observer<? super T> downstream, Disposable2 resource, int capacity) {
        this.downstream = downstream;
        this.resource = resource;
        this.queue = new SpscQueue2<Object>(capacity);
        this.current = EmptyDisposable.INSTANCE;
    }

    @Override
    public void dispose() {
        if (!cancelled) {
            cancelled = true;
            disposeResource();
        }
    }

    @Override
    public boolean isDisposed() {
        Disposable2 d = resource;
        return d != null ? d.isDisposed() : cancelled;
    }

    void disposeResource() {
        Disposable2 d = resource;
        resource = null;
        if (d != null) {
            d.dispose();
        }
    }

    /** Switches to upstream {@code d}; false when this was disposed. */
    boolean onSubscribe(Disposable2 d) {
        if (cancelled) {
            return false;
        }
        queue.offer(current, NotificationLite.disposable(d));
        drain();
        return true;
    }

    boolean onNext(T value, Disposable2 d) {
        if (cancelled) {
            return false;
        }
        queue.offer(d, NotificationLite.next(value));
        drain();
        return true;
    }

    void onError(Throwable e, Disposable2 d) {
        if (cancelled) {
            ErrorHandler2.onError(e);
            return;
        }
        queue.offer(d, NotificationLite.error(e));
        drain();
    }

    void onComplete(Disposable2 d) {
        queue.offer(d, NotificationLite.complete());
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
                if (tag != current) {
                    continue;
                }
                if (NotificationLite.isDisposable(v)) {
                    Disposable2 next = NotificationLite.getDisposable(v);
                    current.dispose();
                    if (!cancelled) {
                        current = next;
                    } else {
                        next.dispose();
                    }
                } else if (NotificationLite.isError(v)) {
                    queue.clear();
                    disposeResource();
                    Throwable ex = NotificationLite.getError(v);
                    if (!cancelled) {
                        cancelled = true;
                        downstream.onError(ex);
                    } else {
                        ErrorHandler2.onError(ex);
                    }
                } else if (NotificationLite.isComplete(v)) {
                    queue.clear();
                    disposeResource();
                    if (!cancelled) {
                        cancelled = true;
                        downstream.onComplete();
                    }
                } else {
                    downstream.onNext(NotificationLite.<T>getValue(v));
                }
            }
            missed = wip.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
