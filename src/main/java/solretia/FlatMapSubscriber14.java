/*
 * Maps each upstream item to a source that reports at most one value or none, and merges those
 * values into one downstream subscriber. The inherited AtomicInteger is a work counter: the thread
 * that raises it from 0 owns emission, other threads only bump it, and drainLoop runs until the
 * bumps it has seen are paid off. active counts the upstream plus each inner source still running,
 * and reaching 0 with an empty queue ends the stream. Values that can't be emitted at once go to a
 * lazily made shared queue, and errors gather in terminalError.
 */
package solretia;

import solretia.functions.Function4;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/// 将每个上游元素映射为内部源，并把各内部源的结果合并发给下游的观察者。
public final class FlatMapSubscriber14<T, R> extends AtomicInteger implements ReactiveSubscriber<T>, Disposable3 {
    private static final long serialVersionUID = 8600231336733376951L;

    final ReactiveSubscriber<? super R> actual;
    final Function4<? super T, ? extends SourceAcceptor<? extends R>> mapper;
    /**
     * When false, the first error cancels upstream and the inners, and drainLoop ends at once,
     * dropping queued values. When true, the error waits until active reaches 0 and the queue is
     * empty.
     */
    final boolean delayErrors;

    /**
     * Set only by dispose; drainLoop checks it first on every pass and clears the queue.
     */
    volatile boolean done;

    /**
     * Assigned once in onSubscribe; the mapper-failure path and innerError dispose it.
     */
    Disposable3 upstream;

    /**
     * Holds the observer of each running inner source, and each inner removes itself with discard
     * before reporting. onNext subscribes an inner only when add returns true.
     */
    final CompositeDisposable errors = new CompositeDisposable();

    /**
     * drainLoop treats a non-null get() as a recorded error.
     */
    final ErrorCollector terminalError = new ErrorCollector();

    /**
     * Starts at 1 for the upstream itself. onNext adds 1 per inner, and upstream termination and
     * each inner finish subtract 1. Example: two items then onComplete gives 1+2-1 = 2, and after
     * both inners report, it reaches 0.
     */
    final AtomicInteger active = new AtomicInteger(1);

    /**
     * Stays null until a value first has to be queued; callers treat null as empty.
     */
    final AtomicReference<solretia.SpscQueue<R>> queue = new AtomicReference<>();

