/*
 * Produces a backpressured stream by calling a generator function once per unit of demand. Each
 * call gets the current state and this object as the callback through which it emits at most one
 * item, fails or completes. The inherited long counts outstanding requests, and both request and
 * cancel add to it. Only the caller that raises it from zero runs the drain loop or disposes the
 * state, so one thread at a time works on the state and generator. The loop stops when demand is
 * met, when onFailure or onComplete sets done, or on cancellation. Each termination path in
 * request and cancel hands the last state to the disposal callback.
 */
package solretia;

import java.util.function.BiFunction;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Subscription that generates items on request by repeatedly applying a generator function
 * to a state of type S; each call may emit at most one item of type T and returns the state for the next call.
 *
 * @param <T> the generated value type
 * @param <S> the internal state value type
 */
public final class GeneratorSubscription<T, S> extends AtomicLong implements ResultCallback<T>, ReactiveSubscription {
    /**
     * Needed because AtomicLong is Serializable.
     */
    private static final long serialVersionUID = 7565982551505011832L;

    /**
     * Downstream subscriber that receives items, the error signal and the completion signal.
     */
    final Subscriber<? super T> actual;

    /**
     * Set by onFailure or onComplete. request checks it after each generator call to end the loop,
     * and it turns later onSuccess calls into no-ops.
     */
    boolean done;

    /** The generator function. */
    final BiFunction<S, ? super ResultCallback<T>, S> generator;

    /** Called when the subscription terminates in any way. */
    final Consumer5<? super S> disposeState;

    /** The current state of the generation. */
    S state;

    /**
     * Volatile because cancel may run on a thread other than the one draining. The loop polls it
     * before each generator call.
     */
    volatile boolean cancelled;

    /**
     * Whether {@link #onNext(Object)} has already delivered an item during the current
     * generator iteration.
     */
    boolean produced;

    /**
     * Constructs a Subscription with the given initial state, generator function
     * and disposal callback.
     * @param actual the actual Subscriber that receives items
     * @param generator the function that generates an item and computes a new state from
     *        the old state for the next iteration
     * @param disposeState Called with the latest state when the generator terminates the sequence or
     *        it gets cancelled
     * @param state the initial state value
     */
    GeneratorSubscription(Subscriber<? super T> actual, BiFunction<S, ? super ResultCallback<T>, S> generator, Consumer5<? super S> disposeState, S state) {
        this.actual = actual;
        this.generator = generator;
        this.disposeState = disposeState;
        this.state = state;
    }

    @Override
    public void request(long n) {
        // Amounts rejected by SubscriptionHelper.validate end the call without generating
        // anything.
        if (!SubscriptionHelper.validate(n)) {
            return;
        }

        // A nonzero previous count means a drain loop is already running, possibly re-entered from
        // inside the generator. That loop will see the added demand, so this call only records it.
        if (BackpressureUtils.getAndAddRequested(this, n) != 0L) {
            return;
        }

        // r is the demand this loop has seen; e counts the generator calls made since demand was
        // last settled.
        long r = n;

        S s = state;

        BiFunction<S, ? super ResultCallback<T>, S> f = generator;

        long e = 0L;

        for (;;) {

            // Each generator call consumes one unit of demand, whether or not it emitted an item.
            while (e != r) {
                // cancel found the count nonzero and left disposal to this loop, so the loop
                // disposes here.
                if (cancelled) {
                    state = null;
                    disposeState(s);
                    return;
                }

                produced = false;
                try {
                    s = f.apply(s, this);
                } catch (Throwable ex) {
                    // A throwing generator counts as a failure. The error goes to the handler, and
                    // the loop is marked cancelled so that later calls stop. The subscriber then
                    // gets onError, and the state from before the failing call is disposed.
                    ErrorHandler3.handle(ex);
                    cancelled = true;
                    state = null;
                    onFailure(ex);
                    disposeState(s);
                    return;
                }

                // done means the generator called onFailure or onComplete during this call. The
                // state it returned is disposed, and no further calls are made.
                if (done) {
                    cancelled = true;
                    state = null;
                    disposeState(s);
                    return;
                }

                e++;
            }

            // Rereads demand to pick up requests added while emitting. Example: request(3) drains
            // 3 while request(2) arrives, so get() is 5 and the loop goes on to e = 5. Then
            // addAndGet(-5) returns 0 and the loop exits.
            r = get();
            if (e == r) {
                // The state is saved before the count is lowered: once the count reaches zero,
                // another thread's request may start a loop that reads it.
                state = s;
                // Subtracting what was emitted leaves only the demand that arrived after the
                // reread.
                r = addAndGet(-e);
                if (r == 0L) {
                    break;
                }
                // Demand arrived between get and addAndGet, so counting restarts from zero against
                // the new r.
                e = 0L;
            }
        }
    }

