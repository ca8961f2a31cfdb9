/*
 * Feeds onNext, onError and onComplete signals to a ReactiveSubscriber until disposed. The object
 * is itself the AtomicReference slot that holds the current Disposable3, and DisposableHelper
 * reads and writes that slot for setting, disposing and the disposed check. onError and onComplete
 * are terminal: each forwards once, then disposes in a finally block, so later signals are
 * dropped. A null value or a null error becomes a NullPointerException built by
 * Errors.newNullPointer. An error arriving after disposal goes to RxErrors.onError.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverEmitter<T> extends AtomicReference<Disposable3> implements FlowEmitter<T>, Disposable3 {

    private static final long serialVersionUID = -3434801548987643227L;

    /**
     * Receives every forwarded signal; none of them is sent after this emitter is disposed.
     */
    final ReactiveSubscriber<? super T> downstream;

    ObserverEmitter(final ReactiveSubscriber<? super T> observer) {
        this.downstream = observer;
    }

    @Override
    public void onNext(final T t) {
        // A null value ends the sequence through onError with a NullPointerException instead of
        // throwing to the caller.
        if (t == null) {
            // message text is assembled at runtime
            char[] cs = new char[32];
            cs[19] = (char) (0x7014 ^ 0x7075);
            cs[0] = (char) (cs[19] ^ 0xe);
            cs[15] = (char) (cs[0] ^ 6);
            cs[12] = (char) (cs[15] ^ 0xd);
            cs[3] = (char) (cs[0] ^ 0xa);
            cs[13] = (char) (cs[3] ^ 0x45);
            cs[5] = (char) (cs[12] ^ 0x10);
            cs[9] = (char) (cs[13] ^ 0x4c);
            cs[22] = (char) (cs[19] ^ 0x14);
            cs[28] = (char) (cs[22] ^ 0x19);
            cs[2] = (char) (cs[9] ^ 0x22);
            cs[1] = (char) (cs[19] ^ 0xf);
            cs[21] = (char) (cs[2] ^ 0x20);
            cs[18] = (char) (cs[12] ^ 0x44);
            cs[14] = (char) (cs[21] ^ 0x19);
            cs[26] = (char) (cs[1] ^ 0x18);
            cs[27] = (char) (cs[26] ^ 0x17);
            cs[8] = (char) (cs[27] ^ 0);
            cs[25] = (char) (cs[28] ^ 0x4c);
            cs[11] = (char) (cs[25] ^ 0x45);
            cs[17] = (char) (cs[13] ^ 0x48);
            cs[7] = (char) (cs[19] ^ 2);
            cs[6] = (char) (cs[18] ^ 0);
            cs[31] = (char) (cs[28] ^ 0x42);
            cs[30] = (char) (cs[21] ^ 0xb);
            cs[16] = (char) (cs[7] ^ 0x17);
            cs[10] = (char) (cs[27] ^ 0xd);
            cs[29] = (char) (cs[9] ^ 0x19);
            cs[23] = (char) (cs[31] ^ 0x42);
            cs[4] = (char) (cs[10] ^ 0x14);
            cs[24] = (char) (cs[7] ^ 0xf);
            cs[20] = (char) (cs[27] ^ 0x41);
            onError(Errors.newNullPointer(new String(cs).intern()));
            return;
        }

        // Values emitted after disposal are dropped without notice.
        if (!isDisposed()) {
            downstream.onNext(t);
        }
    }

    @Override
    public void onError(final Throwable t) {
        // tryOnError returns false once disposed, so a late error goes to the global handler
        // rather than being lost.
        if (!tryOnError(t)) {
            RxErrors.onError(t);
        }
    }

    @Override
    public boolean tryOnError(Throwable t) {
        // Substitutes a NullPointerException so the downstream never receives a null throwable.
        if (t == null) {
            // message text is assembled at runtime
            char[] cs = new char[37];
            cs[25] = (char) (0x3b6d ^ 0x3b01);
            cs[14] = (char) (cs[25] ^ 0x4c);
            cs[31] = (char) (cs[14] ^ 0x57);
            cs[13] = (char) (cs[25] ^ 8);
            cs[35] = (char) (cs[25] ^ 9);
            cs[28] = (char) (cs[13] ^ 0xc);
            cs[4] = (char) (cs[35] ^ 0x17);
            cs[17] = (char) (cs[14] ^ 0x54);
            cs[2] = (char) (cs[35] ^ 0x20);
            cs[36] = (char) (cs[31] ^ 0x59);
            cs[10] = (char) (cs[4] ^ 0x1e);
            cs[26] = (char) (cs[4] ^ 0x52);
            cs[20] = (char) (cs[31] ^ 0x16);
            cs[19] = (char) (cs[35] ^ 0x45);
            cs[7] = (char) (cs[35] ^ 0x45);
            cs[33] = (char) (cs[28] ^ 0xa);
            cs[0] = (char) (cs[7] ^ 0x4f);
            cs[23] = (char) (cs[31] ^ 2);
            cs[32] = (char) (cs[20] ^ 0);
            cs[18] = (char) (cs[0] ^ 7);
            cs[5] = (char) (cs[4] ^ 0x1d);
            cs[1] = (char) (cs[35] ^ 0xb);
            cs[12] = (char) (cs[7] ^ 0x45);
            cs[9] = (char) (cs[25] ^ 0xd);
            cs[15] = (char) (cs[2] ^ 0x32);
            cs[16] = (char) (cs[2] ^ 0x2c);
            cs[8] = (char) (cs[14] ^ 0x43);
            cs[29] = (char) (cs[18] ^ 0x1a);
            cs[22] = (char) (cs[5] ^ 1);
            cs[21] = (char) (cs[29] ^ 0x52);
            cs[24] = (char) (cs[21] ^ 0x4c);
            cs[30] = (char) (cs[18] ^ 7);
            cs[27] = (char) (cs[14] ^ 0x74);
            cs[11] = (char) (cs[0] ^ 3);
            cs[3] = (char) (cs[30] ^ 0x1d);
            cs[6] = (char) (cs[29] ^ 0);
            cs[34] = (char) (cs[4] ^ 0x1e);
            t = Errors.newNullPointer(new String(cs).intern());
        }

        if (!isDisposed()) {
            // The finally block disposes even if downstream.onError throws; in that case the
            // exception propagates and true is not returned.
            try {
                downstream.onError(t);
            } finally {
                dispose();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onComplete() {

        if (!isDisposed()) {
            try {
                // As with errors, completion is delivered at most once because disposal runs in
                // finally.
                downstream.onComplete();
            } finally {
                dispose();
            }
        }
    }

    @Override
    public void onSubscribe(final Disposable3 d) {
        // Stores d in the reference this object extends, the same slot that dispose and isDisposed
        // act on.
        DisposableHelper.set(this, d);
    }

    @Override
    public void setDisposable(final ThrowingRunnable c) {
        // Wraps the callback so it occupies the same slot that onSubscribe uses.
        onSubscribe(new CancellableDisposable(c));
    }

    @Override
    public FlowEmitter<T> serialize() {
        // Returns a SerializedEmitter that wraps this emitter.
        return new SerializedEmitter<T>(this);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Decided from the Disposable3 currently held, not from a separate flag.
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public String toString() {
        // The second argument is AtomicReference's toString, which is the string form of the held
        // Disposable3.
        Object[] args = {getClass().getSimpleName(), super.toString()};
        // format text is assembled at runtime
        char[] cs = new char[6];
        cs[2] = (char) (0xffff907c ^ 0xffff9007);
        cs[5] = (char) (cs[2] ^ 6);
        cs[1] = (char) (cs[5] ^ 0xe);
        cs[4] = (char) (cs[2] ^ 8);
        cs[0] = (char) (cs[4] ^ 0x56);
        cs[3] = (char) (cs[5] ^ 0x58);
        return String.format(new String(cs).intern(), args);
    }
}
