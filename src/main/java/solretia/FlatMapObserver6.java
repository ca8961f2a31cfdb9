/*
 * Maps each incoming value to a new source and subscribes an inner observer to it, so every inner
 * source emits to the same downstream. The class holds its single upstream Disposable2 itself, by
 * extending AtomicReference, which lets DisposableHelper2 update it atomically. If mapping fails,
 * or ObjectHelper2.requireNonNull rejects the result, the error goes to downstream.onError and
 * nothing is subscribed. Upstream errors are passed straight through.
 */
package solretia;

import solretia.functions.Function2;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapObserver6<T, R> extends AtomicReference<Disposable2> implements ValueObserver3<T>, Disposable2 {

    private static final long serialVersionUID = 3258103020495908596L;
    final ValueObserver3<? super R> downstream;
    final Function2<? super T, ? extends ObservableSource<? extends R>> mapper;


    FlatMapObserver6(ValueObserver3<? super R> actual, Function2<? super T, ? extends ObservableSource<? extends R>> mapper) {
        this.downstream = actual;
        this.mapper = mapper;
    }

    @Override
    public void dispose() {
        // Hands this reference to DisposableHelper2, which decides how to dispose the stored
        // upstream.
        DisposableHelper2.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Tests the currently held Disposable2, not this object, so the result follows whatever
        // dispose left in the reference.
        return DisposableHelper2.isDisposed(get());
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // Downstream is told about the subscription only when setOnce accepts d. It receives this
        // object as its handle, so its dispose call reaches the upstream held here.
        if (DisposableHelper2.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onValue(T t) {
        ObservableSource<? extends R> source;
        try {

            // The cast only narrows the static type. Exceptions thrown by apply are caught by the
            // handler below.
            var oneBuffer = (ObservableSource<? extends R>) mapper.apply(t);

            // A 41-char message is built by XOR from slot 14 and passed to requireNonNull. It is
            // built inside the try, so anything thrown while building it is also routed to
            // onError.
            char[] characterArray = new char[41];
            characterArray[14] = (char) (0x74f4 ^ 0x7481);
            characterArray[15] = (char) (characterArray[14] ^ 7);
            characterArray[39] = (char) (characterArray[15] ^ 0x1e);
            characterArray[23] = (char) (characterArray[14] ^ 1);
            characterArray[19] = (char) (characterArray[14] ^ 0x55);
            characterArray[8] = (char) (characterArray[14] ^ 0x19);
            characterArray[2] = (char) (characterArray[19] ^ 0x45);
            characterArray[34] = (char) (characterArray[19] ^ 0x49);
            characterArray[20] = (char) (characterArray[39] ^ 0xe);
            characterArray[0] = (char) (characterArray[14] ^ 0x21);
            characterArray[30] = (char) (characterArray[15] ^ 2);
            characterArray[35] = (char) (characterArray[19] ^ 0x53);
            characterArray[4] = (char) (characterArray[14] ^ 6);
            characterArray[33] = (char) (characterArray[15] ^ 0x52);
            characterArray[32] = (char) (characterArray[0] ^ 0x26);
            characterArray[22] = (char) (characterArray[35] ^ 0x53);
            characterArray[5] = (char) (characterArray[15] ^ 0x1b);
            characterArray[29] = (char) (characterArray[2] ^ 0x15);
            characterArray[28] = (char) (characterArray[5] ^ 8);
            characterArray[3] = (char) (characterArray[5] ^ 0x49);
            characterArray[21] = (char) (characterArray[5] ^ 0x10);
            characterArray[38] = (char) (characterArray[19] ^ 0x55);
            characterArray[25] = (char) (characterArray[5] ^ 0xc);
            characterArray[18] = (char) (characterArray[15] ^ 0x16);
            characterArray[9] = (char) (characterArray[2] ^ 0);
            characterArray[27] = (char) (characterArray[22] ^ 0x4d);
            characterArray[37] = (char) (characterArray[38] ^ 0x1b);
            characterArray[11] = (char) (characterArray[34] ^ 0x1b);
            characterArray[31] = (char) (characterArray[14] ^ 0x10);
            characterArray[17] = (char) (characterArray[0] ^ 0x31);
            characterArray[13] = (char) (characterArray[22] ^ 0x54);
            characterArray[40] = (char) (characterArray[4] ^ 0x1f);
            characterArray[24] = (char) (characterArray[25] ^ 0xd);
            characterArray[1] = (char) (characterArray[3] ^ 0x48);
            characterArray[10] = (char) (characterArray[28] ^ 0x41);
            characterArray[6] = (char) (characterArray[13] ^ 0x1a);
            characterArray[7] = (char) (characterArray[24] ^ 0xf);
            characterArray[12] = (char) (characterArray[0] ^ 0x31);
            characterArray[26] = (char) (characterArray[8] ^ 0x4c);
            characterArray[16] = (char) (characterArray[8] ^ 2);
            characterArray[36] = (char) (characterArray[30] ^ 0x50);

            // source is assigned only when both the mapping and the null check complete. This is
            // why the subscribe call after the try block sees a mapped source.
            source = ObjectHelper2.requireNonNull(oneBuffer, new String(characterArray).intern());
        }
        catch (Throwable ex) {
            // Exceptions gets the first say on whether ex must propagate. Only when throwIfFatal
            // returns is ex delivered as a normal error.
            Exceptions.throwIfFatal(ex);
            downstream.onError(ex);
            // Returning here skips subscribe, since source was never assigned.
            return;
        }
        // Each value gets its own inner observer, which receives this parent and the shared
        // downstream.
        source.subscribe(new FlatMapInnerObserver<>(this, this.downstream));
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);    }

}
