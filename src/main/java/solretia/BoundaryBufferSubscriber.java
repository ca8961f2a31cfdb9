/*
 * Collects upstream items into several overlapping buffers and emits each buffer downstream when
 * it is closed or when everything finishes. onSubscribe registers a subscriber on the opening
 * source, openBuffer creates a buffer and subscribes a boundary to the closing source chosen for
 * it, and closeBuffer removes one buffer and emits it. The buffers list is shared between these
 * paths and is only touched under synchronized(this). pendingCount counts upstream plus every live
 * boundary, and when it falls to zero drain queues the remaining buffers and completes through the
 * drain loop.
 */
package solretia;

import solretia.functions.Function2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class BoundaryBufferSubscriber<T, U extends Collection<? super T>, Open, Close> extends
        QueueDrainSubscriber2<T, U, U> implements Disposable2 {
    /**
     * Creates each new buffer; a null result or a thrown exception is routed to onError in
     * openBuffer.
     */
    final Callable<U> bufferSupplier;
    /**
     * Currently open buffers; every incoming item is added to each of them.
     */
    final List<U> buffers;
    /**
     * Maps an opening value to the source whose signal ends that buffer.
     */
    final Function2<? super Open, ? extends ObservableSource3<? extends Close>> closeSelector;
    Disposable2 upstream;
    final ObservableSource3<? extends Open> openSource;
    /**
     * Holds the opening subscriber and every boundary so one dispose cancels them all; delete
     * returning true is what lets each boundary release pendingCount once.
     */
    final CompositeDisposable3 resources;
    /**
     * Example: after onSubscribe it is 1; two opened buffers raise it to 3; closing both brings it
     * to 1; upstream onComplete takes it to 0 and drain runs.
     */
    final AtomicInteger pendingCount = new AtomicInteger();

    BoundaryBufferSubscriber(Observer<? super U> observer, ObservableSource3<? extends Open> openSource,
                             Function2<? super Open, ? extends ObservableSource3<? extends Close>> closeSelector, Callable<U> bufferSupplier) {
        // Finished buffers wait in this queue for the drain loop.
        super(observer, new LinkedQueue<U>());
        this.openSource = openSource;
        this.closeSelector = closeSelector;
        this.bufferSupplier = bufferSupplier;
        this.buffers = new LinkedList<U>();
        this.resources = new CompositeDisposable3();
    }

    @Override
    public void onSubscribe(Disposable2 disposable) {
        // validate rejects a second subscription, so the setup below runs at most once.
        if (DisposableHelper2.validate(upstream, disposable)) {
            upstream = disposable;
            BufferOpenSubscriber openSubscriber = new BufferOpenSubscriber<>(this);

            // Added before the opening source is subscribed so dispose can reach it from the
            // start.
            resources.add(openSubscriber);
            // Downstream receives this as its Disposable before any buffer can be opened or
            // emitted.
            actual.onSubscribe(this);
            // The 1 stands for upstream itself; setting it before subscribing stops a boundary
            // that opens and closes synchronously from driving the count to zero early.
            pendingCount.lazySet(1);
            openSource.subscribe(openSubscriber);
        }

    }

    @Override
    public void onNext(T value) {
        // Locking keeps items from interleaving with buffers being added, removed or snapshotted.
        synchronized (this) {
            for (U buffer : buffers) {
                buffer.add(value);
            }
        }

    }

    @Override
    public void onError(Throwable error) {

        // Disposing first makes later openBuffer calls return early.
        dispose();
        cancelled = true;
        // Partial buffers are dropped, not emitted, after an error.
        synchronized (this) {
            buffers.clear();
        }

        actual.onError(error);
    }

    @Override
    public void onComplete() {
        // Upstream completion releases only its own count; open buffers stay until their
        // boundaries finish.
        if (pendingCount.decrementAndGet() == 0) {
            drain();
        }

    }

    void drain() {

        // Copying and clearing under one lock queues each remaining buffer once; a concurrent
        // closeBuffer then finds nothing to remove and emits nothing.
        ArrayList snapshot;
        synchronized (this) {
            snapshot = new ArrayList(buffers);
            buffers.clear();
        }

        ItemQueue drainQueue = queue;

        for (Object buffer : snapshot) {
            drainQueue.offer((Collection) buffer);
        }

        // done must be set before entering the drain loop so the loop sees completion after
        // the last buffer.
        done = true;
        // enter() admits one thread at a time into the drain loop; delayError is passed as false.
        if (enter()) {
            QueueDrainHelper.drainLoop(drainQueue, actual, false, this, this);
        }

    }

    @Override
    public void dispose() {
        // The flag makes dispose idempotent, so resources are disposed only once.
        if (!cancelled) {
            cancelled = true;
            resources.dispose();
        }

    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }

    /**
     * Delivery hook for the drain helpers: each finished buffer reaches the observer through
     * onNext.
     */
    @Override
    public void accept(Observer<? super U> observer, U buffer) {
        observer.onNext(buffer);
    }

    /**
     * Opens one buffer for an opening value; a failing or null supplier or selector result goes to
     * onError and no buffer is opened.
     */
    void openBuffer(Open open) {
        if (isDisposed()) {
            return;
        }
        Collection buffer;
        try {
            Object created = bufferSupplier.call();
            char[] charArray2 = new char[27];
                charArray2[20] = (char) (0xfae ^ 0xfc7);
                charArray2[22] = (char) (charArray2[20] ^ 0x49);
                charArray2[24] = (char) (charArray2[22] ^ 0x55);
                charArray2[15] = (char) (charArray2[22] ^ 0x4c);
                charArray2[2] = (char) (charArray2[24] ^ 0x10);
                charArray2[1] = (char) (charArray2[22] ^ 0x48);
                charArray2[5] = (char) (charArray2[22] ^ 0x55);
                charArray2[17] = (char) (charArray2[1] ^ 0xd);
                charArray2[10] = (char) (charArray2[2] ^ 0x45);
                charArray2[19] = (char) (charArray2[15] ^ 0x4c);
                charArray2[6] = (char) (charArray2[10] ^ 0x46);
                charArray2[18] = (char) (charArray2[2] ^ 0x1);
                charArray2[12] = (char) (charArray2[22] ^ 0x55);
                charArray2[13] = (char) (charArray2[10] ^ 0x50);
                charArray2[16] = (char) (charArray2[1] ^ 0x1);
                charArray2[21] = (char) (charArray2[15] ^ 0x1f);
                charArray2[3] = (char) (charArray2[2] ^ 0x45);
                charArray2[0] = (char) (charArray2[24] ^ 0x21);
                charArray2[11] = (char) (charArray2[19] ^ 0x53);
                charArray2[7] = (char) (charArray2[11] ^ 0x15);
                charArray2[4] = (char) (charArray2[15] ^ 0xe);
                charArray2[25] = (char) (charArray2[18] ^ 0x8);
                charArray2[14] = (char) (charArray2[4] ^ 0x12);
                charArray2[9] = (char) (charArray2[22] ^ 0x52);
                charArray2[8] = (char) (charArray2[1] ^ 0xd);
                charArray2[26] = (char) (charArray2[25] ^ 0x0);
                charArray2[23] = (char) (charArray2[7] ^ 0x8);
            buffer = (Collection) ObjectHelper2.requireNonNull(created, new String(charArray2).intern());
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            onError(e);
            return;
        }

        ObservableSource3 close;
        try {
            Object selected = closeSelector.apply(open);
            char[] charArray = new char[37];
                charArray[9] = (char) (0xffffe493 ^ 0xffffe4e1);
                charArray[13] = (char) (charArray[9] ^ 0x1d);
                charArray[34] = (char) (charArray[9] ^ 0x7);
                charArray[3] = (char) (charArray[9] ^ 0x52);
                charArray[29] = (char) (charArray[13] ^ 0x4f);
                charArray[5] = (char) (charArray[13] ^ 0x1a);
                charArray[16] = (char) (charArray[9] ^ 0x1c);
                charArray[18] = (char) (charArray[16] ^ 0x4e);
                charArray[28] = (char) (charArray[13] ^ 0xa);
                charArray[11] = (char) (charArray[29] ^ 0x43);
                charArray[15] = (char) (charArray[13] ^ 0x6);
                charArray[0] = (char) (charArray[9] ^ 0x26);
                charArray[27] = (char) (charArray[9] ^ 0x1e);
                charArray[24] = (char) (charArray[3] ^ 0x56);
                charArray[26] = (char) (charArray[9] ^ 0x10);
                charArray[6] = (char) (charArray[9] ^ 0x14);
                charArray[10] = (char) (charArray[3] ^ 0x0);
                charArray[32] = (char) (charArray[24] ^ 0x56);
                charArray[19] = (char) (charArray[29] ^ 0x6f);
                charArray[2] = (char) (charArray[6] ^ 0x3);
                charArray[1] = (char) (charArray[13] ^ 0x7);
                charArray[23] = (char) (charArray[11] ^ 0x11);
                charArray[33] = (char) (charArray[1] ^ 0x6);
                charArray[8] = (char) (charArray[16] ^ 0xb);
                charArray[36] = (char) (charArray[19] ^ 0x23);
                charArray[21] = (char) (charArray[15] ^ 0x1a);
                charArray[14] = (char) (charArray[8] ^ 0x16);
                charArray[25] = (char) (charArray[29] ^ 0x41);
                charArray[30] = (char) (charArray[33] ^ 0x7);
                charArray[17] = (char) (charArray[24] ^ 0x11);
                charArray[20] = (char) (charArray[9] ^ 0x10);
                charArray[12] = (char) (charArray[9] ^ 0x1e);
                charArray[7] = (char) (charArray[29] ^ 0x46);
                charArray[35] = (char) (charArray[17] ^ 0xb);
                charArray[4] = (char) (charArray[10] ^ 0x42);
                charArray[31] = (char) (charArray[27] ^ 0x1f);
                charArray[22] = (char) (charArray[16] ^ 0xb);
            close = (ObservableSource3) ObjectHelper2.requireNonNull(selected, new String(charArray).intern());
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            onError(e);
            return;
        }

        // Rechecked after running the supplier and selector, and again under the lock, so no
        // buffer is added after dispose or after onError clears the list.
        if (isDisposed()) {
            return;
        }
        synchronized (this) {
            if (isDisposed()) {
                return;
            }
            buffers.add((U) buffer);
        }

        // The boundary carries this exact buffer so closeBuffer can remove it.
        BufferBoundarySubscriber3 boundary =
                new BufferBoundarySubscriber3<>((U) buffer, this);
        resources.add(boundary);
        // Raised before subscribing, because the closing source may signal synchronously and
        // decrement inside subscribe.
        pendingCount.getAndIncrement();
        close.subscribe(boundary);
    }

    /**
     * Releases a boundary without emitting; its buffer stays in the list until drain or onError
     * handles it.
     */
    void boundaryComplete(Disposable2 disposable) {
        // delete succeeds only the first time for a given boundary, so the count drops once per
        // boundary.
        if (resources.delete(disposable) && pendingCount.decrementAndGet() == 0) {
            drain();
        }

    }

    /**
     * Emits one buffer ahead of completion and then releases its boundary.
     */
    void closeBuffer(U buffer, Disposable2 disposable) {
        boolean removed;
        synchronized (this) {
            // remove returns false if drain or onError already took the buffer, which stops it
            // being emitted twice.
            removed = buffers.remove(buffer);
        }

        if (removed) {
            // The buffer goes to the ordered emit path with delayError false.
            fastPathOrderedEmitMax(buffer, false, this);
        }

        if (resources.delete(disposable) && pendingCount.decrementAndGet() == 0) {
            drain();
        }

    }
}