    FlatMapSubscriber14(ReactiveSubscriber<? super R> actual, Function4<? super T, ? extends SourceAcceptor<? extends R>> mapper, boolean delayErrors) {
        this.actual = actual;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        // Only the first subscription is accepted; actual receives this object so it can cancel
        // through dispose.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.actual.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        SourceAcceptor<? extends R> source;

        try {
            SourceAcceptor<? extends R> mapped = this.mapper.apply(t);
            // The null-check message is rebuilt into a 38-char array by XOR. Each entry derives
            // from one assigned above it, so the assignment order must be kept. The array is built
            // on every onNext, even when mapped is non-null.
            char[] messageChars = new char[38];
            messageChars[0] = (char)(0xffff99d9 ^ 0xffff998d);
            messageChars[8] = (char)(messageChars[0] ^ 0x31);
            messageChars[19] = (char)(messageChars[8] ^ 0x45);
            messageChars[35] = (char)(messageChars[19] ^ 0x52);
            messageChars[37] = (char)(messageChars[35] ^ 0x17);
            messageChars[36] = (char)(messageChars[35] ^ 0x11);
            messageChars[12] = (char)(messageChars[19] ^ 0x45);
            messageChars[10] = (char)(messageChars[36] ^ 0x43);
            messageChars[20] = (char)(messageChars[19] ^ 0x41);
            messageChars[13] = (char)(messageChars[8] ^ 0x11);
            messageChars[32] = (char)(messageChars[35] ^ 0x21);
            messageChars[23] = (char)(messageChars[10] ^ 0x55);
            messageChars[31] = (char)(messageChars[0] ^ 0x31);
            messageChars[33] = (char)(messageChars[12] ^ 0xa);
            messageChars[2] = (char)(messageChars[32] ^ 0x36);
            messageChars[29] = (char)(messageChars[19] ^ 0x59);
            messageChars[14] = (char)(messageChars[37] ^ 0x10);
            messageChars[25] = (char)(messageChars[2] ^ 9);
            messageChars[22] = (char)(messageChars[25] ^ 2);
            messageChars[6] = (char)(messageChars[23] ^ 5);
            messageChars[3] = (char)(messageChars[0] ^ 0x74);
            messageChars[18] = (char)(messageChars[37] ^ 1);
            messageChars[15] = (char)(messageChars[20] ^ 0x13);
            messageChars[16] = (char)(messageChars[36] ^ 0xd);
            messageChars[1] = (char)(messageChars[10] ^ 0x48);
            messageChars[5] = (char)(messageChars[13] ^ 0x15);
            messageChars[17] = (char)(messageChars[29] ^ 0x1c);
            messageChars[28] = (char)(messageChars[22] ^ 0xf);
            messageChars[24] = (char)(messageChars[23] ^ 0x19);
            messageChars[4] = (char)(messageChars[19] ^ 0x4d);
            messageChars[21] = (char)(messageChars[12] ^ 0x45);
            messageChars[26] = (char)(messageChars[31] ^ 0x45);
            messageChars[11] = (char)(messageChars[14] ^ 7);
            messageChars[27] = (char)(messageChars[15] ^ 0x3f);
            messageChars[7] = (char)(messageChars[36] ^ 0x13);
            messageChars[9] = (char)(messageChars[15] ^ 0);
            messageChars[30] = (char)(messageChars[26] ^ 0x42);
            messageChars[34] = (char)(messageChars[23] ^ 0);
            // A null from the mapper throws here and is routed, like any mapper failure, through
            // the catch to onError after upstream is cancelled.
            source = Objects.requireNonNull(mapped, new String(messageChars).intern());
        } catch (Throwable ex) {
            ErrorHandler3.throwIfFatal(ex);
            this.upstream.dispose();
            this.onError(ex);
            return;
        }

        // Counted before subscribing, so the inner can't finish and drive active to 0 before its
        // own share is added.
        this.active.getAndIncrement();

        MaybeInnerObserver<R> inner = new MaybeInnerObserver<R>(this);

        // Skipped after dispose, or once the inner set itself is disposed.
        if (!this.done && this.errors.add(inner)) {
            source.accept(inner);
        }
    }

    @Override
    public void onError(Throwable e) {
        // this means no more inner sources will be created later
        this.active.decrementAndGet();
        // Without delayErrors, running inners are cancelled so no more values arrive, and
        // drainLoop reports the error at once.
        if (this.terminalError.tryAddError(e)) {
            if (!this.delayErrors) {
                this.errors.dispose();
            }
            this.drain();
        }
    }

    @Override
    public void onComplete() {
        // Drops the upstream's share; if no inners remain and nothing is queued, drain completes
        // the downstream.
        this.active.decrementAndGet();
        this.drain();
    }

    @Override
    public void dispose() {
        // done makes a running drainLoop stop on its next pass and clear the queue.
        this.done = true;
        this.upstream.dispose();
        this.errors.dispose();
        this.terminalError.terminate();
    }

    @Override
    public boolean isDisposed() {
        return this.done;
    }

    @SuppressWarnings("unchecked")
    void innerNext(MaybeInnerObserver<R> inner, Object value) {
        this.errors.discard(inner);

        // Fast path: when no thread is draining, claim the counter and emit directly without
        // queuing.
        if (this.get() == 0) {
            if (this.compareAndSet(0, 1)) {
                this.actual.onNext((R) value);

                // active is read after emitting; if this was the last source and nothing is
                // queued, the stream terminates now.
                boolean d = this.active.decrementAndGet() == 0;
                solretia.SpscQueue<R> q = this.queue.get();

                if (d && (q == null || q.isEmpty())) {
                    this.terminalError.tryTerminateConsumer(this.actual);
                    return;
                }
                // Other threads bumped the counter during the emission, so the loop serves them.
                if (this.decrementAndGet() == 0) {
                    return;
                }

                this.drainLoop();
                return;
            }
        }

        // Slow path: another thread owns emission, so the value is queued for it.
        solretia.SpscQueue<R> q = this.getOrCreateQueue();
        // The queue is single-producer, but several inners may offer at once; the lock serializes
        // them.
        synchronized (q) {
            q.offer((R) value);
        }

        // the inner source is finished once its value is queued
        this.active.decrementAndGet();

        // The offer and the active decrement come before the bump, so the owning drainLoop sees
        // both on its next pass.
        if (this.getAndIncrement() != 0) {
            return;
        }

        this.drainLoop();
    }

