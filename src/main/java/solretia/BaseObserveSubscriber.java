package solretia;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Base of the flowable observeOn subscriber: the signals are queued (prefetch at a time) and
 * handed over on the worker, one drain at a time (the inherited int counts the drain calls); the
 * subclass drains a synchronous fused source, an asynchronous queue, or, when its downstream fused
 * with it, only tells that items are there. Unless delayError, an error cuts ahead of queued items.
 */
public abstract class BaseObserveSubscriber<T> extends AtomicInteger implements TypedHandle<T>, Runnable {
    private static final long serialVersionUID = -8241002408341274697L;

    final AbstractScheduler worker;

    final boolean delayError;

    final int prefetch;

    /** After this many items another batch is requested from upstream. */
    final int limit;

    final AtomicLong requested = new AtomicLong();

    ReactiveSubscription upstream;

    SimpleQueue<T> queue;

    volatile boolean cancelled;

    volatile boolean done;

    Throwable error;

    int sourceMode;

    long produced;

    boolean outputFused;

    BaseObserveSubscriber(AbstractScheduler worker, boolean delayError, int prefetch) {
        this.worker = worker;
        this.delayError = delayError;
        this.prefetch = prefetch;
        this.limit = prefetch - (prefetch >> 2);
    }

    public final void onNext(T t) {
        if (done) {
            return;
        }
        if (sourceMode == 2) {
            trySchedule();
            return;
        }
        if (!queue.offer(t)) {
            upstream.cancel();
            error = new MissingBackpressureException("Queue is full?!");
            done = true;
        }
        trySchedule();
    }

    public final void onError(Throwable t) {
        if (done) {
            ErrorHandler2.onError(t);
            return;
        }
        error = t;
        done = true;
        trySchedule();
    }

    public final void onComplete() {
        if (!done) {
            done = true;
            trySchedule();
        }
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            BackpressureUtils.getAndAddRequested(requested, n);
            trySchedule();
        }
    }

    @Override
    public final void cancel() {
        if (cancelled) {
            return;
        }
        cancelled = true;
        upstream.cancel();
        worker.dispose();
        if (!outputFused && getAndIncrement() == 0) {
            queue.clear();
        }
    }

    final void trySchedule() {
        if (getAndIncrement() != 0) {
            return;
        }
        worker.schedule(this);
    }

    @Override
    public final void run() {
        if (outputFused) {
            drainFused();
        } else if (sourceMode == 1) {
            drainSync();
        } else {
            drainAsync();
        }
    }

    public abstract void drainFused();

    public abstract void drainSync();

    public abstract void drainAsync();

    /** Ends the drain when cancelled or, at the end of the source, with its error or completion. */
    final boolean checkTerminated(boolean d, boolean empty, Subscriber<?> a) {
        if (cancelled) {
            clear();
            return true;
        }
        if (d) {
            if (delayError) {
                if (empty) {
                    cancelled = true;
                    Throwable e = error;
                    if (e != null) {
                        a.onError(e);
                    } else {
                        a.onComplete();
                    }
                    worker.dispose();
                    return true;
                }
            } else {
                Throwable e = error;
                if (e != null) {
                    cancelled = true;
                    clear();
                    a.onError(e);
                    worker.dispose();
                    return true;
                } else if (empty) {
                    cancelled = true;
                    a.onComplete();
                    worker.dispose();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int requestFusion(int mode) {
        if ((mode & 2) != 0) {
            outputFused = true;
            return 2;
        }
        return 0;
    }

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void clear() {
        queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }
}
