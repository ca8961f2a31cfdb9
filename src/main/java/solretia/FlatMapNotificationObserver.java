/*
 * Turns each signal from an upstream source into a single item for downstream. Every onNext value,
 * the terminal error and the completion are each mapped by a user function or supplier to a
 * Subscriber2, which is emitted with onNext. This object is handed downstream as its disposable,
 * and disposal is forwarded to the stored upstream handle. After an error or completion is mapped,
 * downstream gets the mapped item and then onComplete. If a mapper throws or returns null, the
 * failure goes to ErrorHandler3 and then downstream as onError.
 */
package solretia;

import solretia.functions.Function4;
import io.reactivex.rxjava3.exceptions.CompositeException;
import java.util.Objects;

public final class FlatMapNotificationObserver<T, R> implements ReactiveSubscriber<T>, Disposable3 {
    /**
     * Set only in onSubscribe. dispose and isDisposed dereference it, so calling either before
     * subscription throws NullPointerException.
     */
    Disposable3 upstream;

    /**
     * Receives one Subscriber2 per upstream signal, never the raw T values.
     */
    final ReactiveSubscriber<? super Subscriber2<? extends R>> downstream;

    final Function4<? super T, ? extends Subscriber2<? extends R>> onNextMapper;

    final Function4<? super Throwable, ? extends Subscriber2<? extends R>> onErrorMapper;

    final ThrowingSupplier<? extends Subscriber2<? extends R>> onCompleteSupplier;

    /**
     * The mappers are stored without null checks. A null mapper fails only when its signal
     * arrives, inside the try, and is then routed like any mapping failure.
     */
    FlatMapNotificationObserver(ReactiveSubscriber<? super Subscriber2<? extends R>> actual, Function4<? super T, ? extends 
    Subscriber2<? extends R>> onNextMapper, Function4<? super Throwable, ? extends Subscriber2<? extends R>>
            onErrorMapper, ThrowingSupplier<? extends Subscriber2<? extends R>> onCompleteSupplier) {
        downstream = actual;
        this.onNextMapper = onNextMapper;
        this.onErrorMapper = onErrorMapper;
        this.onCompleteSupplier = onCompleteSupplier;
    }

    @Override
    public void onSubscribe(Disposable3 disposable) {
        // The handle is stored and downstream is told of the subscription only when
        // DisposableHelper.validate accepts the current and new handles; otherwise nothing is
        // forwarded.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            upstream = disposable;
            // Downstream receives this wrapper, not the upstream handle, so its cancellation goes
            // through dispose below.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onNext(T t) {
        Subscriber2<? extends R> mp;
        try {
            // The mapper runs before the message array is built, so a mapper exception skips the
            // message construction.
            Subscriber2<? extends R> mapped = onNextMapper.apply(t);
            // The requireNonNull message is assembled by XOR chains. Each slot depends on one set
            // earlier, so the statement order matters.
            char[] chars = new char[44];
            chars[35] = (char) (0xa64 ^ 0xa00);
            chars[20] = (char) (chars[35] ^ 1);
            chars[8] = (char) (chars[20] ^ 0x1d);
            chars[37] = (char) (chars[8] ^ 0x11);
            chars[29] = (char) (chars[37] ^ 0xc);
            chars[21] = (char) (chars[37] ^ 0x3a);
            chars[12] = (char) (chars[8] ^ 0x1a);
            chars[13] = (char) (chars[35] ^ 0x17);
            chars[9] = (char) (chars[20] ^ 0x11);
            chars[5] = (char) (chars[9] ^ 0x1a);
            chars[40] = (char) (chars[9] ^ 0x1a);
            chars[26] = (char) (chars[12] ^ 7);
            chars[27] = (char) (chars[9] ^ 0x54);
            chars[10] = (char) (chars[29] ^ 0x45);
            chars[41] = (char) (chars[10] ^ 0x55);
            chars[11] = (char) (chars[10] ^ 0x6f);
            chars[18] = (char) (chars[9] ^ 0x16);
            chars[3] = (char) (chars[10] ^ 0);
            chars[34] = (char) (chars[10] ^ 0x45);
            chars[6] = (char) (chars[11] ^ 1);
            chars[25] = (char) (chars[27] ^ 0x43);
            chars[22] = (char) (chars[25] ^ 0xc);
            chars[23] = (char) (chars[9] ^ 1);
            chars[1] = (char) (chars[5] ^ 6);
            chars[16] = (char) (chars[6] ^ 0x38);
            chars[17] = (char) (chars[5] ^ 0xf);
            chars[42] = (char) (chars[17] ^ 0xd);
            chars[43] = (char) (chars[9] ^ 0x18);
            chars[31] = (char) (chars[17] ^ 0x14);
            chars[15] = (char) (chars[29] ^ 0x17);
            chars[33] = (char) (chars[9] ^ 0x1a);
            chars[2] = (char) (chars[27] ^ 0x45);
            chars[39] = (char) (chars[2] ^ 0x45);
            chars[28] = (char) (chars[29] ^ 0x17);
            chars[0] = (char) (chars[43] ^ 0x38);
            chars[14] = (char) (chars[27] ^ 0x45);
            chars[32] = (char) (chars[2] ^ 0x17);
            chars[36] = (char) (chars[41] ^ 0x55);
            chars[30] = (char) (chars[20] ^ 0x11);
            chars[7] = (char) (chars[17] ^ 4);
            chars[4] = (char) (chars[14] ^ 0xa);
            chars[38] = (char) (chars[10] ^ 0x53);
            chars[19] = (char) (chars[23] ^ 0x19);
            chars[24] = (char) (chars[28] ^ 0);
            // A null mapping raises NullPointerException with that message, which is caught below
            // exactly like a mapper exception.
            mp = Objects.requireNonNull(mapped, new String(chars).intern());
        } catch (Throwable e) {
            // On failure, upstream is disposed before downstream.onError, so the source is
            // cancelled before the error is delivered. The error also goes to ErrorHandler3.
            ErrorHandler3.report(e);
            upstream.dispose();
            downstream.onError(e);
            return;
        }

        // Emission is outside the try, so an exception from downstream.onNext propagates to the
        // caller instead of becoming onError.
        downstream.onNext(mp);
    }

