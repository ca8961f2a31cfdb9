/*
 * Static helpers that give three kinds of subscription a shortcut when the source is a
 * ThrowingSupplier. The supplier's value is read at once and mapped through the caller's function.
 * A null value completes the observer. A non-null value is mapped to an inner source, which is
 * then connected to the observer. A failure in get or in the mapper goes to the error path. Each
 * helper returns true when it handled the source this way and false when the caller must subscribe
 * normally. The class cannot be instantiated.
 */
package solretia;

import solretia.functions.Function4;
import java.util.Objects;

public final class ReactiveHelper {

    /**
     * The constructor always throws an IllegalStateException, so no instance can exist and only
     * the static methods are usable.
     */
    private ReactiveHelper() {
        // Builds the exception message one character at a time. Most entries derive from an
        // earlier one, so reordering the assignments changes the text.
        char[] chars = new char[13];
        chars[3] = (char) (0x1430 ^ 0x1459);
        chars[11] = (char) (chars[3] ^ 0x1a);
        chars[0] = (char) (chars[3] ^ 0x27);
        chars[1] = (char) (chars[11] ^ 0x1c);
        chars[2] = (char) (chars[0] ^ 0x6e);
        chars[4] = (char) (chars[1] ^ 1);
        chars[7] = (char) (chars[11] ^ 0x12);
        chars[8] = (char) (chars[2] ^ 0x4e);
        chars[5] = (char) (chars[2] ^ 0x53);
        chars[12] = (char) (chars[0] ^ 0x6f);
        chars[6] = (char) (chars[12] ^ 0x55);
        chars[10] = (char) (chars[8] ^ 0xb);
        chars[9] = (char) (chars[7] ^ 2);
        throw new IllegalStateException(new String(chars).intern());
    }

    /**
     * Scalar shortcut where the mapper yields an EventListener. The observer is either completed
     * or handed to the listener's onEvent. The return value tells the caller whether subscription
     * already happened.
     */
    static <T> boolean subscribeScalar(
            Object source,
            Function4<? super T, ? extends EventListener> mapper,
            CompletionObserver2 observer) {

        // Any source that is not a ThrowingSupplier skips everything here and returns false.
        if (source instanceof ThrowingSupplier) {
            @SuppressWarnings("unchecked")
            ThrowingSupplier<T> item = (ThrowingSupplier<T>) source;
            EventListener o;
            try {
                // get() runs inside the try, so a throwing supplier reaches the observer as an
                // error instead of escaping.
                final T v = item.get();

                // A null supplied value skips the mapper entirely and leads to completion below.
                if (v != null) {
                    // Builds the NullPointerException message used when the mapper returns null.
                    // The characters depend on each other, so their order matters.
                    char[] chars = new char[44];
                    chars[40] = (char) (0x460 ^ 0x415);
                    chars[5] = (char) (chars[40] ^ 0x14);
                    chars[36] = (char) (chars[5] ^ 0xd);
                    chars[14] = (char) (chars[36] ^ 0x19);
                    chars[19] = (char) (chars[40] ^ 0x55);
                    chars[32] = (char) (chars[14] ^ 0x10);
                    chars[39] = (char) (chars[32] ^ 0xa);
                    chars[38] = (char) (chars[32] ^ 0x36);
                    chars[6] = (char) (chars[5] ^ 0x11);
                    chars[3] = (char) (chars[6] ^ 0x50);
                    chars[31] = (char) (chars[19] ^ 0x4c);
                    chars[33] = (char) (chars[3] ^ 0x54);
                    chars[21] = (char) (chars[33] ^ 0x54);
                    chars[18] = (char) (chars[6] ^ 0x14);
                    chars[41] = (char) (chars[5] ^ 0x13);
                    chars[13] = (char) (chars[5] ^ 0x15);
                    chars[34] = (char) (chars[3] ^ 0x41);
                    chars[26] = (char) (chars[14] ^ 0x55);
                    chars[24] = (char) (chars[3] ^ 0x4c);
                    chars[1] = (char) (chars[5] ^ 9);
                    chars[30] = (char) (chars[3] ^ 0x50);
                    chars[17] = (char) (chars[38] ^ 0x36);
                    chars[2] = (char) (chars[21] ^ 0x45);
                    chars[15] = (char) (chars[14] ^ 7);
                    chars[28] = (char) (chars[31] ^ 3);
                    chars[8] = (char) (chars[30] ^ 0x15);
                    chars[10] = (char) (chars[34] ^ 0x41);
                    chars[4] = (char) (chars[18] ^ 9);
                    chars[23] = (char) (chars[30] ^ 5);
                    chars[12] = (char) (chars[30] ^ 0x15);
                    chars[42] = (char) (chars[23] ^ 0x16);
                    chars[37] = (char) (chars[1] ^ 0xd);
                    chars[27] = (char) (chars[10] ^ 0x63);
                    chars[7] = (char) (chars[12] ^ 0x15);
                    chars[16] = (char) (chars[17] ^ 0xb);
                    chars[20] = (char) (chars[21] ^ 0x41);
                    chars[22] = (char) (chars[24] ^ 2);
                    chars[9] = (char) (chars[38] ^ 0x21);
                    chars[35] = (char) (chars[31] ^ 0xe);
                    chars[43] = (char) (chars[22] ^ 0xb);
                    chars[25] = (char) (chars[28] ^ 3);
                    chars[29] = (char) (chars[21] ^ 0x4d);
                    chars[0] = (char) (chars[32] ^ 0x31);
                    chars[11] = (char) (chars[2] ^ 0x17);
                    // A mapper that returns null raises a NullPointerException here, which the
                    // catch below reports to the observer.
                    o = Objects.requireNonNull(mapper.apply(v), new String(chars).intern());
                } else {
                    o = null;
                }
            } catch (Throwable ex) {
                // The throwable goes to ErrorHandler3 first and is then delivered to the observer.
                // The result is still true, because the source was consumed.
                ErrorHandler3.handle(ex);
                ErrorNotifier.error(ex, observer);
                return true;
            }
            // Completion and delivery run outside the try, so an exception thrown by onEvent
            // propagates to the caller instead of reaching the observer.
            if (o == null) {
                ErrorNotifier.complete(observer);
            } else {
                o.onEvent(observer);
            }
            return true;
        }
        return false;
    }

