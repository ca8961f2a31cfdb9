/*
 * Maps each upstream item to a Publisher and subscribes to those publishers one at a time, so
 * inner values reach the downstream subscriber in upstream order. Upstream items wait in the
 * inherited queue. The drain method, guarded by the inherited counter, polls the next item only
 * while no inner source is active. It maps that item, replenishes upstream demand in batches and
 * hands the result to the shared inner subscriber. Errors gather in the shared errors container
 * and end the stream either at once or, with delayErrors, only after the queue is exhausted.
 */
package solretia;

import solretia.functions.Function4;
import java.util.Objects;

public final class ConcatMapSubscriber<T, R> extends FlatMapBase<T, R> {
    private static final long serialVersionUID = -2945777694260521066L;
    final Subscriber<? super R> actual;
    final boolean delayErrors;

    /**
     * The mapper and bufferSize go to the base class, and actual receives every inner value
     * directly through innerNext.
     */
    ConcatMapSubscriber(Subscriber<? super R> actual, Function4<? super T, ? extends Publisher<? extends R>> mapper, int bufferSize, boolean delayErrors) {
        super(mapper, bufferSize);
        this.actual = actual;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual() {
        // Downstream gets this object as its subscription, so its request and cancel calls land in
        // the methods below.
        this.actual.onSubscribe(this);
    }

    @Override
    public void onError(Throwable t) {
        // An accepted upstream error only marks upstream done. Drain then delivers it immediately
        // unless delayErrors is set, in which case it waits until the queue empties.
        if (this.errors.tryAddThrowableOrReport(t)) {
            this.done = true;
            drain();
        }
    }

    @Override
    public void innerNext(R value) {
        this.actual.onNext(value);
    }

    @Override
    public void onInnerError(Throwable e) {
        if (this.errors.tryAddThrowableOrReport(e)) {
            // Without delayErrors, an inner failure stops upstream and sets done, so the next
            // drain pass sees done plus an error and terminates. With delayErrors, the outer
            // sequence moves on to the next queued item.
            if (!this.delayErrors) {
                this.upstream.cancel();
                this.done = true;
            }
            // Clearing active lets drain proceed, either to terminate or to map the next item.
            this.active = false;
            drain();
        }
    }

    @Override
    public void request(long n) {
        // Downstream demand goes straight to the inner subscriber. Upstream demand is handled
        // separately in drain.
        this.inner.request(n);
    }

    @Override
    public void cancel() {
        // The cancelled flag turns repeated cancel calls into no-ops and stops the drain loop at
        // its next check.
        if (!this.cancelled) {
            this.cancelled = true;
            this.inner.cancel();
            this.upstream.cancel();
            this.errors.tryTerminateAndReport();
        }
    }

    @Override
    public void drain() {
        // Only the caller that raises the work counter from 0 runs the loop. Concurrent callers
        // just increment it, and the loop repeats until decrementAndGet reaches 0, so no signal is
        // lost.
        if (getAndIncrement() == 0) {
            while (!this.cancelled) {
                // While an inner publisher is active nothing new is polled, which keeps inner
                // sources strictly sequential.
                if (!this.active) {
                    // Done is read before polling, so an empty queue seen afterwards really means
                    // no further items will come.
                    boolean done = this.done;
                    // In eager-error mode, a recorded error ends the stream even while items are
                    // still queued.
                    if (done && !this.delayErrors && ((Throwable) this.errors.get()) != null) {
                        this.errors.tryTerminateConsumer(this.actual);
                        return;
                    }
                    boolean empty;
                    Object v;
                    try {
                        v = this.queue.poll();
                    } catch (Throwable err) {
                        FatalErrors.throwIfFatal(err);
                        this.upstream.cancel();
                        this.errors.tryAddThrowableOrReport(err);
                        this.errors.tryTerminateConsumer(this.actual);
                        return;
                    }
                    if (v == null) {
                        empty = true;
                    } else {
                        empty = false;
                    }
                    // Once upstream is done and the queue is empty, the error container terminates
                    // downstream, with any collected error or as a completion.
                    if (done && empty) {
                        this.errors.tryTerminateConsumer(this.actual);
                        return;
                    }
                    if (!empty) {
                        Publisher p;
                        try {
                            // The mapper must not return null. The character array below builds
                            // the message handed to requireNonNull.
                            Object apply = this.mapper.apply((T) v);
                            char[] chars = new char[36];
                            chars[11] = (char) (8938 ^ 8856);
                            chars[0] = (char) (chars[11] ^ 38);
                            chars[6] = (char) (chars[11] ^ 2);
                            chars[17] = (char) (chars[6] ^ 21);
                            chars[19] = (char) (chars[0] ^ 116);
                            chars[32] = (char) (chars[0] ^ 39);
                            chars[22] = (char) (chars[0] ^ 58);
                            chars[9] = (char) (chars[19] ^ 82);
                            chars[5] = (char) (chars[19] ^ 65);
                            chars[3] = (char) (chars[9] ^ 82);
                            chars[10] = (char) (chars[22] ^ 78);
                            chars[20] = (char) (chars[9] ^ 19);
                            chars[24] = (char) (chars[20] ^ 13);
                            chars[33] = (char) (chars[10] ^ 72);
                            chars[23] = (char) (chars[33] ^ 29);
                            chars[15] = (char) (chars[17] ^ 23);
                            chars[7] = (char) (chars[5] ^ 17);
                            chars[14] = (char) (chars[3] ^ 85);
                            chars[34] = (char) (chars[19] ^ 69);
                            chars[16] = (char) (chars[34] ^ 11);
                            chars[12] = (char) (chars[16] ^ 11);
                            chars[25] = (char) (chars[0] ^ 56);
                            chars[29] = (char) (chars[6] ^ 18);
                            chars[30] = (char) (chars[7] ^ 28);
                            chars[21] = (char) (chars[9] ^ 82);
                            chars[13] = (char) (chars[19] ^ 84);
                            chars[35] = (char) (chars[22] ^ 28);
                            chars[26] = (char) (chars[16] ^ 78);
                            chars[27] = (char) (chars[34] ^ 53);
                            chars[1] = (char) (chars[9] ^ 26);
                            chars[18] = (char) (chars[14] ^ 17);
                            chars[4] = (char) (chars[32] ^ 30);
                            chars[8] = (char) (chars[6] ^ 21);
                            chars[31] = (char) (chars[4] ^ 4);
                            chars[28] = (char) (chars[11] ^ 7);
                            chars[2] = (char) (chars[28] ^ 16);
                            p = (Publisher) Objects.requireNonNull(apply, new String(chars).intern());
                        } catch (Throwable err2) {
                            FatalErrors.throwIfFatal(err2);
                            this.upstream.cancel();
                            this.errors.tryAddThrowableOrReport(err2);
                            this.errors.tryTerminateConsumer(this.actual);
                            return;
                        }
                        // Unless fusionMode is 1, each consumed item counts toward limit. For
                        // example, with limit 3 the third item resets consumed to 0 and requests 3
                        // more from upstream.
                        if (this.fusionMode != 1) {
                            int c = this.consumed + 1;
                            if (c == this.limit) {
                                this.consumed = 0;
                                this.upstream.request((long) c);
                            } else {
                                this.consumed = c;
                            }
                        }
                        // A ThrowingSupplier publisher is read synchronously instead of being
                        // subscribed to.
                        if (p instanceof ThrowingSupplier) {
                            Object t;
                            try {
                                t = ((ThrowingSupplier) p).get();
                            } catch (Throwable ex) {
                                FatalErrors.throwIfFatal(ex);
                                this.errors.tryAddThrowableOrReport(ex);
                                if (!this.delayErrors) {
                                    this.upstream.cancel();
                                    this.errors.tryTerminateConsumer(this.actual);
                                    return;
                                }
                                // With delayErrors the failure is kept, and the supplier is
                                // treated as empty so the loop goes on.
                                t = null;
                            }
                            // A null value means an empty inner source, so the loop moves straight
                            // to the next queued item.
                            if (t == null) {
                                continue;
                            }
                            // When the inner subscriber reports unbounded demand, the value is
                            // emitted directly without a subscription.
                            if (this.inner.isUnbounded()) {
                                this.actual.onNext((R) t);
                                continue;
                            }
                            // Otherwise the value is passed through a ScalarSubscription set on
                            // the inner subscriber, and active stays true until that inner source
                            // finishes.
                            this.active = true;
                            this.inner.setSubscription(new ScalarSubscription(t, this.inner));
                        } else {
                            // Active is set before subscribing because the publisher may signal
                            // synchronously and re-enter drain.
                            this.active = true;
                            p.subscribe(this.inner);
                        }
                    }
                }
                // The loop exits only when no drain request arrived during this pass.
                if (decrementAndGet() == 0) {
                    return;
                }
            }
        }
    }
}
