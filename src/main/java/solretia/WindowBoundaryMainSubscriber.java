/*
 * Splits an upstream item sequence into consecutive windows, each a QueueDrainState emitted
 * downstream as a Flow2. The current window closes and a new one opens each time onBoundary queues
 * COMPLETE_MARKER. A fresh boundary publisher from boundarySupplier is subscribed, through a
 * WindowBoundarySubscriber built around this object, once per window. Items and markers meet in
 * one queue, and drain runs under QueueDrainBase's work counter (enter, tryEnter, leave), so one
 * caller at a time writes to windows. windowCount counts the main sequence plus open windows, and
 * reaching zero disposes the boundary. Each emitted window uses one unit of downstream demand, and
 * a window with no demand ends the stream with MissingBackpressureException.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

 public final class WindowBoundaryMainSubscriber<T, B> extends QueueDrainBase<T, Object, Flow2<T>> implements ReactiveSubscription {
        /**
         * Called at subscription and again after every boundary marker to get the publisher whose
         * signal closes the next window.
         */
        final Callable<? extends Publisher<B>> boundarySupplier;
        /**
         * Passed to QueueDrainState.create for every window this subscriber opens.
         */
        final int size;

        /**
         * Holds the WindowBoundarySubscriber for the current boundary; disposing it through
         * DisposableHelper2 stops further boundary signals.
         */
        final AtomicReference<Disposable2> boundarySubscriber;

        /**
         * Example: 1 after construction, 2 once the first window opens, back to 1 when a marker
         * closes it, then 2 again when drain opens the next.
         */
        final AtomicLong windowCount;

        ReactiveSubscription upstream;

        /**
         * Current window; set in onSubscribe and by drain, and written to directly by onNext's
         * fast path.
         */
        QueueDrainState<T> window;

        /**
         * drain tells this marker apart from items by identity, since items are queued wrapped by
         * NotificationLite.next.
         */
        static final Object COMPLETE_MARKER = new Object();

        WindowBoundaryMainSubscriber(Subscriber<? super Flow2<T>> actual, Callable<? extends Publisher<B>> boundarySupplier, int size) {
            // The unbounded queue holds wrapped items and boundary markers in arrival order until
            // drain consumes them.
            super(actual, new UnboundedBuffer<Object>());
            this.boundarySubscriber = new AtomicReference<Disposable2>();
            this.windowCount = new AtomicLong();
            this.boundarySupplier = boundarySupplier;
            this.size = size;
            // Counts the main sequence before any window exists.
            windowCount.lazySet(1L);
        }

        @Override
        public void onSubscribe(ReactiveSubscription s) {
            // Proceeds only when RequestValidator accepts s against the current upstream.
            if (RequestValidator.validate(this.upstream, s)) {
                this.upstream = s;

                Subscriber<? super Flow2<T>> actual = this.downstream;
                // Downstream gets this object as its subscription before any window exists, and
                // may cancel during this call.
                actual.onSubscribe(this);

                // If downstream cancelled inside onSubscribe, no boundary is fetched and no window
                // is created.
                if (cancelled) {
                    return;
                }

                Publisher<B> boundary;

                try {
                    // Assembles the message handed to ObjectHelper2.requireNonNull along with the
                    // supplied boundary publisher.
                    char[] cs = new char[43];
                    cs[22] = (char) (0x73cc ^ 0x73bf);
                    cs[25] = (char) (cs[22] ^ 1);
                    cs[33] = (char) (cs[22] ^ 0x16);
                    cs[28] = (char) (cs[22] ^ 6);
                    cs[29] = (char) (cs[22] ^ 3);
                    cs[38] = (char) (cs[33] ^ 0x45);
                    cs[13] = (char) (cs[38] ^ 0x44);
                    cs[5] = (char) (cs[25] ^ 0x1b);
                    cs[7] = (char) (cs[13] ^ 0x17);
                    cs[42] = (char) (cs[13] ^ 8);
                    cs[9] = (char) (cs[33] ^ 0x45);
                    cs[0] = (char) (cs[5] ^ 0x3d);
                    cs[10] = (char) (cs[25] ^ 5);
                    cs[14] = (char) (cs[9] ^ 0x4f);
                    cs[15] = (char) (cs[13] ^ 0x13);
                    cs[32] = (char) (cs[5] ^ 0);
                    cs[24] = (char) (cs[29] ^ 0x15);
                    cs[11] = (char) (cs[9] ^ 0x49);
                    cs[23] = (char) (cs[7] ^ 0x1b);
                    cs[21] = (char) (cs[11] ^ 0);
                    cs[40] = (char) (cs[28] ^ 0);
                    cs[31] = (char) (cs[9] ^ 0x4c);
                    cs[39] = (char) (cs[13] ^ 0xa);
                    cs[37] = (char) (cs[25] ^ 1);
                    cs[6] = (char) (cs[25] ^ 0);
                    cs[3] = (char) (cs[25] ^ 0x52);
                    cs[36] = (char) (cs[42] ^ 5);
                    cs[30] = (char) (cs[22] ^ 3);
                    cs[35] = (char) (cs[37] ^ 0x53);
                    cs[26] = (char) (cs[6] ^ 0x52);
                    cs[27] = (char) (cs[36] ^ 0x1a);
                    cs[12] = (char) (cs[14] ^ 1);
                    cs[16] = (char) (cs[42] ^ 0x4c);
                    cs[4] = (char) (cs[16] ^ 0x46);
                    cs[2] = (char) (cs[6] ^ 0x17);
                    cs[41] = (char) (cs[29] ^ 0x1c);
                    cs[18] = (char) (cs[5] ^ 0x1c);
                    cs[34] = (char) (cs[26] ^ 0x44);
                    cs[8] = (char) (cs[18] ^ 1);
                    cs[1] = (char) (cs[42] ^ 4);
                    cs[19] = (char) (cs[32] ^ 0xb);
                    cs[17] = (char) (cs[31] ^ 0x1c);
                    cs[20] = (char) (cs[33] ^ 9);
                    boundary = ObjectHelper2.requireNonNull(boundarySupplier.call(), new String(cs).intern());
                } catch (Throwable e) {
                    // Fatal errors are rethrown; any other supplier failure cancels upstream and
                    // goes downstream before any window is emitted.
                    Exceptions.throwIfFatal(e);
                    upstream.cancel();
                    actual.onError(e);
                    return;
                }

                QueueDrainState<T> w = QueueDrainState.create(size);

                // The first window needs one unit of demand. Example: r = 3 emits it and produced
                // leaves 2, while Long.MAX_VALUE is never decremented.
                long r = requested();
                if (r != 0L) {
                    actual.onNext(w);
                    if (r != Long.MAX_VALUE) {
                        produced(1L);
                    }
                } else {
                    // No demand means the window cannot be delivered, so upstream is cancelled and
                    // the stream ends with an error whose message is assembled below.
                    upstream.cancel();
                    char[] cs = new char[54];
                    cs[41] = (char) (0xffffd5f9 ^ 0xffffd592);
                    cs[49] = (char) (cs[41] ^ 0x1e);
                    cs[21] = (char) (cs[41] ^ 0x18);
                    cs[43] = (char) (cs[49] ^ 0x1a);
                    cs[51] = (char) (cs[43] ^ 0x1c);
                    cs[52] = (char) (cs[41] ^ 0x1f);
                    cs[47] = (char) (cs[43] ^ 0xa);
                    cs[32] = (char) (cs[41] ^ 0x1e);
                    cs[18] = (char) (cs[32] ^ 0x13);
                    cs[33] = (char) (cs[43] ^ 0xa);
                    cs[23] = (char) (cs[33] ^ 0x45);
                    cs[40] = (char) (cs[32] ^ 0x16);
                    cs[4] = (char) (cs[21] ^ 0x17);
                    cs[39] = (char) (cs[51] ^ 0x12);
                    cs[36] = (char) (cs[41] ^ 4);
                    cs[10] = (char) (cs[40] ^ 7);
                    cs[35] = (char) (cs[49] ^ 1);
                    cs[29] = (char) (cs[51] ^ 4);
                    cs[6] = (char) (cs[49] ^ 0x1b);
                    cs[31] = (char) (cs[32] ^ 0x11);
                    cs[22] = (char) (cs[49] ^ 1);
                    cs[1] = (char) (cs[32] ^ 0x1a);
                    cs[34] = (char) (cs[6] ^ 0x4e);
                    cs[25] = (char) (cs[4] ^ 0xd);
                    cs[9] = (char) (cs[39] ^ 0x41);
                    cs[37] = (char) (cs[34] ^ 0);
                    cs[19] = (char) (cs[51] ^ 0x1a);
                    cs[13] = (char) (cs[33] ^ 0xc);
                    cs[45] = (char) (cs[4] ^ 0x44);
                    cs[53] = (char) (cs[21] ^ 0);
                    cs[50] = (char) (cs[35] ^ 0x11);
                    cs[17] = (char) (cs[6] ^ 0x4e);
                    cs[0] = (char) (cs[40] ^ 0x20);
                    cs[8] = (char) (cs[33] ^ 0x11);
                    cs[24] = (char) (cs[47] ^ 0x12);
                    cs[48] = (char) (cs[53] ^ 2);
                    cs[46] = (char) (cs[19] ^ 0x1b);
                    cs[2] = (char) (cs[24] ^ 2);
                    cs[14] = (char) (cs[37] ^ 0x56);
                    cs[42] = (char) (cs[13] ^ 0x49);
                    cs[44] = (char) (cs[53] ^ 0x15);
                    cs[11] = (char) (cs[25] ^ 0xc);
                    cs[20] = (char) (cs[35] ^ 6);
                    cs[38] = (char) (cs[46] ^ 0x1e);
                    cs[7] = (char) (cs[6] ^ 1);
                    cs[15] = (char) (cs[21] ^ 0x16);
                    cs[3] = (char) (cs[37] ^ 0x4c);
                    cs[27] = (char) (cs[11] ^ 1);
                    cs[16] = (char) (cs[47] ^ 0x17);
                    cs[12] = (char) (cs[39] ^ 0xd);
                    cs[26] = (char) (cs[0] ^ 0x2d);
                    cs[5] = (char) (cs[37] ^ 0);
                    cs[30] = (char) (cs[26] ^ 0x4e);
                    cs[28] = (char) (cs[33] ^ 0xa);
                    String m = new String(cs).intern();
                    actual.onError(new MissingBackpressureException(m));
                    return;
                }

                // Stored only after the window was emitted, so the onNext fast path never writes
                // into an undelivered window.
                window = w;

                WindowBoundarySubscriber<T, B> bo = new WindowBoundarySubscriber<T, B>(this);

                // Installs the boundary subscriber only if none is set yet; the count rises for
                // the open window before the boundary can signal.
                if (boundarySubscriber.compareAndSet(null, bo)) {
                    windowCount.getAndIncrement();

                    // Items are requested without limit; downstream demand limits windows, not
                    // items.
                    upstream.request(Long.MAX_VALUE);

                    boundary.subscribe(bo);
                }
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // Fast path: while uncontended, the item goes straight into the current window, and a
            // nonzero leave(-1) means more work arrived meanwhile, so drain runs.
            if (tryEnter()) {
                window.onNext(t);

                if (leave(-1) == 0) {
                    return;
                }
            } else {
                // Contended path: the item is queued wrapped, and only the caller that wins
                // enter() goes on to drain.
                queue.offer(NotificationLite.next(t));
                if (!enter()) {
                    return;
                }
            }
            drain();
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // A later error after termination is routed to ErrorHandler2 instead of
                // downstream.
                ErrorHandler2.onError(t);
                return;
            }
            // error and done are set before draining so that drain, on an empty queue, errors the
            // current window.
            error = t;
            done = true;
            if (enter()) {
                drain();
            }

            // Drops the main sequence's share of the count; with no window left open the boundary
            // is disposed.
            if (windowCount.decrementAndGet() == 0) {
                DisposableHelper2.dispose(boundarySubscriber);
            }

            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            // Marks termination first so drain completes the current window once the queue is
            // empty.
            done = true;
            if (enter()) {
                drain();
            }

            if (windowCount.decrementAndGet() == 0) {
                DisposableHelper2.dispose(boundarySubscriber);
            }

            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            // Demand counts windows, not items; onSubscribe and drain read it through requested().
            addRequested(n);
        }

        @Override
        public void cancel() {
            // Sets the flag so drain stops opening windows, then stops upstream and the boundary.
            this.cancelled = true;
            upstream.cancel();
            DisposableHelper2.dispose(boundarySubscriber);
        }

        /**
         * Runs only for the caller holding the work counter; missed counts work signalled
         * meanwhile, and leave(-missed) returns zero only when none remains.
         */
        void drain() {
            Queue5<Object> q = queue;
            Subscriber<? super Flow2<T>> a = downstream;
            QueueDrainState<T> w = window;
            int missed = 1;

            for (;;) {

                // done is read before polling, so done with an empty queue means no queued item
                // can be lost.
                boolean d = done;
                Object o = q.poll();
                boolean empty = o == null;

                if (d && empty) {
                    // Termination: the boundary is disposed and the current window ends with the
                    // stored error, or completes when there is none.
                    DisposableHelper2.dispose(boundarySubscriber);

                    Throwable e = error;
                    if (e != null) {
                        w.onError(e);
                    } else {
                        w.onComplete();
                    }
                    return;
                }

                if (empty) {

                    // Queue empty but not done: gives back the counted work, and loops again if
                    // more was signalled meanwhile.
                    missed = leave(-missed);
                    if (missed == 0) {
                        break;
                    }

                    continue;
                }

                if (o == COMPLETE_MARKER) {
                    // A boundary marker closes the current window before any new one is opened.
                    w.onComplete();

                    // Zero means the main sequence and every window are finished, so the boundary
                    // is disposed and draining stops.
                    if (windowCount.decrementAndGet() == 0L) {
                        DisposableHelper2.dispose(boundarySubscriber);
                        break;
                    }

                    // After cancel, no new window is opened; the loop goes back to the queue.
                    if (cancelled) {
                        continue;
                    }

                    Publisher<B> boundary;

                    try {
                        // Assembles the message handed to requireNonNull for the next boundary
                        // publisher.
                        char[] cs = new char[30];
                        cs[20] = (char) (0x70b8 ^ 0x70dd);
                        cs[29] = (char) (cs[20] ^ 9);
                        cs[12] = (char) (cs[29] ^ 0x1e);
                        cs[28] = (char) (cs[20] ^ 9);
                        cs[13] = (char) (cs[29] ^ 0x4c);
                        cs[17] = (char) (cs[13] ^ 0x50);
                        cs[0] = (char) (cs[20] ^ 0x31);
                        cs[16] = (char) (cs[12] ^ 2);
                        cs[23] = (char) (cs[28] ^ 5);
                        cs[11] = (char) (cs[16] ^ 0x15);
                        cs[18] = (char) (cs[0] ^ 0x38);
                        cs[25] = (char) (cs[23] ^ 0x49);
                        cs[24] = (char) (cs[20] ^ 0x16);
                        cs[3] = (char) (cs[16] ^ 0x50);
                        cs[22] = (char) (cs[16] ^ 0x50);
                        cs[14] = (char) (cs[13] ^ 0x53);
                        cs[15] = (char) (cs[18] ^ 0x19);
                        cs[1] = (char) (cs[0] ^ 0x3c);
                        cs[27] = (char) (cs[12] ^ 7);
                        cs[4] = (char) (cs[28] ^ 0x1c);
                        cs[19] = (char) (cs[23] ^ 0);
                        cs[2] = (char) (cs[24] ^ 0x16);
                        cs[7] = (char) (cs[24] ^ 0x1f);
                        cs[6] = (char) (cs[23] ^ 0xb);
                        cs[5] = (char) (cs[29] ^ 0x19);
                        cs[21] = (char) (cs[0] ^ 0x30);
                        cs[8] = (char) (cs[16] ^ 0x19);
                        cs[10] = (char) (cs[2] ^ 0xd);
                        cs[26] = (char) (cs[22] ^ 0x4e);
                        cs[9] = (char) (cs[6] ^ 0x11);
                        boundary = ObjectHelper2.requireNonNull(boundarySupplier.call(), new String(cs).intern());
                    } catch (Throwable e) {
                        // A failing or null supplier disposes the boundary and errors downstream;
                        // the draining caller stops here.
                        Exceptions.throwIfFatal(e);
                        DisposableHelper2.dispose(boundarySubscriber);
                        a.onError(e);
                        return;
                    }

                    QueueDrainState<T> nw = QueueDrainState.create(size);
                    // The local window switches before the demand check, so later items in this
                    // pass go to the new window.
                    w = nw;

                    // Example: r = 5 emits the window and leaves 4; the count rises first, so the
                    // new window is counted before it can close.
                    long r = requested();
                    if (r != 0L) {
                        windowCount.getAndIncrement();

                        a.onNext(nw);
                        if (r != Long.MAX_VALUE) {
                            produced(1L);
                        }

                        window = nw;

                        WindowBoundarySubscriber<T, B> bo = new WindowBoundarySubscriber<T, B>(this);
                        // Swaps in a subscriber for the new boundary; the CAS fails if the
                        // reference changed after get(), and then the new boundary is not
                        // subscribed.
                        if (boundarySubscriber.compareAndSet(boundarySubscriber.get(), bo)) {
                            boundary.subscribe(bo);
                        }
                    } else {
                        // No demand for the new window: cancelled blocks further windows, and
                        // downstream gets MissingBackpressureException with the message assembled
                        // below.
                        cancelled = true;
                        char[] cs = new char[52];
                        cs[23] = (char) (0xffff99eb ^ 0xffff9982);
                        cs[36] = (char) (cs[23] ^ 5);
                        cs[39] = (char) (cs[23] ^ 2);
                        cs[12] = (char) (cs[39] ^ 7);
                        cs[43] = (char) (cs[12] ^ 0x4c);
                        cs[46] = (char) (cs[36] ^ 0x1d);
                        cs[26] = (char) (cs[39] ^ 4);
                        cs[5] = (char) (cs[36] ^ 0x4c);
                        cs[8] = (char) (cs[36] ^ 0x18);
                        cs[38] = (char) (cs[12] ^ 0xf);
                        cs[30] = (char) (cs[36] ^ 0x19);
                        cs[20] = (char) (cs[26] ^ 0x18);
                        cs[17] = (char) (cs[46] ^ 0x51);
                        cs[34] = (char) (cs[46] ^ 0x1e);
                        cs[16] = (char) (cs[34] ^ 0x1d);
                        cs[49] = (char) (cs[17] ^ 0x53);
                        cs[31] = (char) (cs[49] ^ 0x16);
                        cs[32] = (char) (cs[46] ^ 0x51);
                        cs[10] = (char) (cs[43] ^ 0x44);
                        cs[42] = (char) (cs[26] ^ 9);
                        cs[14] = (char) (cs[8] ^ 2);
                        cs[35] = (char) (cs[14] ^ 0x56);
                        cs[25] = (char) (cs[31] ^ 1);
                        cs[7] = (char) (cs[16] ^ 0x1d);
                        cs[40] = (char) (cs[43] ^ 0);
                        cs[45] = (char) (cs[5] ^ 0x45);
                        cs[41] = (char) (cs[16] ^ 0x1d);
                        cs[4] = (char) (cs[23] ^ 0xd);
                        cs[47] = (char) (cs[17] ^ 0x55);
                        cs[24] = (char) (cs[32] ^ 0x4e);
                        cs[33] = (char) (cs[12] ^ 0x18);
                        cs[0] = (char) (cs[31] ^ 0x26);
                        cs[9] = (char) (cs[39] ^ 0x4b);
                        cs[3] = (char) (cs[7] ^ 3);
                        cs[18] = (char) (cs[17] ^ 0x4e);
                        cs[15] = (char) (cs[18] ^ 0xb);
                        cs[48] = (char) (cs[17] ^ 0x45);
                        cs[50] = (char) (cs[15] ^ 0x11);
                        cs[28] = (char) (cs[5] ^ 0);
                        cs[1] = (char) (cs[8] ^ 0x1b);
                        cs[19] = (char) (cs[17] ^ 0x45);
                        cs[22] = (char) (cs[34] ^ 0x18);
                        cs[11] = (char) (cs[41] ^ 0xa);
                        cs[37] = (char) (cs[8] ^ 0x15);
                        cs[44] = (char) (cs[26] ^ 0x1d);
                        cs[21] = (char) (cs[37] ^ 0x41);
                        cs[13] = (char) (cs[42] ^ 0xf);
                        cs[29] = (char) (cs[38] ^ 7);
                        cs[51] = (char) (cs[16] ^ 1);
                        cs[27] = (char) (cs[13] ^ 0x1e);
                        cs[6] = (char) (cs[1] ^ 1);
                        cs[2] = (char) (cs[46] ^ 4);
                        String m = new String(cs).intern();
                        a.onError(new MissingBackpressureException(m));
                    }

                    // Whatever happened with the marker, the loop keeps draining the queue.
                    continue;
                }

                @SuppressWarnings("unchecked")
                T value = (T)NotificationLite.getValue(o);
                w.onNext(value);
            }
        }

        void onBoundary() {
            // Only queues the marker, so the window switch always happens inside drain under the
            // work counter.
            queue.offer(COMPLETE_MARKER);
            if (enter()) {
                drain();
            }
        }
    }
