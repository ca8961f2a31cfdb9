/*
 * Pairs every item of a left source with a window of right items, emitting one result per left
 * item to the downstream observer. Side observers and end observers put (mode, value) pairs on a
 * shared queue under a lock. drain(), serialized by the AtomicInteger counter the class extends,
 * is the only code (with the helpers it calls) that reads or changes the window and value maps. A
 * left item opens a window that gets every right item currently held and every later one until its
 * end source signals, while a right item is held until its own end source signals. The active
 * counter, the errors reference and the cancelled flag decide when draining stops.
 */
package solretia;

import solretia.functions.Function2;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds onto all instances participating in the groupJoin.
 *
 * @param <TLeft>  the left value type
 * @param <TRight> the right value type
 * @param <TLeftEnd> type associated with the end of left stream items
 * @param <TRightEnd> type associated with the end of right stream items
 * @param <R>      the output value type
 */
public final class GroupJoinCoordinator<TLeft, TRight, TLeftEnd, TRightEnd, R>
            extends AtomicInteger
            implements Disposable2, JoinObserver {

        private static final long serialVersionUID = -6071216598687999801L;

        /**
         * Receives one result per left value, followed by onComplete or onError when draining
         * terminates.
         */
        final Observer<? super R> downstream;

        /**
         * Entries always come in pairs, an Integer mode followed by its payload, and drain reads
         * each pair with two polls.
         */
        final SpscQueue2<Object> queue;

        /**
         * Holds the end subscriber made for each item until that item closes; onSubscribe also
         * removes side observers from it.
         */
        final CompositeDisposable3 disposables;

        /**
         * Open windows keyed by left index; LinkedHashMap keeps iteration in arrival order, so
         * completion and error reach windows oldest first.
         */
        final Map<Integer, Window2<TRight>> leftWindows;

        /**
         * Right values still alive, keyed by right index in arrival order, replayed into each new
         * window.
         */
        final Map<Integer, TRight> rightValues;

        /**
         * Non-null once any side, selector or end source fails; drain checks it on every pass and
         * terminates when set.
         */
        final AtomicReference<Throwable> errors;

        final Function2<? super TLeft, ? extends ObservableSource3<TLeftEnd>> leftEndSelector;

        final Function2<? super TRight, ? extends ObservableSource3<TRightEnd>> rightEndSelector;

        final BiFunction3<? super TLeft, ? super Observable7<TRight>, ? extends R> resultSelector;

        /**
         * Starts at 2, one count per side; drain completes downstream only after it reaches zero
         * and the queue is empty.
         */
        final AtomicInteger active;

        /**
         * Touched only inside drain, which runs on one thread at a time, so a plain int is enough;
         * after Integer.MAX_VALUE items it wraps to Integer.MIN_VALUE.
         */
        int leftIndex;

        int rightIndex;

        /**
         * drain compares modes with ==, which matches because innerValue and innerClose enqueue
         * these same static instances.
         */
        static final Integer LEFT_VALUE = 1;

        static final Integer RIGHT_VALUE = 2;

        static final Integer LEFT_CLOSE = 3;

        static final Integer RIGHT_CLOSE = 4;

         /**
          * Volatile so a dispose on one thread is seen by a drain loop running on another.
          */
         volatile boolean cancelled;

        GroupJoinCoordinator(Observer<? super R> actual,
                             Function2<? super TLeft, ? extends ObservableSource3<TLeftEnd>> leftEnd,
                             Function2<? super TRight, ? extends ObservableSource3<TRightEnd>> rightEnd,
                             BiFunction3<? super TLeft, ? super Observable7<TRight>, ? extends R> resultSelector) {
            this.downstream = actual;
            this.disposables = new CompositeDisposable3();
            this.queue = new SpscQueue2<Object>(Observable7.bufferSize());
            this.leftWindows = new LinkedHashMap<Integer, Window2<TRight>>();
            this.rightValues = new LinkedHashMap<Integer, TRight>();
            this.errors = new AtomicReference<Throwable>();
            this.leftEndSelector = leftEnd;
            this.rightEndSelector = rightEnd;
            this.resultSelector = resultSelector;
            this.active = new AtomicInteger(2);
        }

        @Override
        public void dispose() {
            // A repeated dispose returns here without touching the disposables or the queue again.
            if (cancelled) {
                return;
            }
            cancelled = true;

            clearDisposables();

            // If no drain is running, this claims the counter and clears the queue; the counter is
            // never lowered again, so every later drain call returns at once.
            if (getAndIncrement() == 0) {
                queue.clear();
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        void clearDisposables() {
            disposables.dispose();
        }

        /**
         * Every open window and then the downstream observer get the same Throwable taken from
         * ExceptionHelper.terminate, and both maps are emptied so nothing more is delivered.
         */
        void errorAll(Observer<?> a) {
            Throwable ex = ExceptionHelper.terminate(errors);

            for (Window2<TRight> up : leftWindows.values()) {
                up.onError(ex);
            }

            leftWindows.clear();
            rightValues.clear();

            a.onError(ex);
        }

        /**
         * Lets Exceptions.throwIfFatal act on the failure first, then records it, drops queued
         * work, disposes all end subscribers and signals the error.
         */
        void fail(Throwable exc, Observer<?> a, SpscQueue2<?> q) {
            Exceptions.throwIfFatal(exc);
            ExceptionHelper.addThrowable(errors, exc);
            q.clear();
            clearDisposables();
            errorAll(a);
        }

        /**
         * Only the call that moves the counter from 0 runs the loop; concurrent calls just raise
         * the counter, and the loop keeps going until it has accounted for them.
         */
        void drain() {
            if (getAndIncrement() != 0) {
                return;
            }

            SpscQueue2<Object> q = queue;
            Observer<? super R> a = downstream;

            // Counts the drain requests this loop has yet to account for.
            int missed = 1;

            for (; ; ) {

                if (cancelled) {
                    q.clear();
                    return;
                }

                Throwable ex = errors.get();
                if (ex != null) {
                    q.clear();
                    clearDisposables();
                    errorAll(a);
                    return;
                }

                // active is read before polling: read after, a side could enqueue its last pair
                // and finish in between, and the loop would complete with that pair still queued.
                boolean d = active.get() == 0;

                Integer mode = (Integer)q.poll();

                boolean empty = mode == null;

                if (d && empty) {
                    for (Window2<TRight> up : leftWindows.values()) {
                        up.onComplete();
                    }

                    leftWindows.clear();
                    rightValues.clear();
                    disposables.dispose();

                    a.onComplete();
                    return;
                }

                if (empty) {
                    // Example: the counter is 3 because two calls came in during this pass, and
                    // missed is 1, so addAndGet(-1) gives 2 and the loop runs again; on the next
                    // empty poll addAndGet(-2) gives 0 and it exits.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {

                    // Second poll of the pair, the payload that belongs to the mode just read.
                    Object val = q.poll();

                    if (mode == LEFT_VALUE) {
                        @SuppressWarnings("unchecked")
                        TLeft left = (TLeft)val;

                        Window2<TRight> up = Window2.create();
                        // Post-increment gives the first left item index 0 and the next one 1.
                        int idx = leftIndex++;

                        // Stored under idx so the LEFT_CLOSE entry for this item can find and
                        // complete the window through end.index.
                        leftWindows.put(idx, up);

                        ObservableSource3<TLeftEnd> p;

                        // A throw from leftEndSelector, or a result rejected by
                        // ObjectHelper2.requireNonNull, goes to fail and ends the drain.
                        try {
                            // message assembled from XOR-ed character codes
                            char[] chars = new char[44];
                            chars[16] = (char) (0x7646 ^ 0x7634);
                            chars[40] = (char) (chars[16] ^ 7);
                            chars[29] = (char) (chars[40] ^ 0x17);
                            chars[19] = (char) (chars[29] ^ 6);
                            chars[11] = (char) (chars[16] ^ 0x52);
                            chars[36] = (char) (chars[19] ^ 8);
                            chars[27] = (char) (chars[19] ^ 0x44);
                            chars[26] = (char) (chars[11] ^ 0x4c);
                            chars[22] = (char) (chars[16] ^ 0x52);
                            chars[39] = (char) (chars[29] ^ 0xd);
                            chars[41] = (char) (chars[22] ^ 0x52);
                            chars[43] = (char) (chars[22] ^ 0x45);
                            chars[1] = (char) (chars[22] ^ 0x48);
                            chars[6] = (char) (chars[36] ^ 0xa);
                            chars[31] = (char) (chars[41] ^ 0x17);
                            chars[42] = (char) (chars[27] ^ 0x43);
                            chars[24] = (char) (chars[39] ^ 0x1a);
                            chars[32] = (char) (chars[19] ^ 0x16);
                            chars[3] = (char) (chars[16] ^ 0x52);
                            chars[7] = (char) (chars[1] ^ 0x1c);
                            chars[37] = (char) (chars[43] ^ 0);
                            chars[5] = (char) (chars[6] ^ 3);
                            chars[9] = (char) (chars[26] ^ 2);
                            chars[38] = (char) (chars[3] ^ 0x73);
                            chars[34] = (char) (chars[22] ^ 0x41);
                            chars[8] = (char) (chars[42] ^ 0x26);
                            chars[35] = (char) (chars[8] ^ 0x27);
                            chars[15] = (char) (chars[5] ^ 0x10);
                            chars[23] = (char) (chars[36] ^ 2);
                            chars[25] = (char) (chars[23] ^ 2);
                            chars[30] = (char) (chars[39] ^ 0x1c);
                            chars[18] = (char) (chars[42] ^ 6);
                            chars[33] = (char) (chars[29] ^ 0x14);
                            chars[14] = (char) (chars[22] ^ 0x54);
                            chars[2] = (char) (chars[35] ^ 7);
                            chars[20] = (char) (chars[38] ^ 0x73);
                            chars[28] = (char) (chars[40] ^ 0x3a);
                            chars[17] = (char) (chars[39] ^ 1);
                            chars[4] = (char) (chars[1] ^ 4);
                            chars[12] = (char) (chars[28] ^ 0x3d);
                            chars[0] = (char) (chars[37] ^ 0x31);
                            chars[13] = (char) (chars[11] ^ 0x45);
                            chars[21] = (char) (chars[25] ^ 0xd);
                            chars[10] = (char) (chars[15] ^ 0x11);
                            p = ObjectHelper2.requireNonNull(leftEndSelector.apply(left), new String(chars).intern());
                        } catch (Throwable exc) {
                            fail(exc, a, q);
                            return;
                        }

                        // The true flag and idx travel with the subscriber and come back in its
                        // close entry, where end.index picks the window to close.
                        JoinEndSubscriber end = new JoinEndSubscriber(this, true, idx);
                        // Registered before subscribing, so a dispose in the meantime also cancels
                        // this end source.
                        disposables.add(end);

                        p.subscribe(end);

                        // Subscribing can record an error synchronously, and it is checked before
                        // anything is emitted for this item.
                        ex = errors.get();
                        if (ex != null) {
                            q.clear();
                            clearDisposables();
                            errorAll(a);
                            return;
                        }

                        R w;

                        // The result selector gets the left value and its still-empty window; a
                        // throw or a rejected result goes to fail.
                        try {
                            char[] chars = new char[40];
                            chars[7] = (char) (0x49db ^ 0x49ae);
                            chars[27] = (char) (chars[7] ^ 0x55);
                            chars[39] = (char) (chars[27] ^ 0x45);
                            chars[3] = (char) (chars[39] ^ 0x45);
                            chars[10] = (char) (chars[3] ^ 0x73);
                            chars[23] = (char) (chars[39] ^ 0x17);
                            chars[33] = (char) (chars[39] ^ 9);
                            chars[29] = (char) (chars[23] ^ 0x52);
                            chars[8] = (char) (chars[33] ^ 0);
                            chars[22] = (char) (chars[27] ^ 0x55);
                            chars[19] = (char) (chars[27] ^ 0x52);
                            chars[17] = (char) (chars[33] ^ 0x1e);
                            chars[34] = (char) (chars[22] ^ 0x55);
                            chars[6] = (char) (chars[23] ^ 1);
                            chars[25] = (char) (chars[22] ^ 0x10);
                            chars[28] = (char) (chars[3] ^ 0x41);
                            chars[32] = (char) (chars[34] ^ 0x4c);
                            chars[35] = (char) (chars[7] ^ 3);
                            chars[0] = (char) (chars[33] ^ 0x38);
                            chars[15] = (char) (chars[33] ^ 0x18);
                            chars[21] = (char) (chars[17] ^ 6);
                            chars[37] = (char) (chars[35] ^ 0x1a);
                            chars[5] = (char) (chars[27] ^ 0x45);
                            chars[38] = (char) (chars[35] ^ 3);
                            chars[20] = (char) (chars[8] ^ 9);
                            chars[9] = (char) (chars[22] ^ 1);
                            chars[4] = (char) (chars[17] ^ 0);
                            chars[31] = (char) (chars[17] ^ 7);
                            chars[16] = (char) (chars[37] ^ 3);
                            chars[2] = (char) (chars[3] ^ 0x45);
                            chars[18] = (char) (chars[20] ^ 0x45);
                            chars[1] = (char) (chars[8] ^ 4);
                            chars[14] = (char) (chars[27] ^ 0x43);
                            chars[11] = (char) (chars[20] ^ 0);
                            chars[13] = (char) (chars[10] ^ 0x36);
                            chars[12] = (char) (chars[10] ^ 0x3f);
                            chars[36] = (char) (chars[18] ^ 0x41);
                            chars[24] = (char) (chars[32] ^ 2);
                            chars[30] = (char) (chars[25] ^ 0xb);
                            chars[26] = (char) (chars[27] ^ 0x44);
                            w = ObjectHelper2.requireNonNull(resultSelector.apply(left, up), new String(chars).intern());
                        } catch (Throwable exc) {
                            fail(exc, a, q);
                            return;
                        }

                        // Downstream receives the window wrapped in the result before any right
                        // values are pushed into it.
                        a.onNext(w);

                        // Replays held right values in arrival order: with rights at indices 0 and
                        // 1 held, the new window receives right 0 and then right 1.
                        for (TRight right : rightValues.values()) {
                            up.onNext(right);
                        }

                    } else if (mode == RIGHT_VALUE) {
                        @SuppressWarnings("unchecked")
                        TRight right = (TRight)val;

                        // Right indices are counted apart from left ones, so both maps can use the
                        // same keys.
                        int idx = rightIndex++;

                        rightValues.put(idx, right);

                        ObservableSource3<TRightEnd> p;

                        try {
                            char[] chars = new char[45];
                            chars[24] = (char) (0xe51 ^ 0xe3f);
                            chars[17] = (char) (chars[24] ^ 0x1c);
                            chars[0] = (char) (chars[24] ^ 0x3a);
                            chars[26] = (char) (chars[0] ^ 0x38);
                            chars[13] = (char) (chars[0] ^ 0x26);
                            chars[12] = (char) (chars[26] ^ 0x4c);
                            chars[20] = (char) (chars[0] ^ 0x30);
                            chars[11] = (char) (chars[12] ^ 0x44);
                            chars[1] = (char) (chars[24] ^ 6);
                            chars[8] = (char) (chars[11] ^ 0x10);
                            chars[22] = (char) (chars[13] ^ 0x13);
                            chars[31] = (char) (chars[11] ^ 0x17);
                            chars[18] = (char) (chars[22] ^ 0xf);
                            chars[43] = (char) (chars[20] ^ 7);
                            chars[38] = (char) (chars[0] ^ 0x31);
                            chars[42] = (char) (chars[13] ^ 0);
                            chars[40] = (char) (chars[8] ^ 0x1b);
                            chars[32] = (char) (chars[43] ^ 6);
                            chars[44] = (char) (chars[8] ^ 0x11);
                            chars[3] = (char) (chars[43] ^ 0x43);
                            chars[23] = (char) (chars[0] ^ 0x74);
                            chars[6] = (char) (chars[8] ^ 0x13);
                            chars[14] = (char) (chars[6] ^ 2);
                            chars[9] = (char) (chars[26] ^ 0x29);
                            chars[34] = (char) (chars[9] ^ 0x33);
                            chars[37] = (char) (chars[38] ^ 9);
                            chars[16] = (char) (chars[22] ^ 0x14);
                            chars[29] = (char) (chars[13] ^ 0x3d);
                            chars[15] = (char) (chars[1] ^ 0x1c);
                            chars[2] = (char) (chars[22] ^ 4);
                            chars[21] = (char) (chars[0] ^ 0x74);
                            chars[27] = (char) (chars[18] ^ 2);
                            chars[19] = (char) (chars[31] ^ 0x16);
                            chars[28] = (char) (chars[37] ^ 0x4c);
                            chars[4] = (char) (chars[15] ^ 6);
                            chars[33] = (char) (chars[34] ^ 4);
                            chars[36] = (char) (chars[4] ^ 0x10);
                            chars[41] = (char) (chars[23] ^ 0x55);
                            chars[35] = (char) (chars[33] ^ 0x13);
                            chars[25] = (char) (chars[17] ^ 7);
                            chars[7] = (char) (chars[8] ^ 0x1c);
                            chars[5] = (char) (chars[2] ^ 0xc);
                            chars[10] = (char) (chars[24] ^ 0);
                            chars[30] = (char) (chars[17] ^ 0x10);
                            chars[39] = (char) (chars[21] ^ 0x73);
                            p = ObjectHelper2.requireNonNull(rightEndSelector.apply(right), new String(chars).intern());
                        } catch (Throwable exc) {
                            fail(exc, a, q);
                            return;
                        }

                        JoinEndSubscriber end = new JoinEndSubscriber(this, false, idx);
                        disposables.add(end);

                        // Subscribed before the error check below, as on the left path, so a
                        // synchronous failure stops the pass.
                        p.subscribe(end);

                        ex = errors.get();
                        if (ex != null) {
                            q.clear();
                            clearDisposables();
                            errorAll(a);
                            return;
                        }

                        // Each currently open window gets the new right value; windows opened
                        // later receive it by replay until it closes.
                        for (Window2<TRight> up : leftWindows.values()) {
                            up.onNext(right);
                        }

                    } else if (mode == LEFT_CLOSE) {
                        JoinEndSubscriber end = (JoinEndSubscriber)val;

                        // remove returns null when no window has that index, in which case there
                        // is nothing to complete.
                        Window2<TRight> up = leftWindows.remove(end.index);
                        disposables.remove(end);
                        if (up != null) {
                            up.onComplete();
                        }
                    } else if (mode == RIGHT_CLOSE) {
                        JoinEndSubscriber end = (JoinEndSubscriber)val;

                        // Later windows no longer get this value on replay, while windows that
                        // already received it keep it.
                        rightValues.remove(end.index);
                        disposables.remove(end);
                    }
                }
            }
        }

        /**
         * Counts the left side as finished and drains so the recorded error is signalled; when
         * addThrowable reports it could not record it, the error goes to ErrorHandler2.
         */
        @Override
        public void onLeftError(Throwable exc) {
            if (ExceptionHelper.addThrowable(errors, exc)) {
                active.decrementAndGet();
                drain();
            } else {
                ErrorHandler2.onError(exc);
            }
        }

        /**
         * Removes the side observer from the tracked disposables, counts one side as finished, and
         * drains so completion can be signalled once both sides are done.
         */
        @Override
        public void onSubscribe(JoinSideObserver d) {
            this.disposables.delete(d);

            active.decrementAndGet();
            drain();
        }

        /**
         * The lock keeps each mode and its value adjacent in the queue even with both sides
         * calling at once, since the single-producer queue gets one writer at a time.
         */
        @Override
        public void innerValue(boolean left, Object value) {
            synchronized (this) {
                queue.offer(left ? LEFT_VALUE : RIGHT_VALUE, value);
            }
            drain();
        }

        /**
         * Close entries carry the end subscriber itself, so drain can read its index and remove it
         * from the disposables.
         */
        @Override
        public void innerClose(boolean left, JoinEndSubscriber index) {
            synchronized (this) {
                queue.offer(left ? LEFT_CLOSE : RIGHT_CLOSE, index);
            }
            drain();
        }

        /**
         * Records the error and drains without changing active; drain ends with an error as soon
         * as it sees a recorded error.
         */
        @Override
        public void onRightError(Throwable exc) {
            if (ExceptionHelper.addThrowable(errors, exc)) {
                drain();
            } else {
                ErrorHandler2.onError(exc);
            }
        }

}
