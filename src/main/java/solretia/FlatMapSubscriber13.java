/*
 * Upstream values wait in queue, and the drain loop maps each one to a Publisher and hands it to
 * the shared inner subscriber. The active flag keeps a second Publisher from starting while one is
 * running. Inner values and all errors reach downstream through ErrorHandler3 with the shared
 * errors holder, and a failure on one side cancels the other. The wip counter lets only one thread
 * run drain at a time. Upstream is refilled in batches of prefetch unless sourceMode is 1.
 */
package solretia;

import solretia.functions.Function4;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Maps each upstream value onto an inner {@link Publisher} and relays the inner
 * Publishers one after another.
 */
public final class FlatMapSubscriber13<T, R> extends FlatMapBase<T, R> {

    private static final long serialVersionUID = 7898995095634264146L;
    final Subscriber<? super R> downstream;

    /**
     * Counts drain calls still pending; a nonzero value means a drain loop is already running.
     */
    final AtomicInteger wip;

    FlatMapSubscriber13(Subscriber<? super R> actual, Function4<? super T, ? extends Publisher<? extends R>> mapper, int prefetch) {
        super(mapper, prefetch);
        this.downstream = actual;
        this.wip = new AtomicInteger();
    }

    @Override
    public void onSubscribe() {
        downstream.onSubscribe(this);
    }

    @Override
    public void onError3(Throwable e){
        // Upstream is cancelled before the error is queued, so no further values get mapped once
        // this error is reported.
        upstream.cancel();
        ErrorHandler3.queueError(downstream, e, this, errors);
    }

    @Override
    public void innerNext(R value) {
        ErrorHandler3.emitOrQueue(downstream, value, this, errors);
    }

    @Override
    public void onError(Throwable t) {
        // The running inner Publisher is cancelled first, so it emits nothing after the error is
        // queued for downstream.
        inner.cancel();
        ErrorHandler3.queueError(downstream, t, this, errors);
    }

