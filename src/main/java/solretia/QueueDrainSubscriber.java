/*
 * Serializes emission of values to a downstream FlowableSubscriber from any thread. The thread
 * that moves counter d from 0 to 1 emits directly through a(), while other threads offer into the
 * queue and raise d, so the owner hands the queue to fcG.a before it lets go. Demand is held in
 * ah: b(n) subtracts from it after each emitted value, and request2 passes new demand to tG.d
 * together with ah. The cancelled, done and error fields reach the drain loop through c(), i() and
 * e(), because this object is passed to fcG.a.
 */
package solretia;

public abstract class QueueDrainSubscriber<T, U, V> extends ebZ implements FlowableSubscriber<T>, cBo<U, V> {
    /**
     * Downstream that receives emitted values; the same subscriber is passed to fcG.a.
     */
    protected final FlowableSubscriber<? super V> actual;
    /**
     * Buffers values offered while another thread holds the drain; emitNext, emitNextOrQueue and
     * drain all pass it to fcG.a.
     */
    protected final aEa<U> queue;

    /**
     * Volatile because whichever thread runs the drain reads it through c().
     */
    protected volatile boolean cancelled;

    protected Throwable error;

    /**
     * Read through i(); emitNextOrQueue sets it when it meets zero demand.
     */
    protected volatile boolean done;

    public QueueDrainSubscriber(FlowableSubscriber<? super V> actual, aEa<U> queue) {
        this.actual = actual;
        this.queue = queue;
    }

    @Override
    public final boolean i() {
        return done;
    }

    @Override
    public final boolean c() {
        return cancelled;
    }

    /**
     * Returns true only for the caller whose increment found d at 0, which must then drain; later
     * callers leave their increment for the owner to see.
     */
    @Override
    public final boolean f() {
        return d.getAndIncrement() == 0;
    }

    /**
     * Try entering the drain critical section if no other thread is in it.
     * @return true if the caller may proceed with an action
     */
    public final boolean tryEnter() {
        // Reading d first skips the compareAndSet when the section is busy; unlike f(), a failed
        // attempt leaves d unchanged, so no pending work is recorded.
        return d.get() == 0 && d.compareAndSet(0, 1);
    }

    /**
     * Emission hook used by both emit methods: a true result makes them subtract one from ah
     * unless demand is Long.MAX_VALUE; this default returns false, so no demand is consumed.
     */
    @Override
    public boolean a(FlowableSubscriber<? super V> subscriber, U value) {
        return false;
    }

