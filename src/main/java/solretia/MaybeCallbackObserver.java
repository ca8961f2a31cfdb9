/*
 * Relays at most one terminal signal (success, error or completion) to a MaybeObserver and then
 * disposes the resource attached to it. The instance is itself the AtomicReference holding that
 * resource. Each terminal method swaps in DisposableHelper2.DISPOSED with getAndSet, so among
 * repeated or concurrent signals only the caller that sees a previous value other than DISPOSED
 * reaches downstream. setDisposable and setCancellable attach the resource, dispose cancels from
 * outside, and isDisposed reads the same reference. A null value or null error is turned into a
 * NullPointerException before it is delivered.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps a Maybe Observer and exposes it as an Emitter with the same rules.
 *
 * @param <T> the value type
 */
public final class MaybeCallbackObserver<T> extends AtomicReference<Disposable2> implements Emitter<T>, Disposable2 {

    /**
     * Needed because AtomicReference is Serializable.
     */
    private static final long serialVersionUID = -2467358622224974244L;

    /**
     * Receives at most one of onSuccess, onError or onComplete through this class.
     */
    final MaybeObserver<? super T> downstream;

    MaybeCallbackObserver(MaybeObserver<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSuccess(T value) {
        // A plain read first skips the atomic swap when the instance has already terminated.
        if (get() != DisposableHelper2.DISPOSED) {
            // getAndSet claims the terminal state; d is the resource attached earlier, or null if
            // none was ever set.
            Disposable2 d = getAndSet(DisposableHelper2.DISPOSED);
            // d equal to DISPOSED means another signal, or a state set through dispose, got there
            // between the read and the swap, so nothing is delivered.
            if (d != DisposableHelper2.DISPOSED) {
                try {
                    // A null value is never passed on as a success; downstream gets onError with a
                    // NullPointerException instead.
                    if (value == null) {
                        // Fills a 95-char array and interns it; the text is used only as the
                        // exception message below.
                        char[] chars = new char[95];
                        chars[28] = (char) (0x2a79 ^ 0x2a37);
                        chars[76] = (char) (chars[28] ^ 0x3c);
                        chars[78] = (char) (chars[76] ^ 6);
                        chars[72] = (char) (chars[76] ^ 0x52);
                        chars[94] = (char) (chars[28] ^ 0x60);
                        chars[30] = (char) (chars[28] ^ 0x22);
                        chars[92] = (char) (chars[30] ^ 9);
                        chars[46] = (char) (chars[78] ^ 0x1a);
                        chars[5] = (char) (chars[94] ^ 0x4d);
                        chars[7] = (char) (chars[72] ^ 0x53);
                        chars[18] = (char) (chars[30] ^ 5);
                        chars[69] = (char) (chars[5] ^ 0x51);
                        chars[58] = (char) (chars[28] ^ 0x2f);
                        chars[20] = (char) (chars[78] ^ 0x1c);
                        chars[36] = (char) (chars[30] ^ 0x19);
                        chars[77] = (char) (chars[28] ^ 0x2f);
                        chars[85] = (char) (chars[77] ^ 5);
                        chars[31] = (char) (chars[76] ^ 0x1e);
                        chars[45] = (char) (chars[85] ^ 1);
                        chars[51] = (char) (chars[5] ^ 0xf);
                        chars[56] = (char) (chars[85] ^ 0x10);
                        chars[63] = (char) (chars[45] ^ 0);
                        chars[2] = (char) (chars[20] ^ 0x3b);
                        chars[60] = (char) (chars[18] ^ 5);
                        chars[19] = (char) (chars[85] ^ 0x10);
                        chars[10] = (char) (chars[36] ^ 0x16);
                        chars[17] = (char) (chars[69] ^ 0x45);
                        chars[44] = (char) (chars[51] ^ 0xb);
                        chars[22] = (char) (chars[36] ^ 0x1b);
                        chars[32] = (char) (chars[28] ^ 0x6e);
                        chars[29] = (char) (chars[32] ^ 0x55);
                        chars[38] = (char) (chars[78] ^ 7);
                        chars[23] = (char) (chars[72] ^ 0x55);
                        chars[13] = (char) (chars[28] ^ 0x22);
                        chars[61] = (char) (chars[13] ^ 3);
                        chars[71] = (char) (chars[31] ^ 0x14);
                        chars[49] = (char) (chars[94] ^ 0x4f);
                        chars[12] = (char) (chars[36] ^ 0x19);
                        chars[11] = (char) (chars[29] ^ 0x14);
                        chars[37] = (char) (chars[31] ^ 9);
                        chars[57] = (char) (chars[71] ^ 0x58);
                        chars[42] = (char) (chars[77] ^ 4);
                        chars[40] = (char) (chars[94] ^ 0x4f);
                        chars[53] = (char) (chars[10] ^ 0x43);
                        chars[59] = (char) (chars[60] ^ 0);
                        chars[90] = (char) (chars[71] ^ 0xa);
                        chars[68] = (char) (chars[59] ^ 0x4c);
                        chars[47] = (char) (chars[72] ^ 0x45);
                        chars[15] = (char) (chars[2] ^ 0x37);
                        chars[26] = (char) (chars[69] ^ 0x1c);
                        chars[55] = (char) (chars[61] ^ 0);
                        chars[88] = (char) (chars[46] ^ 1);
                        chars[91] = (char) (chars[88] ^ 0xc);
                        chars[39] = (char) (chars[2] ^ 0x73);
                        chars[34] = (char) (chars[32] ^ 0x41);
                        chars[33] = (char) (chars[47] ^ 0x13);
                        chars[54] = (char) (chars[29] ^ 0x1b);
                        chars[62] = (char) (chars[29] ^ 2);
                        chars[89] = (char) (chars[28] ^ 0x3b);
                        chars[43] = (char) (chars[39] ^ 0);
                        chars[81] = (char) (chars[2] ^ 0x20);
                        chars[16] = (char) (chars[28] ^ 0x6e);
                        chars[65] = (char) (chars[11] ^ 0x41);
                        chars[4] = (char) (chars[69] ^ 0x51);
                        chars[80] = (char) (chars[38] ^ 1);
                        chars[3] = (char) (chars[89] ^ 0);
                        chars[1] = (char) (chars[40] ^ 0xf);
                        chars[66] = (char) (chars[28] ^ 0x27);
                        chars[79] = (char) (chars[89] ^ 0x1a);
                        chars[67] = (char) (chars[42] ^ 0xb);
                        chars[0] = (char) (chars[16] ^ 0x4f);
                        chars[9] = (char) (chars[4] ^ 0x43);
                        chars[8] = (char) (chars[2] ^ 0x20);
                        chars[64] = (char) (chars[68] ^ 0x44);
                        chars[21] = (char) (chars[78] ^ 0x54);
                        chars[87] = (char) (chars[56] ^ 7);
                        chars[24] = (char) (chars[16] ^ 0x4c);
                        chars[14] = (char) (chars[38] ^ 0x16);
                        chars[27] = (char) (chars[51] ^ 0x4c);
                        chars[70] = (char) (chars[44] ^ 0x49);
                        chars[93] = (char) (chars[5] ^ 0x10);
                        chars[74] = (char) (chars[34] ^ 0x11);
                        chars[73] = (char) (chars[47] ^ 0xa);
                        chars[83] = (char) (chars[51] ^ 0xd);
                        chars[35] = (char) (chars[16] ^ 0x4c);
                        chars[84] = (char) (chars[13] ^ 2);
                        chars[6] = (char) (chars[80] ^ 0x17);
                        chars[82] = (char) (chars[15] ^ 0x44);
                        chars[50] = (char) (chars[64] ^ 8);
                        chars[41] = (char) (chars[88] ^ 0x1d);
                        chars[48] = (char) (chars[6] ^ 0x17);
                        chars[25] = (char) (chars[32] ^ 0x4c);
                        chars[75] = (char) (chars[11] ^ 4);
                        chars[52] = (char) (chars[58] ^ 0x18);
                        chars[86] = (char) (chars[20] ^ 0x48);
                        String message = new String(chars).intern();
                        // Example: onSuccess(null) on a fresh instance finds get() null, so
                        // getAndSet returns null, downstream.onError receives the exception, and
                        // the finally skips dispose because d is null.
                        downstream.onError(new NullPointerException(message));
                    } else {
                        downstream.onSuccess(value);
                    }
                } finally {
                    // The finally disposes the attached resource even when downstream throws; the
                    // null check covers an instance where no resource was set.
                    if (d != null) {
                        d.dispose();
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        // A null error is replaced before the state check, so both downstream and RxErrors only
        // ever receive a non-null throwable.
        if (error == null) {
            // Fills a 93-char array and interns it; the text is used only as the exception
            // message.
            char[] chars = new char[93];
            chars[56] = (char) (0x100d ^ 0x106c);
            chars[25] = (char) (chars[56] ^ 0x41);
            chars[71] = (char) (chars[25] ^ 0x4f);
            chars[30] = (char) (chars[25] ^ 0);
            chars[29] = (char) (chars[56] ^ 0xd);
            chars[32] = (char) (chars[71] ^ 0xe);
            chars[52] = (char) (chars[25] ^ 0x4e);
            chars[82] = (char) (chars[32] ^ 0xf);
            chars[92] = (char) (chars[71] ^ 0x41);
            chars[85] = (char) (chars[25] ^ 0x53);
            chars[51] = (char) (chars[92] ^ 0xe);
            chars[18] = (char) (chars[51] ^ 0x48);
            chars[68] = (char) (chars[82] ^ 0x40);
            chars[58] = (char) (chars[18] ^ 4);
            chars[46] = (char) (chars[92] ^ 0x5c);
            chars[57] = (char) (chars[18] ^ 4);
            chars[63] = (char) (chars[85] ^ 0x53);
            chars[62] = (char) (chars[85] ^ 0x17);
            chars[0] = (char) (chars[46] ^ 0x1d);
            chars[37] = (char) (chars[63] ^ 0);
            chars[78] = (char) (chars[32] ^ 0x13);
            chars[67] = (char) (chars[32] ^ 0x53);
            chars[41] = (char) (chars[82] ^ 0x4e);
            chars[39] = (char) (chars[71] ^ 0x1d);
            chars[61] = (char) (chars[37] ^ 0x45);
            chars[3] = (char) (chars[57] ^ 0x1e);
            chars[12] = (char) (chars[63] ^ 0x45);
            chars[89] = (char) (chars[3] ^ 0x11);
            chars[88] = (char) (chars[0] ^ 0x1d);
            chars[70] = (char) (chars[52] ^ 0x4e);
            chars[42] = (char) (chars[63] ^ 0x47);
            chars[77] = (char) (chars[39] ^ 0x1d);
            chars[16] = (char) (chars[46] ^ 0x1b);
            chars[87] = (char) (chars[88] ^ 7);
            chars[11] = (char) (chars[51] ^ 0x4c);
            chars[20] = (char) (chars[30] ^ 0x4e);
            chars[8] = (char) (chars[57] ^ 0xf);
            chars[86] = (char) (chars[51] ^ 0x4f);
            chars[27] = (char) (chars[62] ^ 0x11);
            chars[69] = (char) (chars[0] ^ 0x17);
            chars[2] = (char) (chars[46] ^ 0x37);
            chars[81] = (char) (chars[77] ^ 0xe);
            chars[80] = (char) (chars[62] ^ 0x44);
            chars[14] = (char) (chars[2] ^ 0x65);
            chars[9] = (char) (chars[80] ^ 0x41);
            chars[59] = (char) (chars[18] ^ 7);
            chars[19] = (char) (chars[82] ^ 0x4e);
            chars[4] = (char) (chars[68] ^ 0x5c);
            chars[44] = (char) (chars[32] ^ 0xf);
            chars[38] = (char) (chars[61] ^ 4);
            chars[15] = (char) (chars[37] ^ 0x57);
            chars[5] = (char) (chars[29] ^ 3);
            chars[13] = (char) (chars[77] ^ 0xb);
            chars[28] = (char) (chars[41] ^ 0x4c);
            chars[72] = (char) (chars[12] ^ 0x15);
            chars[26] = (char) (chars[88] ^ 0x3c);
            chars[91] = (char) (chars[3] ^ 1);
            chars[45] = (char) (chars[67] ^ 0x57);
            chars[79] = (char) (chars[4] ^ 1);
            chars[73] = (char) (chars[4] ^ 0x17);
            chars[6] = (char) (chars[13] ^ 0x16);
            chars[66] = (char) (chars[68] ^ 0xe);
            chars[1] = (char) (chars[72] ^ 0x1e);
            chars[49] = (char) (chars[73] ^ 9);
            chars[83] = (char) (chars[49] ^ 8);
            chars[48] = (char) (chars[18] ^ 4);
            chars[43] = (char) (chars[46] ^ 0x17);
            chars[84] = (char) (chars[79] ^ 0x53);
            chars[24] = (char) (chars[52] ^ 0x40);
            chars[54] = (char) (chars[78] ^ 6);
            chars[47] = (char) (chars[37] ^ 0x41);
            chars[21] = (char) (chars[28] ^ 0x19);
            chars[23] = (char) (chars[91] ^ 0x1f);
            chars[10] = (char) (chars[1] ^ 2);
            chars[22] = (char) (chars[66] ^ 0x4c);
            chars[65] = (char) (chars[39] ^ 0x1c);
            chars[7] = (char) (chars[26] ^ 0x6e);
            chars[35] = (char) (chars[84] ^ 0x45);
            chars[74] = (char) (chars[86] ^ 0x1d);
            chars[76] = (char) (chars[14] ^ 0x54);
            chars[40] = (char) (chars[42] ^ 2);
            chars[64] = (char) (chars[3] ^ 0x1b);
            chars[33] = (char) (chars[1] ^ 2);
            chars[55] = (char) (chars[73] ^ 0x45);
            chars[17] = (char) (chars[84] ^ 0x54);
            chars[75] = (char) (chars[86] ^ 0xe);
            chars[34] = (char) (chars[72] ^ 5);
            chars[60] = (char) (chars[88] ^ 5);
            chars[90] = (char) (chars[44] ^ 0xb);
            chars[50] = (char) (chars[49] ^ 0x15);
            chars[53] = (char) (chars[16] ^ 6);
            chars[31] = (char) (chars[42] ^ 0x11);
            chars[36] = (char) (chars[21] ^ 6);
            String message = new String(chars).intern();
            error = new NullPointerException(message);
        }
        // Same claim pattern as onSuccess: read first, then getAndSet, and deliver only if the
        // previous value was not DISPOSED.
        if (get() != DisposableHelper2.DISPOSED) {
            Disposable2 d = getAndSet(DisposableHelper2.DISPOSED);
            if (d != DisposableHelper2.DISPOSED) {
                try {
                    downstream.onError(error);
                } finally {
                    if (d != null) {
                        d.dispose();
                    }
                }
                // Returning here keeps a delivered error from also going to RxErrors.
                return;
            }
        }
        // Reached only when the instance was already DISPOSED, so the error goes to
        // RxErrors.onError instead of being dropped. Example: onComplete() followed by onError(e)
        // swaps to DISPOSED on the first call; the second fails the read check and e ends here.
        RxErrors.onError(error);
    }

    @Override
    public void onComplete() {
        // Unlike onError, a completion that arrives after termination is ignored with no other
        // report.
        if (get() != DisposableHelper2.DISPOSED) {
            Disposable2 d = getAndSet(DisposableHelper2.DISPOSED);
            if (d != DisposableHelper2.DISPOSED) {
                try {
                    downstream.onComplete();
                } finally {
                    if (d != null) {
                        d.dispose();
                    }
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        // Also true after any terminal signal, since each one leaves DISPOSED in the reference.
        return DisposableHelper2.isDisposed(get());
    }

    @Override
    public void setDisposable(Disposable2 d) {
        // Stores the resource through DisposableHelper2 in the same slot that the terminal methods
        // swap out and dispose.
        DisposableHelper2.set(this, d);
    }

    @Override
    public void setCancellable(ThrowingTask c) {
        // Wraps the task in a DisposableRef so it sits in the same slot, and a terminal signal
        // calls dispose on that wrapper.
        setDisposable(new DisposableRef(c));
    }

    @Override
    public void dispose() {
        // Cancels through DisposableHelper2 on this reference; the terminal methods compare with
        // DisposableHelper2.DISPOSED, so a signal arriving after that state is reached is not
        // delivered.
        DisposableHelper2.dispose(this);
    }
}
