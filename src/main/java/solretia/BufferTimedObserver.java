package solretia;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Observer of {@link ObservableBufferTimed}: every value is queued with the time it arrived and is
 * handed down only once it is older than the time window, so the values of the last window before
 * the end are dropped. Completion goes down once nothing older than the window is left; an error
 * goes down at once (dropping the queue) unless delayError, then after the old enough values.
 */
final class BufferTimedObserver<T> extends AtomicInteger implements Observer<T>, Disposable2 {
    private static final long serialVersionUID = -5677354903406201275L;

    final Observer<? super T> downstream;
    final long time;
    final TimeUnit unit;
    final Scheduler5 scheduler;
    final SpscQueue2<Object> queue;
    final boolean delayError;

    Disposable2 upstream;
    volatile boolean cancelled;
    volatile boolean done;
    Throwable error;

    BufferTimedObserver(Observer<? super T> actual, long time, TimeUnit unit, Scheduler5 scheduler,
                        int bufferSize, boolean delayError) {
        this.downstream = actual;
        this.time = time;
        this.unit = unit;
        this.scheduler = scheduler;
        this.queue = new SpscQueue2<Object>(bufferSize);
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper2.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        long now = scheduler.now(unit);
        queue.offer(now, t);
        drain();
    }

    @Override
    public void onError(Throwable t) {
        error = t;
        done = true;
        drain();
    }

    @Override
    public void onComplete() {
        done = true;
        drain();
    }

    @Override
    public void dispose() {
        if (!cancelled) {
            cancelled = true;
            upstream.dispose();
            if (getAndIncrement() == 0) {
                queue.clear();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }

    @SuppressWarnings("unchecked")
    void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        final Observer<? super T> a = downstream;
        final SpscQueue2<Object> q = queue;
        final boolean delayError = this.delayError;
        final TimeUnit unit = this.unit;
        final Scheduler5 scheduler = this.scheduler;
        final long time = this.time;

        for (;;) {
            for (;;) {
                if (cancelled) {
                    queue.clear();
                    return;
                }
                boolean d = done;
                Long ts = (Long) q.peek();
                boolean empty = ts == null;
                long now = scheduler.now(unit);
                if (!empty && ts > now - time) {
                    empty = true;
                }
                if (d) {
                    if (delayError) {
                        if (empty) {
                            Throwable e = error;
                            if (e != null) {
                                a.onError(e);
                            } else {
                                a.onComplete();
                            }
                            return;
                        }
                    } else {
                        Throwable e = error;
                        if (e != null) {
                            queue.clear();
                            a.onError(e);
                            return;
                        } else if (empty) {
                            a.onComplete();
                            return;
                        }
                    }
                }
                if (empty) {
                    break;
                }
                q.poll();
                T v = (T) q.poll();
                a.onNext(v);
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
