/*
 * Defers creating the real ObservableSource until an observer subscribes. Each subscribeActual
 * calls the supplier, checks that the result is non-null, casts it and subscribes the observer
 * straight to it. A failure in the supplier, the check or the cast goes to the observer as an
 * error instead of escaping, unless it is fatal.
 */
package solretia;

import java.util.concurrent.Callable;

public final class DeferredSource2<T> extends BaseObservable<T> {

    /**
     * The supplier is called once per subscription, so each observer can receive a different
     * source.
     */
    final Callable<? extends ObservableSource<? extends T>> source;

    public DeferredSource2(Callable<? extends ObservableSource<? extends T>> sourceSupplier) {
        this.source = sourceSupplier;
    }

    @Override
    public void subscribeActual(ValueObserver3<? super T> observer) {
        ObservableSource<? extends T> pub;

        try {
            // The supplier runs inside the try, so any exception it throws reaches the catch
            // below.
            Object supplied = source.call();
            // The message for the null check is assembled character by character in this char
            // array.
            char[] cs = new char[47];
            cs[30] = (char) (0xeaf ^ 0xec1);
            cs[15] = (char) (cs[30] ^ 7);
            cs[45] = (char) (cs[15] ^ 0xa);
            cs[13] = (char) (cs[30] ^ 0x1e);
            cs[41] = (char) (cs[13] ^ 0x23);
            cs[23] = (char) (cs[13] ^ 2);
            cs[37] = (char) (cs[41] ^ 0x3d);
            cs[31] = (char) (cs[13] ^ 5);
            cs[34] = (char) (cs[23] ^ 0x52);
            cs[0] = (char) (cs[31] ^ 0x21);
            cs[6] = (char) (cs[45] ^ 0xd);
            cs[2] = (char) (cs[6] ^ 0xb);
            cs[17] = (char) (cs[23] ^ 0);
            cs[39] = (char) (cs[17] ^ 0x1e);
            cs[10] = (char) (cs[41] ^ 0);
            cs[11] = (char) (cs[10] ^ 0x26);
            cs[9] = (char) (cs[15] ^ 0xc);
            cs[32] = (char) (cs[10] ^ 0x3f);
            cs[20] = (char) (cs[39] ^ 9);
            cs[40] = (char) (cs[31] ^ 0x10);
            cs[43] = (char) (cs[20] ^ 0x10);
            cs[1] = (char) (cs[15] ^ 1);
            cs[28] = (char) (cs[31] ^ 0x14);
            cs[14] = (char) (cs[39] ^ 0);
            cs[26] = (char) (cs[23] ^ 0x16);
            cs[16] = (char) (cs[20] ^ 0);
            cs[35] = (char) (cs[39] ^ 0x3f);
            cs[38] = (char) (cs[11] ^ 0x12);
            cs[42] = (char) (cs[40] ^ 0xa);
            cs[25] = (char) (cs[10] ^ 0x36);
            cs[44] = (char) (cs[1] ^ 0x1a);
            cs[24] = (char) (cs[42] ^ 1);
            cs[4] = (char) (cs[32] ^ 0x1f);
            cs[36] = (char) (cs[1] ^ 1);
            cs[7] = (char) (cs[15] ^ 0xe);
            cs[21] = (char) (cs[28] ^ 0x15);
            cs[22] = (char) (cs[15] ^ 0x1c);
            cs[46] = (char) (cs[32] ^ 9);
            cs[19] = (char) (cs[13] ^ 2);
            cs[18] = (char) (cs[4] ^ 0x53);
            cs[27] = (char) (cs[41] ^ 0x73);
            cs[12] = (char) (cs[34] ^ 0x50);
            cs[3] = (char) (cs[0] ^ 0x74);
            cs[29] = (char) (cs[30] ^ 0x4e);
            cs[33] = (char) (cs[26] ^ 8);
            cs[8] = (char) (cs[43] ^ 0x19);
            cs[5] = (char) (cs[38] ^ 0xe);
            // The cast to ObservableSource is checked at run time. A supplied object of another
            // type throws ClassCastException inside the try and reaches the observer as an error.
            pub = (ObservableSource<? extends T>) ObjectHelper2.requireNonNull(supplied, new String(cs).intern());
        } catch (Throwable t) {
            // Fatal errors are rethrown. Others are delivered to the observer through
            // EmptyDisposable.error.
            Exceptions.throwIfFatal(t);
            EmptyDisposable.error(t, observer);
            // Returns early, so an observer that has already received the error is not subscribed
            // to anything.
            return;
        }

        // Subscribing happens outside the try, so an exception thrown by the inner subscribe is
        // not routed through EmptyDisposable.error.
        pub.subscribe(observer);
    }

}