    /**
     * Makes sure the fastpath emits in order.
     * @param value the value to emit or queue up
     * @param delayError if true, errors are delayed until the source has terminated
     * @param disposable the resource to dispose if the drain terminates
     */
    protected final void emitNext(U value, boolean delayError, Disposable3 disposable) {
        final FlowableSubscriber<? super V> subscriber = actual;
        final aEa<U> q = queue;

        // Fast path: only when no thread holds the drain does this thread claim it and emit
        // directly.
        if (d.get() == 0 && d.compareAndSet(0, 1)) {

            long r = ah.get();
            // With no demand the value cannot be sent, so the resource is disposed and the
            // subscriber receives an fKl error instead.
            if (r == 0L) {
                disposable.dispose();
                char[] buffer = new char[45];
                buffer[38] = (char) (0xffffdca3 ^ 0xffffdcc6);
                buffer[34] = (char) (buffer[38] ^ 0xa);
                buffer[32] = (char) (buffer[38] ^ 0xe);
                buffer[16] = (char) (buffer[32] ^ 0x1e);
                buffer[9] = (char) (buffer[32] ^ 0x4b);
                buffer[27] = (char) (buffer[9] ^ 0x4f);
                buffer[13] = (char) (buffer[38] ^ 0x11);
                buffer[33] = (char) (buffer[27] ^ 0x4f);
                buffer[14] = (char) (buffer[32] ^ 0x4b);
                buffer[7] = (char) (buffer[32] ^ 4);
                buffer[44] = (char) (buffer[27] ^ 0x1c);
                buffer[23] = (char) (buffer[38] ^ 0x10);
                buffer[37] = (char) (buffer[14] ^ 0x52);
                buffer[42] = (char) (buffer[38] ^ 0x16);
                buffer[19] = (char) (buffer[23] ^ 0x10);
                buffer[4] = (char) (buffer[19] ^ 1);
                buffer[15] = (char) (buffer[44] ^ 0x11);
                buffer[6] = (char) (buffer[38] ^ 0xb);
                buffer[1] = (char) (buffer[32] ^ 4);
                buffer[41] = (char) (buffer[27] ^ 0xa);
                buffer[2] = (char) (buffer[42] ^ 6);
                buffer[12] = (char) (buffer[14] ^ 0x49);
                buffer[24] = (char) (buffer[33] ^ 0x45);
                buffer[0] = (char) (buffer[6] ^ 0x2d);
                buffer[22] = (char) (buffer[44] ^ 0x17);
                buffer[21] = (char) (buffer[27] ^ 0x4f);
                buffer[5] = (char) (buffer[19] ^ 0x45);
                buffer[28] = (char) (buffer[19] ^ 0x45);
                buffer[29] = (char) (buffer[21] ^ 0x4c);
                buffer[31] = (char) (buffer[13] ^ 0x17);
                buffer[17] = (char) (buffer[4] ^ 2);
                buffer[39] = (char) (buffer[0] ^ 0x32);
                buffer[8] = (char) (buffer[0] ^ 0x37);
                buffer[20] = (char) (buffer[23] ^ 7);
                buffer[3] = (char) (buffer[1] ^ 3);
                buffer[18] = (char) (buffer[1] ^ 9);
                buffer[43] = (char) (buffer[31] ^ 0x17);
                buffer[36] = (char) (buffer[5] ^ 0);
                buffer[10] = (char) (buffer[39] ^ 0x14);
                buffer[25] = (char) (buffer[42] ^ 0x53);
                buffer[30] = (char) (buffer[7] ^ 0xe);
                buffer[40] = (char) (buffer[39] ^ 4);
                buffer[35] = (char) (buffer[0] ^ 0x25);
                buffer[11] = (char) (buffer[10] ^ 8);
                buffer[26] = (char) (buffer[10] ^ 0x11);
                String s = new String(buffer).intern();
                subscriber.onError(new fKl(s));

                return;
            }
            if (a(subscriber, value)) {
                // Demand of Long.MAX_VALUE is treated as unbounded and is never decremented.
                if (r != Long.MAX_VALUE) {
                    b(1L);
                }
            }
            // Releases the claim: if c(-1) brings d to 0, no thread queued anything in the
            // meantime; if another thread had raised d to 2, it returns 1 and this thread goes on
            // to drain that item.
            if (c(-1) == 0) {
                return;
            }
        } else {
            // Slow path: queue first, then call f(); if another thread owns the drain, it sees the
            // raised d and emits this value, so returning is enough.
            q.offer(value);
            if (!f()) {
                return;
            }
        }
        // Reached while still owning the drain, either with leftover work or after winning f().
        fcG.a(q, subscriber, delayError, disposable, this);
    }

