/*
 * Decides whether two sources emit equal sequences and reports one Boolean, or an error, to
 * observer. subscribe() attaches EqualObserver 0 to first and 1 to second. drain() reads each
 * observer's queue, done flag and error, and keeps the head of each queue in value1 and value2
 * until both exist. It compares them with comparer and stops at a mismatch, a length difference,
 * an error, or when both end empty. The inherited AtomicInteger is a work counter letting one
 * thread drain at a time, and dispose uses it to decide who clears the queues.
 */
package solretia;

import java.util.concurrent.atomic.AtomicInteger;

public final class EqualCoordinator<T> extends AtomicInteger implements Disposable3 {

    private static final long serialVersionUID = -6178010334400373240L;
    final Observer3<? super Boolean> observer;
    final Subscriber2<? extends T> first;
    final Subscriber2<? extends T> second;
    final ThrowingBiPredicate<? super T, ? super T> comparer;
    final EqualObserver<T>[] subscribers;
    /**
     * Upstream disposables, set by index through setDisposable and disposed together by dispose.
     */
    final AtomicResourceArray disposables;

    volatile boolean cancelled;

    /**
     * Item polled from queue1 but not yet compared; held across passes while queue2 has nothing.
     */
    T value1;

    T value2;

    EqualCoordinator(Observer3<? super Boolean> actual, int bufferSize, Subscriber2<? extends T> first, Subscriber2<? extends T> second, ThrowingBiPredicate<? super T, ? super T> comparer) {
        this.observer = actual;
        this.first = first;
        this.second = second;
        this.comparer = comparer;
        EqualObserver<T>[] as = new EqualObserver[2];
        as[0] = new EqualObserver<T>(this, 0, bufferSize);
        as[1] = new EqualObserver<T>(this, 1, bufferSize);
        this.subscribers = as;
        this.disposables = new AtomicResourceArray(2);
    }

    boolean setDisposable(Disposable3 s, int index) {
        return disposables.setResource(index, s);
    }

    void subscribe() {
        EqualObserver<T>[] as = subscribers;
        first.subscribe(as[0]);
        second.subscribe(as[1]);
    }

    @Override
    public void dispose() {
        // Only the first call cancels. Queues are cleared here only if no drain is running, and
        // the counter is then left raised so later drain calls return at once; otherwise the
        // running drain sees cancelled and clears them.
        if (!cancelled) {
            cancelled = true;
            disposables.dispose();

            if (getAndIncrement() == 0) {
                EqualObserver<T>[] as = subscribers;
                as[0].queue.clear();
                as[1].queue.clear();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }

    void cancel(SpscQueue queue1, SpscQueue queue2) {
        cancelled = true;
        queue1.clear();
        queue2.clear();
    }

    void drain() {
        // A caller finding the counter nonzero only records its call for the running drain.
        if (getAndIncrement() != 0) {
            return;
        }

        int missed = 1;
        EqualObserver<T>[] as = subscribers;
        EqualObserver<T> subscriber1 = as[0];
        SpscQueue queue1 = subscriber1.queue;
        EqualObserver<T> subscriber2 = as[1];
        SpscQueue queue2 = subscriber2.queue;

        for (;;) {
            for (;;) {
                if (cancelled) {
                    queue1.clear();
                    queue2.clear();
                    return;
                }

                boolean d1 = subscriber1.done;

                if (d1) {
                    Throwable e = subscriber1.error;
                    if (e != null) {
                        cancel(queue1, queue2);

                        observer.onError(e);
                        return;
                    }
                }

                boolean d2 = subscriber2.done;

                if (d2) {
                    Throwable e = subscriber2.error;
                    if (e != null) {
                        cancel(queue1, queue2);

                        observer.onError(e);
                        return;
                    }
                }

                T v1 = value1;

                if (v1 == null) {
                    v1 = (T) queue1.poll();
                    value1 = v1;
                }

                boolean e1 = v1 == null;

                T v2 = value2;

                if (v2 == null) {
                    v2 = (T) queue2.poll();
                    value2 = v2;
                }

                boolean e2 = v2 == null;

                // Both ended and both empty: equal. Both ended with one side empty: lengths
                // differ, so false.
                if (d1 && d2 && e1 && e2) {
                    observer.onSuccess(true);
                    return;
                }
                if ((d1 && d2) && (e1 != e2)) {
                    cancel(queue1, queue2);

                    observer.onSuccess(false);
                    return;
                }

                if (!e1 && !e2) {
                    boolean c;

                    try {
                        c = comparer.test(v1, v2);
                    } catch (Throwable ex) {
                        ErrorHandler3.throwIfFatal(ex);
                        cancel(queue1, queue2);

                        observer.onError(ex);
                        return;
                    }

                    if (!c) {
                        cancel(queue1, queue2);

                        observer.onSuccess(false);
                        return;
                    }

                    value1 = null;
                    value2 = null;
                } else {
                    break;
                }
            }

            // Subtracts the calls handled; e.g. two calls during a pass raise the counter to 3,
            // this leaves 2 and loops, and the next pass subtracts 2 and exits.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
