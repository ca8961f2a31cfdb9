package solretia;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Observer of {@link ObserveOnObservable}: queues the upstream's values and hands them, and the
 * end, to the downstream on the worker's thread, in order. An error ends the stream at once and
 * drops queued values, unless delayError, where it comes after them. Disposing stops delivery,
 * disposes the upstream and the worker, and drops what is queued.
 */
final class ObserveOnObserver<T> extends AtomicInteger implements Observer<T>, Disposable2, Runnable {
    private static final long serialVersionUID = 6576896619930983584L;
    final Observer<? super T> downstream;
    final ScheduledExecutorBase worker;
    final boolean delayError;
    final SpscQueue2<T> queue;
    Disposable2 upstream;
    Throwable error;
    volatile boolean done;
    volatile boolean disposed;

    ObserveOnObserver(Observer<? super T> downstream, ScheduledExecutorBase worker, boolean delayError, int bufferSize) {
        this.downstream = downstream;
        this.worker = worker;
        this.delayError = delayError;
        this.queue = new SpscQueue2<T>(bufferSize);
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper2.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        queue.offer(t);
        schedule();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            ErrorHandler2.onError(t);
            return;
        }
        error = t;
        done = true;
        schedule();
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        schedule();
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            upstream.dispose();
            worker.dispose();
            if (getAndIncrement() == 0) {
                queue.clear();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /** Only a signal arriving when no drain is pending schedules one on the worker. */
    void schedule() {
        if (getAndIncrement() == 0) {
            worker.schedule(this);
        }
    }

    @Override
    public void run() {
        int missed = 1;
        final SpscQueue2<T> q = queue;
        final Observer<? super T> a = downstream;
        for (;;) {
            if (checkTerminated(done, q.isEmpty(), a)) {
                return;
            }
            for (;;) {
                boolean d = done;
                T v = q.poll();
                boolean empty = v == null;
                if (checkTerminated(d, empty, a)) {
                    return;
                }
                if (empty) {
                    break;
                }
                a.onNext(v);
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    boolean checkTerminated(boolean d, boolean empty, Observer<? super T> a) {
        if (disposed) {
            queue.clear();
            return true;
        }
        if (d) {
            Throwable e = error;
            if (delayError) {
                if (empty) {
                    disposed = true;
                    if (e != null) {
                        a.onError(e);
                    } else {
                        a.onComplete();
                    }
                    worker.dispose();
                    return true;
                }
            } else {
                if (e != null) {
                    disposed = true;
                    queue.clear();
                    a.onError(e);
                    worker.dispose();
                    return true;
                } else if (empty) {
                    disposed = true;
                    a.onComplete();
                    worker.dispose();
                    return true;
                }
            }
        }
        return false;
    }
}