    /**
     * Makes sure the fastpath emits in order.
     * @param value the value to emit or queue up
     * @param delayError if true, errors are delayed until the source has terminated
     * @param disposable the resource to dispose if the drain terminates
     */
    protected final void emitNextOrQueue(U value, boolean delayError, Disposable3 disposable) {
        final FlowableSubscriber<? super V> subscriber = actual;
        final dFd q = queue;

        if (d.get() == 0 && d.compareAndSet(0, 1)) {

            long requested = ah.get();

            // Unlike emitNext, this also marks done before disposing and signaling the fKl error.
            if (requested == 0L) {
                done = true;
                disposable.dispose();
                char[] buffer = new char[45];
                buffer[23] = (char) (0x2f3d ^ 0x2f48);
                buffer[37] = (char) (buffer[23] ^ 7);
                buffer[0] = (char) (buffer[23] ^ 0x36);
                buffer[21] = (char) (buffer[0] ^ 0x63);
                buffer[27] = (char) (buffer[37] ^ 0x1d);
                buffer[41] = (char) (buffer[21] ^ 0x45);
                buffer[13] = (char) (buffer[23] ^ 1);
                buffer[15] = (char) (buffer[27] ^ 0xd);
                buffer[34] = (char) (buffer[0] ^ 0x2c);
                buffer[25] = (char) (buffer[15] ^ 0x42);
                buffer[17] = (char) (buffer[37] ^ 0x14);
                buffer[4] = (char) (buffer[13] ^ 0x10);
                buffer[6] = (char) (buffer[21] ^ 0x4e);
                buffer[39] = (char) (buffer[15] ^ 0x13);
                buffer[43] = (char) (buffer[17] ^ 0x12);
                buffer[31] = (char) (buffer[27] ^ 0xc);
                buffer[2] = (char) (buffer[21] ^ 0x55);
                buffer[20] = (char) (buffer[17] ^ 0x14);
                buffer[8] = (char) (buffer[23] ^ 1);
                buffer[10] = (char) (buffer[13] ^ 0x11);
                buffer[29] = (char) (buffer[39] ^ 0x1d);
                buffer[3] = (char) (buffer[31] ^ 0xf);
                buffer[19] = (char) (buffer[41] ^ 0);
                buffer[9] = (char) (buffer[29] ^ 0x4c);
                buffer[12] = (char) (buffer[2] ^ 0x1c);
                buffer[40] = (char) (buffer[43] ^ 1);
                buffer[35] = (char) (buffer[43] ^ 0x12);
                buffer[44] = (char) (buffer[0] ^ 0x30);
                buffer[26] = (char) (buffer[29] ^ 0x18);
                buffer[7] = (char) (buffer[13] ^ 0x1b);
                buffer[36] = (char) (buffer[29] ^ 0x4c);
                buffer[24] = (char) (buffer[29] ^ 9);
                buffer[42] = (char) (buffer[23] ^ 6);
                buffer[1] = (char) (buffer[26] ^ 0x1b);
                buffer[14] = (char) (buffer[24] ^ 0x45);
                buffer[22] = (char) (buffer[3] ^ 8);
                buffer[33] = (char) (buffer[27] ^ 0x4f);
                buffer[38] = (char) (buffer[34] ^ 0xa);
                buffer[11] = (char) (buffer[31] ^ 0xe);
                buffer[28] = (char) (buffer[23] ^ 0x55);
                buffer[16] = (char) (buffer[36] ^ 0x55);
                buffer[32] = (char) (buffer[25] ^ 0x4b);
                buffer[5] = (char) (buffer[40] ^ 0x55);
                buffer[18] = (char) (buffer[17] ^ 0);
                buffer[30] = (char) (buffer[20] ^ 0x13);
                String s = new String(buffer).intern();
                subscriber.onError(new fKl(s));

                return;
            }
            // Emits directly only when nothing is queued; otherwise the value goes behind the
            // queued ones and fcG.a emits them in order.
            if (q.isEmpty()) {
                if (a(actual, value)) {
                    if (requested != Long.MAX_VALUE) {
                        b(1L);
                    }
                }
                if (c(-1) == 0) {
                    return;
                }
            } else {
                // d is not decremented here, so control falls through to fcG.a while this thread
                // still owns the drain.
                q.offer(value);
            }
        } else {
            q.offer(value);
            if (!f()) {
                return;
            }
        }
        fcG.a(q, subscriber, delayError, disposable, this);
    }

    @Override
    public final Throwable e() {
        return error;
    }

    /**
     * Adds m to d and returns the new count; the emit paths pass -1 to release one unit of claimed
     * work.
     */
    @Override
    public final int c(int m) {
        return d.addAndGet(m);
    }

    @Override
    public final long a() {
        return ah.get();
    }

    /**
     * Subtracts n from ah and returns the remaining demand; for example, with ah at 5, b(1) yields
     * 4.
     */
    @Override
    public final long b(long n) {
        return ah.addAndGet(-n);
    }

    public final void request2(long n) {
        // Only when aEJ.b accepts n is n passed with ah to tG.d.
        if (aEJ.b(n)) {
            tG.d(ah, n);
        }
    }

    /**
     * Drains the queue if no other thread is currently draining it.
     * @param delayError if true, errors should be delayed until the source terminates
     */
    public void drain(boolean delayError) {
        // Uses the same entry rule as the emit methods: only the caller that finds d at 0 runs
        // fcG.a, here without a disposable.
        if (f()) {
            fcG.a(queue, actual, delayError, this);
        }
    }
}
