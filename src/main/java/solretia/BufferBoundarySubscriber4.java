/*
 * Collects upstream items into several buffers that may overlap: each item from openSource starts
 * a buffer, and the source that closeSelector picks for that item ends it. Open and close
 * observers are kept in subscriptions. open stores each new buffer in buffers under a running
 * index, close moves it to queue, and drain sends queued buffers to downstream. The inherited
 * AtomicInteger counts pending drain requests, so only one thread emits at a time. buffers is
 * guarded by synchronized(this) and set to null on termination, after which onNext, open and close
 * do nothing.
 */
package solretia;

import solretia.functions.Function4;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class BufferBoundarySubscriber4<T, C extends Collection<? super T>, Open, Close> extends AtomicInteger implements ReactiveSubscriber<T>, Disposable3 {

    private static final long serialVersionUID = -8466418554264089604L;

    /**
     * Set only by dispose; drain then clears the queue and returns without signalling downstream.
     */
    volatile boolean done;

    /**
     * Set on error, on upstream completion, or when the last open or close observer finishes;
     * drain then emits what is queued followed by completion, or the collected error.
     */
    volatile boolean completed;

    /**
     * Key for the next buffer; open reads and increments it outside the lock.
     */
    long index;

    final ReactiveSubscriber<? super C> downstream;

    final ThrowingSupplier<C> bufferSupplier;

    final Subscriber2<? extends Open> openSource;

    final Function4<? super Open, ? extends Subscriber2<? extends Close>> closeSelector;

    /**
     * Closed buffers waiting for drain, in the order they were closed.
     */
    final SpscQueue<C> queue;

    /**
     * Holds the open observer plus one close observer per live buffer; when its size reaches zero,
     * no further boundary can arrive.
     */
    final CompositeDisposable subscriptions;

    final AtomicReference<Disposable3> upstream;

    /**
     * LinkedHashMap keeps opening order, so onComplete queues the remaining buffers oldest first;
     * null once terminated.
     */
    Map<Long, C> buffers;

    final ErrorCollector errors;

    BufferBoundarySubscriber4(ReactiveSubscriber<? super C> actual,
            Subscriber2<? extends Open> bufferOpen,
            Function4<? super Open, ? extends Subscriber2<? extends Close>> bufferClose,
            ThrowingSupplier<C> bufferSupplier) {
        this.downstream = actual;
        this.bufferSupplier = bufferSupplier;
        this.openSource = bufferOpen;
        this.closeSelector = bufferClose;
        this.queue = new SpscQueue<C>(Observable3.bufferSize());
        this.subscriptions = new CompositeDisposable();
        this.upstream = new AtomicReference<Disposable3>();
        this.buffers = new LinkedHashMap<Long, C>();
        this.errors = new ErrorCollector();
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        if (DisposableHelper.set(this.upstream, d)) {
            // The open observer is added before subscribing, so the size checks in onOpenComplete
            // and close count it as soon as boundaries can fire.
            BoundaryOpenObserver<Open> ro = new BoundaryOpenObserver<Open>(this);
            subscriptions.add(ro);

            openSource.subscribe(ro);
        }
    }

    @Override
    public void onNext(T t) {
        // Same lock as open, close and termination. Each item goes into every open buffer, so with
        // buffers 0 and 1 both open an item lands in both.
        synchronized (this) {
            Map<Long, C> bufs = buffers;
            if (bufs == null) {
                return;
            }
            for (C b : bufs.values()) {
                b.add(t);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // Acts only when addError reports the error was recorded; open buffers are dropped
        // unemitted and drain then delivers the error.
        if (errors.addError(t)) {
            subscriptions.dispose();
            synchronized (this) {
                buffers = null;
            }
            completed = true;
            drain();
        }
    }

    @Override
    public void onComplete() {
        // Open buffers are not discarded here: they are queued in opening order and emitted before
        // onComplete. A null map means termination already happened.
        subscriptions.dispose();
        synchronized (this) {
            Map<Long, C> bufs = buffers;
            if (bufs == null) {
                return;
            }

            for (C b : buffers.values()) {
                queue.offer(b);
            }
            buffers = null;
        }
        completed = true;
        drain();
    }

    @Override
    public void dispose() {
        // Runs only for the first dispose. The increment leaves the counter above zero so no later
        // drain starts; if a drain was already running, the queue is cleared here and that drain
        // stops on done.
        if (DisposableHelper.dispose(upstream)) {
            done = true;
            subscriptions.dispose();
            synchronized (this) {
                buffers = null;
            }
            if (getAndIncrement() != 0) {
                queue.clear();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(upstream.get());
    }

    /**
     * Creates a buffer for one open token, registers it under the next index, then subscribes a
     * close observer to the source chosen for that token.
     */
    void open(Open token) {
        C buf;
        Subscriber2<? extends Close> bufferClose;
        try {
            // The characters form the message requireNonNull uses when the supplier returns null.
            final char[] cs = new char[45];
            cs[11] = (char)(0xffffd01b ^ 0xffffd06e);
            cs[8] = (char)(cs[11] ^ 0x10);
            cs[17] = (char)(cs[8] ^ 0x17);
            cs[40] = (char)(cs[11] ^ 0x16);
            cs[34] = (char)(cs[17] ^ 0x52);
            cs[41] = (char)(cs[11] ^ 0x1);
            cs[25] = (char)(cs[17] ^ 0x17);
            cs[23] = (char)(cs[40] ^ 0x11);
            cs[28] = (char)(cs[23] ^ 0x13);
            cs[30] = (char)(cs[11] ^ 0x1b);
            cs[6] = (char)(cs[8] ^ 0x3);
            cs[35] = (char)(cs[11] ^ 0x36);
            cs[1] = (char)(cs[30] ^ 0x6);
            cs[31] = (char)(cs[41] ^ 0x1);
            cs[43] = (char)(cs[6] ^ 0x9);
            cs[10] = (char)(cs[8] ^ 0x36);
            cs[38] = (char)(cs[10] ^ 0x3f);
            cs[12] = (char)(cs[40] ^ 0x13);
            cs[13] = (char)(cs[31] ^ 0x5);
            cs[37] = (char)(cs[17] ^ 0x1e);
            cs[24] = (char)(cs[30] ^ 0x0);
            cs[42] = (char)(cs[11] ^ 0x1c);
            cs[7] = (char)(cs[6] ^ 0x0);
            cs[21] = (char)(cs[34] ^ 0x54);
            cs[44] = (char)(cs[43] ^ 0x1);
            cs[16] = (char)(cs[23] ^ 0x17);
            cs[20] = (char)(cs[44] ^ 0xb);
            cs[0] = (char)(cs[16] ^ 0x31);
            cs[36] = (char)(cs[6] ^ 0x9);
            cs[3] = (char)(cs[43] ^ 0x4f);
            cs[2] = (char)(cs[25] ^ 0x0);
            cs[29] = (char)(cs[17] ^ 0x52);
            cs[33] = (char)(cs[37] ^ 0x0);
            cs[26] = (char)(cs[8] ^ 0x1);
            cs[19] = (char)(cs[0] ^ 0x26);
            cs[9] = (char)(cs[29] ^ 0x52);
            cs[5] = (char)(cs[41] ^ 0x1);
            cs[22] = (char)(cs[28] ^ 0x14);
            cs[4] = (char)(cs[3] ^ 0x42);
            cs[32] = (char)(cs[10] ^ 0x3f);
            cs[15] = (char)(cs[33] ^ 0x5);
            cs[18] = (char)(cs[33] ^ 0x4c);
            cs[14] = (char)(cs[35] ^ 0x2f);
            cs[27] = (char)(cs[28] ^ 0x41);
            cs[39] = (char)(cs[33] ^ 0x9);
            buf = Objects.requireNonNull(bufferSupplier.get(), new String(cs).intern());
            // Maps the open token to the source whose signal will close this buffer.
            Object closeSource = closeSelector.apply(token);
            // The characters form the message for a null close source.
            final char[] cs2 = new char[48];
            cs2[12] = (char)(0xffff9c90 ^ 0xffff9cff);
            cs2[38] = (char)(cs2[12] ^ 0xe);
            cs2[22] = (char)(cs2[12] ^ 0xa);
            cs2[3] = (char)(cs2[38] ^ 0x41);
            cs2[40] = (char)(cs2[38] ^ 0xd);
            cs2[10] = (char)(cs2[3] ^ 0x63);
            cs2[27] = (char)(cs2[10] ^ 0x2d);
            cs2[33] = (char)(cs2[27] ^ 0xc);
            cs2[34] = (char)(cs2[27] ^ 0x1d);
            cs2[47] = (char)(cs2[33] ^ 0x7);
            cs2[21] = (char)(cs2[22] ^ 0xb);
            cs2[13] = (char)(cs2[27] ^ 0x1d);
            cs2[7] = (char)(cs2[22] ^ 0x3);
            cs2[37] = (char)(cs2[27] ^ 0x18);
            cs2[17] = (char)(cs2[22] ^ 0x0);
            cs2[0] = (char)(cs2[3] ^ 0x74);
            cs2[44] = (char)(cs2[12] ^ 0x1a);
            cs2[30] = (char)(cs2[12] ^ 0x3);
            cs2[42] = (char)(cs2[7] ^ 0x35);
            cs2[31] = (char)(cs2[34] ^ 0x53);
            cs2[39] = (char)(cs2[12] ^ 0xd);
            cs2[25] = (char)(cs2[12] ^ 0xe);
            cs2[15] = (char)(cs2[25] ^ 0x41);
            cs2[9] = (char)(cs2[40] ^ 0x1e);
            cs2[4] = (char)(cs2[21] ^ 0xc);
            cs2[20] = (char)(cs2[17] ^ 0x17);
            cs2[24] = (char)(cs2[31] ^ 0x0);
            cs2[14] = (char)(cs2[37] ^ 0x13);
            cs2[43] = (char)(cs2[38] ^ 0xe);
            cs2[45] = (char)(cs2[27] ^ 0x1c);
            cs2[26] = (char)(cs2[17] ^ 0x45);
            cs2[35] = (char)(cs2[7] ^ 0x3);
            cs2[41] = (char)(cs2[31] ^ 0x45);
            cs2[23] = (char)(cs2[12] ^ 0xb);
            cs2[1] = (char)(cs2[12] ^ 0x7);
            cs2[5] = (char)(cs2[10] ^ 0x36);
            cs2[6] = (char)(cs2[13] ^ 0x15);
            cs2[8] = (char)(cs2[25] ^ 0x4);
            cs2[18] = (char)(cs2[38] ^ 0x15);
            cs2[11] = (char)(cs2[25] ^ 0xd);
            cs2[36] = (char)(cs2[5] ^ 0x7);
            cs2[46] = (char)(cs2[25] ^ 0x2);
            cs2[28] = (char)(cs2[35] ^ 0x10);
            cs2[16] = (char)(cs2[0] ^ 0x26);
            cs2[2] = (char)(cs2[17] ^ 0x0);
            cs2[32] = (char)(cs2[40] ^ 0x23);
            cs2[29] = (char)(cs2[17] ^ 0x9);
            cs2[19] = (char)(cs2[0] ^ 0x21);
            bufferClose = (Subscriber2<? extends Close>) Objects.requireNonNull(closeSource, new String(cs2).intern());
        } catch (Throwable ex) {
            // A failure in the supplier, selector or null checks is reported, cuts off upstream,
            // and reaches downstream through onError and drain.
            ErrorHandler3.handle(ex);
            DisposableHelper.dispose(upstream);
            onError(ex);
            return;
        }

        // The first open gets key 0, the next gets 1, and so on; keys are never reused.
        long idx = index;
        index = idx + 1;
        synchronized (this) {
            Map<Long, C> bufs = buffers;
            // Already terminated: the new buffer is dropped and no close source is subscribed.
            if (bufs == null) {
                return;
            }
            bufs.put(idx, buf);
        }

        // The observer carries idx so close removes the matching buffer. It is added before
        // subscribing so the size check in close counts it.
        BoundaryCloseObserver<T, C> bcs = new BoundaryCloseObserver<T, C>(this, idx);
        subscriptions.add(bcs);

        bufferClose.subscribe(bcs);
    }

    /**
     * The open source has finished. If no close observers remain, the sequence ends; otherwise
     * completion waits for the last close.
     */
    void onOpenComplete(BoundaryOpenObserver<Open> openSubscriber) {
        subscriptions.discard(openSubscriber);
        if (subscriptions.size() == 0) {
            DisposableHelper.dispose(upstream);
            completed = true;
            drain();
        }
    }

    /**
     * Example: the open source has completed and one buffer is still open. Its close drops the
     * size to zero, the buffer is queued, completed is set, and drain emits the buffer and then
     * onComplete.
     */
    void close(BoundaryCloseObserver<T, C> closer, long idx) {
        subscriptions.discard(closer);
        boolean makeCompleted = false;
        if (subscriptions.size() == 0) {
            DisposableHelper.dispose(upstream);
            makeCompleted = true;
        }
        synchronized (this) {
            Map<Long, C> bufs = buffers;
            if (bufs == null) {
                return;
            }
            // The buffer is queued before completed is set, so drain can never see completion
            // while the last buffer is still missing.
            queue.offer(bufs.remove(idx));
        }

        if (makeCompleted) {
            completed = true;
        }
        drain();
    }

    void onBoundaryError(Disposable3 observer, Throwable ex) {
        // Boundary errors cut off upstream and drop the failing observer, then follow the normal
        // error path.
        DisposableHelper.dispose(upstream);
        subscriptions.discard(observer);
        onError(ex);
    }

    void drain() {
        if (getAndIncrement() != 0) {
            return;
        }

        // missed counts drain calls merged into this pass; addAndGet(-missed) repeats the outer
        // loop if more calls arrived while emitting.
        int missed = 1;
        ReactiveSubscriber<? super C> a = downstream;
        SpscQueue<C> q = queue;

        for (;;) {

            for (;;) {
                if (done) {
                    q.clear();
                    return;
                }

                // completed is read before polling, so completion is sent only once the queue is
                // found empty after termination.
                boolean d = completed;
                // An error wins over queued buffers: they are cleared and only the error is sent.
                if (d && errors.get() != null) {
                    q.clear();
                    errors.terminate(a);
                    return;
                }

                C v = q.poll();
                boolean empty = v == null;

                if (d && empty) {
                    a.onComplete();
                    return;
                }

                if (empty) {
                    break;
                }

                a.onNext(v);
            }

            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
