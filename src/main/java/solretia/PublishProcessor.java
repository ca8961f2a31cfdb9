package solretia;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The shared source of publish(selector) (PublishSelectorOperator): it subscribes once to the
 * upstream, prefetching and replenishing in batches of three quarters of the prefetch, and hands
 * every item to all its current subscribers, as fast as the slowest one requests. With delayError
 * an error waits until the queued items went out. terminate() (ProcessorSubscriber calls it when
 * the selector's output ends or is cancelled) cancels the upstream.
 *
 * @param <T> the value type
 */
public final class PublishProcessor<T> extends Observable2<T> implements ValueSink<T> {

    @SuppressWarnings("rawtypes")
    static final Inner[] EMPTY = new Inner[0];

    @SuppressWarnings("rawtypes")
    static final Inner[] TERMINATED = new Inner[0];

    final AtomicInteger wip = new AtomicInteger();

    final AtomicReference<Inner<T>[]> subscribers;

    final int prefetch;

    final int limit;

    final boolean delayError;

    final AtomicReference<ReactiveSubscription> upstream = new AtomicReference<>();

    volatile SimpleQueue<T> queue;

    int sourceMode;

    volatile boolean done;

    Throwable error;

    int consumed;

    @SuppressWarnings("unchecked")
    PublishProcessor(int prefetch, boolean delayError) {
        this.prefetch = prefetch;
        this.limit = prefetch - (prefetch >> 2);
        this.delayError = delayError;
        this.subscribers = new AtomicReference<Inner<T>[]>(EMPTY);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(ReactiveSubscription s) {
        if (SubscriptionHelper.setOnce(upstream, s)) {
            if (s instanceof TypedHandle) {
                TypedHandle<T> qs = (TypedHandle<T>) s;

                int m = qs.requestFusion(3);
                if (m == 1) {
                    sourceMode = m;
                    queue = qs;
                    done = true;
                    drain();
                    return;
                }
                if (m == 2) {
                    sourceMode = m;
                    queue = qs;
                    s.request(prefetch);
                    return;
                }
            }

            queue = new Queue4<T>(prefetch);

            s.request(prefetch);
        }
    }

    /** Cancels the upstream; what is still queued is dropped. */
    void terminate() {
        SubscriptionHelper.cancel(upstream);
        if (wip.getAndIncrement() == 0) {
            SimpleQueue<T> q = queue;
            if (q != null) {
                q.clear();
            }
        }
    }

    boolean isTerminated() {
        return upstream.get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        if (sourceMode == 0 && !queue.offer(t)) {
            upstream.get().cancel();
            onError(new MissingBackpressureException("Queue is full?!"));
            return;
        }
        drain();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxErrors.onError(t);
            return;
        }
        error = t;
        done = true;
        drain();
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            drain();
        }
    }

    @SuppressWarnings("unchecked")
    boolean add(Inner<T> s) {
        for (;;) {
            Inner<T>[] current = subscribers.get();
            if (current == TERMINATED) {
                return false;
            }
            int n = current.length;
            Inner<T>[] next = new Inner[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = s;
            if (subscribers.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    @SuppressWarnings("unchecked")
    void remove(Inner<T> s) {
        for (;;) {
            Inner<T>[] current = subscribers.get();
            int n = current.length;
            if (n == 0) {
                return;
            }
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (current[i] == s) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }
            Inner<T>[] next;
            if (n == 1) {
                next = EMPTY;
            } else {
                next = new Inner[n - 1];
                System.arraycopy(current, 0, next, 0, j);
                System.arraycopy(current, j + 1, next, j, n - j - 1);
            }
            if (subscribers.compareAndSet(current, next)) {
                return;
            }
        }
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        Inner<T> ms = new Inner<T>(s, this);
        s.onSubscribe(ms);
        if (add(ms)) {
            if (ms.isCancelled()) {
                remove(ms);
            } else {
                drain();
            }
        } else {
            Throwable ex = error;
            if (ex != null) {
                s.onError(ex);
            } else {
                s.onComplete();
            }
        }
    }

    void drain() {
        if (wip.getAndIncrement() != 0) {
            return;
        }

        int missed = 1;

        SimpleQueue<T> q = queue;

        int upstreamConsumed = consumed;
        int localLimit = limit;
        boolean canRequest = sourceMode != 1;
        AtomicReference<Inner<T>[]> subs = subscribers;

        Inner<T>[] array = subs.get();

        outer:
        for (;;) {

            int n = array.length;

            if (q != null && n != 0) {
                long r = Long.MAX_VALUE;

                for (Inner<T> ms : array) {
                    long u = ms.get() - ms.emitted;
                    if (u != Long.MIN_VALUE) {
                        if (r > u) {
                            r = u;
                        }
                    } else {
                        n--;
                    }
                }

                if (n == 0) {
                    r = 0L;
                }

                while (r != 0L) {
                    if (isTerminated()) {
                        q.clear();
                        return;
                    }

                    boolean d = done;

                    if (d && !delayError) {
                        Throwable ex = error;
                        if (ex != null) {
                            errorAll(ex);
                            return;
                        }
                    }

                    T v;

                    try {
                        v = q.poll();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        SubscriptionHelper.cancel(upstream);
                        errorAll(ex);
                        return;
                    }

                    boolean empty = v == null;

                    if (d && empty) {
                        Throwable ex = error;
                        if (ex != null) {
                            errorAll(ex);
                        } else {
                            completeAll();
                        }
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    boolean subscribersChanged = false;

                    for (Inner<T> ms : array) {
                        long msr = ms.get();
                        if (msr != Long.MIN_VALUE) {
                            if (msr != Long.MAX_VALUE) {
                                ms.emitted++;
                            }
                            ms.downstream.onNext(v);
                        } else {
                            subscribersChanged = true;
                        }
                    }

                    r--;

                    if (canRequest && ++upstreamConsumed == localLimit) {
                        upstreamConsumed = 0;
                        upstream.get().request(localLimit);
                    }

                    Inner<T>[] freshArray = subs.get();
                    if (subscribersChanged || freshArray != array) {
                        array = freshArray;
                        continue outer;
                    }
                }

                if (r == 0L) {
                    if (isTerminated()) {
                        q.clear();
                        return;
                    }

                    boolean d = done;

                    if (d && !delayError) {
                        Throwable ex = error;
                        if (ex != null) {
                            errorAll(ex);
                            return;
                        }
                    }

                    if (d && q.isEmpty()) {
                        Throwable ex = error;
                        if (ex != null) {
                            errorAll(ex);
                        } else {
                            completeAll();
                        }
                        return;
                    }
                }
            }

            consumed = upstreamConsumed;
            missed = wip.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
            if (q == null) {
                q = queue;
            }
            array = subs.get();
        }
    }

    @SuppressWarnings("unchecked")
    void errorAll(Throwable ex) {
        for (Inner<T> ms : subscribers.getAndSet(TERMINATED)) {
            if (ms.get() != Long.MIN_VALUE) {
                ms.downstream.onError(ex);
            }
        }
    }

    @SuppressWarnings("unchecked")
    void completeAll() {
        for (Inner<T> ms : subscribers.getAndSet(TERMINATED)) {
            if (ms.get() != Long.MIN_VALUE) {
                ms.downstream.onComplete();
            }
        }
    }

    /**
     * One subscriber of the shared source: the AtomicLong value counts what it requested,
     * {@code emitted} what it was sent. Long.MIN_VALUE marks it cancelled.
     */
    static final class Inner<T> extends AtomicLong implements ReactiveSubscription {

        private static final long serialVersionUID = 8664815189257569791L;

        final Subscriber<? super T> downstream;

        final PublishProcessor<T> parent;

        long emitted;

        Inner(Subscriber<? super T> actual, PublishProcessor<T> parent) {
            this.downstream = actual;
            this.parent = parent;
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureUtils.getAndAddRequestedSafely(this, n);
                parent.drain();
            }
        }

        @Override
        public void cancel() {
            if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
                parent.remove(this);
                parent.drain();
            }
        }

        boolean isCancelled() {
            return get() == Long.MIN_VALUE;
        }
    }
}
