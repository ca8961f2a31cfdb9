/*
 * Maps each upstream item to an inner source and runs those sources one at a time, sending their
 * results downstream through one shared `ConcatMapInnerObserver`. Items wait in `queue`, which is
 * either a fused upstream queue or a local `SpscQueue2`. Every signal calls `drain`, whose loop is
 * serialized by the inherited `AtomicInteger` work counter. `active` blocks polling while an inner
 * source runs, and errors gather in `ErrorCollector`, reported at once or at the end depending on
 * `delayErrors`.
 */
package solretia;

import solretia.functions.Function2;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class FlatMapObserver<T, R> extends AtomicInteger implements Observer<T>, Disposable2 {

    private static final long serialVersionUID = -6951100001833242599L;

    final Observer<? super R> downstream;

    final Function2<? super T, ? extends ObservableSource3<? extends R>> mapper;

    /**
     * Capacity of the local `SpscQueue2` when upstream does not fuse.
     */
    final int prefetch;

    /**
     * When false, the drain loop stops with the first recorded error at the next pass. When true,
     * errors are reported only once upstream is done and the queue is empty.
     */
    final boolean delayErrors;

    final Consumer2 disposables;

    final ErrorCollector errors;

    /**
     * One observer reused for every inner source; it receives `this` so it can reach back into the
     * drain state.
     */
    final ConcatMapInnerObserver<R> inner;

    /**
     * Set by `dispose`; a drain pass seeing it while no inner source is active clears the queue
     * and stops.
     */
    volatile boolean cancelled;

    WorkQueue<T> queue;

    Disposable2 upstream;

    /**
     * 0 means `onNext` offers into the local queue; 1 (sync) and 2 (async) mean the fused upstream
     * queue is polled directly.
     */
    int sourceMode;

    volatile boolean done;

    /**
     * While true, `drain` skips polling, so a second inner source is never subscribed until this
     * is reset.
     */
    volatile boolean active;

    FlatMapObserver(Observer<? super R> actual, Function2<? super T, ? extends ObservableSource3<? extends R>> mapper, int prefetch, boolean delayErrors) {
        this.downstream = actual;
        this.mapper = mapper;
        this.prefetch = prefetch;
        this.delayErrors = delayErrors;
        this.errors = new ErrorCollector();
        this.inner = new ConcatMapInnerObserver<R>(actual, this);
        this.disposables = new Consumer2();
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // Rejects a second subscription.
        if (DisposableHelper2.validate(this.upstream, d)) {
            this.upstream = d;

            if (d instanceof Observer4) {
                @SuppressWarnings("unchecked")
                Observer4<T> qd = (Observer4<T>) d;

                // Mode 3 accepts either fusion mode. With 1 (sync) all items are already available
                // from the queue, so `done` is set and draining starts at once. With 2 (async)
                // later `onNext` calls only signal that the queue has items.
                int m = qd.requestFusion(3);
                if (m == 1) {
                    sourceMode = m;
                    queue = qd;
                    done = true;

                    downstream.onSubscribe(this);
                    drain();
                    return;
                }
                if (m == 2) {
                    sourceMode = m;
                    queue = qd;

                    downstream.onSubscribe(this);

                    return;
                }
            }

            queue = new SpscQueue2<T>(prefetch);

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (sourceMode == 0) {
            // In fused modes the item is already in the upstream queue, so only a drain is
            // triggered.
            queue.offer(t);
        }
        drain();
    }

    @Override
    public void onError(Throwable e) {
        // `addError` returning false means the collector was already terminated, so the error goes
        // to the global handler instead.
        if (errors.addError(e)) {
            done = true;
            drain();
        } else {
            ErrorHandler2.onError(e);
        }
    }

    @Override
    public void onComplete() {
        done = true;
        drain();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void dispose() {
        // Set first so a drain running on another thread sees the cancellation on its next pass.
        cancelled = true;
        upstream.dispose();
        disposables.dispose();
    }

    void drain() {
        // Only the caller that moves the counter from 0 to 1 runs the loop; others just increment
        // it. For example, if `onNext` arrives mid-drain the count becomes 2, the end-of-pass
        // decrement yields 1, and the loop runs again to pick the item up.
        if (getAndIncrement() != 0) {
            return;
        }

        final Observer<? super R> actual = downstream;
        final WorkQueue<T> queue = this.queue;
        final ErrorCollector errors = this.errors;

        for (; ; ) {

            if (!active) {

                if (cancelled) {
                    queue.clear();
                    return;
                }

                if (!delayErrors) {
                    Throwable e = errors.get();
                    if (e != null) {
                        queue.clear();
                        actual.onError(errors.terminate());
                        return;
                    }
                }

                // `done` is read before polling. If it was already true and the poll then finds
                // nothing, no further item can come, so terminating is correct.
                boolean d = done;
                T t;
                try {
                    t = queue.poll();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);

                    upstream.dispose();
                    errors.addError(ex);
                    actual.onError(errors.terminate());
                    return;
                }
                boolean empty = t == null;

                if (d && empty) {

                    // With `delayErrors`, errors collected along the way are surfaced here instead
                    // of completion.
                    Throwable ex = errors.terminate();
                    if (ex != null) {
                        actual.onError(ex);
                    } else {
                        actual.onComplete();
                    }
                    return;
                }

                if (!empty) {
                    ObservableSource3<? extends R> p;

                    try {
                        Object mapped = mapper.apply(t);
                        // Text for the null check below, built by an XOR chain; it is the message
                        // used when the mapper returns null.
                        char[] messageChars = new char[43];
                        messageChars[5] = (char) (0x41cf ^ 0x41ae);
                        messageChars[6] = (char) (messageChars[5] ^ 0x11);
                        messageChars[1] = (char) (messageChars[5] ^ 9);
                        messageChars[17] = (char) (messageChars[1] ^ 0xd);
                        messageChars[2] = (char) (messageChars[6] ^ 0x15);
                        messageChars[16] = (char) (messageChars[1] ^ 6);
                        messageChars[0] = (char) (messageChars[5] ^ 0x35);
                        messageChars[27] = (char) (messageChars[1] ^ 0x27);
                        messageChars[35] = (char) (messageChars[1] ^ 4);
                        messageChars[3] = (char) (messageChars[27] ^ 0x6f);
                        messageChars[15] = (char) (messageChars[2] ^ 0x17);
                        messageChars[29] = (char) (messageChars[35] ^ 0x1f);
                        messageChars[41] = (char) (messageChars[17] ^ 6);
                        messageChars[12] = (char) (messageChars[6] ^ 0x15);
                        messageChars[8] = (char) (messageChars[5] ^ 4);
                        messageChars[18] = (char) (messageChars[12] ^ 1);
                        messageChars[13] = (char) (messageChars[27] ^ 0x3b);
                        messageChars[34] = (char) (messageChars[16] ^ 0xc);
                        messageChars[36] = (char) (messageChars[16] ^ 0xb);
                        messageChars[9] = (char) (messageChars[16] ^ 0x1c);
                        messageChars[7] = (char) (messageChars[34] ^ 0x12);
                        messageChars[32] = (char) (messageChars[41] ^ 0x15);
                        messageChars[30] = (char) (messageChars[18] ^ 1);
                        messageChars[10] = (char) (messageChars[6] ^ 0x50);
                        messageChars[25] = (char) (messageChars[17] ^ 9);
                        messageChars[19] = (char) (messageChars[29] ^ 0x53);
                        messageChars[40] = (char) (messageChars[3] ^ 0x52);
                        messageChars[42] = (char) (messageChars[32] ^ 0x13);
                        messageChars[28] = (char) (messageChars[5] ^ 3);
                        messageChars[23] = (char) (messageChars[7] ^ 5);
                        messageChars[22] = (char) (messageChars[7] ^ 0x1e);
                        messageChars[33] = (char) (messageChars[32] ^ 0x17);
                        messageChars[31] = (char) (messageChars[9] ^ 0);
                        messageChars[26] = (char) (messageChars[23] ^ 0x55);
                        messageChars[38] = (char) (messageChars[32] ^ 0x19);
                        messageChars[20] = (char) (messageChars[28] ^ 3);
                        messageChars[11] = (char) (messageChars[5] ^ 0x13);
                        messageChars[39] = (char) (messageChars[32] ^ 3);
                        messageChars[21] = (char) (messageChars[33] ^ 0x41);
                        messageChars[14] = (char) (messageChars[13] ^ 1);
                        messageChars[24] = (char) (messageChars[40] ^ 0x1e);
                        messageChars[37] = (char) (messageChars[18] ^ 0x37);
                        messageChars[4] = (char) (messageChars[27] ^ 0x22);
                        p = (ObservableSource3<? extends R>) ObjectHelper2.requireNonNull(mapped, new String(messageChars).intern());
                    } catch (Throwable ex) {
                        // A throwing mapper or a null result ends the whole stream at once,
                        // regardless of `delayErrors`.
                        Exceptions.throwIfFatal(ex);
                        upstream.dispose();
                        queue.clear();
                        errors.addError(ex);
                        actual.onError(errors.terminate());
                        return;
                    }

                    // A `Callable` source is evaluated inline with no subscription: a null result
                    // is skipped, and a thrown error is only collected. Without `delayErrors` that
                    // error then terminates the stream on the next pass.
                    if (p instanceof Callable) {
                        R u;

                        try {
                            @SuppressWarnings("unchecked") Callable<R> callable = (Callable<R>) p;
                            u = callable.call();
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            errors.addError(ex);
                            continue;
                        }

                        if (u != null && !cancelled) {
                            actual.onNext(u);
                        }
                        continue;
                    } else {
                        // Set before subscribing because the inner source may emit and finish
                        // during `subscribe` itself.
                        active = true;
                        p.subscribe(inner);
                    }
                }
            }

            // Subtracts the passes handled; a non-zero result means signals arrived during this
            // pass, so it loops again.
            if (decrementAndGet() == 0) {
                break;
            }
        }
    }
}
