/*
 * Bridges a producer to a CompletionObserver2 and lets it signal completion or an error at most
 * once between complete and tryFail. The emitter is itself an AtomicReference whose slot holds the
 * resource attached by setDisposable or setCancellable, or the DisposableHelper.DISPOSED sentinel
 * once terminated or disposed. complete and tryFail both swap the sentinel into that slot, notify
 * downstream, then dispose the resource they swapped out. An error that arrives after termination
 * goes to RxErrors.onError instead of downstream.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class CreateEmitter extends AtomicReference<Disposable3> implements Emitter2, Disposable3 {

    private static final long serialVersionUID = -2467358622224974244L;
    /**
     * Receives exactly one terminal callback, from whichever of complete or tryFail wins the swap.
     */
    final CompletionObserver2 downstream;

    CreateEmitter(CompletionObserver2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void complete() {
        // Cheap read that skips the atomic swap when the emitter is already terminated or
        // disposed.
        if (get() != DisposableHelper.DISPOSED) {
            // getAndSet makes the terminal transition atomic: if complete and tryFail race, only
            // the caller that sees a non-DISPOSED old value notifies downstream.
            Disposable3 d = getAndSet(DisposableHelper.DISPOSED);
            if (d != DisposableHelper.DISPOSED) {
                try {
                    downstream.onComplete();
                } finally {
                    // d is null when no resource was ever attached.
                    if (d != null) {
                        d.dispose();
                    }
                }
            }
        }
    }



    @Override
    public void fail(Throwable throwable) {
        // false means the emitter had already terminated or been disposed, so the error is routed
        // globally rather than dropped.
        if (!tryFail(throwable)) {
            RxErrors.onError(throwable);
        }
    }

    @Override
    public boolean tryFail(Throwable throwable) {
        // A null throwable is replaced with a NullPointerException, so downstream.onError never
        // receives null.
        if (throwable == null) {
            char[] chars = new char[37];
            chars[1] = (char)(0xffffd26e ^ 0xffffd200);
            chars[6] = (char)(chars[1] ^ 28);
            chars[8] = (char)(chars[1] ^ 13);
            chars[14] = (char)(chars[1] ^ 78);
            chars[9] = (char)(chars[6] ^ 19);
            chars[2] = (char)(chars[8] ^ 38);
            chars[11] = (char)(chars[8] ^ 15);
            chars[28] = (char)(chars[6] ^ 26);
            chars[27] = (char)(chars[9] ^ 53);
            chars[15] = (char)(chars[1] ^ 25);
            chars[25] = (char)(chars[11] ^ 0);
            chars[7] = (char)(chars[27] ^ 116);
            chars[36] = (char)(chars[7] ^ 14);
            chars[5] = (char)(chars[25] ^ 3);
            chars[32] = (char)(chars[28] ^ 9);
            chars[3] = (char)(chars[5] ^ 29);
            chars[0] = (char)(chars[28] ^ 7);
            chars[12] = (char)(chars[2] ^ 32);
            chars[18] = (char)(chars[1] ^ 6);
            chars[24] = (char)(chars[36] ^ 66);
            chars[22] = (char)(chars[36] ^ 64);
            chars[23] = (char)(chars[9] ^ 20);
            chars[19] = (char)(chars[18] ^ 72);
            chars[13] = (char)(chars[2] ^ 33);
            chars[33] = (char)(chars[22] ^ 12);
            chars[35] = (char)(chars[13] ^ 1);
            chars[10] = (char)(chars[11] ^ 0);
            chars[21] = (char)(chars[2] ^ 101);
            chars[4] = (char)(chars[22] ^ 28);
            chars[26] = (char)(chars[0] ^ 79);
            chars[34] = (char)(chars[11] ^ 0);
            chars[30] = (char)(chars[3] ^ 29);
            chars[17] = (char)(chars[22] ^ 26);
            chars[20] = (char)(chars[11] ^ 13);
            chars[31] = (char)(chars[5] ^ 24);
            chars[29] = (char)(chars[20] ^ 19);
            chars[16] = (char)(chars[22] ^ 7);
            String message = (new String(chars)).intern();
            throwable = Errors.newNullPointer(message);
        }
        if (get() != DisposableHelper.DISPOSED) {
            Disposable3 d = getAndSet(DisposableHelper.DISPOSED);
            // Same single-winner swap as complete; a second call, or a call after complete, sees
            // DISPOSED and falls through.
            if (d != DisposableHelper.DISPOSED) {
                try {
                    downstream.onError(throwable);
                } finally {
                    if (d != null) {
                        d.dispose();
                    }
                }

                // true only when this call delivered the error to downstream.
                return true;
            }
        }

        return false;
    }

    @Override
    public void setDisposable(Disposable3 d3) {
        // The resource is stored in this reference's own slot, the same slot complete and tryFail
        // later swap out and dispose.
        DisposableHelper.set(this, d3);
    }

    @Override
    public void setCancellable(ThrowingRunnable cancellable) {
        // Wraps the callback in a CancellableDisposable so it shares the setDisposable path and is
        // invoked on termination or dispose.
        this.setDisposable(new CancellableDisposable(cancellable));
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Reads the current slot, so it reports true after complete, a successful tryFail or
        // dispose.
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public boolean isCancelled() {
        // Cancellation and disposal are the same state here.
        return isDisposed();
    }



    @Override
    public String toString() {
        // The second argument is AtomicReference's toString, which renders the currently held
        // resource or sentinel.
        Object[] args = new Object[]{this.getClass().getSimpleName(), super.toString()};
        char[] chars = new char[6];
        chars[0] = (char)(0xfffffb35 ^ 0xfffffb10);
        chars[2] = (char)(chars[0] ^ 94);
        chars[3] = (char)(chars[2] ^ 94);
        chars[5] = (char)(chars[2] ^ 6);
        chars[4] = (char)(chars[2] ^ 8);
        chars[1] = (char)(chars[4] ^ 0);
        // The format string assembled above receives the class simple name and the held value.
        String format = (new String(chars)).intern();
        return String.format(format, args);
    }
}
