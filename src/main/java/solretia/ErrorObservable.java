/*
 * Delivers an error to each subscriber, using a Throwable produced fresh by a Callable on every
 * subscription. subscribeActual calls source once per subscribe and passes the result through
 * ObjectHelper2.requireNonNull with a message string assembled at runtime. It casts the result to
 * Throwable and hands it, together with the observer, to EmptyDisposable3.error. Because source is
 * called per subscription, two subscribers may receive different Throwable instances. The only
 * shared state is the final source field, which is set once in the constructor.
 */
package solretia;

import java.util.concurrent.Callable;

/**
 * Accepts any element type T, since the Throwable it delivers does not depend on T.
 */
public final class ErrorObservable<T> extends Observable7<T> {

    /**
     * Called anew on every subscription rather than cached, so its result is never reused across
     * observers.
     */
    final Callable<? extends Throwable> source;

    /**
     * source is stored as given, with no check here, so a null source fails only when
     * subscribeActual calls it; that failure lands in the catch below.
     */
    public ErrorObservable(Callable<? extends Throwable> source) {
        this.source = source;
    }

    /**
     * Runs once per subscribing observer and does all its work on the calling thread.
     */
    @Override
    public void subscribeActual(Observer5<? super T> observer) {
        Throwable error;
        try {
            // The result is held as Object and cast only after the non-null check, so an
            // unexpected non-Throwable value surfaces as a ClassCastException inside the try.
            Object value = source.call();
            // The null-check message is rebuilt into a fresh 101-slot array on every subscription,
            // even when value is non-null. Each slot after the first is the XOR of an earlier slot
            // with a constant, so the statements must keep this order. Moving one above the slot
            // it reads would read an unset zero char.
            char[] chars = new char[101];
            // Seeds the chain: this slot comes from XOR-ing two int constants and truncating to
            // char, and every later slot derives from it directly or through others.
            chars[51] = (char) (0xfffff638 ^ 0xfffff65d);
            chars[41] = (char) (chars[51] ^ 9);
            chars[29] = (char) (chars[41] ^ 0xe);
            chars[66] = (char) (chars[29] ^ 0xe);
            chars[32] = (char) (chars[66] ^ 0x42);
            chars[87] = (char) (chars[66] ^ 0x1f);
            chars[16] = (char) (chars[66] ^ 8);
            chars[23] = (char) (chars[51] ^ 0x11);
            chars[55] = (char) (chars[32] ^ 0x4f);
            chars[69] = (char) (chars[32] ^ 0x4b);
            chars[68] = (char) (chars[41] ^ 0x1b);
            chars[52] = (char) (chars[51] ^ 0xb);
            chars[11] = (char) (chars[69] ^ 0x11);
            chars[92] = (char) (chars[41] ^ 0x4c);
            chars[80] = (char) (chars[32] ^ 0x5e);
            chars[28] = (char) (chars[92] ^ 0x41);
            chars[59] = (char) (chars[92] ^ 0);
            chars[27] = (char) (chars[23] ^ 3);
            chars[84] = (char) (chars[29] ^ 0x16);
            chars[4] = (char) (chars[80] ^ 0x11);
            chars[45] = (char) (chars[66] ^ 0x4c);
            chars[75] = (char) (chars[84] ^ 0x46);
            chars[19] = (char) (chars[52] ^ 0x1b);
            chars[72] = (char) (chars[55] ^ 8);
            chars[34] = (char) (chars[19] ^ 0x3b);
            chars[46] = (char) (chars[75] ^ 0x53);
            chars[15] = (char) (chars[52] ^ 0xb);
            chars[35] = (char) (chars[87] ^ 6);
            chars[12] = (char) (chars[29] ^ 0x17);
            chars[81] = (char) (chars[4] ^ 4);
            chars[94] = (char) (chars[11] ^ 0x1b);
            chars[2] = (char) (chars[94] ^ 3);
            chars[73] = (char) (chars[34] ^ 0x20);
            chars[40] = (char) (chars[15] ^ 4);
            chars[60] = (char) (chars[87] ^ 0x1d);
            chars[7] = (char) (chars[51] ^ 0);
            chars[77] = (char) (chars[27] ^ 0xf);
            chars[98] = (char) (chars[2] ^ 9);
            chars[63] = (char) (chars[34] ^ 0x6e);
            chars[89] = (char) (chars[59] ^ 0x41);
            chars[38] = (char) (chars[72] ^ 0x49);
            chars[13] = (char) (chars[34] ^ 0x3c);
            chars[37] = (char) (chars[68] ^ 0x1b);
            chars[5] = (char) (chars[40] ^ 3);
            chars[26] = (char) (chars[69] ^ 0xa);
            chars[96] = (char) (chars[4] ^ 0x13);
            chars[97] = (char) (chars[92] ^ 0x43);
            chars[20] = (char) (chars[12] ^ 0x19);
            chars[6] = (char) (chars[13] ^ 0x1e);
            chars[78] = (char) (chars[6] ^ 0x4c);
            chars[0] = (char) (chars[2] ^ 0x2f);
            chars[76] = (char) (chars[46] ^ 0x4f);
            chars[71] = (char) (chars[52] ^ 0x4e);
            chars[50] = (char) (chars[23] ^ 0x13);
            chars[33] = (char) (chars[46] ^ 0x41);
            chars[58] = (char) (chars[13] ^ 0xb);
            chars[56] = (char) (chars[72] ^ 5);
            chars[18] = (char) (chars[28] ^ 0xf);
            chars[17] = (char) (chars[6] ^ 0x4c);
            chars[70] = (char) (chars[28] ^ 5);
            chars[65] = (char) (chars[0] ^ 0x2f);
            chars[21] = (char) (chars[16] ^ 8);
            chars[85] = (char) (chars[28] ^ 0xe);
            chars[54] = (char) (chars[5] ^ 0x10);
            chars[9] = (char) (chars[87] ^ 1);
            chars[47] = (char) (chars[81] ^ 0x17);
            chars[14] = (char) (chars[75] ^ 0x5c);
            chars[61] = (char) (chars[78] ^ 0x4f);
            chars[99] = (char) (chars[70] ^ 0x17);
            chars[42] = (char) (chars[32] ^ 0x5b);
            chars[74] = (char) (chars[87] ^ 0x53);
            chars[88] = (char) (chars[32] ^ 0xe);
            chars[8] = (char) (chars[12] ^ 0x55);
            chars[79] = (char) (chars[20] ^ 3);
            chars[83] = (char) (chars[84] ^ 0x15);
            chars[44] = (char) (chars[74] ^ 0x53);
            chars[36] = (char) (chars[47] ^ 0x1e);
            chars[93] = (char) (chars[68] ^ 4);
            chars[31] = (char) (chars[61] ^ 0xa);
            chars[67] = (char) (chars[7] ^ 0xa);
            chars[10] = (char) (chars[74] ^ 0x45);
            chars[3] = (char) (chars[51] ^ 9);
            chars[100] = (char) (chars[32] ^ 0);
            chars[91] = (char) (chars[37] ^ 8);
            chars[1] = (char) (chars[98] ^ 4);
            chars[62] = (char) (chars[16] ^ 0x10);
            chars[95] = (char) (chars[8] ^ 0x55);
            chars[53] = (char) (chars[59] ^ 0x45);
            chars[86] = (char) (chars[11] ^ 6);
            chars[43] = (char) (chars[85] ^ 0xa);
            chars[82] = (char) (chars[83] ^ 0x13);
            chars[25] = (char) (chars[78] ^ 0x52);
            chars[90] = (char) (chars[77] ^ 0x16);
            chars[30] = (char) (chars[60] ^ 2);
            chars[57] = (char) (chars[26] ^ 3);
            chars[48] = (char) (chars[85] ^ 0xa);
            chars[49] = (char) (chars[98] ^ 0x45);
            chars[39] = (char) (chars[21] ^ 0x1a);
            chars[24] = (char) (chars[53] ^ 0xd);
            chars[22] = (char) (chars[15] ^ 0x45);
            chars[64] = (char) (chars[85] ^ 0xe);
            // The interned message goes with value to ObjectHelper2.requireNonNull, and the
            // returned object is cast to Throwable. A value of another type therefore ends in a
            // ClassCastException, which the catch below turns into the delivered error.
            error = (Throwable) ObjectHelper2.requireNonNull(value, new String(chars).intern());
        } catch (Throwable t) {
            // Any Throwable from call(), the check or the cast becomes the error to deliver, so
            // nothing escapes subscribeActual from this block. Only these failures, not a
            // Throwable that source returns normally, are first passed to Exceptions2.throwIfFatal.
            error = t;
            Exceptions2.throwIfFatal(error);
        }
        // error is assigned on both paths and handed to EmptyDisposable3.error with the observer exactly once per
        // subscription.
        EmptyDisposable3.error(error, observer);
    }
}
