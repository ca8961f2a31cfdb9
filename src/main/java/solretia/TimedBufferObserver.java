/*
 * Collects upstream items into an open buffer guarded by this object's lock and passes finished
 * buffers downstream through the queue-drain base class. A buffer is closed by the periodic timer
 * task in run, by reaching maxSize in onNext, or by completion. Each close swaps in a new buffer
 * from bufferSupplier. With restartOnMaxSize, a close caused by size also cancels and reschedules
 * the timer, and producerIndex and consumerIndex let a timer tick that overlaps such a swap skip
 * its emission.
 */
package solretia;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Periodically gather items into non-overlapping buffers
 * that are emitted when:
 * <ul>
 * <li>enough time passes</li>
 * <li>the buffer has reached the maximum size</li>
 * <li>the source completes</li>
 * </ul>
 *
 * @param <T> the value type
 * @param <U> the Collection type
 */
public final class TimedBufferObserver<T, U extends Collection<? super T>> extends QueueDrainSubscriber2<T, U, U> implements Runnable, Disposable2 {
    final Callable<U> bufferSupplier;
    final long timespan;
    final TimeUnit unit;
    final int maxSize;
    final boolean restartOnMaxSize;
    final ScheduledExecutorBase worker;

    /**
     * Open buffer, read and written only under synchronized(this). It is null before subscription,
     * after termination or disposal, and while onNext swaps in a replacement.
     */
    U buffer;

    Disposable2 timerTask;

    Disposable2 upstream;

    /**
     * producerIndex rises when a size-triggered close begins and consumerIndex when its
     * replacement is installed. The two differ only between those steps, and run skips its work
     * during that time.
     */
    long producerIndex;
    long consumerIndex;

