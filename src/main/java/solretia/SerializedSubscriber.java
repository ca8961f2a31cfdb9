/*
 * Lets several threads call onNext, onError and onComplete while the downstream sees those calls
 * one at a time. The inherited AtomicInteger counts pending work. The thread that raises it from
 * zero becomes the emitter and runs directly or through drainLoop. Other threads only queue their
 * value or set a terminal flag, bump the count and return. Errors are held in ErrorCollector and
 * completion in done. Each drainLoop pass checks cancellation, then error, then completion, then
 * the next value. The remaining Subscriber4 methods forward to the downstream.
 */
package solretia;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serializes calls to the downstream's onNext, onError and onComplete methods,
 * queueing values that arrive while another thread is emitting.
 *
 * @param <T> the value type
 */
public final class SerializedSubscriber<T> extends AtomicInteger implements Subscriber4<T> {

    private static final long serialVersionUID = 4883307006032401862L;

    /**
     * Receives every signal, one at a time, from whichever thread holds the emitter role.
     */
    final Subscriber4<T> downstream;

    /**
     * Holds the first error accepted by tryAdd until drainLoop hands it downstream through
     * terminate.
     */
    final ErrorCollector errors;

    /**
     * Values that arrived while another thread was emitting, kept in arrival order.
     */
    final ItemQueue<T> queue;

    /**
     * Set by onError or onComplete; volatile so the emitting thread sees it without a lock, and
     * once true further onNext calls are dropped.
     */
    volatile boolean done;

    SerializedSubscriber(Subscriber4<T> downstream) {
        this.downstream = downstream;
        this.errors = new ErrorCollector();
        this.queue = new SpscQueue2<T>(16);
    }