    /**
     * Creates the shared queue on first use. When two threads race, the CAS loser drops its own
     * queue and returns the winner's, so all producers use one instance.
     */
    solretia.SpscQueue<R> getOrCreateQueue() {
        solretia.SpscQueue<R> current = this.queue.get();
        if (current != null) {
            return current;
        }
        current = new solretia.SpscQueue<R>(Observable3.bufferSize());
        if (this.queue.compareAndSet(null, current)) {
            return current;
        }
        return this.queue.get();
    }

    /**
     * Without delayErrors, also cancels upstream and the other inners; active then drops for this
     * inner and drain reports the error.
     */
    void innerError(MaybeInnerObserver<R> inner, Throwable e) {
        this.errors.discard(inner);
        if (this.terminalError.tryAddError(e)) {
            if (!this.delayErrors) {
                this.upstream.dispose();
                this.errors.dispose();
            }
            this.active.decrementAndGet();
            this.drain();
        }
    }

    /**
     * An inner that finished with no value takes the same fast path as innerNext minus the
     * emission; otherwise it just decrements and drains.
     */
    void innerComplete(MaybeInnerObserver<R> inner) {
        this.errors.discard(inner);
        if (this.get() == 0) {
            if (this.compareAndSet(0, 1)) {
                boolean d = this.active.decrementAndGet() == 0;
                solretia.SpscQueue<R> q = this.queue.get();

                if (d && (q == null || q.isEmpty())) {
                    this.terminalError.tryTerminateConsumer(this.actual);
                    return;
                }

                if (this.decrementAndGet() == 0) {
                    return;
                }

                this.drainLoop();
                return;
            }
        }

        this.active.decrementAndGet();
        this.drain();
    }

    void drain() {
        // Only the caller that moves the counter from 0 runs the loop; the others leave a bump for
        // it to notice.
        if (this.getAndIncrement() == 0) {
            this.drainLoop();
        }
    }

    void clearQueue() {
        solretia.SpscQueue<R> q = this.queue.get();
        if (q != null) {
            q.clear();
        }
    }

    void drainLoop() {
        ReactiveSubscriber<? super R> child = this.actual;
        AtomicInteger n = this.active;
        AtomicReference<solretia.SpscQueue<R>> qRef = this.queue;
        // The amount of counter this loop has accounted for so far.
        int missed = 1;
        for (; ; ) {
            if (this.done) {
                this.clearQueue();
                return;
            }
            // Without delayErrors, an error wins over queued values: the queue is cleared and the
            // error delivered.
            if (!delayErrors && this.terminalError.get() != null) {
                this.clearQueue();
                this.terminalError.tryTerminateConsumer(child);
                return;
            }

            // active is read before polling. Inners queue first and decrement after, so seeing 0
            // and then an empty queue means no value is still on its way.
            boolean d = n.get() == 0;
            solretia.SpscQueue<R> q = qRef.get();
            R v = null;

            if (q != null) {
                v = q.poll();
            }

            boolean empty = v == null;

            if (d && empty) {
                this.terminalError.tryTerminateConsumer(child);
                return;
            }

            if (empty) {
                // Subtracts the work seen; new bumps leave missed nonzero and repeat the loop.
                // Example: entry at 1, two bumps make it 3, addAndGet(-1) gives 2, and the next
                // empty pass does addAndGet(-2) and exits at 0.
                missed = this.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            } else {
                child.onNext(v);
            }
        }
    }
}
