/*
 * Subscribes one inner observer per source, takes one queued value from each into a shared slot
 * array, and emits the combiner's result downstream once every slot holds a value. It then clears
 * the slots, so the next result needs a fresh value from each source. The inherited atomic int is
 * a work counter. drain runs its loop only for the caller that raises the counter from zero, and
 * dispose uses the same counter so it does not cancel while a drain is running. checkTerminated
 * decides disposal, errors and completion.
 */
package solretia;

import solretia.functions.Function2;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Coordinates the subscription and unsubscription of CombineLatestInners as well as
 * collecting their values and combining them into an array.
 *
 * @param <T> the value type of the individual sources
 * @param <R> the value type of the result after combining the latest values
 */
public final class CombineLatestCoordinator<T, R> extends AtomicInteger implements Disposable2 {

    private static final long serialVersionUID = 2983708048395377667L;
    final Observer<? super R> downstream;
    final Function2<? super Object[], ? extends R> combiner;
    final CombineLatestInner<T, R>[] inners;
    /**
     * One slot per source. A null slot means that source has no value waiting to be combined, and
     * a null from poll counts as an empty queue.
     */
    final T[] latest;
    /**
     * When true, a finished inner ends the stream only after its queue is empty. When false, a
     * stored error ends the stream as soon as it is seen.
     */
    final boolean delayErrors;
    volatile boolean disposed;

    @SuppressWarnings("unchecked")
    CombineLatestCoordinator(Observer<? super R> downstream, Function2<? super Object[], ? extends R> combiner, int size, boolean delayErrors) {
        this.downstream = downstream;
        this.combiner = combiner;
        // Generic arrays cannot be created directly, so raw and cast arrays are used under the
        // unchecked suppression.
        inners = new CombineLatestInner[size];
        latest = (T[])new Object[size];
        this.delayErrors = delayErrors;
    }

