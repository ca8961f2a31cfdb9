/*
 * Maps each upstream item to a source and subscribes innerSubscriber to it, running one inner
 * source at a time and forwarding the values it reports downstream. Upstream items wait in the
 * inherited queue. drain is the only place that polls that queue, emits and terminates. The state
 * field passes control between drain and the inner callbacks innerNext, innerComplete and
 * onError2. Emission pauses whenever emitted reaches requested, and upstream is topped up in
 * batches as the queue is consumed.
 */
package solretia;

import solretia.functions.Function4;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class FlatMapSubscriber<T, R>
        extends BasicQueueSubscriber<T>
        implements ReactiveSubscription {

    private static final long serialVersionUID2 = -9140123220065488293L;

    /**
     * IDLE means no inner is running, so drain may poll. ACTIVE means an inner is subscribed and
     * drain waits. VALUE_READY means item holds a value that is waiting for demand.
     */
    static final int STATE_IDLE = 0;
    static final int STATE_ACTIVE = 1;
    static final int STATE_VALUE_READY = 2;

    final Subscriber<? super R> downstream;

    final Function4<? super T, ? extends SourceAcceptor<? extends R>> mapper;

    final AtomicLong requested;

    final ConcatMapMaybeInner<R> innerSubscriber;

    /**
     * Counts the values sent downstream and is compared with requested before each onNext. Only
     * the drain loop touches it.
     */
    long emitted;

    /**
     * This field is volatile because the inner callbacks write it and drain reads it, possibly on
     * another thread.
     */
    volatile int state;

    /**
     * innerNext writes this before the volatile state write, which publishes the value to drain.
     */
    R item;

    /**
     * Counts the items polled since the last upstream request, and is reset when it reaches limit.
     */
    int consumed;

    FlatMapSubscriber(Subscriber<? super R> actualSubscriber,
                      Function4<? super T, ? extends SourceAcceptor<? extends R>> mapper, int prefetch,
                      ErrorMode2 errorMode) {
        super(prefetch, errorMode);
        this.downstream = actualSubscriber;
        this.mapper = mapper;
        requested = new AtomicLong();
        innerSubscriber = new ConcatMapMaybeInner<>(this);
    }

    @Override
    public void drainFused() {
        // Hands this object to downstream as its subscription.
        downstream.onSubscribe(this);
    }

    @Override
    public void request(long n) {
        // Adds n to the outstanding demand, then drains so that a value held back for lack of
        // demand can be emitted.
        BackpressureUtils.getAndAddRequested(requested, n);
        drain();
    }

    @Override
    public void cancel() {
        cancel2();
    }

    /**
     * item must be written before state so that drain, once it sees VALUE_READY, finds the value.
     */
    void innerNext(R value) {
        item = value;
        state = STATE_VALUE_READY;
        drain();
    }

    /**
     * A completion without a value returns to idle, so the next drain pass polls the following
     * upstream item.
     */
    void innerComplete() {
        state = STATE_IDLE;
        drain();
    }

    /**
     * Reports the throwable as undeliverable when errors rejects it. In END mode upstream keeps
     * running and the error is delivered only after the queue is drained. Resetting to idle lets
     * BOUNDARY mode terminate on the next pass.
     */
    void onError2(Throwable e) {
        if (errors.tryAddThrowable(e)) {
            if (errorMode != ErrorMode2.END) {
                upstream.cancel();
            }
            state = STATE_IDLE;
            drain();
        }
    }

    @Override
    public void afterDrain() {
        // Drops the reference to any held value.
        item = null;
    }

    @Override
    public void cleanupOnError() {
        // Stops the inner source that is currently running.
        innerSubscriber.cancel();
    }

    @Override
    public void drain() {
        // This is a work-in-progress guard. Only the caller that moves the counter from 0 runs the
        // loop, and the others just bump it so the running loop makes another pass.
        if (getAndIncrement() != 0) {
            return;
        }

        Subscriber<? super R> a = downstream;
        ErrorMode2 errMode = errorMode;
        SimpleQueue<T> simpleQueue = queue;
        ErrorCollector error = errors;
        AtomicLong request = this.requested;
        // limit is prefetch minus half of prefetch, rounded down: prefetch 16 gives 8, prefetch 5
        // gives 5 - 2 = 3, and prefetch 1 gives 1.
        int limit = prefetch - (prefetch >> 1);
        boolean sync = fusedSync;

        int missing = 1;

        for (; ; ) {

            if (cancelled) {
                simpleQueue.clear();
                item = null;
            } else {
                int stat = state;

                // IMMEDIATE stops at once, even while an inner is running. BOUNDARY waits until
                // the current inner finishes. END falls through and terminates only once upstream
                // is done and the queue is empty.
                if (error.get() != null && (errMode == ErrorMode2.IMMEDIATE || errMode == ErrorMode2.BOUNDARY && stat == STATE_IDLE)) {
                    simpleQueue.clear();
                    item = null;
                    error.tryTerminateConsumer(a);
                    return;
                }

                if (stat == STATE_IDLE) {
                    // done is read before poll, so an empty poll that follows a true done means no
                    // more items can arrive.
                    boolean d = done;
                    T t;

                    try {
                        t = simpleQueue.poll();
                    } catch (Throwable e) {
                        ErrorHandler3.report(e);
                        upstream.cancel();
                        error.addThrowable(e);
                        error.tryTerminateConsumer(a);
                        return;
                    }
                    boolean empty = t == null;

                    if (d && empty) {
                        error.tryTerminateConsumer(a);
                        return;
                    } else if (!empty) {
                        // Replenish upstream after half of the prefetch has been consumed.
                        if (!sync) {
                            // With limit 8, the eighth poll requests 8 more items and resets
                            // consumed. In sync fusion no requests are made.
                            int c = consumed + 1;
                            if (c == limit) {
                                consumed = 0;
                                upstream.request(limit);
                            } else {
                                consumed = c;
                            }
                        }

                        SourceAcceptor<? extends R> p;

                        try {
                            p = Objects.requireNonNull(mapper.apply(t), new String(buildMessage(2127048862)).intern());
                        } catch (Throwable e) {
                            ErrorHandler3.report(e);
                            upstream.cancel();
                            simpleQueue.clear();
                            error.addThrowable(e);
                            error.tryTerminateConsumer(a);
                            return;
                        }

                        // The state is set before subscribing because the inner may call innerNext
                        // or innerComplete synchronously inside accept, and setting it afterwards
                        // would overwrite that result.
                        state = STATE_ACTIVE;

                        p.accept(innerSubscriber);
                    }
                } else if (stat == STATE_VALUE_READY) {
                    long e = emitted;
                    // Without demand the value stays in item and the loop exits, and a later
                    // request calls drain again.
                    if (e != request.get()) {
                        R v = item;
                        item = null;

                        a.onNext(v);

                        emitted = e + 1;
                        state = STATE_IDLE;

                        // continue skips the missed-count decrement, so the loop goes straight on
                        // to poll the next item.
                        continue;
                    }
                }
            }

            // Subtracts the passes already handled, and a nonzero result means more signals
            // arrived in the meantime.
            missing = addAndGet(-missing);
            if (missing == 0) {
                break;
            }
        }
    }

    /**
     * Builds the 38-character message used when mapper returns null. The key seeds the first
     * character, and the others follow by XOR from characters already set.
     */
    private char[] buildMessage(int key) {
        char[] arr = new char[38];
        arr[31] = (char) (12539 ^ key);
        arr[35] = (char) (arr[31] ^ 23);
        arr[3] = (char) (arr[31] ^ 69);
        arr[27] = (char) (arr[35] ^ 63);
        arr[26] = (char) (arr[27] ^ 109);
        arr[11] = (char) (arr[3] ^ 82);
        arr[30] = (char) (arr[11] ^ 16);
        arr[6] = (char) (arr[27] ^ 61);
        arr[4] = (char) (arr[35] ^ 31);
        arr[2] = (char) (arr[30] ^ 7);
        arr[22] = (char) (arr[30] ^ 12);
        arr[12] = (char) (arr[35] ^ 23);
        arr[21] = (char) (arr[30] ^ 66);
        arr[0] = (char) (arr[2] ^ 49);
        arr[37] = (char) (arr[3] ^ 69);
        arr[28] = (char) (arr[21] ^ 65);
        arr[19] = (char) (arr[28] ^ 65);
        arr[29] = (char) (arr[6] ^ 9);
        arr[24] = (char) (arr[21] ^ 76);
        arr[1] = (char) (arr[35] ^ 26);
        arr[17] = (char) (arr[2] ^ 0);
        arr[34] = (char) (arr[37] ^ 16);
        arr[20] = (char) (arr[3] ^ 65);
        arr[18] = (char) (arr[3] ^ 68);
        arr[9] = (char) (arr[37] ^ 23);
        arr[33] = (char) (arr[37] ^ 10);
        arr[7] = (char) (arr[20] ^ 17);
        arr[25] = (char) (arr[34] ^ 25);
        arr[13] = (char) (arr[3] ^ 84);
        arr[16] = (char) (arr[37] ^ 11);
        arr[8] = (char) (arr[24] ^ 9);
        arr[14] = (char) (arr[6] ^ 5);
        arr[32] = (char) (arr[30] ^ 49);
        arr[36] = (char) (arr[32] ^ 48);
        arr[10] = (char) (arr[17] ^ 69);
        arr[15] = (char) (arr[18] ^ 22);
        arr[5] = (char) (arr[7] ^ 17);
        arr[23] = (char) (arr[9] ^ 7);
        return arr;
    }


}
