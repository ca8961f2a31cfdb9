/*
 * Maps each upstream item to an inner Publisher and subscribes to those publishers one at a time,
 * relaying their values to actual. The shown signal handlers only record state and call drain.
 * run, scheduled on worker, is the single loop that polls queue, maps, replenishes upstream demand
 * and starts the next inner source once active is false. Errors gather in errors, and delayErrors
 * decides whether one stops the stream at once or waits for upstream and queue to finish.
 */
package solretia;

import java.util.Objects;

public final class FlatMapSubscriber8<T, R> extends BaseConcatMapSubscriber<T, R> {
    private static final long serialVersionUID5 = -2945777694260521066L;
    final Subscriber<? super R> actual;
    /**
     * When false, the first inner error cancels upstream and sets done, so the next pass of run
     * terminates without taking queued items.
     */
    final boolean delayErrors;

    FlatMapSubscriber8(Subscriber<? super R> actual, Mapper<? super T, ? extends Publisher<? extends R>> mapper, int bufferSize, boolean delayErrors, AbstractScheduler worker) {
        super(mapper, bufferSize, worker);
        this.actual = actual;
        this.delayErrors = delayErrors;
    }

    @Override
    public void startSubscription() {
        this.actual.onSubscribe(this);
    }

    @Override
    public void onError(Throwable t) {
        // Only an error that errors.tryAdd accepts marks upstream done and triggers a drain; an
        // active inner source is not cancelled here.
        if (this.errors.tryAdd(t)) {
            this.done = true;
            drain();
        }
    }

    @Override
    public void onInnerNext(R value) {
        this.actual.onNext(value);
    }

    @Override
    public void onInnerError(Throwable e) {
        if (this.errors.tryAdd(e)) {
            if (!this.delayErrors) {
                this.upstream.cancel();
                this.done = true;
            }
            // Clearing active lets run start the next queued item when errors are delayed; without
            // delay, done is already set, so run terminates instead.
            this.active = false;
            drain();
        }
    }

    @Override
    public void request(long receivedMessage) {
        this.inner.request(receivedMessage);
    }

    @Override
    public void cancel() {
        // The cancelled flag makes repeated cancels do nothing and also stops run at its next loop
        // check.
        if (!this.cancelled) {
            this.cancelled = true;
            this.inner.cancel();
            this.upstream.cancel();
            this.worker.dispose();
            this.errors.terminateAndReport();
        }
    }

    @Override
    public void drain() {
        // Only the call that moves the counter from 0 schedules run; later calls just raise it so
        // the running loop goes round again.
        if (getAndIncrement() == 0) {
            this.worker.schedule(this);
        }
    }

