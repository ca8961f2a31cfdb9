/*
 * Adapts a generator that threads a state value into a ReactiveSubscriber. drain calls the
 * generator over and over with the current state and this object, which acts as the callback:
 * within one call it may emit at most one value, fail or complete. The callback methods forward to
 * downstream and set terminated. drain checks disposed before each step and terminated after it,
 * and on every way out it hands the last state to the disposer. emitted and terminated are plain
 * fields that drain reads right after each generator call on its own thread; only disposed is
 * volatile.
 */
package solretia;

/**
 * Wraps a downstream subscriber and runs the generator loop until it terminates or is disposed.
 *
 * @param <T> the value type to generate
 * @param <S> the generator state type
 */
public final class GeneratorSubscriber<T, S>
        implements ResultCallback<T>, Disposable3 {

    /**
     * Receives at most one terminal signal, because onFailure and onComplete check and set
     * terminated before forwarding.
     */
    final ReactiveSubscriber<? super T> downstream;

    /**
     * Takes the current state and this callback and returns the next state; drain keeps that
     * result only in a local variable.
     */
    final BiFunction3<S, ? super ResultCallback<T>, S> generator;

    /**
     * Gets the last state once, on each path out of drain; disposeState catches anything it
     * throws.
     */
    final Consumer5<? super S> disposer;


    /**
     * Holds the initial state until drain exits, then is set to null; it is not updated during the
     * loop.
     */
    S state;

    /**
     * Per-step flag: drain clears it before each generator call, and onSuccess sets it, so a
     * second onSuccess in the same call becomes an IllegalStateException failure.
     */
    boolean emitted;

    /**
     * Volatile because dispose() may be called from another thread. The loop reads it at the start
     * of every step.
     */
    volatile boolean disposed;

    /**
     * Set by onFailure or onComplete and never cleared; after that, items are dropped and further
     * errors are only reported.
     */
    boolean terminated;

    /**
     * Only stores the arguments; nothing runs until drain is called.
     */
    GeneratorSubscriber(
            ReactiveSubscriber<? super T> actual,
            BiFunction3<S, ? super ResultCallback<T>, S> generator,
            Consumer5<? super S> disposeState,
            S initialState) {
        this.downstream = actual;
        this.generator = generator;
        this.disposer = disposeState;
        this.state = initialState;
    }

    /**
     * Runs the generator until it terminates or is disposed, then disposes the state.
     */
    public void drain() {
        // The state moves through the local s, so the field keeps the initial value for the whole
        // loop.
        S s = state;
        // Disposed before the first step: the generator never runs, but the disposer still gets
        // the initial state.
        if (disposed) {
            this.state = null;
            disposeState(s);
            return;
        }

        BiFunction3<S, ? super ResultCallback<T>, S> g = generator;

        for (; ; ) {
            if (disposed) {
                this.state = null;
                disposeState(s);
                return;
            }

            emitted = false;

            try {
                // On a throw, s still holds the state passed into the failing call, because the
                // assignment never completed, and that earlier state is the one disposed.
                s = g.apply(s, this);
            } catch (Throwable ex) {
                ErrorHandler3.propagateIfFatal(ex);
                this.state = null;
                disposed = true;
                // Runs after state is cleared and disposed is set; if the generator had already
                // terminated, onFailure only reports the error.
                onFailure(ex);
                disposeState(s);
                return;
            }

            // terminated can only have been set during the call that just returned, so the state
            // it returned is handed to the disposer. Example: a generator that calls onComplete
            // and returns S2 leads to the disposer receiving S2.
            if (terminated) {
                disposed = true;
                this.state = null;
                disposeState(s);
                return;
            }
        }
    }

    /**
     * Errors from the disposer go to ErrorHandler3.propagateIfFatal and then RxErrors.report, so
     * drain still returns normally after disposing.
     */
    private void disposeState(S s) {
        try {
            disposer.accept(s);
        } catch (Throwable ex) {
            ErrorHandler3.propagateIfFatal(ex);
            RxErrors.report(ex);
        }
    }

    // -------------------------------------------------------------
    // ResultCallback methods

    @Override
    public void dispose() {
        // Only sets the flag. A generator call already running finishes, and any item it emits
        // still reaches downstream, because onSuccess checks terminated, not disposed; the loop
        // stops at the start of the next step.
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void onSuccess(T item) {
        // Any item after termination is silently ignored.
        if (!terminated) {
            if (emitted) {
                // The message is built and interned at run time; onFailure then sets terminated,
                // so drain stops after this step.
                char[] cs = new char[43];
                cs[39] = (char) (0xfffff306 ^ 0xfffff372);
                cs[2] = (char) (cs[39] ^ 0x3a);
                cs[34] = (char) (cs[2] ^ 0x3c);
                cs[38] = (char) (cs[39] ^ 0x54);
                cs[18] = (char) (cs[34] ^ 0x1e);
                cs[0] = (char) (cs[34] ^ 0x1d);
                cs[12] = (char) (cs[38] ^ 0x44);
                cs[17] = (char) (cs[38] ^ 0x4c);
                cs[31] = (char) (cs[38] ^ 0x45);
                cs[8] = (char) (cs[34] ^ 0x1e);
                cs[36] = (char) (cs[38] ^ 0x54);
                cs[22] = (char) (cs[8] ^ 5);
                cs[10] = (char) (cs[39] ^ 0x11);
                cs[3] = (char) (cs[39] ^ 0x11);
                cs[15] = (char) (cs[17] ^ 0xf);
                cs[33] = (char) (cs[38] ^ 0x45);
                cs[9] = (char) (cs[38] ^ 0x52);
                cs[1] = (char) (cs[31] ^ 0xb);
                cs[23] = (char) (cs[1] ^ 0);
                cs[30] = (char) (cs[3] ^ 2);
                cs[29] = (char) (cs[30] ^ 0x47);
                cs[41] = (char) (cs[1] ^ 0x1c);
                cs[6] = (char) (cs[9] ^ 0x52);
                cs[11] = (char) (cs[1] ^ 0xf);
                cs[35] = (char) (cs[23] ^ 0xf);
                cs[25] = (char) (cs[30] ^ 0x13);
                cs[37] = (char) (cs[25] ^ 0x11);
                cs[28] = (char) (cs[0] ^ 0x1c);
                cs[21] = (char) (cs[0] ^ 0x4f);
                cs[14] = (char) (cs[12] ^ 0x44);
                cs[19] = (char) (cs[30] ^ 2);
                cs[13] = (char) (cs[29] ^ 0x59);
                cs[42] = (char) (cs[11] ^ 0xf);
                cs[26] = (char) (cs[3] ^ 0xd);
                cs[5] = (char) (cs[38] ^ 0x54);
                cs[20] = (char) (cs[28] ^ 0x17);
                cs[32] = (char) (cs[31] ^ 0xb);
                cs[40] = (char) (cs[25] ^ 1);
                cs[24] = (char) (cs[39] ^ 0x54);
                cs[4] = (char) (cs[2] ^ 0x36);
                cs[27] = (char) (cs[38] ^ 0x49);
                cs[16] = (char) (cs[21] ^ 0x41);
                cs[7] = (char) (cs[25] ^ 0x15);
                onFailure(
                        new IllegalStateException(new String(cs).intern()));
            } else if (item == null) {
                // A null item becomes a NullPointerException from Errors.newNullPointer and is
                // passed to onFailure; emitted stays false.
                char[] cs = new char[32];
                cs[12] = (char) (0xfffff45d ^ 0xfffff439);
                cs[15] = (char) (cs[12] ^ 0xd);
                cs[29] = (char) (cs[12] ^ 0x11);
                cs[21] = (char) (cs[29] ^ 0x1b);
                cs[28] = (char) (cs[15] ^ 5);
                cs[19] = (char) (cs[12] ^ 5);
                cs[11] = (char) (cs[15] ^ 0xc);
                cs[23] = (char) (cs[29] ^ 0x19);
                cs[17] = (char) (cs[15] ^ 1);
                cs[6] = (char) (cs[29] ^ 0x55);
                cs[30] = (char) (cs[11] ^ 0);
                cs[14] = (char) (cs[6] ^ 0x57);
                cs[0] = (char) (cs[14] ^ 0x18);
                cs[10] = (char) (cs[23] ^ 0);
                cs[13] = (char) (cs[17] ^ 0x48);
                cs[20] = (char) (cs[28] ^ 0x4c);
                cs[5] = (char) (cs[15] ^ 0x1d);
                cs[25] = (char) (cs[19] ^ 0x41);
                cs[24] = (char) (cs[21] ^ 2);
                cs[9] = (char) (cs[25] ^ 0x4c);
                cs[22] = (char) (cs[6] ^ 0x55);
                cs[8] = (char) (cs[13] ^ 0x41);
                cs[16] = (char) (cs[12] ^ 0x10);
                cs[4] = (char) (cs[14] ^ 0xf);
                cs[26] = (char) (cs[17] ^ 0x1e);
                cs[31] = (char) (cs[19] ^ 0x4f);
                cs[2] = (char) (cs[9] ^ 0x22);
                cs[1] = (char) (cs[5] ^ 0x1a);
                cs[7] = (char) (cs[2] ^ 0x2d);
                cs[27] = (char) (cs[28] ^ 0xd);
                cs[3] = (char) (cs[10] ^ 9);
                cs[18] = (char) (cs[27] ^ 0x41);
                onFailure(Errors.newNullPointer(new String(cs).intern()));
            } else {
                // Set before onNext, so if downstream calls onSuccess again from inside onNext,
                // that call counts as a second emission in this step.
                emitted = true;

                downstream.onNext(item);
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        // After a terminal signal, errors are passed to RxErrors.report instead of downstream.
        if (terminated) {
            RxErrors.report(throwable);
        } else {
            // A null throwable is replaced with a NullPointerException, so downstream.onError
            // never receives null from this method.
            if (throwable == null) {
                char[] cs = new char[37];
                cs[12] = (char) (0x5b85 ^ 0x5be0);
                cs[26] = (char) (cs[12] ^ 0x45);
                cs[15] = (char) (cs[12] ^ 0x12);
                cs[24] = (char) (cs[15] ^ 0x1b);
                cs[27] = (char) (cs[15] ^ 0x23);
                cs[0] = (char) (cs[26] ^ 0x4f);
                cs[36] = (char) (cs[12] ^ 0x4b);
                cs[5] = (char) (cs[26] ^ 0x4f);
                cs[18] = (char) (cs[24] ^ 4);
                cs[35] = (char) (cs[36] ^ 0x4b);
                cs[23] = (char) (cs[24] ^ 0x19);
                cs[9] = (char) (cs[35] ^ 4);
                cs[3] = (char) (cs[9] ^ 0x13);
                cs[28] = (char) (cs[5] ^ 7);
                cs[8] = (char) (cs[9] ^ 2);
                cs[2] = (char) (cs[27] ^ 0x11);
                cs[1] = (char) (cs[28] ^ 6);
                cs[14] = (char) (cs[3] ^ 0x52);
                cs[22] = (char) (cs[15] ^ 0x19);
                cs[30] = (char) (cs[24] ^ 3);
                cs[19] = (char) (cs[1] ^ 0x4e);
                cs[10] = (char) (cs[3] ^ 0x1e);
                cs[13] = (char) (cs[23] ^ 0x11);
                cs[21] = (char) (cs[0] ^ 0x4f);
                cs[4] = (char) (cs[10] ^ 0x1e);
                cs[16] = (char) (cs[21] ^ 0x49);
                cs[33] = (char) (cs[8] ^ 1);
                cs[32] = (char) (cs[14] ^ 0x41);
                cs[25] = (char) (cs[32] ^ 0xd);
                cs[11] = (char) (cs[14] ^ 0x4c);
                cs[7] = (char) (cs[5] ^ 0x4f);
                cs[31] = (char) (cs[10] ^ 0x1b);
                cs[34] = (char) (cs[11] ^ 0);
                cs[6] = (char) (cs[30] ^ 0x1d);
                cs[20] = (char) (cs[1] ^ 0xf);
                cs[29] = (char) (cs[30] ^ 0x1d);
                cs[17] = (char) (cs[1] ^ 0x1a);
                throwable =
                        Errors.newNullPointer(new String(cs).intern());
            }

            // Set before onError so that calls downstream makes back into this object from inside
            // onError see the terminated state.
            terminated = true;
            downstream.onError(throwable);
        }
    }

    @Override
    public void onComplete() {
        // Ignored after any earlier onComplete or onFailure, so downstream is not signalled twice.
        if (!terminated) {
            terminated = true;
            downstream.onComplete();
        }
    }
}
