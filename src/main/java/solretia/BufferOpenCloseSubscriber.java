/*
 * Groups upstream items into buffers that can overlap: a buffer opens on each signal from the open
 * source and is emitted when the publisher chosen for that signal closes it. onSubscribe
 * subscribes an opener to the open source and requests every upstream item. onOpen makes a buffer,
 * adds it to the shared list and subscribes a close subscriber. closeBuffer removes that buffer
 * and emits it downstream. The buffer list is guarded by synchronizing on this, and wip decides
 * when drain runs; an error clears all buffers and goes straight downstream.
 */
package solretia;

import solretia.functions.Function2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves both as the upstream subscriber and as the subscription handed downstream; request only
 * records demand, while cancel and dispose tear down the opener and every close subscriber held in
 * disposables.
 */
public final class BufferOpenCloseSubscriber<T, U extends Collection<? super T>, Open, Close>
        extends QueueDrainBase<T, U, U> implements ReactiveSubscription, Disposable2, Disposable3 {
    final Publisher<? extends Open> openSource;
    final Function2<? super Open, ? extends Publisher<? extends Close>> closeSelector;
    final Callable<U> bufferSupplier;
    /**
     * Holds the opener and each live close subscriber; wip is lowered only when remove succeeds
     * here, so a subscriber that was counted once is decremented once.
     */
    final CompositeDisposable3 disposables;

    ReactiveSubscription upstream;

    /**
     * Open buffers that receive every item; it is read or changed only inside synchronized (this).
     */
    final List<U> buffers;

    /**
     * Starts at one for the main source and rises by one per close subscriber; drain runs when it
     * reaches zero.
     */
    final AtomicInteger wip = new AtomicInteger();

    BufferOpenCloseSubscriber(Subscriber<? super U> actual,
                              Publisher<? extends Open> openSource,
                              Function2<? super Open, ? extends Publisher<? extends Close>> closeSelector,
                              Callable<U> bufferSupplier) {
        super(actual, new UnboundedBuffer<U>());
        this.openSource = openSource;
        this.closeSelector = closeSelector;
        this.bufferSupplier = bufferSupplier;
        this.buffers = new LinkedList<U>();
        this.disposables = new CompositeDisposable3();
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        // Accepts only the first subscription; upstream is set once here.
        if (RequestValidator.validate(this.upstream, s)) {
            this.upstream = s;

            BufferOpenerSubscriber<T, U, Open, Close> bs = new BufferOpenerSubscriber<T, U, Open, Close>(this);
            disposables.add(bs);

            downstream.onSubscribe(this);

            // The main source's share is set before the opener subscribes: with it, an open then
            // close taking wip 1 to 2 to 1 does not reach zero, while without it 0 to 1 to 0 would
            // drain before upstream has finished.
            wip.lazySet(1);

            openSource.subscribe(bs);

            // Upstream is unbounded because items are only copied into buffers; demand is checked
            // only when buffers are emitted.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T t) {
        // The lock keeps the list from changing during iteration, so each item goes to exactly the
        // buffers open at that moment.
        synchronized (this) {
            for (U b : buffers) {
                b.add(t);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // Opener and close subscribers are disposed, and partial buffers are discarded rather than
        // emitted before the error.
        cancel();

        cancelled = true;
        synchronized (this) {
            buffers.clear();
        }

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        // Drops the main source's share; if no close subscriber is still counted, the open buffers
        // are drained now, otherwise the last close to finish does it.
        if (wip.decrementAndGet() == 0) {
            drain();
        }
    }

    /**
     * Moves every open buffer to the queue under the lock, so onNext cannot add to them
     * afterwards. It then marks the subscriber done and runs the drain loop; enter() lets
     * only one thread run it.
     */
    void drain() {
        List<U> bufs;

        synchronized (this) {
            // Copy and clear under the lock, then offer outside it, so no buffer is both queued
            // and still filling.
            bufs = new ArrayList<U>(buffers);
            buffers.clear();
        }

        Queue5<U> q = queue;
        for (U u : bufs) {
            q.offer(u);
        }

        this.done = true;
        if (enter()) {
            QueueDrainHelper.drainMaxLoop(q, downstream, false, this, this);
        }
    }

    @Override
    public void request(long n) {
        // Only adds to the demand counter read by fastPathEmitMax and drainMaxLoop; it starts no
        // emission itself.
        addRequested(n);
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }

    @Override
    public void cancel() {
        // The flag guard makes dispose run once even if cancel is called again; onError sets the
        // flag again after calling this.
        if (!cancelled) {
            cancelled = true;
            dispose();
        }
    }

    @Override
    public boolean emit(Subscriber<? super U> a, U v) {
        // Each buffer goes downstream as it is; true lets the drain loop go on.
        a.onNext(v);
        return true;
    }

    /**
     * Runs once per open signal; the early return skips making a buffer after cancel.
     */
    void onOpen(Open token) {
        if (cancelled) {
            return;
        }

        U b;

        // A throwing supplier or a null buffer goes to onError, which cancels everything; the null
        // message is built from char codes at run time.
        try {
            U supplied = bufferSupplier.call();
            char[] bufferMessage = new char[27];
            bufferMessage[5] = (char) (0x342 ^ 0x337);
            bufferMessage[25] = (char) (bufferMessage[5] ^ 0x19);
            bufferMessage[6] = (char) (bufferMessage[25] ^ 0xa);
            bufferMessage[10] = (char) (bufferMessage[6] ^ 0x46);
            bufferMessage[21] = (char) (bufferMessage[5] ^ 6);
            bufferMessage[20] = (char) (bufferMessage[5] ^ 0x1c);
            bufferMessage[18] = (char) (bufferMessage[5] ^ 0x11);
            bufferMessage[24] = (char) (bufferMessage[18] ^ 0x11);
            bufferMessage[2] = (char) (bufferMessage[5] ^ 0x10);
            bufferMessage[23] = (char) (bufferMessage[10] ^ 0x4e);
            bufferMessage[9] = (char) (bufferMessage[25] ^ 0x1e);
            bufferMessage[12] = (char) (bufferMessage[9] ^ 7);
            bufferMessage[15] = (char) (bufferMessage[20] ^ 5);
            bufferMessage[3] = (char) (bufferMessage[18] ^ 0x44);
            bufferMessage[22] = (char) (bufferMessage[23] ^ 0x4e);
            bufferMessage[1] = (char) (bufferMessage[3] ^ 0x48);
            bufferMessage[26] = (char) (bufferMessage[2] ^ 9);
            bufferMessage[17] = (char) (bufferMessage[24] ^ 0x10);
            bufferMessage[16] = (char) (bufferMessage[3] ^ 0x49);
            bufferMessage[11] = (char) (bufferMessage[15] ^ 0x1f);
            bufferMessage[8] = (char) (bufferMessage[10] ^ 0x45);
            bufferMessage[13] = (char) (bufferMessage[12] ^ 5);
            bufferMessage[19] = (char) (bufferMessage[16] ^ 0x49);
            bufferMessage[4] = (char) (bufferMessage[18] ^ 6);
            bufferMessage[0] = (char) (bufferMessage[5] ^ 0x21);
            bufferMessage[14] = (char) (bufferMessage[17] ^ 0x15);
            bufferMessage[7] = (char) (bufferMessage[5] ^ 0x13);
            b = ObjectHelper2.requireNonNull(supplied, new String(bufferMessage).intern());
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            onError(e);
            return;
        }

        Publisher<? extends Close> p;

        // Each token gets its own close publisher; a throw or a null result is handled as for the
        // buffer above.
        try {
            Publisher<? extends Close> selected = closeSelector.apply(token);
            char[] publisherMessage = new char[36];
            publisherMessage[30] = (char) (0xffffc575 ^ 0xffffc506);
            publisherMessage[33] = (char) (publisherMessage[30] ^ 6);
            publisherMessage[2] = (char) (publisherMessage[33] ^ 0x10);
            publisherMessage[31] = (char) (publisherMessage[33] ^ 0x55);
            publisherMessage[25] = (char) (publisherMessage[2] ^ 0xd);
            publisherMessage[28] = (char) (publisherMessage[25] ^ 0x48);
            publisherMessage[34] = (char) (publisherMessage[33] ^ 0x19);
            publisherMessage[4] = (char) (publisherMessage[2] ^ 7);
            publisherMessage[17] = (char) (publisherMessage[4] ^ 5);
            publisherMessage[1] = (char) (publisherMessage[25] ^ 0);
            publisherMessage[9] = (char) (publisherMessage[2] ^ 0x17);
            publisherMessage[11] = (char) (publisherMessage[4] ^ 1);
            publisherMessage[13] = (char) (publisherMessage[2] ^ 0xa);
            publisherMessage[10] = (char) (publisherMessage[31] ^ 0);
            publisherMessage[20] = (char) (publisherMessage[17] ^ 0x12);
            publisherMessage[8] = (char) (publisherMessage[9] ^ 0x17);
            publisherMessage[16] = (char) (publisherMessage[4] ^ 0xc);
            publisherMessage[12] = (char) (publisherMessage[17] ^ 0xb);
            publisherMessage[5] = (char) (publisherMessage[9] ^ 7);
            publisherMessage[3] = (char) (publisherMessage[30] ^ 0x53);
            publisherMessage[7] = (char) (publisherMessage[2] ^ 3);
            publisherMessage[19] = (char) (publisherMessage[2] ^ 0x15);
            publisherMessage[32] = (char) (publisherMessage[13] ^ 1);
            publisherMessage[26] = (char) (publisherMessage[5] ^ 0x10);
            publisherMessage[14] = (char) (publisherMessage[9] ^ 1);
            publisherMessage[6] = (char) (publisherMessage[5] ^ 0x13);
            publisherMessage[15] = (char) (publisherMessage[26] ^ 0xc);
            publisherMessage[0] = (char) (publisherMessage[11] ^ 0x37);
            publisherMessage[23] = (char) (publisherMessage[3] ^ 0x49);
            publisherMessage[22] = (char) (publisherMessage[26] ^ 9);
            publisherMessage[18] = (char) (publisherMessage[2] ^ 0x45);
            publisherMessage[27] = (char) (publisherMessage[16] ^ 0x1c);
            publisherMessage[24] = (char) (publisherMessage[18] ^ 0x53);
            publisherMessage[21] = (char) (publisherMessage[30] ^ 0x11);
            publisherMessage[29] = (char) (publisherMessage[27] ^ 0x1b);
            publisherMessage[35] = (char) (publisherMessage[26] ^ 9);
            p = ObjectHelper2.requireNonNull(selected, new String(publisherMessage).intern());
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            onError(e);
            return;
        }

        // Checked again under the lock below so that a concurrent onError, which clears the list
        // under the same lock, cannot be followed by a new buffer being added.
        if (cancelled) {
            return;
        }

        synchronized (this) {
            if (cancelled) {
                return;
            }

            buffers.add(b);
        }

        BufferCloseSubscriber bc = new BufferCloseSubscriber(b, this);
        // Registered and counted before subscribing, so a close publisher that signals at once
        // decrements a share that already exists.
        disposables.add(bc);

        wip.getAndIncrement();

        p.subscribe(bc);
    }

    /**
     * Runs when a close subscriber ends without taking its buffer; the remove guard stops a second
     * decrement if closeBuffer already took it out.
     */
    void onCloseComplete(Disposable2 bc) {
        if (disposables.remove(bc)) {
            if (wip.decrementAndGet() == 0) {
                drain();
            }
        }
    }

    /**
     * remove returns false when drain or onError already took the buffer, and then nothing is
     * emitted; the wip accounting below runs either way.
     */
    void closeBuffer(U b, Disposable2 d) {
        boolean e;
        synchronized (this) {
            e = buffers.remove(b);
        }

        if (e) {
            fastPathEmitMax(b, false, this);
        }

        if (disposables.remove(d)) {
            if (wip.decrementAndGet() == 0) {
                drain();
            }
        }
    }
}
