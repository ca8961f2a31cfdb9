/*
 * Waits until subscription to build the real source: each subscribeActual call asks the factory
 * for a fresh Subscribable and subscribes the observer to it. The factory may throw, or its result
 * may fail the ObjectHelper2.requireNonNull check. In either case the throwable first goes to
 * FatalErrors.throwIfFatal, and if that returns, it reaches the observer through
 * EmptyDisposable.error and nothing is subscribed.
 */
package solretia;

import java.util.concurrent.Callable;

public final class DeferredSingle<T> extends Observable<T> {
    /**
     * Called once per subscription, so each observer gets a Subscribable made for it alone.
     */
    final Callable<? extends Subscribable<? extends T>> factory;

    public DeferredSingle(Callable<? extends Subscribable<? extends T>> callable) {
        this.factory = callable;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer2) {
        Subscribable subscribable;
        try {
            Object source = this.factory.call();
            // Builds the message handed to requireNonNull below, one character at a time. Each
            // entry after the first is XORed from an entry set above it, so these statements must
            // keep their order.
            char[] cArr = new char[45];
            cArr[40] = (char) (0xffffd480 ^ 0xffffd4ef);
            cArr[27] = (char) (cArr[40] ^ 0xe);
            cArr[16] = (char) (cArr[40] ^ 0x1d);
            cArr[10] = (char) (cArr[40] ^ 0x1a);
            cArr[29] = (char) (cArr[16] ^ 0x1c);
            cArr[8] = (char) (cArr[16] ^ 0x17);
            cArr[20] = (char) (cArr[16] ^ 6);
            cArr[25] = (char) (cArr[16] ^ 0x16);
            cArr[11] = (char) (cArr[25] ^ 0x14);
            cArr[14] = (char) (cArr[10] ^ 0x1c);
            cArr[34] = (char) (cArr[25] ^ 0x29);
            cArr[30] = (char) (cArr[10] ^ 0);
            cArr[43] = (char) (cArr[27] ^ 2);
            cArr[13] = (char) (cArr[29] ^ 2);
            cArr[7] = (char) (cArr[40] ^ 0xd);
            cArr[38] = (char) (cArr[16] ^ 0x17);
            cArr[37] = (char) (cArr[16] ^ 0x10);
            cArr[26] = (char) (cArr[8] ^ 0x45);
            cArr[5] = (char) (cArr[38] ^ 4);
            cArr[28] = (char) (cArr[14] ^ 0x49);
            cArr[32] = (char) (cArr[7] ^ 0xe);
            cArr[17] = (char) (cArr[13] ^ 0x4c);
            cArr[41] = (char) (cArr[27] ^ 0x14);
            cArr[1] = (char) (cArr[20] ^ 0x1c);
            cArr[22] = (char) (cArr[25] ^ 0x16);
            cArr[6] = (char) (cArr[1] ^ 0x11);
            cArr[12] = (char) (cArr[14] ^ 0x19);
            cArr[18] = (char) (cArr[38] ^ 0x17);
            cArr[24] = (char) (cArr[40] ^ 0xa);
            cArr[9] = (char) (cArr[28] ^ 0x73);
            cArr[36] = (char) (cArr[14] ^ 0x10);
            cArr[4] = (char) (cArr[11] ^ 0x1d);
            cArr[2] = (char) (cArr[37] ^ 7);
            cArr[19] = (char) (cArr[7] ^ 7);
            cArr[44] = (char) (cArr[36] ^ 0x1c);
            cArr[35] = (char) (cArr[13] ^ 0xd);
            cArr[15] = (char) (cArr[41] ^ 0x10);
            cArr[33] = (char) (cArr[1] ^ 0x48);
            cArr[0] = (char) (cArr[28] ^ 0x74);
            cArr[3] = (char) (cArr[14] ^ 0x49);
            cArr[31] = (char) (cArr[40] ^ 3);
            cArr[23] = (char) (cArr[13] ^ 2);
            cArr[39] = (char) (cArr[27] ^ 0x32);
            cArr[21] = (char) (cArr[36] ^ 0xc);
            cArr[42] = (char) (cArr[41] ^ 7);
            // Anything thrown by this check lands in the catch below, just like a failure of the
            // factory call itself.
            subscribable = (Subscribable) ObjectHelper2.requireNonNull(source, new String(cArr).intern());
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            EmptyDisposable.error(th, observer2);
            return;
        }
        // This call is outside the try, so an exception from the subscription itself is not routed
        // to the observer here.
        subscribable.subscribe(observer2);
    }
}