    @Override
    public void onError(Throwable t) {
        Subscriber2<? extends R> mp;
        try {
            // The original error t is handed to the mapper. If mapping succeeds, the failure
            // becomes a normal item followed by completion.
            Subscriber2<? extends R> mapped = onErrorMapper.apply(t);
            char[] chars = new char[45];
            chars[12] = (char) (0x17 ^ 0x58);
            chars[15] = (char) (chars[12] ^ 0x2a);
            chars[39] = (char) (chars[12] ^ 0x3c);
            chars[22] = (char) (chars[39] ^ 0x20);
            chars[38] = (char) (chars[39] ^ 0x1a);
            chars[19] = (char) (chars[38] ^ 0xb);
            chars[21] = (char) (chars[39] ^ 0x16);
            chars[17] = (char) (chars[15] ^ 0x13);
            chars[6] = (char) (chars[15] ^ 0x20);
            chars[2] = (char) (chars[6] ^ 0x20);
            chars[11] = (char) (chars[39] ^ 0x53);
            chars[26] = (char) (chars[39] ^ 0x10);
            chars[31] = (char) (chars[2] ^ 0x11);
            chars[37] = (char) (chars[12] ^ 0x6f);
            chars[18] = (char) (chars[11] ^ 0x41);
            chars[9] = (char) (chars[37] ^ 0x4f);
            chars[34] = (char) (chars[12] ^ 0x21);
            chars[43] = (char) (chars[26] ^ 0xf);
            chars[29] = (char) (chars[39] ^ 1);
            chars[8] = (char) (chars[21] ^ 0x17);
            chars[27] = (char) (chars[26] ^ 6);
            chars[30] = (char) (chars[8] ^ 0x17);
            chars[41] = (char) (chars[34] ^ 0);
            chars[25] = (char) (chars[9] ^ 0x1d);
            chars[36] = (char) (chars[25] ^ 0x16);
            chars[3] = (char) (chars[18] ^ 0x41);
            chars[42] = (char) (chars[25] ^ 7);
            chars[40] = (char) (chars[15] ^ 0x45);
            chars[4] = (char) (chars[18] ^ 0xe);
            chars[5] = (char) (chars[19] ^ 0xc);
            chars[7] = (char) (chars[39] ^ 1);
            chars[14] = (char) (chars[34] ^ 0x1d);
            chars[13] = (char) (chars[3] ^ 0x42);
            chars[44] = (char) (chars[25] ^ 0x1e);
            chars[16] = (char) (chars[6] ^ 0x37);
            chars[1] = (char) (chars[18] ^ 9);
            chars[24] = (char) (chars[5] ^ 0x1b);
            chars[0] = (char) (chars[9] ^ 0x3b);
            chars[10] = (char) (chars[0] ^ 0x26);
            chars[35] = (char) (chars[30] ^ 0);
            chars[28] = (char) (chars[2] ^ 0x45);
            chars[23] = (char) (chars[4] ^ 0);
            chars[20] = (char) (chars[23] ^ 3);
            chars[32] = (char) (chars[39] ^ 6);
            chars[33] = (char) (chars[31] ^ 6);
            mp = Objects.requireNonNull(mapped, new String(chars).intern());
        } catch (Throwable e) {
            ErrorHandler3.report(e);
            // If mapping the error fails, downstream gets both the original error and the mapping
            // failure bundled in a CompositeException. Unlike the onNext path, upstream is not
            // disposed here.
            downstream.onError(new CompositeException(t, e));
            return;
        }

        // A successful mapping produces exactly one onNext followed by onComplete.
        downstream.onNext(mp);
        downstream.onComplete();
    }

