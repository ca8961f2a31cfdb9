/*
 * Turns every upstream signal into a value for the downstream subscriber. Each onNext item goes
 * through onNextMapper and is emitted at once. An error or a completion is converted by
 * onErrorMapper or onCompleteSupplier into one final value, which is handed to the inherited
 * complete. A null result from any mapper is rejected through Objects.requireNonNull with a
 * message assembled in place. Failures go to downstream.onError after ErrorHandler3.throwIfFatal,
 * and in the error path the original and new throwables are kept together in a CompositeException.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.Objects;
import solretia.functions.Function2;

public final class NotificationMappingSubscriber<T, R> extends BaseValueSubscriber<T, R> {

    private static final long serialVersionUID = 2757120512858778108L;
    /**
     * Applied to each item; its result is emitted directly, one output per input.
     */
    final Function2<? super T, ? extends R> onNextMapper;

    /**
     * Receives the upstream failure and returns the value that replaces it as the last item.
     */
    final Function2<? super Throwable, ? extends R> onErrorMapper;

    /**
     * Called on normal completion to produce the last item.
     */
    final ThrowingSupplier<? extends R> onCompleteSupplier;

    NotificationMappingSubscriber(Subscriber<? super R> actual,
                        Function2<? super T, ? extends R> onNextMapper,
                        Function2<? super Throwable, ? extends R> onErrorMapper,
                        ThrowingSupplier<? extends R> onCompleteSupplier) {
        // The mappers are stored without null checks; a null one fails with NullPointerException
        // inside the try when its signal arrives, and that failure is reported to
        // downstream.onError.
        super(actual);
        this.onNextMapper = onNextMapper;
        this.onErrorMapper = onErrorMapper;
        this.onCompleteSupplier = onCompleteSupplier;
    }

    @Override
    public void onNext(T t) {
        R v;

        // The mapper call and the null check share one try, so a thrown exception and a null
        // result both end in downstream.onError.
        try {
            R mapped = onNextMapper.apply(t);
            // The message is built only after the mapper has returned; its text becomes the
            // NullPointerException message if mapped is null.
            char[] cs = new char[37];
            cs[2] = (char) (0xffff99bb ^ 0xffff99de);
            cs[14] = (char) (cs[2] ^ 9);
            cs[11] = (char) (cs[14] ^ 0x1c);
            cs[16] = (char) (cs[11] ^ 3);
            cs[9] = (char) (cs[2] ^ 0x11);
            cs[20] = (char) (cs[2] ^ 0x45);
            cs[7] = (char) (cs[2] ^ 0);
            cs[5] = (char) (cs[11] ^ 0x1e);
            cs[17] = (char) (cs[7] ^ 0xd);
            cs[10] = (char) (cs[20] ^ 0);
            cs[23] = (char) (cs[20] ^ 0x54);
            cs[12] = (char) (cs[17] ^ 0x1d);
            cs[8] = (char) (cs[17] ^ 0x10);
            cs[29] = (char) (cs[20] ^ 0);
            cs[22] = (char) (cs[7] ^ 0);
            cs[24] = (char) (cs[23] ^ 1);
            cs[32] = (char) (cs[5] ^ 0x4e);
            cs[15] = (char) (cs[32] ^ 0x49);
            cs[25] = (char) (cs[24] ^ 7);
            cs[13] = (char) (cs[11] ^ 0x12);
            cs[21] = (char) (cs[17] ^ 0x1a);
            cs[3] = (char) (cs[8] ^ 0x58);
            cs[6] = (char) (cs[17] ^ 0x26);
            cs[28] = (char) (cs[12] ^ 0x11);
            cs[30] = (char) (cs[28] ^ 0xd);
            cs[27] = (char) (cs[29] ^ 0x45);
            cs[0] = (char) (cs[15] ^ 0x3d);
            cs[33] = (char) (cs[9] ^ 0x1a);
            cs[1] = (char) (cs[29] ^ 0x48);
            cs[31] = (char) (cs[17] ^ 0x1b);
            cs[35] = (char) (cs[8] ^ 0x14);
            cs[34] = (char) (cs[0] ^ 0x21);
            cs[4] = (char) (cs[29] ^ 0x4f);
            cs[36] = (char) (cs[6] ^ 0x22);
            cs[18] = (char) (cs[15] ^ 0xc);
            cs[26] = (char) (cs[9] ^ 0x1a);
            cs[19] = (char) (cs[22] ^ 0x17);
            // requireNonNull returns its argument, so v is the mapped value itself once it is
            // known to be non-null.
            v = Objects.requireNonNull(mapped, new String(cs).intern());
        } catch (Throwable e) {
            // Runs before forwarding, so whatever it rethrows leaves onNext and never reaches
            // downstream.
            ErrorHandler3.throwIfFatal(e);
            downstream.onError(e);
            // Returning here keeps a failed item out of produced and out of onNext.
            return;
        }
        
        // Counted only after a successful mapping; for example, two good items followed by a
        // failing one leave produced at 2.
        produced++;
        // Emitted after the increment, so produced already includes this item while downstream
        // handles it.
        downstream.onNext(v);
    }

    @Override
    public void onError(Throwable t) {
        R v;
        
        try {
            // The mapper sees the upstream throwable t itself.
            R mapped = onErrorMapper.apply(t);
            char[] cs = new char[38];
            cs[31] = (char) (0x3a12 ^ 0x3a7b);
            cs[17] = (char) (cs[31] ^ 0x1a);
            cs[20] = (char) (cs[17] ^ 1);
            cs[22] = (char) (cs[31] ^ 0x1b);
            cs[6] = (char) (cs[20] ^ 0x37);
            cs[0] = (char) (cs[31] ^ 0x3d);
            cs[28] = (char) (cs[0] ^ 0x31);
            cs[29] = (char) (cs[20] ^ 0x16);
            cs[34] = (char) (cs[28] ^ 0xb);
            cs[36] = (char) (cs[29] ^ 8);
            cs[8] = (char) (cs[6] ^ 0x37);
            cs[9] = (char) (cs[29] ^ 0xb);
            cs[37] = (char) (cs[29] ^ 8);
            cs[15] = (char) (cs[34] ^ 2);
            cs[7] = (char) (cs[29] ^ 0x16);
            cs[5] = (char) (cs[29] ^ 0xa);
            cs[10] = (char) (cs[8] ^ 0);
            cs[26] = (char) (cs[36] ^ 0x1e);
            cs[14] = (char) (cs[10] ^ 0x10);
            cs[16] = (char) (cs[0] ^ 0x3d);
            cs[2] = (char) (cs[29] ^ 1);
            cs[27] = (char) (cs[31] ^ 7);
            cs[18] = (char) (cs[29] ^ 0xc);
            cs[11] = (char) (cs[5] ^ 0x4e);
            cs[1] = (char) (cs[29] ^ 0xc);
            cs[32] = (char) (cs[17] ^ 0);
            cs[19] = (char) (cs[10] ^ 0x17);
            cs[4] = (char) (cs[6] ^ 0x2a);
            cs[25] = (char) (cs[16] ^ 0x1c);
            cs[35] = (char) (cs[27] ^ 0x1b);
            cs[30] = (char) (cs[32] ^ 0x53);
            cs[24] = (char) (cs[5] ^ 0x1a);
            cs[13] = (char) (cs[19] ^ 0x10);
            cs[21] = (char) (cs[15] ^ 0x4c);
            cs[12] = (char) (cs[19] ^ 0x15);
            cs[23] = (char) (cs[24] ^ 0x11);
            cs[33] = (char) (cs[8] ^ 0x52);
            cs[3] = (char) (cs[0] ^ 0x74);
            v = Objects.requireNonNull(mapped, new String(cs).intern());
        } catch (Throwable e) {
            ErrorHandler3.throwIfFatal(e);
            // Both throwables are reported: t, the upstream error, first, then e, the mapper's own
            // failure or the NullPointerException for a null result.
            downstream.onError(new CompositeException(t, e));
            return;
        }

        // The mapped value goes to the inherited complete, so this path sends no onError for t.
        complete(v);
    }

    @Override
    public void onComplete() {
        R v;
        
        try {
            // Takes no argument; the final value depends only on the supplier.
            R supplied = onCompleteSupplier.get();
            char[] cs = new char[41];
            cs[13] = (char) (0xffffaee2 ^ 0xffffae87);
            cs[35] = (char) (cs[13] ^ 0x16);
            cs[19] = (char) (cs[13] ^ 0xc);
            cs[36] = (char) (cs[13] ^ 0x45);
            cs[0] = (char) (cs[35] ^ 0x27);
            cs[23] = (char) (cs[19] ^ 0x1b);
            cs[1] = (char) (cs[19] ^ 1);
            cs[9] = (char) (cs[36] ^ 0x50);
            cs[38] = (char) (cs[1] ^ 0x1d);
            cs[22] = (char) (cs[35] ^ 0x16);
            cs[12] = (char) (cs[13] ^ 0x11);
            cs[26] = (char) (cs[9] ^ 0x15);
            cs[18] = (char) (cs[26] ^ 9);
            cs[6] = (char) (cs[1] ^ 0x2b);
            cs[15] = (char) (cs[18] ^ 0x1c);
            cs[14] = (char) (cs[15] ^ 0x50);
            cs[39] = (char) (cs[1] ^ 4);
            cs[31] = (char) (cs[26] ^ 0);
            cs[2] = (char) (cs[1] ^ 0xd);
            cs[20] = (char) (cs[23] ^ 1);
            cs[16] = (char) (cs[6] ^ 0x36);
            cs[33] = (char) (cs[13] ^ 0x45);
            cs[40] = (char) (cs[22] ^ 9);
            cs[8] = (char) (cs[20] ^ 0x1e);
            cs[27] = (char) (cs[33] ^ 0x54);
            cs[28] = (char) (cs[39] ^ 0x19);
            cs[3] = (char) (cs[27] ^ 0x54);
            cs[24] = (char) (cs[16] ^ 0x55);
            cs[37] = (char) (cs[6] ^ 0x2d);
            cs[10] = (char) (cs[13] ^ 9);
            cs[7] = (char) (cs[3] ^ 0x4f);
            cs[29] = (char) (cs[8] ^ 0x1f);
            cs[17] = (char) (cs[36] ^ 0x42);
            cs[11] = (char) (cs[9] ^ 0x15);
            cs[4] = (char) (cs[12] ^ 0x1b);
            cs[30] = (char) (cs[28] ^ 0x1b);
            cs[32] = (char) (cs[37] ^ 0xa);
            cs[25] = (char) (cs[33] ^ 0x52);
            cs[34] = (char) (cs[1] ^ 1);
            cs[21] = (char) (cs[22] ^ 0xd);
            cs[5] = (char) (cs[35] ^ 0x1d);
            v = Objects.requireNonNull(supplied, new String(cs).intern());
        } catch (Throwable e) {
            ErrorHandler3.throwIfFatal(e);
            // Unlike onError, only the supplier's failure is forwarded, since completion carried
            // no throwable to combine.
            downstream.onError(e);
            return;
        }

        complete(v);
    }
}
