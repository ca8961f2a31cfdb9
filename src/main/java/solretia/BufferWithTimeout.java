/*
 * Collects upstream items into a collection and, on a fixed-rate timer, hands the filled
 * collection downstream while swapping in a fresh one from the supplier. onSubscribe creates the
 * first buffer, passes itself downstream, requests unbounded input and starts the periodic task.
 * onNext adds items under the instance lock, and run swaps the buffer under the same lock before
 * emitting, so each item lands in exactly one emitted collection. The buffer field is the shared
 * state: once onError or onComplete sets it to null, later items and timer ticks do nothing. The
 * timer reference lets cancel, onError and onComplete stop the periodic task.
 */
package solretia;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class BufferWithTimeout<T, U extends Collection<? super T>>
        extends QueueDrainBase<T, U, U>
        implements ReactiveSubscription, Runnable, Disposable3 {

    final Scheduler7 scheduler;

    final long timespan;

    final ThrowingSupplier<U> bufferSupplier;

    /**
     * Collection currently being filled; read and written only inside synchronized(this), and null
     * after termination.
     */
    U buffer;

    ReactiveSubscription upstream;

    /**
     * Holds the periodic task once scheduled; isDisposed compares it with the DISPOSED marker.
     */
    final AtomicReference<Disposable3> timer = new AtomicReference<>();

    final TimeUnit unit;

    BufferWithTimeout(Subscriber<? super U> actual, ThrowingSupplier<U> supplier,
                      long timespan, TimeUnit unit, Scheduler7 scheduler) {
        // The queue created here receives the final buffer in onComplete, where drainMaxLoop reads
        // it.
        super(actual, new UnboundedBuffer<>());
        this.bufferSupplier = supplier;
        this.timespan = timespan;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        // The body runs only when validate accepts the current and incoming subscription.
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            U b;

            try {
                // The supplier runs before any demand is signalled upstream, so a failure or null
                // result ends the stream before any item arrives; the character array only
                // assembles the message passed to requireNonNull.
                U supplied = bufferSupplier.get();
                char[] chars = new char[27];
                chars[8] = (char) (0xffffecfd ^ 0xffffec91);
                chars[14] = (char) (chars[8] ^ 0x19);
                chars[22] = (char) (chars[8] ^ 0x4c);
                chars[7] = (char) (chars[14] ^ 5);
                chars[12] = (char) (chars[7] ^ 0x50);
                chars[26] = (char) (chars[12] ^ 0x4c);
                chars[6] = (char) (chars[14] ^ 5);
                chars[24] = (char) (chars[22] ^ 0x55);
                chars[4] = (char) (chars[12] ^ 0x53);
                chars[25] = (char) (chars[7] ^ 0x1c);
                chars[20] = (char) (chars[25] ^ 5);
                chars[13] = (char) (chars[20] ^ 0xb);
                chars[3] = (char) (chars[26] ^ 0x4c);
                chars[17] = (char) (chars[4] ^ 0x16);
                chars[10] = (char) (chars[4] ^ 0x16);
                chars[2] = (char) (chars[6] ^ 0x15);
                chars[11] = (char) (chars[24] ^ 0x11);
                chars[16] = (char) (chars[7] ^ 0x16);
                chars[1] = (char) (chars[10] ^ 0xd);
                chars[23] = (char) (chars[7] ^ 0x1e);
                chars[19] = (char) (chars[12] ^ 0);
                chars[9] = (char) (chars[11] ^ 0xd);
                chars[15] = (char) (chars[11] ^ 2);
                chars[5] = (char) (chars[1] ^ 0x1d);
                chars[0] = (char) (chars[25] ^ 0x38);
                chars[18] = (char) (chars[8] ^ 0x1e);
                chars[21] = (char) (chars[5] ^ 6);
                // requireNonNull throws NullPointerException for a null supplied buffer, which the
                // catch below turns into an error signal.
                b = Objects.requireNonNull(supplied, new String(chars).intern());
            } catch (Throwable e) {
                // Fatal errors are rethrown; any other failure cancels upstream and reports the
                // error downstream through EmptySubscription.
                ErrorHandler3.throwIfFatal(e);
                cancel();
                EmptySubscription.error(e, downstream);
                return;
            }

            buffer = b;

            // Downstream may cancel from inside onSubscribe, which is why the cancelled flag is
            // checked before requesting or scheduling.
            downstream.onSubscribe(this);

            if (!cancelled) {

                // Upstream gets unbounded demand; output pacing comes from the timer, not from
                // upstream requests.
                s.request(Long.MAX_VALUE);

                // Initial delay and period are both timespan, e.g. timespan 5 with SECONDS emits
                // at 5s, 10s, 15s and so on.
                Disposable3 d = scheduler.scheduleAtFixedRate2(this, timespan, timespan, unit);

                // If timer already holds a value, such as the marker left when cancel disposed it,
                // the freshly scheduled task is disposed at once.
                if (!timer.compareAndSet(null, d)) {
                    d.dispose();
                }
            }
        }
    }

    @Override
    public void onNext(T t) {
        synchronized (this) {
            // A null buffer means the stream has terminated, so the item is dropped.
            U b = buffer;
            if (b != null) {
                b.add(t);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // Stopping the timer and clearing the buffer makes any later tick return early; the partly
        // filled buffer is discarded, not emitted.
        DisposableHelper.dispose(timer);
        synchronized (this) {
            buffer = null;
        }

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        // The null check makes a repeated completion, or completion after an error, return without
        // emitting.
        DisposableHelper.dispose(timer);
        U b;
        synchronized (this) {
            b = buffer;
            if (b == null) {
                return;
            }
            buffer = null;
        }
        // The last buffer is queued and done is set before enter(), so whichever caller wins
        // enter() drains it.
        queue.offer(b);
        done = true;
        if (enter()) {
            QueueDrainHelper.drainMaxLoop(queue, downstream, false, null, this);
        }
    }

    @Override
    public void request(long n) {
        // Demand is only recorded for the drain helpers; upstream already has unbounded demand.
        addRequested(n);
    }

    @Override
    public void cancel() {
        // Relies on upstream having been assigned, which onSubscribe does before any path that can
        // reach here.
        cancelled = true;
        upstream.cancel();
        DisposableHelper.dispose(timer);
    }

    @Override
    public void run() {
        U next;
        try {
            // The replacement buffer is obtained before taking the lock, so supplier work never
            // runs under it; on failure the stream is cancelled and the error sent downstream.
            U supplied = bufferSupplier.get();
            char[] chars = new char[27];
            chars[0] = (char) (0x318f ^ 0x31db);
            chars[22] = (char) (chars[0] ^ 0x74);
            chars[17] = (char) (chars[0] ^ 0x31);
            chars[7] = (char) (chars[17] ^ 0x15);
            chars[12] = (char) (chars[7] ^ 0x50);
            chars[15] = (char) (chars[0] ^ 0x32);
            chars[6] = (char) (chars[12] ^ 0x50);
            chars[9] = (char) (chars[17] ^ 0xc);
            chars[5] = (char) (chars[9] ^ 0x1c);
            chars[26] = (char) (chars[12] ^ 0x4c);
            chars[3] = (char) (chars[9] ^ 0x49);
            chars[2] = (char) (chars[9] ^ 0xc);
            chars[14] = (char) (chars[2] ^ 0x10);
            chars[1] = (char) (chars[17] ^ 0xd);
            chars[10] = (char) (chars[17] ^ 0);
            chars[20] = (char) (chars[14] ^ 0x1c);
            chars[8] = (char) (chars[26] ^ 0);
            chars[25] = (char) (chars[12] ^ 0x4c);
            chars[13] = (char) (chars[10] ^ 7);
            chars[24] = (char) (chars[9] ^ 0x1c);
            chars[4] = (char) (chars[2] ^ 0x16);
            chars[16] = (char) (chars[24] ^ 0x13);
            chars[19] = (char) (chars[26] ^ 0x4c);
            chars[23] = (char) (chars[9] ^ 7);
            chars[21] = (char) (chars[3] ^ 0x53);
            chars[18] = (char) (chars[24] ^ 7);
            chars[11] = (char) (chars[17] ^ 1);
            next = Objects.requireNonNull(supplied, new String(chars).intern());
        } catch (Throwable e) {
            ErrorHandler3.throwIfFatal(e);
            cancel();
            downstream.onError(e);
            return;
        }

        U b;

        // Items arriving after the swap go into next; if the buffer is already null the stream has
        // ended and next is discarded.
        synchronized (this) {
            b = buffer;
            if (b == null) {
                return;
            }
            buffer = next;
        }
        // The detached buffer is passed on outside the lock, so onNext is not blocked while it is
        // emitted.
        fastPathEmitMax(b, false, this);
    }

    @Override
    public boolean emit(Subscriber<? super U> s, U v) {
        // The subscriber argument is ignored; the value always goes to downstream and the result
        // is always true.
        downstream.onNext(v);
        return true;
    }

    @Override
    public void dispose() {
        cancel();
    }

    @Override
    public boolean isDisposed() {
        // True only when the timer reference holds the DISPOSED marker.
        return timer.get() == DisposableHelper.DISPOSED;
    }
}