    @Override
    public void drain() {
        // Only the call that moves wip up from 0 runs the loop. Other calls just raise wip, and
        // the running loop then goes round again for them.
        if (wip.getAndIncrement() == 0) {
            for (;;) {
                if (cancelled) {
                    return;
                }

                // A new upstream value is taken only while no inner Publisher is active.
                if (!active) {
                    // done is read before polling, so done together with an empty poll means no
                    // value can still be on its way.
                    boolean d = this.done;

                    T t;
                    try {
                        t = queue.poll();
                    } catch (Throwable ex) {
                        RxErrors.report(ex);
                        upstream.cancel();
                        errors.addError(ex);
                        errors.terminate(downstream);
                        return;
                    }

                    boolean empty = t == null;

                    // Completion is signalled only when upstream is done and the queue is drained.
                    if (d && empty) {
                        downstream.onComplete();
                        return;
                    }

                    if (!empty) {

                        Publisher<? extends R> publisher;

                        try {
                            Publisher<? extends R> mapped = mapper.apply(t);
                            // Builds the message text for the null check on the mapper result
                            // below.
                            char[] chars = new char[36];
                            chars[18] = (char) (0xffffd127 ^ 0xffffd143);
                            chars[33] = (char) (chars[18] ^ 0xc);
                            chars[19] = (char) (chars[18] ^ 0x44);
                            chars[25] = (char) (chars[18] ^ 0x8);
                            chars[15] = (char) (chars[25] ^ 0x1e);
                            chars[28] = (char) (chars[15] ^ 0x7);
                            chars[34] = (char) (chars[19] ^ 0x45);
                            chars[22] = (char) (chars[25] ^ 0x2);
                            chars[9] = (char) (chars[22] ^ 0x1c);
                            chars[4] = (char) (chars[28] ^ 0x18);
                            chars[29] = (char) (chars[19] ^ 0x42);
                            chars[0] = (char) (chars[33] ^ 0x3c);
                            chars[17] = (char) (chars[9] ^ 0x17);
                            chars[6] = (char) (chars[25] ^ 0x1c);
                            chars[2] = (char) (chars[19] ^ 0x45);
                            chars[16] = (char) (chars[19] ^ 0x4e);
                            chars[7] = (char) (chars[34] ^ 0x15);
                            chars[5] = (char) (chars[0] ^ 0x35);
                            chars[12] = (char) (chars[25] ^ 0x9);
                            chars[24] = (char) (chars[29] ^ 0xe);
                            chars[14] = (char) (chars[7] ^ 0x5);
                            chars[11] = (char) (chars[7] ^ 0x2);
                            chars[3] = (char) (chars[18] ^ 0x44);
                            chars[10] = (char) (chars[16] ^ 0x4e);
                            chars[20] = (char) (chars[15] ^ 0x13);
                            chars[13] = (char) (chars[18] ^ 0x10);
                            chars[23] = (char) (chars[15] ^ 0x7);
                            chars[35] = (char) (chars[3] ^ 0x52);
                            chars[8] = (char) (chars[5] ^ 0x4);
                            chars[32] = (char) (chars[14] ^ 0x6);
                            chars[31] = (char) (chars[12] ^ 0xc);
                            chars[21] = (char) (chars[20] ^ 0x41);
                            chars[1] = (char) (chars[21] ^ 0x48);
                            chars[27] = (char) (chars[5] ^ 0x31);
                            chars[26] = (char) (chars[35] ^ 0x52);
                            chars[30] = (char) (chars[18] ^ 0x8);
                            // A null Publisher from the mapper throws here and takes the same path
                            // as a mapper failure: report, cancel upstream, terminate downstream.
                            publisher = Objects.requireNonNull(mapped, new String(chars).intern());
                        } catch (Throwable ex) {
                            RxErrors.report(ex);
                            upstream.cancel();
                            errors.addError(ex);
                            errors.terminate(downstream);
                            return;
                        }

                        // Values are counted toward replenishment except when sourceMode is 1. For
                        // example, with prefetch 4, produced goes 1, 2, 3, and the fourth value
                        // resets it to 0 and requests 4 more.
                        if (sourceMode != 1) {
                            int c = produced + 1;
                            if (c == prefetch) {
                                produced = 0;
                                upstream.request(c);
                            } else {
                                produced = c;
                            }
                        }

                        // A ThrowingSupplier is read directly for its single value instead of
                        // being subscribed to.
                        if (publisher instanceof ThrowingSupplier) {
                            ThrowingSupplier<R> vp = (ThrowingSupplier)publisher;

                            R w;
                            try {
                                w = vp.get();
                            } catch (Throwable ex) {
                                RxErrors.report(ex);
                                upstream.cancel();
                                errors.addError(ex);
                                errors.terminate(downstream);
                                return;
                            }

                            // A null value yields nothing, and the loop moves on to the next
                            // queued item without setting active.
                            if (w == null) {
                                continue;
                            }

                            // With unbounded inner demand the value is emitted at once; a false
                            // result from emitOrQueue means the stream ended, so drain stops.
                            if (inner.isUnbounded()) {
                                if (!ErrorHandler3.emitOrQueue(downstream, w, this, errors)) {
                                    return;
                                }
                                continue;
                            } else {
                                // Otherwise the value is wrapped in a ScalarSubscription so that
                                // it is delivered only when the inner side has demand.
                                active = true;
                                inner.setSubscription(new ScalarSubscription<>(w, inner));
                            }
                        } else {
                            active = true;
                            publisher.subscribe(inner);
                        }

                    }
                }

                // The loop exits only when no drain call arrived during this pass; otherwise it
                // repeats to serve them.
                if (wip.decrementAndGet() == 0) {
                    break;
                }
            }
        }
    }

    @Override
    public void request(long n) {
        // Downstream demand goes to the inner subscriber, which governs how fast inner values are
        // emitted.
        inner.request(n);
    }

    @Override
    public void cancel() {
        // The flag makes cancel act only once; repeated calls do nothing.
        if (!cancelled) {
            cancelled = true;

            inner.cancel();
            upstream.cancel();
            errors.terminateAndReport();
        }
    }
}