    /**
     * Subscribe to the given source array.
     * @param sources the array of sources, not null, no null element allowed
     * @param prefetch the prefetch value
     */
    public void subscribe(ObservableSource3<? extends T>[] sources, int prefetch) {
        // Every inner exists before onSubscribe, because a dispose from downstream can reach
        // cancelAll, which walks every slot.
        CombineLatestInner<T, R>[] s = inners;
        int len = s.length;
        for (int i = 0; i < len; i++) {
            s[i] = new CombineLatestInner<>(this, prefetch);
        }
        // Resets the work counter to zero with an ordered write before any source is subscribed.
        lazySet(0);
        // Downstream receives the disposable before any source is subscribed, so it can dispose
        // early and the loop stops at its next check.
        downstream.onSubscribe(this);
        for (int i = 0; i < len; i++) {
            if (disposed) {
                return;
            }
            sources[i].subscribe(s[i]);
        }
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;

            // Zero means no drain is running, so cancellation happens here. In that case the
            // counter stays above zero, so later drain calls return at once. Otherwise the running
            // drain sees the flag in checkTerminated.
            if (getAndIncrement() == 0) {
                cancelAll();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /* package */
    void cancelAll() {
        for (CombineLatestInner<T, R> inner : inners) {
            inner.dispose();
            inner.queue.clear();
        }
    }

    /**
     * A caller that finds the counter above zero only adds a pending request. The running loop
     * repeats until addAndGet(-missed) returns zero.
     */
    public void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        CombineLatestInner<T, R>[] s = inners;
        int n = s.length;
        Observer<? super R> a = downstream;
        T[] lat = latest;
        boolean delayErrors = this.delayErrors;

        int missed = 1;
        for (;;) {
            // Counts the sources whose slot is still empty after polling in this pass.
            int empty = 0;
            for (int j = 0; j < n; j++) {
                if (lat[j] == null) {
                    // done is read before poll, so a result that is both done and empty means no
                    // value can still arrive.
                    boolean d = s[j].done;
                    T v = s[j].queue.poll();
                    boolean empty1 = v == null;
                    if (checkTerminated(d, empty1, a, delayErrors, s[j])) {
                        return;
                    }
                    if (empty1) {
                        empty++;
                    } else {
                        lat[j] = v;
                    }
                } else if (s[j].done && !delayErrors) {
                    Throwable err = s[j].error;
                    if (err != null) {
                        cancelAll();
                        a.onError(err);
                        return;
                    }
                }
            }
            // At least one slot is still empty, so nothing is emitted. The loop exits only if no
            // drain request arrived meanwhile.
            if (empty != 0) {
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            } else {

                R v;
                try {
                    // The combiner gets a copy, so clearing the slots below cannot change the
                    // array it received. A null result becomes an error through requireNonNull,
                    // with a message built by decodeString.
                    v = ObjectHelper2.requireNonNull(((Function2<Object[], R>) combiner).apply(lat.clone()),
                            new String(decodeString((0x44e91794 ^ 0x5e03baa6) - 124)).intern());
                } catch (Throwable exc) {
                    // A failing combiner cancels every source and ends the stream with that error.
                    Exceptions.throwIfFatal(exc);
                    cancelAll();
                    a.onError(exc);
                    return;
                }

                a.onNext(v);
                // Every slot is cleared after each emission. Example with two sources: queues [a1,
                // a2] and [b1] give combine([a1, b1]). On the next pass a2 fills slot 0, but slot
                // 1 stays empty, so the loop waits for b2.
                Arrays.fill(lat, null);
            }
        }
    }

    /**
     * Checks whether the given inner source has terminated and, if so, signals the
     * terminal event to the observer.
     * @param d the done flag for the inner source
     * @param empty the empty flag for the inner source
     * @param a the actual observer
     * @param delayErrors delay the errors?
     * @param inner the inner source
     * @return true if terminated
     */
    /* package */
    boolean checkTerminated(boolean d, boolean empty, Observer<? super R> a,
                            boolean delayErrors, CombineLatestInner<?, ?> inner) {
        // Disposal takes priority over pending values and terminal signals, and sends nothing
        // downstream.
        if (disposed) {
            cancelAll();
            return true;
        }
        if (d) {
            // With delayed errors, a finished source ends the stream only once its queue is empty.
            // It then reports its error if it has one, otherwise completion.
            if (delayErrors) {
                if (empty) {
                    Throwable e = inner.error;
                    cancelAll();

                    if (e != null) {
                        a.onError(e);
                    } else {
                        a.onComplete();
                    }
                    return true;
                }
            } else {
                // Without delayed errors, a stored error ends the stream at once, even with values
                // still queued. Completion still waits for the queue to empty.
                Throwable e = inner.error;
                if (e != null) {
                    cancelAll();
                    a.onError(e);
                    return true;
                } else
                if (empty) {
                    cancelAll();
                    a.onComplete();
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Builds the 32-character message from the seed: one slot is XORed with the seed, and each
     * other slot is XORed from a slot already set.
     */
    private char[] decodeString(int seed) {
        char[] array = new char[32];
        array[29] = (char)(seed ^ 0xffffacda);
        array[18] = (char)(array[29] ^ 0x0008);
        array[25] = (char)(array[18] ^ 0x0008);
        array[21] = (char)(array[18] ^ 0x0044);
        array[26] = (char)(array[29] ^ 0x004c);
        array[10] = (char)(array[29] ^ 0x004c);
        array[28] = (char)(array[25] ^ 0x000d);
        array[11] = (char)(array[26] ^ 0x0052);
        array[4] = (char)(array[26] ^ 0x005a);
        array[20] = (char)(array[28] ^ 0x0000);
        array[19] = (char)(array[28] ^ 0x0041);
        array[16] = (char)(array[19] ^ 0x004e);
        array[6] = (char)(array[26] ^ 0x0050);
        array[5] = (char)(array[6] ^ 0x0019);
        array[31] = (char)(array[18] ^ 0x0001);
        array[24] = (char)(array[19] ^ 0x004c);
        array[23] = (char)(array[6] ^ 0x0005);
        array[7] = (char)(array[4] ^ 0x000a);
        array[12] = (char)(array[29] ^ 0x0009);
        array[27] = (char)(array[24] ^ 0x001a);
        array[0] = (char)(array[28] ^ 0x0035);
        array[30] = (char)(array[20] ^ 0x0014);
        array[13] = (char)(array[10] ^ 0x0054);
        array[22] = (char)(array[21] ^ 0x004e);
        array[14] = (char)(array[19] ^ 0x0055);
        array[15] = (char)(array[7] ^ 0x0002);
        array[8] = (char)(array[20] ^ 0x0004);
        array[2] = (char)(array[14] ^ 0x0010);
        array[9] = (char)(array[26] ^ 0x0052);
        array[1] = (char)(array[18] ^ 0x000c);
        array[3] = (char)(array[19] ^ 0x0000);
        array[17] = (char)(array[3] ^ 0x0045);
        return array;
    }
}