    @Override
    public void onNext(T t) {
        // Values after cancellation or a terminal signal are ignored, not queued.
        if (downstream.isCancelled() || done) {
            return;
        }
        if (t == null) {
            // Exception message assembled at runtime
            char[] chars = new char[92];
            chars[3] = (char) (0xffffb16f ^ 0xffffb10a);
            chars[24] = (char) (chars[3] ^ 0x45);
            chars[71] = (char) (chars[3] ^ 0x15);
            chars[70] = (char) (chars[24] ^ 0x4f);
            chars[84] = (char) (chars[3] ^ 0x16);
            chars[33] = (char) (chars[84] ^ 6);
            chars[53] = (char) (chars[3] ^ 0x11);
            chars[79] = (char) (chars[84] ^ 0x53);
            chars[1] = (char) (chars[53] ^ 0x1a);
            chars[5] = (char) (chars[33] ^ 1);
            chars[15] = (char) (chars[53] ^ 0x1d);
            chars[63] = (char) (chars[15] ^ 0);
            chars[36] = (char) (chars[24] ^ 0);
            chars[25] = (char) (chars[84] ^ 0x3d);
            chars[86] = (char) (chars[70] ^ 0x1a);
            chars[49] = (char) (chars[1] ^ 0x17);
            chars[27] = (char) (chars[49] ^ 0x15);
            chars[89] = (char) (chars[25] ^ 0x2b);
            chars[12] = (char) (chars[70] ^ 0xb);
            chars[47] = (char) (chars[71] ^ 0x1c);
            chars[77] = (char) (chars[89] ^ 0x17);
            chars[66] = (char) (chars[77] ^ 0x40);
            chars[59] = (char) (chars[27] ^ 0x1b);
            chars[48] = (char) (chars[36] ^ 0x4c);
            chars[82] = (char) (chars[5] ^ 0x10);
            chars[57] = (char) (chars[47] ^ 0);
            chars[31] = (char) (chars[89] ^ 4);
            chars[41] = (char) (chars[59] ^ 0x10);
            chars[28] = (char) (chars[36] ^ 0x4c);
            chars[64] = (char) (chars[27] ^ 2);
            chars[17] = (char) (chars[3] ^ 0xd);
            chars[88] = (char) (chars[48] ^ 0xf);
            chars[23] = (char) (chars[41] ^ 0x49);
            chars[68] = (char) (chars[66] ^ 0x4a);
            chars[61] = (char) (chars[68] ^ 0x1c);
            chars[81] = (char) (chars[86] ^ 0x1b);
            chars[32] = (char) (chars[79] ^ 0x4c);
            chars[37] = (char) (chars[77] ^ 0x13);
            chars[80] = (char) (chars[81] ^ 0xf);
            chars[76] = (char) (chars[32] ^ 3);
            chars[54] = (char) (chars[48] ^ 0x4c);
            chars[18] = (char) (chars[89] ^ 0x45);
            chars[44] = (char) (chars[80] ^ 4);
            chars[74] = (char) (chars[23] ^ 0x4f);
            chars[69] = (char) (chars[31] ^ 0x41);
            chars[38] = (char) (chars[63] ^ 0x1b);
            chars[51] = (char) (chars[24] ^ 0x4e);
            chars[60] = (char) (chars[69] ^ 0x45);
            chars[22] = (char) (chars[82] ^ 8);
            chars[78] = (char) (chars[70] ^ 0x1c);
            chars[2] = (char) (chars[37] ^ 0x2f);
            chars[34] = (char) (chars[41] ^ 2);
            chars[56] = (char) (chars[70] ^ 3);
            chars[67] = (char) (chars[5] ^ 0x5a);
            chars[39] = (char) (chars[48] ^ 9);
            chars[73] = (char) (chars[57] ^ 0x1e);
            chars[55] = (char) (chars[79] ^ 0x41);
            chars[75] = (char) (chars[24] ^ 0x54);
            chars[26] = (char) (chars[23] ^ 0x5b);
            chars[45] = (char) (chars[49] ^ 0xb);
            chars[6] = (char) (chars[86] ^ 0x55);
            chars[8] = (char) (chars[59] ^ 0x16);
            chars[20] = (char) (chars[86] ^ 0);
            chars[13] = (char) (chars[47] ^ 0x4c);
            chars[46] = (char) (chars[25] ^ 0x2f);
            chars[40] = (char) (chars[38] ^ 0x52);
            chars[14] = (char) (chars[44] ^ 0x12);
            chars[65] = (char) (chars[41] ^ 0x47);
            chars[52] = (char) (chars[88] ^ 0xc);
            chars[85] = (char) (chars[23] ^ 0x41);
            chars[90] = (char) (chars[22] ^ 0x1f);
            chars[42] = (char) (chars[66] ^ 0x57);
            chars[83] = (char) (chars[24] ^ 0);
            chars[4] = (char) (chars[75] ^ 0xc);
            chars[50] = (char) (chars[59] ^ 0x57);
            chars[58] = (char) (chars[89] ^ 0xa);
            chars[16] = (char) (chars[18] ^ 0x54);
            chars[19] = (char) (chars[49] ^ 0x17);
            chars[43] = (char) (chars[17] ^ 6);
            chars[9] = (char) (chars[5] ^ 0x18);
            chars[10] = (char) (chars[3] ^ 9);
            chars[0] = (char) (chars[41] ^ 8);
            chars[7] = (char) (chars[67] ^ 0x4d);
            chars[11] = (char) (chars[28] ^ 9);
            chars[29] = (char) (chars[52] ^ 0x4f);
            chars[87] = (char) (chars[11] ^ 0x17);
            chars[35] = (char) (chars[10] ^ 0x1f);
            chars[91] = (char) (chars[4] ^ 0x56);
            chars[21] = (char) (chars[32] ^ 0);
            chars[72] = (char) (chars[37] ^ 4);
            chars[30] = (char) (chars[71] ^ 6);
            chars[62] = (char) (chars[73] ^ 0x52);
            String message = new String(chars).intern();
            // A null value becomes an error sent through onError rather than an exception thrown
            // at the caller, and the early return keeps anything from being emitted for it.
            onError(new NullPointerException(message));
            return;
        }
        // Fast path: reading get() first skips the CAS when someone is already emitting; on a
        // successful 0 to 1 swap the value goes straight downstream without touching the queue.
        if (get() == 0 && compareAndSet(0, 1)) {
            downstream.onNext(t);
            // A non-zero result means other threads added work during the emission. Example: A
            // swaps 0 to 1 and emits; B queues a value and raises the count to 2; A decrements to
            // 1 and falls through to drainLoop, which delivers B's value.
            if (decrementAndGet() == 0) {
                return;
            }
        } else {
            // Producers on different threads offer under the queue's monitor, so the queue only
            // ever sees one offer at a time.
            synchronized (queue) {
                queue.offer(t);
            }
            // The offer happens before the increment, so an emitter that still sees a non-zero
            // count will poll this value. Only a caller that found zero takes over and drains.
            if (getAndIncrement() != 0) {
                return;
            }
        }

        drainLoop();
    }