    @Override
    public void run() {
        while (!this.cancelled) {
            if (!this.active) {
                boolean isDone = this.done;
                if (isDone && !this.delayErrors && this.errors.get() != null) {
                    this.errors.terminate(this.actual);
                    this.worker.dispose();
                    return;
                }
                Object item;
                try {
                    // A failing poll cancels upstream, records the error and terminates at once,
                    // whatever delayErrors says.
                    item = this.queue.poll();
                } catch (Throwable e) {
                    ErrorHandler3.throwIfFatal(e);
                    this.upstream.cancel();
                    this.errors.tryAdd(e);
                    this.errors.terminate(this.actual);
                    this.worker.dispose();
                    return;
                }
                boolean noItem = item == null;
                if (isDone && noItem) {
                    this.errors.terminate(this.actual);
                    this.worker.dispose();
                    return;
                } else if (!noItem) {
                    Publisher<? extends R> publisher;
                    try {
                        Publisher<? extends R> mapped = this.mapper.apply((T) item);
                        // Builds the message used when the mapper returns null by XOR-chaining
                        // from the seed at index 6; each slot depends on one set earlier, so the
                        // order is fixed.
                        char[] cArr = new char[36];
                        cArr[6] = (char) (26384 ^ 26464);
                        cArr[24] = (char) (cArr[6] ^ 28);
                        cArr[7] = (char) (cArr[24] ^ 28);
                        cArr[25] = (char) (cArr[7] ^ 28);
                        cArr[30] = (char) (cArr[7] ^ 28);
                        cArr[13] = (char) (cArr[6] ^ 4);
                        cArr[15] = (char) (cArr[13] ^ 6);
                        cArr[27] = (char) (cArr[24] ^ 60);
                        cArr[19] = (char) (cArr[24] ^ 76);
                        cArr[8] = (char) (cArr[13] ^ 17);
                        cArr[4] = (char) (cArr[30] ^ 1);
                        cArr[31] = (char) (cArr[6] ^ 25);
                        cArr[17] = (char) (cArr[19] ^ 69);
                        cArr[0] = (char) (cArr[15] ^ 38);
                        cArr[26] = (char) (cArr[6] ^ 80);
                        cArr[20] = (char) (cArr[30] ^ 13);
                        cArr[3] = (char) (cArr[4] ^ 77);
                        cArr[23] = (char) (cArr[6] ^ 5);
                        cArr[28] = (char) (cArr[7] ^ 5);
                        cArr[5] = (char) (cArr[20] ^ 0);
                        cArr[9] = (char) (cArr[17] ^ 23);
                        cArr[21] = (char) (cArr[27] ^ 112);
                        cArr[2] = (char) (cArr[30] ^ 9);
                        cArr[1] = (char) (cArr[30] ^ 4);
                        cArr[29] = (char) (cArr[1] ^ 10);
                        cArr[18] = (char) (cArr[28] ^ 17);
                        cArr[11] = (char) (cArr[20] ^ 19);
                        cArr[14] = (char) (cArr[0] ^ 33);
                        cArr[10] = (char) (cArr[20] ^ 65);
                        cArr[32] = (char) (cArr[31] ^ 26);
                        cArr[16] = (char) (cArr[24] ^ 2);
                        cArr[35] = (char) (cArr[24] ^ 30);
                        cArr[12] = (char) (cArr[31] ^ 12);
                        cArr[34] = (char) (cArr[8] ^ 0);
                        cArr[22] = (char) (cArr[10] ^ 78);
                        cArr[33] = (char) (cArr[5] ^ 9);
                        publisher = Objects.requireNonNull(mapped, new String(cArr).intern());
                    } catch (Throwable e2) {
                        ErrorHandler3.throwIfFatal(e2);
                        this.upstream.cancel();
                        this.errors.tryAdd(e2);
                        this.errors.terminate(this.actual);
                        this.worker.dispose();
                        return;
                    }
                    // Unless sourceMode is 1, demand is replenished in batches: with limit 3,
                    // consumed goes to 1 and then 2, and the third item resets it to 0 and
                    // requests 3 more.
                    if (this.sourceMode != 1) {
                        int consumedCount = this.consumed + 1;
                        if (consumedCount == this.limit) {
                            this.consumed = 0;
                            this.upstream.request(consumedCount);
                        } else {
                            this.consumed = consumedCount;
                        }
                    }
                    // A ThrowingSupplier is read directly instead of being subscribed; a failure
                    // is added to errors and, with delayErrors, treated like a null result that is
                    // skipped.
                    if (publisher instanceof ThrowingSupplier) {
                        ThrowingSupplier<?> supplier = (ThrowingSupplier<?>) publisher;
                        Object value;
                        try {
                            value = supplier.get();
                        } catch (Throwable e3) {
                            ErrorHandler3.throwIfFatal(e3);
                            this.errors.tryAdd(e3);
                            if (!this.delayErrors) {
                                this.upstream.cancel();
                                this.errors.terminate(this.actual);
                                this.worker.dispose();
                                return;
                            }
                            value = null;
                        }
                        if (value == null || this.cancelled) {
                            continue;
                        }
                        // With unbounded inner demand the value is emitted inline and the loop
                        // moves on; otherwise it goes to inner through a ScalarSubscription, and
                        // active blocks further items meanwhile.
                        if (this.inner.isUnbounded()) {
                            this.actual.onNext((R) value);
                            continue;
                        }
                        this.active = true;
                        this.inner.setSubscription(new ScalarSubscription(value, this.inner));
                    } else {
                        this.active = true;
                        publisher.subscribe(this.inner);
                    }
                }
            }
            // If drain was called twice during a pass, the counter drops from 2 to 1 and the loop
            // runs again; it exits only when it reaches 0.
            if (decrementAndGet() == 0) {
                return;
            }
        }
    }
}
