/*
 * Turns one upstream value into a backpressured stream of the items of the Iterable it maps to.
 * onNext maps the value and takes its iterator. If the iterator is empty, it completes at once;
 * otherwise it stores the iterator and calls drain. request adds demand and drains again. drain
 * lets one thread at a time run its loop, using the inherited work-in-progress counter, and emits
 * up to the requested amount, handing off to emitAll when demand is unbounded. When async fusion
 * is granted, the downstream pulls items through poll instead, and cancel sets the volatile flag
 * that every emission loop checks between items.
 */
package solretia;

import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import solretia.functions.Function2;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

public final class FlatMapIterableSubscriber2<T, R> extends QueueSubscriptionBase<R> implements Observer2<T> {

    private static final long serialVersionUID = -8938804753851907758L;

    final Subscriber<? super R> downstream;

    /**
     * Maps the single upstream value to the Iterable whose items are emitted; both the mapping and
     * its iterator() call run inside onNext's try block.
     */
    final Function2<? super T, ? extends Iterable<? extends R>> mapper;

    /**
     * Outstanding downstream demand: request adds to it and drain subtracts what each round
     * emitted; Long.MAX_VALUE means unbounded.
     */
    final AtomicLong requested;

    /**
     * Replaced by DISPOSED after onError or cancel.
     */
    Disposable2 upstream;

    /**
     * Volatile because onNext stores it while drain or poll may read it on a request thread; poll
     * and clear set it back to null.
     */
    volatile Iterator<? extends R> iterator;

    /**
     * Set only by requestFusion when it grants mode 2; drain then signals the downstream to poll
     * instead of pushing items.
     */
    boolean done;

    /**
     * Checked before and after each onNext in drain and emitAll, so cancelling stops emission
     * within one item.
     */
    volatile boolean cancelled;

    FlatMapIterableSubscriber2(Subscriber<? super R> actual, Function2<? super T, ? extends Iterable<? extends R>> mapper) {
        this.downstream = actual;
        this.mapper = mapper;
        this.requested = new AtomicLong();
    }