    @Override
    public void onError(Throwable t) {
        if (downstream.isCancelled() || done) {
            // Signals after cancellation or termination cannot reach the downstream, so the
            // throwable is handed to ErrorHandler2 instead of being lost.
            ErrorHandler2.onError(t);
            return;
        }
        if (t == null) {
            // Exception message assembled at runtime
            char[] chars = new char[93];
            chars[84] = (char) (0xffffc561 ^ 0xffffc541);
            chars[64] = (char) (chars[84] ^ 0x49);
            chars[70] = (char) (chars[64] ^ 0x49);
            chars[12] = (char) (chars[70] ^ 0x45);
            chars[89] = (char) (chars[64] ^ 0xa);
            chars[14] = (char) (chars[70] ^ 0);
            chars[29] = (char) (chars[89] ^ 0xf);
            chars[4] = (char) (chars[12] ^ 0x17);
            chars[83] = (char) (chars[70] ^ 0x44);
            chars[39] = (char) (chars[12] ^ 0x17);
            chars[79] = (char) (chars[70] ^ 0x53);
            chars[2] = (char) (chars[12] ^ 0x20);
            chars[92] = (char) (chars[4] ^ 0x5c);
            chars[49] = (char) (chars[89] ^ 0xf);
            chars[69] = (char) (chars[39] ^ 0xa);
            chars[91] = (char) (chars[49] ^ 0x1f);
            chars[3] = (char) (chars[39] ^ 0);
            chars[17] = (char) (chars[64] ^ 0x1d);
            chars[88] = (char) (chars[4] ^ 0);
            chars[59] = (char) (chars[84] ^ 0x4f);
            chars[34] = (char) (chars[4] ^ 7);
            chars[42] = (char) (chars[29] ^ 0xb);
            chars[55] = (char) (chars[59] ^ 0x4f);
            chars[31] = (char) (chars[2] ^ 0x33);
            chars[15] = (char) (chars[3] ^ 5);
            chars[72] = (char) (chars[15] ^ 7);
            chars[44] = (char) (chars[79] ^ 0x1d);
            chars[60] = (char) (chars[89] ^ 0x14);
            chars[46] = (char) (chars[60] ^ 5);
            chars[43] = (char) (chars[69] ^ 0x1d);
            chars[30] = (char) (chars[46] ^ 0x52);
            chars[13] = (char) (chars[59] ^ 0xb);
            chars[65] = (char) (chars[91] ^ 0x1d);
            chars[58] = (char) (chars[69] ^ 0x14);
            chars[35] = (char) (chars[13] ^ 1);
            chars[1] = (char) (chars[60] ^ 0x19);
            chars[0] = (char) (chars[35] ^ 0xa);
            chars[52] = (char) (chars[60] ^ 0x19);
            chars[86] = (char) (chars[92] ^ 0x41);
            chars[11] = (char) (chars[3] ^ 0x1e);
            chars[41] = (char) (chars[64] ^ 0x49);
            chars[76] = (char) (chars[29] ^ 0x18);
            chars[28] = (char) (chars[89] ^ 0xf);
            chars[40] = (char) (chars[31] ^ 0x13);
            chars[85] = (char) (chars[1] ^ 0x1d);
            chars[74] = (char) (chars[89] ^ 0x11);
            chars[75] = (char) (chars[43] ^ 4);
            chars[77] = (char) (chars[15] ^ 0x18);
            chars[23] = (char) (chars[88] ^ 0x1e);
            chars[37] = (char) (chars[29] ^ 0x4c);
            chars[87] = (char) (chars[75] ^ 0x14);
            chars[6] = (char) (chars[58] ^ 0x1e);
            chars[33] = (char) (chars[39] ^ 0x1e);
            chars[8] = (char) (chars[76] ^ 0x17);
            chars[27] = (char) (chars[2] ^ 0x30);
            chars[63] = (char) (chars[8] ^ 0x43);
            chars[21] = (char) (chars[41] ^ 0x55);
            chars[38] = (char) (chars[14] ^ 0x41);
            chars[32] = (char) (chars[55] ^ 0x41);
            chars[68] = (char) (chars[55] ^ 0xe);
            chars[56] = (char) (chars[52] ^ 0xf);
            chars[10] = (char) (chars[68] ^ 0x42);
            chars[73] = (char) (chars[13] ^ 1);
            chars[78] = (char) (chars[15] ^ 5);
            chars[47] = (char) (chars[72] ^ 0x11);
            chars[24] = (char) (chars[52] ^ 0x40);
            chars[51] = (char) (chars[28] ^ 0x4c);
            chars[7] = (char) (chars[23] ^ 0x4c);
            chars[5] = (char) (chars[83] ^ 0xb);
            chars[18] = (char) (chars[85] ^ 0x1b);
            chars[50] = (char) (chars[47] ^ 0x18);
            chars[61] = (char) (chars[3] ^ 0x17);
            chars[80] = (char) (chars[58] ^ 0x4c);
            chars[90] = (char) (chars[27] ^ 0x10);
            chars[53] = (char) (chars[85] ^ 0x1c);
            chars[66] = (char) (chars[40] ^ 0x45);
            chars[45] = (char) (chars[73] ^ 0);
            chars[57] = (char) (chars[15] ^ 0x1b);
            chars[62] = (char) (chars[27] ^ 0x11);
            chars[22] = (char) (chars[76] ^ 0x18);
            chars[9] = (char) (chars[89] ^ 2);
            chars[54] = (char) (chars[34] ^ 1);
            chars[67] = (char) (chars[87] ^ 0x47);
            chars[20] = (char) (chars[34] ^ 0x1b);
            chars[71] = (char) (chars[12] ^ 0xa);
            chars[82] = (char) (chars[28] ^ 2);
            chars[48] = (char) (chars[9] ^ 0xd);
            chars[25] = (char) (chars[75] ^ 0x41);
            chars[81] = (char) (chars[30] ^ 0x41);
            chars[19] = (char) (chars[78] ^ 0x52);
            chars[16] = (char) (chars[65] ^ 7);
            chars[36] = (char) (chars[8] ^ 0x10);
            chars[26] = (char) (chars[44] ^ 0x20);
            String message = new String(chars).intern();
            // A null throwable is swapped for a NullPointerException so the error path always has
            // an exception to deliver.
            t = new NullPointerException(message);
        }
        // Only an error that tryAdd accepts ends the stream. A rejected one goes to ErrorHandler2
        // so the downstream never sees a second error.
        if (errors.tryAdd(t)) {
            done = true;
            tryDrain();
        } else {
            ErrorHandler2.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (downstream.isCancelled() || done) {
            return;
        }
        // The flag is set before tryDrain so the drain pass, this thread's or the current
        // emitter's, sees it once the queue empties.
        done = true;
        tryDrain();
    }

    /**
     * Counts one unit of work; only the caller that moves the count from 0 runs drainLoop, while
     * the others leave it to the thread already draining.
     */
    void tryDrain() {
        if (getAndIncrement() == 0) {
            drainLoop();
        }
    }

    void drainLoop() {
        // Fields are read once into locals for the duration of the loop.
        Subscriber4<T> downstream = this.downstream;
        ItemQueue<T> q = this.queue;
        ErrorCollector errors = this.errors;

        // Starts at 1 to account for the increment that made this thread the emitter.
        int missed = 1;
        for (; ; ) {
            // After cancellation queued values are discarded and no terminal signal is sent.
            if (downstream.isCancelled()) {
                q.clear();
                return;
            }
            // An error wins over any queued values: the queue is cleared and the downstream gets
            // exactly one onError.
            if (errors.get() != null) {
                q.clear();
                downstream.onError(errors.terminate());
                return;
            }
            boolean empty;

            // done is read before polling, so d true with an empty poll means every value queued
            // before the terminal signal has already gone downstream.
            boolean d = done;
            T v = q.poll();
            empty = v == null;

            if (d && empty) {
                downstream.onComplete();
                return;
            }

            if (empty) {
                // Subtracts the work this pass accounted for; a non-zero result means new signals
                // arrived while draining. Example: missed 1 and count 3 give 2, so the loop goes
                // on with missed 2; if nothing else arrives the next subtraction reaches 0 and the
                // loop exits.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
                continue;
            }
            // Emitted outside any lock; only the thread holding a non-zero count gets here, so
            // downstream calls never overlap.
            downstream.onNext(v);
        }
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // Subscription setup goes straight to the downstream without serialization.
        downstream.onSubscribe(d);
    }

    @Override
    public void setCancellable(ThrowingTask onCancel) {
        downstream.setCancellable(onCancel);
    }

    @Override
    public long requested() {
        // Demand is read from the downstream, so this wrapper keeps no request count of its own.
        return downstream.requested();
    }

    @Override
    public boolean isCancelled() {
        return downstream.isCancelled();
    }

    @Override
    public Subscriber4<T> serialize() {
        // Calls are already serialized here, so the same instance is returned instead of wrapping
        // it again.
        return this;
    }
}