    /**
     * Same flow as subscribeScalar, but the mapper yields a SourceAcceptor. The observer is
     * wrapped by SourceObservable8.wrapObserver before it is passed to accept.
     */
    static <T, R> boolean subscribeFlatMapCompletable(
            Object source,
            Function4<? super T, ? extends SourceAcceptor<? extends R>> mapper,
            ReactiveSubscriber<? super R> observer) {
        if (source instanceof ThrowingSupplier) {
            @SuppressWarnings("unchecked")
            ThrowingSupplier<T> item = (ThrowingSupplier<T>) source;
            SourceAcceptor<? extends R> o;

            try {
                final T v = item.get();

                if (v != null) {
                    // Builds the message for a null mapper result. Each character is derived from
                    // another, so the assignment order is significant.
                    char[] chars = new char[38];
                    chars[7] = (char) (0x21b3 ^ 0x21c3);
                    chars[17] = (char) (chars[7] ^ 0x15);
                    chars[4] = (char) (chars[17] ^ 8);
                    chars[30] = (char) (chars[4] ^ 0xf);
                    chars[29] = (char) (chars[4] ^ 0x14);
                    chars[23] = (char) (chars[30] ^ 0x17);
                    chars[36] = (char) (chars[29] ^ 0x1a);
                    chars[13] = (char) (chars[4] ^ 0x19);
                    chars[16] = (char) (chars[23] ^ 0x1b);
                    chars[12] = (char) (chars[36] ^ 6);
                    chars[26] = (char) (chars[36] ^ 0x43);
                    chars[14] = (char) (chars[36] ^ 0x16);
                    chars[24] = (char) (chars[7] ^ 0x1c);
                    chars[33] = (char) (chars[29] ^ 0x16);
                    chars[20] = (char) (chars[17] ^ 4);
                    chars[31] = (char) (chars[30] ^ 7);
                    chars[2] = (char) (chars[30] ^ 7);
                    chars[19] = (char) (chars[14] ^ 0x55);
                    chars[11] = (char) (chars[33] ^ 0x1d);
                    chars[9] = (char) (chars[23] ^ 7);
                    chars[32] = (char) (chars[17] ^ 0x36);
                    chars[0] = (char) (chars[24] ^ 0x38);
                    chars[22] = (char) (chars[4] ^ 3);
                    chars[1] = (char) (chars[0] ^ 0x3c);
                    chars[27] = (char) (chars[0] ^ 0x19);
                    chars[8] = (char) (chars[20] ^ 4);
                    chars[18] = (char) (chars[8] ^ 1);
                    chars[21] = (char) (chars[11] ^ 0x52);
                    chars[35] = (char) (chars[30] ^ 0x10);
                    chars[25] = (char) (chars[20] ^ 0xd);
                    chars[3] = (char) (chars[29] ^ 0x59);
                    chars[6] = (char) (chars[12] ^ 0x15);
                    chars[15] = (char) (chars[9] ^ 0);
                    chars[5] = (char) (chars[2] ^ 4);
                    chars[28] = (char) (chars[23] ^ 0x14);
                    chars[34] = (char) (chars[35] ^ 7);
                    chars[10] = (char) (chars[20] ^ 0x41);
                    chars[37] = (char) (chars[33] ^ 0xa);
                    // The unchecked cast narrows the mapper's result to SourceAcceptor of R, and
                    // requireNonNull rejects a null result first.
                    o = (SourceAcceptor<? extends R>) Objects.requireNonNull(mapper.apply(v), new String(chars).intern());
                } else {
                    o = null;
                }
            } catch (Throwable ex) {
                ErrorHandler3.handle(ex);
                ErrorNotifier.error(ex, observer);
                return true;
            }
            if (o == null) {
                ErrorNotifier.complete(observer);
            } else {
                // As in the other helpers, accept runs outside the try, so its exceptions are not
                // routed to the observer.
                o.accept(SourceObservable8.wrapObserver(observer));
            }
            return true;
        }
        return false;
    }