    @Override
    public void onComplete() {
        Subscriber2<? extends R> mp;
        try {
            // The supplier takes no input, and its result becomes the final item before
            // completion.
            Subscriber2<? extends R> supplied = onCompleteSupplier.get();
            char[] chars = new char[48];
            chars[29] = (char) (0x6422 ^ 0x6441);
            chars[42] = (char) (chars[29] ^ 0x10);
            chars[24] = (char) (chars[42] ^ 0x16);
            chars[19] = (char) (chars[24] ^ 0x17);
            chars[11] = (char) (chars[24] ^ 0);
            chars[45] = (char) (chars[11] ^ 0x10);
            chars[21] = (char) (chars[29] ^ 2);
            chars[40] = (char) (chars[42] ^ 0x53);
            chars[10] = (char) (chars[19] ^ 0x1e);
            chars[28] = (char) (chars[24] ^ 0x17);
            chars[20] = (char) (chars[42] ^ 5);
            chars[13] = (char) (chars[28] ^ 0x17);
            chars[9] = (char) (chars[45] ^ 5);
            chars[47] = (char) (chars[40] ^ 0x4c);
            chars[16] = (char) (chars[19] ^ 0x10);
            chars[31] = (char) (chars[13] ^ 0x45);
            chars[30] = (char) (chars[24] ^ 0);
            chars[43] = (char) (chars[47] ^ 0x4c);
            chars[34] = (char) (chars[30] ^ 0x11);
            chars[25] = (char) (chars[34] ^ 0x27);
            chars[6] = (char) (chars[29] ^ 0x20);
            chars[4] = (char) (chars[31] ^ 0x4f);
            chars[36] = (char) (chars[45] ^ 7);
            chars[33] = (char) (chars[9] ^ 0x15);
            chars[14] = (char) (chars[30] ^ 0x45);
            chars[27] = (char) (chars[36] ^ 7);
            chars[46] = (char) (chars[25] ^ 0x3f);
            chars[12] = (char) (chars[28] ^ 6);
            chars[15] = (char) (chars[42] ^ 0x3c);
            chars[23] = (char) (chars[15] ^ 0x23);
            chars[35] = (char) (chars[45] ^ 0);
            chars[26] = (char) (chars[4] ^ 0);
            chars[1] = (char) (chars[28] ^ 0x1a);
            chars[2] = (char) (chars[11] ^ 0);
            chars[44] = (char) (chars[30] ^ 0xb);
            chars[3] = (char) (chars[20] ^ 0x56);
            chars[8] = (char) (chars[44] ^ 3);
            chars[22] = (char) (chars[46] ^ 0xe);
            chars[39] = (char) (chars[26] ^ 0xb);
            chars[17] = (char) (chars[42] ^ 0);
            chars[18] = (char) (chars[9] ^ 0x15);
            chars[38] = (char) (chars[33] ^ 0);
            chars[0] = (char) (chars[24] ^ 0x31);
            chars[37] = (char) (chars[12] ^ 0x1a);
            chars[32] = (char) (chars[21] ^ 0x13);
            chars[7] = (char) (chars[13] ^ 0xa);
            chars[5] = (char) (chars[13] ^ 0xb);
            chars[41] = (char) (chars[1] ^ 1);
            mp = Objects.requireNonNull(supplied, new String(chars).intern());
        } catch (Throwable e) {
            ErrorHandler3.report(e);
            // A supplier failure is sent as onError on its own, with no CompositeException, since
            // no upstream error exists on this path.
            downstream.onError(e);
            return;
        }

        downstream.onNext(mp);
        downstream.onComplete();
    }
}