    /**
     * disposeState.accept is protected from throwing; any exception is passed on
     * to the global error handler.
     * @param s the state to dispose
     */
    private void disposeState(S s) {
        try {
            disposeState.accept(s);
        } catch (Throwable ex) {
            ErrorHandler3.handle(ex);
            RxErrors.onError(ex);
        }
    }

    @Override
    public void cancel() {
        // Only the first cancel has any effect.
        if (!cancelled) {
            cancelled = true;
            // Adding 1 claims the drain right when the count was 0, so disposal happens here.
            // Otherwise it makes a running loop's reread of get() differ from e, so the loop goes
            // round again and sees cancelled.
            if (BackpressureUtils.getAndAddRequested(this, 1L) == 0L) {
                S s = state;
                state = null;
                disposeState(s);
            }
        }
    }

    @Override
    public void onSuccess(T t) {
        // Item signals after termination are dropped.
        if (!done) {
            // A second onSuccess within one generator call becomes a failure carrying an
            // IllegalStateException whose message is built in the char array.
            if (produced) {
                char[] chars = new char[43];
                chars[33] = (char)(0x3cea ^ 0x3c8f);
                chars[1] = (char)(chars[33] ^ 0xb);
                chars[2] = (char)(chars[33] ^ 0x2b);
                chars[11] = (char)(chars[1] ^ 0xf);
                chars[15] = (char)(chars[2] ^ 0x2d);
                chars[31] = (char)(chars[15] ^ 0x6);
                chars[37] = (char)(chars[1] ^ 0xb);
                chars[19] = (char)(chars[37] ^ 0x0);
                chars[27] = (char)(chars[2] ^ 0x27);
                chars[21] = (char)(chars[2] ^ 0x6e);
                chars[32] = (char)(chars[15] ^ 0xd);
                chars[40] = (char)(chars[15] ^ 0x16);
                chars[5] = (char)(chars[27] ^ 0x1d);
                chars[4] = (char)(chars[1] ^ 0x16);
                chars[34] = (char)(chars[31] ^ 0x17);
                chars[14] = (char)(chars[32] ^ 0x4e);
                chars[35] = (char)(chars[1] ^ 0xf);
                chars[39] = (char)(chars[21] ^ 0x54);
                chars[41] = (char)(chars[4] ^ 0xa);
                chars[38] = (char)(chars[35] ^ 0x41);
                chars[18] = (char)(chars[14] ^ 0x4c);
                chars[7] = (char)(chars[11] ^ 0x0);
                chars[20] = (char)(chars[11] ^ 0x5);
                chars[3] = (char)(chars[41] ^ 0x17);
                chars[10] = (char)(chars[1] ^ 0xb);
                chars[16] = (char)(chars[14] ^ 0x41);
                chars[23] = (char)(chars[34] ^ 0x1c);
                chars[26] = (char)(chars[38] ^ 0x48);
                chars[17] = (char)(chars[11] ^ 0xd);
                chars[24] = (char)(chars[39] ^ 0x54);
                chars[29] = (char)(chars[20] ^ 0x44);
                chars[30] = (char)(chars[29] ^ 0x47);
                chars[6] = (char)(chars[17] ^ 0x4c);
                chars[28] = (char)(chars[3] ^ 0x16);
                chars[22] = (char)(chars[30] ^ 0xe);
                chars[9] = (char)(chars[4] ^ 0xa);
                chars[8] = (char)(chars[16] ^ 0xd);
                chars[13] = (char)(chars[26] ^ 0x11);
                chars[12] = (char)(chars[19] ^ 0x1);
                chars[42] = (char)(chars[4] ^ 0x16);
                chars[0] = (char)(chars[11] ^ 0xe);
                chars[25] = (char)(chars[33] ^ 0x11);
                chars[36] = (char)(chars[32] ^ 0x1a);
                final String exMessage = new String(chars).intern();
                onFailure(new IllegalStateException(exMessage));
                return;
            }
            // A null item becomes a failure with a null-pointer error from Errors.newNullPointer
            // instead of reaching the subscriber.
            if (t == null) {
                char[] chars = new char[32];
                chars[8] = (char)(0x7d ^ 0x1c);
                chars[0] = (char)(chars[8] ^ 0xe);
                chars[3] = (char)(chars[8] ^ 0x4);
                chars[7] = (char)(chars[8] ^ 0x2);
                chars[19] = (char)(chars[8] ^ 0x0);
                chars[27] = (char)(chars[19] ^ 0x0);
                chars[25] = (char)(chars[0] ^ 0x4f);
                chars[15] = (char)(chars[25] ^ 0x49);
                chars[4] = (char)(chars[25] ^ 0x58);
                chars[23] = (char)(chars[19] ^ 0xd);
                chars[14] = (char)(chars[27] ^ 0x16);
                chars[24] = (char)(chars[7] ^ 0xf);
                chars[18] = (char)(chars[4] ^ 0x58);
                chars[21] = (char)(chars[0] ^ 0x1);
                chars[28] = (char)(chars[0] ^ 0x3);
                chars[10] = (char)(chars[23] ^ 0x0);
                chars[26] = (char)(chars[25] ^ 0x56);
                chars[2] = (char)(chars[19] ^ 0x2f);
                chars[11] = (char)(chars[10] ^ 0x9);
                chars[1] = (char)(chars[0] ^ 0x1);
                chars[30] = (char)(chars[19] ^ 0x4);
                chars[12] = (char)(chars[26] ^ 0x12);
                chars[5] = (char)(chars[10] ^ 0x18);
                chars[9] = (char)(chars[1] ^ 0x2);
                chars[31] = (char)(chars[19] ^ 0x4f);
                chars[22] = (char)(chars[10] ^ 0x19);
                chars[20] = (char)(chars[22] ^ 0x55);
                chars[29] = (char)(chars[18] ^ 0x55);
                chars[13] = (char)(chars[19] ^ 0x41);
                chars[16] = (char)(chars[3] ^ 0x11);
                chars[6] = (char)(chars[1] ^ 0x4e);
                chars[17] = (char)(chars[19] ^ 0x9);
                final String message2 = new String(chars).intern();
                onFailure(Errors.newNullPointer(message2));
                return;
            }
            // Marks this generator call as having emitted; request resets the flag before each
            // call.
            produced = true;
            actual.onNext(t);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        // An error after termination cannot reach the subscriber, so it goes to RxErrors.onError.
        if (done) {
            RxErrors.onError(throwable);
        } else {
            // A null throwable is replaced by a null-pointer error whose message is built below,
            // so the subscriber is never handed null.
            if (throwable == null) {
                char[] chars = new char[37];
                chars[36] = (char)(0xffffaf5f ^ 0xffffaf71);
                chars[35] = (char)(chars[36] ^ 0x4b);
                chars[12] = (char)(chars[35] ^ 0x0);
                chars[8] = (char)(chars[36] ^ 0x4d);
                chars[19] = (char)(chars[8] ^ 0x43);
                chars[32] = (char)(chars[36] ^ 0x4f);
                chars[7] = (char)(chars[35] ^ 0x45);
                chars[14] = (char)(chars[35] ^ 0x45);
                chars[11] = (char)(chars[35] ^ 0x9);
                chars[13] = (char)(chars[12] ^ 0x1);
                chars[16] = (char)(chars[19] ^ 0x49);
                chars[3] = (char)(chars[7] ^ 0x52);
                chars[2] = (char)(chars[36] ^ 0x6b);
                chars[21] = (char)(chars[2] ^ 0x65);
                chars[4] = (char)(chars[36] ^ 0x5c);
                chars[23] = (char)(chars[4] ^ 0x7);
                chars[31] = (char)(chars[14] ^ 0x57);
                chars[30] = (char)(chars[14] ^ 0x4f);
                chars[27] = (char)(chars[12] ^ 0x31);
                chars[20] = (char)(chars[35] ^ 0x4);
                chars[28] = (char)(chars[27] ^ 0x3c);
                chars[1] = (char)(chars[12] ^ 0xb);
                chars[15] = (char)(chars[21] ^ 0x57);
                chars[0] = (char)(chars[21] ^ 0x4f);
                chars[33] = (char)(chars[8] ^ 0x1);
                chars[34] = (char)(chars[36] ^ 0x42);
                chars[22] = (char)(chars[8] ^ 0xd);
                chars[9] = (char)(chars[13] ^ 0x5);
                chars[26] = (char)(chars[34] ^ 0x4c);
                chars[24] = (char)(chars[20] ^ 0xd);
                chars[10] = (char)(chars[2] ^ 0x29);
                chars[17] = (char)(chars[27] ^ 0x20);
                chars[29] = (char)(chars[12] ^ 0x17);
                chars[18] = (char)(chars[15] ^ 0x1f);
                chars[25] = (char)(chars[31] ^ 0x1b);
                chars[6] = (char)(chars[8] ^ 0x11);
                chars[5] = (char)(chars[32] ^ 0xe);
                final String message = new String(chars).intern();
                throwable = Errors.newNullPointer(message);
            }

            // Setting done before signalling lets the request loop dispose the state and stop once
            // the generator returns.
            done = true;

            actual.onError(throwable);
        }
    }

    @Override
    public void onComplete() {
        // Completion is delivered at most once, and it also ends the request loop through done.
        if (!done) {
            done = true;

            actual.onComplete();
        }
    }
}