    /**
     * Same flow again, but the mapper yields an ObservableSource2. The observer is adapted with
     * ObserverAdapter.create and subscribed to the mapped source.
     */
    static <T, R> boolean subscribeFlatMapMaybe(
            Object source,
            Function4<? super T, ? extends ObservableSource2<? extends R>> mapper,
            ReactiveSubscriber<? super R> observer) {
        if (source instanceof ThrowingSupplier) {
            @SuppressWarnings("unchecked")
            ThrowingSupplier<T> item = (ThrowingSupplier<T>) source;
            ObservableSource2<? extends R> o;

            try {
                final T v = item.get();

                if (v != null) {
                    // Builds this helper's null-result message. Every character depends on earlier
                    // assignments, so keep them in order.
                    char[] chars = new char[39];
                    chars[9] = (char) (0x43cd ^ 0x43bf);
                    chars[32] = (char) (chars[9] ^ 0x17);
                    chars[26] = (char) (chars[32] ^ 0x45);
                    chars[22] = (char) (chars[26] ^ 0x4e);
                    chars[6] = (char) (chars[32] ^ 0x15);
                    chars[21] = (char) (chars[9] ^ 0x52);
                    chars[19] = (char) (chars[9] ^ 0x52);
                    chars[5] = (char) (chars[22] ^ 0xf);
                    chars[13] = (char) (chars[6] ^ 4);
                    chars[20] = (char) (chars[21] ^ 0x41);
                    chars[4] = (char) (chars[13] ^ 0x19);
                    chars[11] = (char) (chars[9] ^ 0);
                    chars[37] = (char) (chars[32] ^ 6);
                    chars[3] = (char) (chars[22] ^ 0x4e);
                    chars[27] = (char) (chars[5] ^ 0x32);
                    chars[16] = (char) (chars[27] ^ 0x3d);
                    chars[24] = (char) (chars[13] ^ 0x18);
                    chars[38] = (char) (chars[16] ^ 0xb);
                    chars[34] = (char) (chars[38] ^ 0xa);
                    chars[10] = (char) (chars[21] ^ 0);
                    chars[8] = (char) (chars[9] ^ 0x17);
                    chars[23] = (char) (chars[20] ^ 0x14);
                    chars[1] = (char) (chars[22] ^ 6);
                    chars[14] = (char) (chars[8] ^ 0x10);
                    chars[17] = (char) (chars[3] ^ 0x45);
                    chars[30] = (char) (chars[24] ^ 0xb);
                    chars[0] = (char) (chars[26] ^ 0x74);
                    chars[12] = (char) (chars[17] ^ 0);
                    chars[18] = (char) (chars[26] ^ 0x44);
                    chars[28] = (char) (chars[6] ^ 0x19);
                    chars[7] = (char) (chars[3] ^ 0x50);
                    chars[31] = (char) (chars[30] ^ 0xb);
                    chars[35] = (char) (chars[27] ^ 0x26);
                    chars[36] = (char) (chars[34] ^ 0x1d);
                    chars[33] = (char) (chars[0] ^ 7);
                    chars[25] = (char) (chars[5] ^ 0xd);
                    chars[15] = (char) (chars[38] ^ 0x17);
                    chars[29] = (char) (chars[37] ^ 0xd);
                    chars[2] = (char) (chars[13] ^ 0x11);
                    // The cast is unchecked; a null mapper result fails here before the cast is
                    // used.
                    o = (ObservableSource2<? extends R>) Objects.requireNonNull(mapper.apply(v), new String(chars).intern());
                } else {
                    o = null;
                }
            } catch (Throwable ex) {
                ErrorHandler3.handle(ex);
                ErrorNotifier.error(ex, observer);
                return true;
            }
            if (o == null) {
                ErrorNotifier.complete(observer);
            } else {
                // Subscription happens outside the try, so a failure while subscribing propagates
                // to the caller.
                o.subscribe(ObserverAdapter.create(observer));
            }
            return true;
        }
        return false;
    }
}
