/*
 * Observable whose subscribe passes the downstream observer to the onLift operator and subscribes
 * the source with the observer it returns. If apply throws or returns null, the Throwable goes to
 * ErrorHandler.handle and then to ErrorNotifier.notifyError with the downstream observer, and the
 * source is not subscribed.
 */
package solretia;

import java.util.Objects;

public final class LiftObservable2<T, R> extends Observable6<R> {

    final ObservableSource2<T> source;

    final Operator3<? extends R, ? super T> onLift;

    public LiftObservable2(ObservableSource2<T> source, Operator3<? extends R, ? super T> onLift) {
        this.source = source;
        this.onLift = onLift;
    }

    @Override
    public void subscribe(final Observer3<? super R> observer) {
        Observer3<? super T> newSource;
        try {
            // Builds the 41-character message for the null check through chained XORs, each entry
            // derived from one set earlier, so the order of these assignments matters. The message
            // is rebuilt on every subscribe.
            char[] array = new char[41];
            array[22] = (char)(15513 ^ 15607);
            array[30] = (char)(array[22] ^ 9);
            array[24] = (char)(array[22] ^ 2);
            array[27] = (char)(array[24] ^ 63);
            array[15] = (char)(array[30] ^ 21);
            array[10] = (char)(array[15] ^ 82);
            array[9] = (char)(array[15] ^ 6);
            array[32] = (char)(array[15] ^ 23);
            array[2] = (char)(array[22] ^ 11);
            array[14] = (char)(array[2] ^ 16);
            array[6] = (char)(array[14] ^ 57);
            array[20] = (char)(array[6] ^ 45);
            array[17] = (char)(array[20] ^ 4);
            array[19] = (char)(array[20] ^ 65);
            array[18] = (char)(array[19] ^ 68);
            array[11] = (char)(array[32] ^ 23);
            array[13] = (char)(array[18] ^ 16);
            array[34] = (char)(array[17] ^ 7);
            array[0] = (char)(array[6] ^ 24);
            array[7] = (char)(array[19] ^ 73);
            array[31] = (char)(array[6] ^ 32);
            array[23] = (char)(array[14] ^ 0);
            array[3] = (char)(array[20] ^ 65);
            array[16] = (char)(array[23] ^ 27);
            array[35] = (char)(array[15] ^ 1);
            array[39] = (char)(array[15] ^ 23);
            array[28] = (char)(array[15] ^ 27);
            array[40] = (char)(array[15] ^ 0);
            array[25] = (char)(array[7] ^ 5);
            array[21] = (char)(array[9] ^ 84);
            array[29] = (char)(array[24] ^ 2);
            array[33] = (char)(array[19] ^ 111);
            array[37] = (char)(array[27] ^ 33);
            array[36] = (char)(array[7] ^ 12);
            array[4] = (char)(array[3] ^ 79);
            array[12] = (char)(array[35] ^ 22);
            array[26] = (char)(array[17] ^ 69);
            array[5] = (char)(array[13] ^ 26);
            array[38] = (char)(array[28] ^ 31);
            array[8] = (char)(array[13] ^ 18);
            array[1] = (char)(array[21] ^ 72);
            String string = new String(array);
            // A null from apply becomes a NullPointerException carrying that message, and the
            // catch below routes it to the observer.
            newSource = Objects.requireNonNull(onLift.apply(observer), string.intern());
        } catch (Throwable e) {
            ErrorHandler.handle(e);
            ErrorNotifier.notifyError(e, observer);
            return;
        }
        // This call sits outside the try, so a failure inside source.subscribe propagates to the
        // caller instead of reaching the observer through ErrorNotifier.
        source.subscribe(newSource);
    }
}