    TimedBufferObserver(
            Observer<? super U> actual, Callable<U> bufferSupplier,
            long timespan, TimeUnit unit,
            int maxSize, boolean restartOnMaxSize,
            ScheduledExecutorBase worker) {
        super(actual, new LinkedQueue<>());
        this.bufferSupplier = bufferSupplier;
        this.timespan = timespan;
        this.unit = unit;
        this.maxSize = maxSize;
        this.restartOnMaxSize = restartOnMaxSize;
        this.worker = worker;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper2.validate(upstream, d)) {
            upstream = d;

            U b;

            try {
                char[] cs = new char[27];
                cs[25] = (char) (0xffffcdd7 ^ 0xffffcdbb);
                cs[10] = (char) (cs[25] ^ 0x4c);
                cs[14] = (char) (cs[10] ^ 0x50);
                cs[21] = (char) (cs[10] ^ 0x53);
                cs[6] = (char) (cs[25] ^ 0xa);
                cs[8] = (char) (cs[10] ^ 0x45);
                cs[3] = (char) (cs[21] ^ 0x53);
                cs[5] = (char) (cs[8] ^ 0x10);
                cs[4] = (char) (cs[5] ^ 0x17);
                cs[12] = (char) (cs[4] ^ 0x17);
                cs[13] = (char) (cs[3] ^ 0x50);
                cs[7] = (char) (cs[21] ^ 0x15);
                cs[26] = (char) (cs[14] ^ 0x1c);
                cs[9] = (char) (cs[21] ^ 1);
                cs[15] = (char) (cs[25] ^ 0);
                cs[0] = (char) (cs[25] ^ 0x38);
                cs[11] = (char) (cs[21] ^ 0);
                cs[17] = (char) (cs[8] ^ 0);
                cs[2] = (char) (cs[0] ^ 0x31);
                cs[22] = (char) (cs[8] ^ 0x45);
                cs[19] = (char) (cs[15] ^ 0x4c);
                cs[24] = (char) (cs[11] ^ 6);
                cs[20] = (char) (cs[24] ^ 0x1c);
                cs[16] = (char) (cs[24] ^ 0x1c);
                cs[23] = (char) (cs[25] ^ 2);
                cs[1] = (char) (cs[15] ^ 4);
                cs[18] = (char) (cs[20] ^ 0xd);
                b = ObjectHelper2.requireNonNull(bufferSupplier.call(), new String(cs).intern());
            } catch (Throwable e) {
                // The error goes through EmptyDisposable.error rather than actual.onError, because
                // actual has not yet received onSubscribe at this point.
                Exceptions.throwIfFatal(e);
                worker.dispose();
                d.dispose();
                EmptyDisposable.error(e, actual);
                return;
            }

            buffer = b;

            // actual is subscribed before the timer is scheduled, so no tick can emit to it before
            // onSubscribe.
            actual.onSubscribe(this);

            // The first tick comes one timespan after subscription and later ticks every timespan;
            // each tick closes the open buffer in run.
            timerTask = worker.schedulePeriodically(this, timespan, timespan, unit);
        }
    }

    @Override
    public void onNext(T t) {
        U b;
        synchronized (this) {
            b = buffer;
            if (b == null) {
                // With no open buffer, there is nothing to add to, and the item is ignored.
                return;
            }
            b.add(t);
            // With maxSize 3, for example, the first two items return here and the third closes
            // the buffer.
            if (b.size() < maxSize) {
                return;
            }
            buffer = null;
            if (restartOnMaxSize) {
                producerIndex++;
            }
        }

        if (restartOnMaxSize) {
            // Cancelling the timer lets the next window start only after the replacement buffer
            // has been rescheduled, not on the old schedule.
            timerTask.dispose();
        }

        // Emission happens outside the lock, so downstream code never runs while the lock is held.
        fastPathOrderedEmitMax(b, false, this);

        U b2;

        try {
            char[] cs = decodeChars(956252339 - 226647245 + 48);
            b2 = ObjectHelper2.requireNonNull(bufferSupplier.call(), new String(cs).intern());
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // A failed replacement disposes this observer and reports the error; the closed buffer
            // has already gone downstream.
            dispose();
            actual.onError(e);
            return;
        }

        if (restartOnMaxSize) {
            synchronized (this) {
                buffer = b2;
                consumerIndex++;
            }
            // Rescheduling only after the new buffer is in place gives that buffer a full timespan
            // before the timer can close it.
            timerTask = worker.schedulePeriodically(this, timespan, timespan, unit);
        } else {
            synchronized (this) {
                buffer = b2;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        worker.dispose();
        synchronized (this) {
            // Items collected so far are discarded here and are not emitted with the error.
            buffer = null;
        }
        actual.onError(t);
    }

    @Override
    public void onComplete() {
        worker.dispose();
        U b;
        synchronized (this) {
            b = buffer;
            buffer = null;
        }

        // The final buffer, even if only partly filled, is queued before done is set, so the drain
        // loop finds it before it delivers completion.
        queue.offer(b);
        done = true;
        if (enter()) {
            QueueDrainHelper.drainLoop(queue, actual, false, this, this);
        }
    }

    @Override
    public void accept(Observer<? super U> observer, U value) {
        observer.onNext(value);
    }

    @Override
    public void dispose() {
        // After the first call sets cancelled, later calls do nothing, so the worker and upstream
        // are disposed only once.
        if (!cancelled) {
            cancelled = true;
            worker.dispose();
            synchronized (this) {
                buffer = null;
            }
            upstream.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }

    @Override
    public void run() {
        U next;
        try {
            char[] cs = new char[41];
            cs[40] = (char) (0x34a7 ^ 0x34d5);
            cs[19] = (char) (cs[40] ^ 0);
            cs[36] = (char) (cs[19] ^ 7);
            cs[6] = (char) (cs[36] ^ 0x13);
            cs[27] = (char) (cs[40] ^ 0x52);
            cs[32] = (char) (cs[40] ^ 0x1e);
            cs[31] = (char) (cs[36] ^ 0);
            cs[30] = (char) (cs[19] ^ 0x1c);
            cs[14] = (char) (cs[30] ^ 2);
            cs[2] = (char) (cs[27] ^ 0x45);
            cs[9] = (char) (cs[30] ^ 0x1c);
            cs[25] = (char) (cs[2] ^ 0);
            cs[37] = (char) (cs[27] ^ 0x46);
            cs[4] = (char) (cs[31] ^ 0x17);
            cs[1] = (char) (cs[40] ^ 0x1a);
            cs[12] = (char) (cs[31] ^ 5);
            cs[16] = (char) (cs[25] ^ 0);
            cs[18] = (char) (cs[12] ^ 0x50);
            cs[11] = (char) (cs[36] ^ 0);
            cs[0] = (char) (cs[32] ^ 0x38);
            cs[34] = (char) (cs[16] ^ 0x45);
            cs[20] = (char) (cs[11] ^ 0x10);
            cs[13] = (char) (cs[12] ^ 0);
            cs[26] = (char) (cs[37] ^ 2);
            cs[10] = (char) (cs[2] ^ 0x36);
            cs[15] = (char) (cs[13] ^ 0x19);
            cs[21] = (char) (cs[26] ^ 0x10);
            cs[33] = (char) (cs[18] ^ 0x4c);
            cs[39] = (char) (cs[40] ^ 0x17);
            cs[38] = (char) (cs[0] ^ 0x32);
            cs[23] = (char) (cs[4] ^ 0x10);
            cs[28] = (char) (cs[36] ^ 0x14);
            cs[7] = (char) (cs[32] ^ 0xa);
            cs[17] = (char) (cs[18] ^ 0x52);
            cs[8] = (char) (cs[1] ^ 0xd);
            cs[29] = (char) (cs[28] ^ 0x41);
            cs[5] = (char) (cs[33] ^ 0x19);
            cs[24] = (char) (cs[31] ^ 0x1b);
            cs[22] = (char) (cs[9] ^ 7);
            cs[35] = (char) (cs[39] ^ 7);
            cs[3] = (char) (cs[39] ^ 0x45);
            next = ObjectHelper2.requireNonNull(bufferSupplier.call(), new String(cs).intern());
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            dispose();
            actual.onError(e);
            return;
        }

        U current;

        synchronized (this) {
            current = buffer;
            // The tick skips emission when there is no open buffer or a size-triggered replacement
            // is in progress; in that case the buffer just created in run is not used.
            if (current == null || producerIndex != consumerIndex) {
                return;
            }
            buffer = next;
        }
        // The buffer is emitted outside the lock; a buffer closed by the timer may be empty if no
        // items arrived during that window.
        fastPathOrderedEmitMax(current, false, this);
    }

    /**
     * Builds a 27-character array whose first entry comes from seed and whose other entries each
     * come from an XOR with an entry set earlier, so the statements must stay in this order.
     */
    private static char[] decodeChars(int seed) {
        char[] cs = new char[27];
        cs[24] = (char) (0xffffe463 ^ seed);
        cs[11] = (char) (cs[24] ^ 6);
        cs[14] = (char) (cs[24] ^ 5);
        cs[12] = (char) (cs[14] ^ 5);
        cs[10] = (char) (cs[24] ^ 0x55);
        cs[21] = (char) (cs[24] ^ 6);
        cs[25] = (char) (cs[24] ^ 0x19);
        cs[6] = (char) (cs[14] ^ 0x16);
        cs[9] = (char) (cs[25] ^ 0x1e);
        cs[19] = (char) (cs[21] ^ 0x53);
        cs[7] = (char) (cs[25] ^ 0xa);
        cs[18] = (char) (cs[19] ^ 0x44);
        cs[13] = (char) (cs[24] ^ 5);
        cs[4] = (char) (cs[24] ^ 0x17);
        cs[16] = (char) (cs[18] ^ 0xd);
        cs[1] = (char) (cs[6] ^ 0xe);
        cs[20] = (char) (cs[18] ^ 0xd);
        cs[2] = (char) (cs[4] ^ 7);
        cs[26] = (char) (cs[1] ^ 4);
        cs[23] = (char) (cs[9] ^ 0x1c);
        cs[17] = (char) (cs[12] ^ 0x10);
        cs[15] = (char) (cs[10] ^ 0x4c);
        cs[8] = (char) (cs[6] ^ 3);
        cs[3] = (char) (cs[24] ^ 0x55);
        cs[0] = (char) (cs[7] ^ 0x32);
        cs[5] = (char) (cs[1] ^ 0x1d);
        cs[22] = (char) (cs[14] ^ 0x50);
        return cs;
    }
}