    @Override
    public void onSubscribe(Disposable2 s) {
        // When validate accepts s, this object is handed downstream as its Subscription.
        if (DisposableHelper2.validate(upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        Iterator<? extends R> iter;
        boolean b;
        try {
            // The iterator() might throw
            Iterator<? extends R> it = mapper.apply(t).iterator();
            iter = it;

            // An empty Iterable completes here without storing the iterator, so drain never starts
            // with an exhausted one.
            b = !it.hasNext();
        } catch (Throwable ex) {
            // Fatal errors are rethrown; any other failure from the mapper or iterator goes to
            // downstream onError.
            Exceptions.throwIfFatal(ex);
            downstream.onError(ex);
            return;
        }

        if (b) {
            downstream.onComplete();
            return;
        }

        // Stored before drain so that either this call or a drain already running on a request
        // thread, which rereads the field, picks it up.
        iterator = iter;
        drain();
    }

    @Override
    public void onError(Throwable t) {
        // The error is forwarded without touching the stored iterator.
        upstream = DisposableHelper2.DISPOSED;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        // Completion is forwarded here only when no iterator was stored; otherwise drain or
        // emitAll completes when the iterator runs out.
        if (iterator == null) {
            downstream.onComplete();
        }
    }

    @Override
    public void request(long n) {
        // When validate rejects n nothing happens; otherwise the amount is added with saturation,
        // so 5 followed by Long.MAX_VALUE leaves Long.MAX_VALUE.
        if (RequestValidator.validate(n)) {
            BackpressureHelper.add(requested, n);
            drain();
        }
    }

    @Override
    public void cancel() {
        // The flag is set first so a running drain loop stops before its next onNext, then the
        // upstream is disposed.
        cancelled = true;
        upstream.dispose();
        upstream = DisposableHelper2.DISPOSED;
    }

    /**
     * Emits all remaining values of the iterator;
     * precondition: the iterator has a next value.
     * @param subscriber the subscriber to emit to
     * @param it the iterator to retrieve values from
     */
    void emitAll(Subscriber<? super R> subscriber, Iterator<? extends R> it) {
        // Ignores requested entirely; drain only calls this once demand is Long.MAX_VALUE, so no
        // counting is needed.
        for (;;) {
            if (cancelled) {
                return;
            }

            R r;

            try {
                r = it.next();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                subscriber.onError(ex);
                return;
            }

            subscriber.onNext(r);

            // Re-checked because the subscriber may cancel from inside its own onNext.
            if (cancelled) {
                return;
            }

            boolean b;

            try {
                b = it.hasNext();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                subscriber.onError(ex);
                return;
            }

            // Running out of items is the only end condition in this loop.
            if (!b) {
                subscriber.onComplete();
                return;
            }
        }
    }

    void drain() {
        // Only the caller that moves the counter from 0 runs the loop; others just increment it so
        // the running drainer makes another pass.
        if (getAndIncrement() != 0) {
            return;
        }
        // Number of drain calls this pass accounts for; 1 covers the call that won entry.
        int missed = 1;
        Subscriber<? super R> subscriber = downstream;
        Iterator<? extends R> it = iterator;

        // In fused mode no items are pushed: one onNext(null) tells the downstream that values are
        // ready to poll, then onComplete follows.
        if (done && it != null) {
            subscriber.onNext(null);
            subscriber.onComplete();
            return;
        }

        for (;;) {

            if (it != null) {
                long r = requested.get();
                // Unbounded demand skips per-item accounting, and emitAll runs the iterator to its
                // end.
                if (r == Long.MAX_VALUE) {
                    emitAll(subscriber, it);
                    return;
                }
                long e = 0L;

                // Emits at most r items; with r = 3 and five items available, three are emitted, 3
                // is subtracted from requested, and the rest waits for the next request.
                while (e != r) {
                    if (cancelled) {
                        return;
                    }
                    R u;

                    try {
                        R next = it.next();
                        char[] chars = new char[34];
                        chars[19] = (char) (0xfa5 ^ 0xfc0);
                        chars[26] = (char) (chars[19] ^ 9);
                        chars[12] = (char) (chars[19] ^ 0x45);
                        chars[28] = (char) (chars[19] ^ 0x45);
                        chars[25] = (char) (chars[12] ^ 0x55);
                        chars[5] = (char) (chars[12] ^ 0x54);
                        chars[32] = (char) (chars[19] ^ 0x10);
                        chars[11] = (char) (chars[32] ^ 7);
                        chars[18] = (char) (chars[25] ^ 0x1b);
                        chars[22] = (char) (chars[18] ^ 0xf);
                        chars[16] = (char) (chars[11] ^ 7);
                        chars[17] = (char) (chars[11] ^ 0);
                        chars[7] = (char) (chars[12] ^ 0x52);
                        chars[3] = (char) (chars[18] ^ 0x4e);
                        chars[14] = (char) (chars[32] ^ 0x10);
                        chars[10] = (char) (chars[12] ^ 0x4f);
                        chars[8] = (char) (chars[22] ^ 0);
                        chars[4] = (char) (chars[32] ^ 0x1c);
                        chars[27] = (char) (chars[5] ^ 0x18);
                        chars[33] = (char) (chars[3] ^ 0x45);
                        chars[13] = (char) (chars[18] ^ 0x1c);
                        chars[29] = (char) (chars[28] ^ 0x56);
                        chars[24] = (char) (chars[22] ^ 0xf);
                        chars[0] = (char) (chars[18] ^ 0x3a);
                        chars[31] = (char) (chars[8] ^ 0xd);
                        chars[6] = (char) (chars[19] ^ 0);
                        chars[2] = (char) (chars[13] ^ 0x17);
                        chars[21] = (char) (chars[29] ^ 0x56);
                        chars[20] = (char) (chars[4] ^ 0xd);
                        chars[15] = (char) (chars[22] ^ 0x15);
                        chars[30] = (char) (chars[15] ^ 0x15);
                        chars[9] = (char) (chars[30] ^ 0x15);
                        chars[1] = (char) (chars[0] ^ 0x3c);
                        chars[23] = (char) (chars[31] ^ 0x4c);
                        // Whatever next or requireNonNull throws, with the message built from the
                        // char table above, is routed to onError by the catch below.
                        u = ObjectHelper2.requireNonNull(next, new String(chars).intern());
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        subscriber.onError(ex);
                        return;
                    }

                    subscriber.onNext(u);

                    if (cancelled) {
                        return;
                    }

                    e++;

                    boolean b2;
                    try {
                        // hasNext is asked right after emitting, so completion follows the last
                        // item without waiting for more demand.
                        b2 = it.hasNext();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        subscriber.onError(ex);
                        return;
                    }

                    if (!b2) {
                        subscriber.onComplete();
                        return;
                    }
                }

                // Subtracts this round's count from requested; produced leaves Long.MAX_VALUE
                // unchanged.
                if (e != 0L) {
                    BackpressureHelper.produced(requested, e);
                }
            }

            // A nonzero result means request or onNext ran during the pass, so the loop runs
            // again.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }

            // Picks up an iterator that onNext stored while this drain was already running.
            if (it == null) {
                it = iterator;
            }
        }
    }

    @Override
    public int requestFusion(int mode) {
        // Grants mode 2 whenever that bit is requested and records it in done; any other request
        // gets 0 and the push path.
        if ((mode & 2) != 0) {
            done = true;
            return 2;
        }
        return 0;
    }

    @Override
    public void clear() {
        // Dropping the iterator makes isEmpty return true and poll return null.
        iterator = null;
    }

    @Override
    public boolean isEmpty() {
        return iterator == null;
    }

    @Override
    public R poll() throws Exception {
        // Returns null when no iterator is stored, the same state isEmpty reports as true.
        Iterator<? extends R> it = iterator;
        if (it != null) {
            R next = it.next();
            char[] chars = new char[34];
            chars[32] = (char) (0xffffef6e ^ 0xffffef1b);
            chars[12] = (char) (chars[32] ^ 0x55);
            chars[25] = (char) (chars[32] ^ 0);
            chars[23] = (char) (chars[32] ^ 0x55);
            chars[16] = (char) (chars[23] ^ 0x55);
            chars[15] = (char) (chars[16] ^ 1);
            chars[7] = (char) (chars[23] ^ 0x52);
            chars[27] = (char) (chars[7] ^ 0x1e);
            chars[31] = (char) (chars[32] ^ 0x19);
            chars[9] = (char) (chars[23] ^ 0x54);
            chars[20] = (char) (chars[9] ^ 0x10);
            chars[2] = (char) (chars[31] ^ 9);
            chars[21] = (char) (chars[9] ^ 0x54);
            chars[14] = (char) (chars[9] ^ 0x11);
            chars[26] = (char) (chars[7] ^ 0x1e);
            chars[28] = (char) (chars[23] ^ 0);
            chars[11] = (char) (chars[21] ^ 0x52);
            chars[29] = (char) (chars[7] ^ 4);
            chars[17] = (char) (chars[11] ^ 0);
            chars[8] = (char) (chars[20] ^ 5);
            chars[13] = (char) (chars[8] ^ 0x13);
            chars[0] = (char) (chars[26] ^ 0x38);
            chars[3] = (char) (chars[26] ^ 0x4c);
            chars[22] = (char) (chars[11] ^ 0x13);
            chars[18] = (char) (chars[31] ^ 2);
            chars[5] = (char) (chars[23] ^ 0x54);
            chars[10] = (char) (chars[32] ^ 0x1a);
            chars[19] = (char) (chars[17] ^ 0x17);
            chars[24] = (char) (chars[25] ^ 0x1b);
            chars[6] = (char) (chars[16] ^ 0x10);
            chars[30] = (char) (chars[21] ^ 0x41);
            chars[4] = (char) (chars[13] ^ 0x1b);
            chars[1] = (char) (chars[9] ^ 0x1c);
            chars[33] = (char) (chars[5] ^ 0x11);
            // Unlike drain, failures from next or requireNonNull propagate to the caller of poll.
            R r = ObjectHelper2.requireNonNull(next, new String(chars).intern());
            // After the last item the iterator is cleared, so the next isEmpty returns true and
            // poll returns null.
            if (!it.hasNext()) {
                iterator = null;
            }
            return r;
        }
        return null;
    }
}
