/*
 * An observable that emits no items and instead hands each subscriber an error obtained from a
 * supplier at subscription time. Because the supplier is called inside subscribeActual, every
 * subscriber gets its own freshly supplied throwable. A null result is rejected by a null check,
 * and anything thrown while getting or checking the value is caught and signalled in its place, so
 * the subscriber always receives exactly one error.
 */
package solretia;

public final class DeferredErrorObservable<T> extends Observable3<T> {
    /**
     * Called once per subscription. It is not called at construction time.
     */
    final ThrowingSupplier<? extends Throwable> errorSupplier;

    public DeferredErrorObservable(ThrowingSupplier<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void subscribeActual(ReactiveSubscriber<? super T> observer) {
        Throwable error;
        try {
            // The cast to Throwable happens only after the null check, so a null result never
            // reaches the cast.
            Object supplied = this.errorSupplier.get();
            // The message handed to the null check is built character by character into a
            // 35-character array and then interned.
            char[] chars = new char[35];
            chars[8] = (char) (0x5645 ^ 0x5665);
            chars[27] = (char) (chars[8] ^ 0x52);
            chars[24] = (char) (chars[8] ^ 0);
            chars[3] = (char) (chars[27] ^ 2);
            chars[30] = (char) (chars[27] ^ 0x13);
            chars[28] = (char) (chars[27] ^ 0x1d);
            chars[4] = (char) (chars[30] ^ 0xd);
            chars[0] = (char) (chars[30] ^ 0x32);
            chars[19] = (char) (chars[0] ^ 0x73);
            chars[6] = (char) (chars[24] ^ 0x45);
            chars[9] = (char) (chars[19] ^ 0x52);
            chars[2] = (char) (chars[27] ^ 2);
            chars[32] = (char) (chars[2] ^ 0x1c);
            chars[22] = (char) (chars[27] ^ 0x1e);
            chars[1] = (char) (chars[28] ^ 0x1a);
            chars[12] = (char) (chars[19] ^ 0x55);
            chars[26] = (char) (chars[0] ^ 0x3b);
            chars[23] = (char) (chars[9] ^ 0x1e);
            chars[17] = (char) (chars[32] ^ 0x4c);
            chars[29] = (char) (chars[1] ^ 2);
            chars[14] = (char) (chars[22] ^ 2);
            chars[31] = (char) (chars[17] ^ 0x42);
            chars[34] = (char) (chars[1] ^ 0x5b);
            chars[10] = (char) (chars[19] ^ 0x45);
            chars[21] = (char) (chars[19] ^ 0x55);
            chars[33] = (char) (chars[6] ^ 0);
            chars[5] = (char) (chars[4] ^ 5);
            chars[11] = (char) (chars[27] ^ 6);
            chars[16] = (char) (chars[33] ^ 1);
            chars[25] = (char) (chars[29] ^ 0x23);
            chars[15] = (char) (chars[24] ^ 0x45);
            chars[20] = (char) (chars[23] ^ 2);
            chars[18] = (char) (chars[30] ^ 0);
            chars[7] = (char) (chars[11] ^ 6);
            chars[13] = (char) (chars[17] ^ 0x52);
            error = (Throwable) NullChecks.requireNonNull(supplied, new String(chars).intern());
        } catch (Throwable e) {
            // A throwing supplier, or a failing null check, replaces the supplied error with the
            // thrown one.
            error = e;
            // The caught throwable goes to FatalErrors.throwIfFatal first, and it reaches the
            // subscriber only if that call returns.
            FatalErrors.throwIfFatal(error);
        }
        // Whichever path set error, it is delivered through ErrorNotifier as the single terminal
        // signal for this observer.
        ErrorNotifier.error(error, observer);
    }
}
