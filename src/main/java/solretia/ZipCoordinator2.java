/*
 * Combines the latest item from each of n sources into an Object[] that zipper turns into one
 * downstream value, under backpressure. Each source feeds a BufferSubscriber2 that calls
 * innerNext, innerComplete or innerError. Once every slot of values holds an item, each new item
 * queues its subscriber together with a copy of values. drain serializes emission through the
 * inherited counter and runs drainLoop, which honours requested, or drainFused, which lets
 * downstream pull with poll. delayError decides whether an error ends the stream at once or only
 * after queued combinations are emitted.
 */
package solretia;

import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import solretia.functions.Function2;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ZipCoordinator2<T, R> extends QueueSubscriptionBase<R> {


    /**
     * Builds a 34-char message from seed a. Every element after the first is derived by XOR from
     * one already set, so the order of assignments matters. Used as the null message for zipper
     * results.
     */
    private static char[] string(int a) {
        char[] string = new char[34];
        string[17] = (char)(a ^ 0x5afe);
        string[23] = (char)(string[17] ^ 82);
        string[32] = (char)(string[17] ^ 7);
        string[18] = (char)(string[23] ^ 78);
        string[3] = (char)(string[23] ^ 0);
        string[13] = (char)(string[32] ^ 7);
        string[5] = (char)(string[13] ^ 29);
        string[6] = (char)(string[17] ^ 31);
        string[27] = (char)(string[5] ^ 3);
        string[11] = (char)(string[27] ^ 30);
        string[2] = (char)(string[13] ^ 23);
        string[16] = (char)(string[6] ^ 24);
        string[4] = (char)(string[3] ^ 67);
        string[31] = (char)(string[3] ^ 76);
        string[15] = (char)(string[18] ^ 26);
        string[8] = (char)(string[2] ^ 12);
        string[10] = (char)(string[23] ^ 69);
        string[0] = (char)(string[13] ^ 38);
        string[29] = (char)(string[13] ^ 4);
        string[14] = (char)(string[3] ^ 69);
        string[33] = (char)(string[32] ^ 16);
        string[20] = (char)(string[10] ^ 1);
        string[25] = (char)(string[31] ^ 25);
        string[7] = (char)(string[4] ^ 1);
        string[30] = (char)(string[14] ^ 4);
        string[1] = (char)(string[30] ^ 9);
        string[12] = (char)(string[25] ^ 85);
        string[19] = (char)(string[32] ^ 16);
        string[22] = (char)(string[10] ^ 4);
        string[21] = (char)(string[1] ^ 72);
        string[9] = (char)(string[8] ^ 7);
        string[26] = (char)(string[2] ^ 9);
        string[24] = (char)(string[18] ^ 0);
        string[28] = (char)(string[23] ^ 0);
        return string;
    }

    private static final long serialVersionUID = -5082275438355852221L;

    final Subscriber<? super R> downstream;

    final Function2<? super Object[], ? extends R> zipper;

    final BufferSubscriber2<T>[] subscribers;

    final boolean delayError;

    /**
     * Holds pairs: a subscriber, then the array copy it completed, so each combination takes two
     * entries and two polls.
     */
    final SpscQueue2<Object> queue;

    /**
     * Latest item per source index; a null slot means that source has not emitted yet.
     */
    final Object[] values;

    /**
     * Number of sources that completed after emitting at least one item.
     */
    int completedCount;

    /**
     * Number of non-null slots in values.
     */
    int filledCount;

    volatile boolean cancelled;

    final AtomicLong requested;

    final AtomicReference<Throwable> errors;

    volatile boolean done;

    /**
     * Set by requestFusion; makes drain use drainFused instead of drainLoop.
     */
    boolean syncFused;

    @SuppressWarnings("unchecked")
    ZipCoordinator2(Subscriber<? super R> actual,
                    Function2<? super Object[], ? extends R> zipper, int n, int prefetch, boolean delayError) {
        this.downstream = actual;
        this.zipper = zipper;

        BufferSubscriber2<T>[] as = new BufferSubscriber2[n];

        for (int i = 0; i < n; i++) {
            // Each inner subscriber knows its index, so its callbacks update the matching slot.
            as[i] = new BufferSubscriber2<>(this, i, prefetch);
        }

        this.subscribers = as;
        this.values = new Object[n];
        this.queue = new SpscQueue2<>(prefetch);
        this.requested = new AtomicLong();
        this.errors = new AtomicReference<>();
        this.delayError = delayError;
    }

    @Override
    public void request(long n) {
        if (RequestValidator.validate(n)) {
            BackpressureHelper.add(requested, n);
            drain();
        }
    }

    @Override
    public void cancel() {
        cancelled = true;

        cancelAll();
    }

    /**
     * Subscribes sources in order and stops early once the coordinator is done or cancelled. For
     * example, if source 0 completes empty during its own subscribe call, the later sources are
     * never subscribed.
     */
    void subscribe(Publisher<? extends T>[] sources, int n) {
        BufferSubscriber2<T>[] s = this.subscribers;
        for (int i = 0; i < n; i++) {
            if (done || cancelled) {
                return;
            }
            sources[i].subscribe(s[i]);
        }
    }

    void innerNext(int index, T item) {
        boolean complete = true;
        synchronized (this) {
            Object[] os = this.values;
            int f = filledCount;
            // Only a source's first item raises filledCount.
            if (os[index] == null) {
                filledCount = ++f;
            }
            os[index] = item;
            // Example with n = 3: values [a, null, c] plus b at index 1 makes f 3, so [a, b, c] is
            // queued; a later d at index 0 leaves f at 3 and queues [d, b, c].
            if (os.length == f) {
                // Cloning matters because values keeps being overwritten by later items.
                queue.offer(subscribers[index], os.clone());
                complete = false;
            }
        }

        if (complete) {
            // Until every slot is filled, no combination exists, so the source is asked for more
            // instead of draining.
            subscribers[index].replenish();
        } else {
            drain();
        }
    }

    void innerComplete(int index) {
        synchronized (this) {
            Object[] os = this.values;
            // A source that emitted only counts toward completion; the stream ends when all n have
            // completed.
            if (os[index] != null) {
                int a = completedCount + 1;
                if (a == os.length) {
                    done = true;
                } else {
                    completedCount = a;
                    return;
                }
            } else {
                // A source completing without any item ends the stream at once, since no
                // combination can ever form.
                done = true;
            }
        }
        drain();
    }

    void innerError(int index, Throwable t) {
        // A false result means errors was already terminated, so the throwable goes to
        // ErrorHandler2 instead.
        if (ExceptionHelper.addThrowable(errors, t)) {


            if (!delayError) {
                cancelAll();

                done = true;
            } else {
                // With delayError, the error counts as that source's completion, and innerComplete
                // does the draining.
                innerComplete(index);
                return;
            }
            drain();
        } else {
            ErrorHandler2.onError(t);
        }
    }

    void drainFused() {
        int missed = 1;

        Subscriber<? super R> a = downstream;
        SpscQueue2<Object> q = queue;

        for (; ; ) {
            if (cancelled) {
                q.clear();
                return;
            }

            Throwable ex = errors.get();

            if (ex != null) {
                q.clear();

                // In fused mode, an error is delivered at once, whatever delayError says.
                a.onError(ex);
                return;
            }

            boolean d = done;
            boolean empty = q.isEmpty();

            if (!empty) {
                // The null carries no item; the combined value is produced when downstream calls
                // poll.
                a.onNext(null);
            }

            if (d && empty) {
                a.onComplete();
                return;
            }

            // Gives zero only if no drain call arrived during this pass; otherwise the loop runs
            // again.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    void drainLoop() {


        int missed = 1;

        final Subscriber<? super R> a = downstream;
        final SpscQueue2<Object> q = queue;

        for (; ; ) {

            long requests = requested.get();
            long e = 0L;

            // e counts items emitted in this pass, up to the snapshot of requested.
            while (e != requests) {
                boolean d = done;

                @SuppressWarnings("unchecked")
                BufferSubscriber2<T> inner = (BufferSubscriber2<T>)q.poll();

                boolean empty = inner == null;

                if (checkTerminated(d, empty, a, q)) {
                    return;
                }

                if (empty) {
                    break;
                }

                // Second entry of the pair, which is never null once its subscriber was polled.
                Object[] os = (Object[])q.poll();

                R v;

                try {
                    v = ObjectHelper2.requireNonNull(zipper.apply(os), new String(string(530365415 - 354836869 + 42)).intern());
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // On a zipper failure, the sources are cancelled, the error is recorded and
                    // delivered, and the loop stops.
                    cancelAll();
                    ExceptionHelper.addThrowable(errors, ex);
                    a.onError(ExceptionHelper.terminate(errors));
                    return;
                }

                a.onNext(v);

                // Asks the source that completed this combination for more only after emitting it.
                inner.replenish();

                e++;
            }

            // Lets completion or an error be signalled even when no further request arrives.
            if (e == requests) {
                if (checkTerminated(done, q.isEmpty(), a, q)) {
                    return;
                }
            }

            if (e != 0L) {

                if (requests != Long.MAX_VALUE) {
                    // An unbounded request is never decremented; with 5 requested and 3 emitted, 2
                    // remain.
                    requested.addAndGet(-e);
                }
            }

            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    void drain() {
        if (getAndIncrement() != 0) {
            return;
        }

        if (syncFused) {
            drainFused();
        } else {
            drainLoop();
        }
    }

    /**
     * Returns true once a terminal signal has been sent or the coordinator was cancelled. With
     * delayError, the stream ends only when the queue is empty; without it, a recorded error ends
     * it at once and discards queued pairs.
     */
    boolean checkTerminated(boolean d, boolean empty, Subscriber<?> a, SpscQueue2<?> q) {
        if (cancelled) {
            cancelAll();
            q.clear();
            return true;
        }
        if (d) {
            if (delayError) {
                if (empty) {
                    cancelAll();
                    // terminate swaps in the TERMINATED marker, so the errors are read out only
                    // once.
                    Throwable e = ExceptionHelper.terminate(errors);
                    if (e != null && e != ExceptionHelper.TERMINATED) {

                        a.onError(e);
                    } else {
                        a.onComplete();
                    }
                    return true;
                }
            } else {
                Throwable e = ExceptionHelper.terminate(errors);
                if (e != null && e != ExceptionHelper.TERMINATED) {
                    cancelAll();
                    q.clear();
                    a.onError(e);
                    return true;
                } else if (empty) {
                    cancelAll();
                    a.onComplete();
                    return true;
                }
            }
        }
        return false;
    }

    void cancelAll() {
        for (BufferSubscriber2<T> inner : subscribers) {
            inner.dispose();
        }
    }

    @Override
    public int requestFusion(int mode) {
        if ((mode & 4) != 0) {
            // fusion is refused when bit 4 is set; otherwise only bit 2 is honoured
            return 0;
        }
        // Mode 3 gives 2 and enables fusion; mode 1 gives 0.
        int m = mode & 2;
        syncFused = m != 0;
        return m;
    }

    @Override
    public R poll() throws Exception {
        @SuppressWarnings("unchecked")
        BufferSubscriber2<T> inner = (BufferSubscriber2<T>)queue.poll();

        if (inner == null) {
            // Null signals that no combination is ready.
            return null;
        }

        @SuppressWarnings("unchecked")
        Object[] os = (Object[])queue.poll();

        R r = ObjectHelper2.requireNonNull(zipper.apply(os), new String(string(530365415 - 354836869 + 42)).intern());

        // Requests more from the source only after the value has been computed.
        inner.replenish();

        return r;
    }

    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }
}
