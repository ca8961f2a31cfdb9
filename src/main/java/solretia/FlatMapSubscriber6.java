/*
 * Merges values from inner sources, one inner per upstream item, into one serialized downstream.
 * onNext maps each item through mapper and subscribes an InnerObserver6, which reports back
 * through innerNext or innerError; each inner delivers one value and is then finished. The
 * AtomicInteger this class extends is a work-in-progress counter, so only one thread emits at a
 * time. The active field counts the upstream plus unfinished inners, starting at 1 for the
 * upstream. Values that cannot be emitted at once wait in a lazily created queue, errors gather in
 * errors, and drainLoop decides when the stream ends.
 */
package solretia;

import solretia.functions.Function2;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSubscriber6<T, R> extends AtomicInteger implements Observer<T>, Disposable2 {
    private static final long serialVersionUID = 8600231336733376951L;
    final AtomicInteger active;
    final ErrorCollector errors;
    final boolean delayErrors;
    volatile boolean disposed;
    final Observer<? super R> downstream;
    final Function2<? super T, ? extends ObservableSource<? extends R>> mapper;
    final AtomicReference<SpscQueue2<R>> queue;
    final CompositeDisposable3 subscriptions;
    Disposable2 upstream;

    FlatMapSubscriber6(Observer<? super R> observer, Function2<? super T, ? extends ObservableSource<? extends R>> function2, boolean z) {
        this.downstream = observer;
        this.mapper = function2;
        this.delayErrors = z;
        this.subscriptions = new CompositeDisposable3();
        this.errors = new ErrorCollector();
        this.active = new AtomicInteger(1);
        this.queue = new AtomicReference<>();
    }

    @Override // solretia.Observer
    public void onSubscribe(Disposable2 disposable) {
        if (DisposableHelper2.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override // solretia.Observer
    public void onNext(T t) {
        ObservableSource source;
        try {
            Object mapped = this.mapper.apply(t);
            // Builds the message for requireNonNull one character at a time; each element is
            // derived from one set earlier, so the order of the assignments must be kept.
            char[] cs = new char[39];
            cs[23] = (char) (0xffff9dde ^ 0xffff9dab);
            cs[31] = (char) (cs[23] ^ 0x19);
            cs[11] = (char) (cs[31] ^ 0x1e);
            cs[2] = (char) (cs[23] ^ 0x10);
            cs[25] = (char) (cs[11] ^ 0x1e);
            cs[5] = (char) (cs[25] ^ 0xd);
            cs[38] = (char) (cs[5] ^ 4);
            cs[35] = (char) (cs[23] ^ 0);
            cs[26] = (char) (cs[31] ^ 0x4c);
            cs[20] = (char) (cs[2] ^ 4);
            cs[37] = (char) (cs[31] ^ 0xf);
            cs[19] = (char) (cs[37] ^ 0x43);
            cs[18] = (char) (cs[26] ^ 0x44);
            cs[12] = (char) (cs[31] ^ 9);
            cs[10] = (char) (cs[20] ^ 0x41);
            cs[13] = (char) (cs[18] ^ 0x10);
            cs[1] = (char) (cs[23] ^ 0x1d);
            cs[32] = (char) (cs[1] ^ 0xd);
            cs[4] = (char) (cs[11] ^ 0x1f);
            cs[22] = (char) (cs[12] ^ 0xb);
            cs[33] = (char) (cs[31] ^ 0x3f);
            cs[7] = (char) (cs[12] ^ 0x15);
            cs[28] = (char) (cs[4] ^ 4);
            cs[34] = (char) (cs[32] ^ 0xa);
            cs[36] = (char) (cs[33] ^ 0x21);
            cs[6] = (char) (cs[4] ^ 0x1d);
            cs[3] = (char) (cs[32] ^ 0x45);
            cs[24] = (char) (cs[31] ^ 0);
            cs[16] = (char) (cs[18] ^ 0xa);
            cs[21] = (char) (cs[28] ^ 0x49);
            cs[15] = (char) (cs[12] ^ 0x17);
            cs[8] = (char) (cs[5] ^ 4);
            cs[14] = (char) (cs[13] ^ 1);
            cs[30] = (char) (cs[18] ^ 3);
            cs[9] = (char) (cs[25] ^ 0x1e);
            cs[29] = (char) (cs[4] ^ 3);
            cs[17] = (char) (cs[18] ^ 1);
            cs[0] = (char) (cs[18] ^ 0x30);
            cs[27] = (char) (cs[2] ^ 0x36);
            source = (ObservableSource) ObjectHelper2.requireNonNull(mapped, new String(cs).intern());
        } catch (Throwable th) {
            // A failing or null mapping stops the upstream and then goes through onError, which
            // also releases the upstream's slot in active.
            Exceptions.throwIfFatal(th);
            this.upstream.dispose();
            onError(th);
            return;
        }
        // active is raised before subscribing, because the inner may deliver synchronously inside
        // subscribe, and that delivery would otherwise let active reach 0 too early.
        this.active.getAndIncrement();
        InnerObserver6 inner = new InnerObserver6(this);
        this.subscriptions.add(inner);
        source.subscribe(inner);
    }

    @Override // solretia.Observer
    public void onError(Throwable th) {
        // Releases the upstream's slot; when addThrowable returns false, the error goes to
        // ErrorHandler2 instead.
        this.active.decrementAndGet();
        if (this.errors.addThrowable(th)) {
            // Without delayErrors, all inners are cancelled at once and drainLoop reports the
            // error without waiting for them.
            if (!this.delayErrors) {
                this.subscriptions.dispose();
            }
            drain();
        } else {
            ErrorHandler2.onError(th);
        }
    }

    @Override // solretia.Observer
    public void onComplete() {
        this.active.decrementAndGet();
        drain();
    }

    @Override
    public void dispose() {
        this.disposed = true;
        this.upstream.dispose();
        this.subscriptions.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    void innerNext(InnerObserver6 iNnerObserver, Object value) {
        this.subscriptions.delete(iNnerObserver);
        // Fast path: if no one is draining, this thread moves the counter from 0 to 1 and emits
        // directly without queueing.
        if (get() == 0 && compareAndSet(0, 1)) {
            this.downstream.onNext((R) value);
            // After the emit, the inner's slot is released; with active at 0 and nothing buffered,
            // the stream ends here, and a collected error takes priority over completion.
            boolean isComplete = this.active.decrementAndGet() == 0;
            SpscQueue2<R> spscQueue = this.queue.get();
            if (isComplete && (spscQueue == null || spscQueue.isEmpty())) {
                Throwable error = this.errors.terminate();
                if (error != null) {
                    this.downstream.onError(error);
                } else {
                    this.downstream.onComplete();
                }
                return;
            }
            // If other threads raised the counter meanwhile, drainLoop below handles their work.
            if (decrementAndGet() == 0) {
                return;
            }
        } else {
            SpscQueue2<R> obtainQueue = obtainQueue();
            // The queue is single-producer, but several inners may offer at once, so offers are
            // serialized on the queue itself.
            synchronized (obtainQueue) {
                obtainQueue.offer((R) value);
            }
            // active drops only after the offer, so a drainLoop that sees active at 0 also finds
            // the value in the queue.
            this.active.decrementAndGet();
            if (getAndIncrement() != 0) {
                return;
            }
        }
        drainLoop();
    }

    /**
     * Creates the queue at most once; concurrent callers race with compareAndSet, and a loser
     * loops and returns the winner's queue.
     */
    SpscQueue2<R> obtainQueue() {
        while (true) {
            SpscQueue2<R> spscQueue = this.queue.get();
            if (spscQueue != null) {
                return spscQueue;
            }
            SpscQueue2<R> spscQueue2 = new SpscQueue2<>(Observable7.bufferSize());
            if (this.queue.compareAndSet(null, spscQueue2)) {
                return spscQueue2;
            }
        }
    }

    void innerError(InnerObserver6 iNnerObserver, Throwable th) {
        this.subscriptions.delete(iNnerObserver);
        // Like onError, but without delayErrors the upstream is also stopped, so no further items
        // are mapped.
        if (this.errors.addThrowable(th)) {
            if (!this.delayErrors) {
                this.upstream.dispose();
                this.subscriptions.dispose();
            }
            this.active.decrementAndGet();
            drain();
            return;
        }
        ErrorHandler2.onError(th);
    }

    void drain() {
        // Only the caller that moves the counter from 0 enters the loop; other callers just record
        // missed work for it.
        if (getAndIncrement() == 0) {
            drainLoop();
        }
    }

    void clearQueue() {
        SpscQueue2<R> spscQueue = this.queue.get();
        if (spscQueue != null) {
            spscQueue.clear();
        }
    }

    void drainLoop() {
        Observer<? super R> serialObserver = this.downstream;
        AtomicInteger atomicInteger = this.active;
        AtomicReference<SpscQueue2<R>> atomicReference = this.queue;
        int i = 1;
        while (!this.disposed) {
            if (this.delayErrors || this.errors.get() == null) {
                // active is read before polling; because innerNext offers before decrementing, the
                // loop cannot report done while a value is still on its way to the queue.
                boolean z = atomicInteger.get() == 0;
                SpscQueue2<R> spscQueue = atomicReference.get();
                R poll = spscQueue != null ? spscQueue.poll() : null;
                boolean z2 = poll == null;
                if (z && z2) {
                    Throwable error = this.errors.terminate();
                    if (error != null) {
                        serialObserver.onError(error);
                    } else {
                        serialObserver.onComplete();
                    }
                    return;
                } else if (z2) {
                    // i is the count of signals consumed so far, and it is subtracted here. If
                    // signals arrived meanwhile, the result is nonzero and the loop runs again.
                    // For example, a counter of 3 with i=1 leaves 2, and the next empty pass
                    // subtracts 2 and exits.
                    int addAndGet = addAndGet(-i);
                    i = addAndGet;
                    if (addAndGet == 0) {
                        return;
                    }
                } else {
                    serialObserver.onNext(poll);
                }
            } else {
                // Without delayErrors, the first collected error ends the stream at once and
                // buffered values are dropped.
                Throwable error = this.errors.terminate();
                clearQueue();
                serialObserver.onError(error);
                return;
            }
        }
        // Reached only once disposed is set; buffered values are discarded.
        clearQueue();
    }
}
