package solretia;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Subscriber of {@link ThrottleObservable}: takes everything from the source and keeps up to
 * bufferSize values until the downstream requests them. When the buffer is full, errorMode decides:
 * {@code a} drops the oldest buffered value, {@code d} drops the newest buffered value (either way
 * the new one is kept and onOverflow runs), {@code b} cancels the source and fails with
 * MissingBackpressureException. A failing onOverflow cancels the source and fails the stream.
 */
final class ThrottleObserver<T> extends AtomicInteger implements Subscriber<T>, ReactiveSubscription {
    private static final long serialVersionUID = 3240706908776709697L;

    final Subscriber<? super T> downstream;

    final Action onOverflow;

    final SelectionMode2 strategy;

    final long bufferSize;

    final AtomicLong requested = new AtomicLong();

    final ArrayDeque<T> deque = new ArrayDeque<T>();

    ReactiveSubscription upstream;

    volatile boolean cancelled;

    volatile boolean done;

    Throwable error;

    ThrottleObserver(Subscriber<? super T> downstream, Action onOverflow, SelectionMode2 strategy, long bufferSize) {
        this.downstream = downstream;
        this.onOverflow = onOverflow;
        this.strategy = strategy;
        this.bufferSize = bufferSize;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        boolean callOnOverflow = false;
        boolean callError = false;
        ArrayDeque<T> dq = deque;
        synchronized (dq) {
            if (dq.size() == bufferSize) {
                switch (strategy) {
                    case d:
                        dq.pollLast();
                        dq.offer(t);
                        callOnOverflow = true;
                        break;
                    case a:
                        dq.poll();
                        dq.offer(t);
                        callOnOverflow = true;
                        break;
                    default:
                        callError = true;
                        break;
                }
            } else {
                dq.offer(t);
            }
        }
        if (callOnOverflow) {
            if (onOverflow != null) {
                try {
                    onOverflow.run();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    upstream.cancel();
                    onError(ex);
                }
            }
        } else if (callError) {
            upstream.cancel();
            onError(new MissingBackpressureException());
        } else {
            drain();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxErrors.report(t);
            return;
        }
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
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            BackpressureUtils.getAndAddRequested(requested, n);
            drain();
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
        upstream.cancel();
        if (getAndIncrement() == 0) {
            clear(deque);
        }
    }

    void clear(ArrayDeque<T> dq) {
        synchronized (dq) {
            dq.clear();
        }
    }

    void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        ArrayDeque<T> dq = deque;
        Subscriber<? super T> a = downstream;
        for (;;) {
            long r = requested.get();
            long e = 0L;
            while (e != r) {
                if (cancelled) {
                    clear(dq);
                    return;
                }
                boolean d = done;
                T v;
                synchronized (dq) {
                    v = dq.poll();
                }
                boolean empty = v == null;
                if (d) {
                    Throwable ex = error;
                    if (ex != null) {
                        clear(dq);
                        a.onError(ex);
                        return;
                    }
                    if (empty) {
                        a.onComplete();
                        return;
                    }
                }
                if (empty) {
                    break;
                }
                a.onNext(v);
                e++;
            }
            if (e == r) {
                if (cancelled) {
                    clear(dq);
                    return;
                }
                boolean d = done;
                boolean empty;
                synchronized (dq) {
                    empty = dq.isEmpty();
                }
                if (d) {
                    Throwable ex = error;
                    if (ex != null) {
                        clear(dq);
                        a.onError(ex);
                        return;
                    }
                    if (empty) {
                        a.onComplete();
                        return;
                    }
                }
            }
            if (e != 0L) {
                BackpressureUtils.getAndSubtractRequested(requested, e);
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
