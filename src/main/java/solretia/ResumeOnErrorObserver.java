/*
 * Single-value observer that forwards success straight through and, on error, switches to a
 * fallback source chosen from the error. It extends AtomicReference to hold the current upstream
 * Disposable3 and is itself the disposable handed downstream, so dispose and isDisposed work on
 * that one reference. When the function throws or returns null, the original and new errors go
 * downstream together. Otherwise the fallback is subscribed with a ResumeMaybeObserver given both
 * the downstream and this observer.
 */
package solretia;

import solretia.functions.Function4;
import io.reactivex.rxjava3.exceptions.CompositeException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ResumeOnErrorObserver<T> extends AtomicReference<Disposable3> implements Observer3<T>, Disposable3 {

    private static final long serialVersionUID = -5314538511045349925L;

    final Observer3<? super T> downstream;

    /**
     * Maps the upstream error to the source to resume with; it runs at most once per onError call.
     */
    final Function4<? super Throwable, ? extends ObservableSource2<? extends T>> nextFunction;

    ResumeOnErrorObserver(Observer3<? super T> actual, Function4<? super Throwable, ? extends ObservableSource2<? extends T>> nextFunction) {
        this.downstream = actual;
        this.nextFunction = nextFunction;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        // Downstream learns of this observer only when DisposableHelper.set accepts d into the
        // reference.
        if (DisposableHelper.set(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(T t) {
        // Passed through unchanged; the resume function is never called on success.
        downstream.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        ObservableSource2<? extends T> next;

        try {
            // The function's result is null-checked below with a message built from a char array,
            // which is assembled on every error before the check.
            ObservableSource2<? extends T> value = nextFunction.apply(e);
            char[] messageChars = new char[46];
            messageChars[33] = (char) (0x4a1b ^ 0x4a48);
            messageChars[30] = (char) (messageChars[33] ^ 0x3f);
            messageChars[13] = (char) (messageChars[30] ^ 5);
            messageChars[18] = (char) (messageChars[30] ^ 9);
            messageChars[34] = (char) (messageChars[18] ^ 0xc);
            messageChars[2] = (char) (messageChars[33] ^ 0x36);
            messageChars[37] = (char) (messageChars[33] ^ 0x3f);
            messageChars[40] = (char) (messageChars[30] ^ 3);
            messageChars[23] = (char) (messageChars[34] ^ 0xc);
            messageChars[32] = (char) (messageChars[37] ^ 0x4c);
            messageChars[45] = (char) (messageChars[32] ^ 0xe);
            messageChars[41] = (char) (messageChars[34] ^ 0x1c);
            messageChars[4] = (char) (messageChars[2] ^ 0xb);
            messageChars[3] = (char) (messageChars[34] ^ 0x49);
            messageChars[15] = (char) (messageChars[3] ^ 0x4e);
            messageChars[27] = (char) (messageChars[34] ^ 0x49);
            messageChars[0] = (char) (messageChars[37] ^ 0x38);
            messageChars[35] = (char) (messageChars[32] ^ 0x4e);
            messageChars[39] = (char) (messageChars[45] ^ 0x7d);
            messageChars[24] = (char) (messageChars[30] ^ 8);
            messageChars[6] = (char) (messageChars[4] ^ 0x16);
            messageChars[12] = (char) (messageChars[34] ^ 0x1d);
            messageChars[7] = (char) (messageChars[30] ^ 0x18);
            messageChars[29] = (char) (messageChars[12] ^ 1);
            messageChars[43] = (char) (messageChars[27] ^ 0x43);
            messageChars[1] = (char) (messageChars[40] ^ 7);
            messageChars[26] = (char) (messageChars[18] ^ 4);
            messageChars[11] = (char) (messageChars[41] ^ 0x16);
            messageChars[10] = (char) (messageChars[12] ^ 0x1a);
            messageChars[17] = (char) (messageChars[45] ^ 0x5c);
            messageChars[36] = (char) (messageChars[39] ^ 0x34);
            messageChars[16] = (char) (messageChars[27] ^ 0);
            messageChars[9] = (char) (messageChars[24] ^ 0x11);
            messageChars[31] = (char) (messageChars[45] ^ 0x42);
            messageChars[44] = (char) (messageChars[9] ^ 0x10);
            messageChars[21] = (char) (messageChars[15] ^ 0x1c);
            messageChars[20] = (char) (messageChars[17] ^ 7);
            messageChars[14] = (char) (messageChars[41] ^ 0x1a);
            messageChars[5] = (char) (messageChars[41] ^ 0x10);
            messageChars[38] = (char) (messageChars[24] ^ 1);
            messageChars[28] = (char) (messageChars[36] ^ 9);
            messageChars[19] = (char) (messageChars[12] ^ 0);
            messageChars[8] = (char) (messageChars[31] ^ 0x2a);
            messageChars[22] = (char) (messageChars[10] ^ 0);
            messageChars[42] = (char) (messageChars[44] ^ 0x17);
            messageChars[25] = (char) (messageChars[37] ^ 0x4c);
            next = Objects.requireNonNull(value, new String(messageChars).intern());
        } catch (Throwable ex) {
            ErrorHandler3.report(ex);
            downstream.onError(new CompositeException(e, ex));
            return;
        }

        // From here the fallback's results reach downstream through ResumeMaybeObserver, which
        // also receives this observer.
        next.subscribe(new ResumeMaybeObserver<T>(downstream, this));
    }

    @Override
    public void dispose() {
        // Acts on the same reference onSubscribe filled, so disposing this observer disposes
        // whatever it holds.
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Checks the currently held disposable, not a separate flag.
        return DisposableHelper.isDisposed(get());
    }
}
