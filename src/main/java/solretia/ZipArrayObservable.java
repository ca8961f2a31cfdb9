/*
 * Combines several Observable6 sources by passing an Object[] of their values to the zipper
 * function. With exactly one source, the coordinator is skipped and the source is subscribed with
 * a ZipSingleObserver that applies a NonNullFunction2 built from this. Otherwise a ZipCoordinator4
 * for n sources is given to the observer through onSubscribe before any source is subscribed. Each
 * source i is then subscribed with the coordinator's observer i, in array order.
 */
package solretia;

import solretia.functions.Function4;

public final class ZipArrayObservable<T, R> extends Observable6<R> {

    final Observable6<? extends T>[] sources;

    final Function4<? super Object[], ? extends R> zipper;

    public ZipArrayObservable(Observable6<? extends T>[] sources, Function4<? super Object[], ? extends R> zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }

    @Override
    public void subscribeActual(Observer3<? super R> s) {
        Observable6<? extends T>[] sources = this.sources;
        int n = sources.length;
        // An empty array takes the general path, where the loop subscribes nothing.
        if (n == 1) {
            Observable6<? extends T> source = sources[0];
            NonNullFunction2 f = new NonNullFunction2(this);

            source.subscribe(new ZipSingleObserver<>(s, f));
            return;
        }

        Function4<? super Object[], ? extends R> zipper = this.zipper;
        ZipCoordinator4<T, R> coordinator = new ZipCoordinator4<T, R>(s, n, zipper);

        // onSubscribe comes first so the observer can dispose early. The isDisposed check then
        // stops the remaining sources from being subscribed.
        s.onSubscribe(coordinator);

        for (int i = 0; i < n; i++) {
            if (coordinator.isDisposed()) {
                return;
            }
            Observable6<? extends T> source = sources[i];
            // A null source is reported as a NullPointerException with a fixed 26-character
            // message through innerError with index i, and the loop stops. Sources before i are
            // already subscribed.
            if (source == null) {
                char[] messageChars = new char[26];
                messageChars[20] = 0xffffcff0 ^ 0xffffcf83;
                messageChars[7] = (char)(messageChars[20] ^ 7);
                messageChars[24] = (char)(messageChars[20] ^ 31);
                messageChars[23] = (char)(messageChars[20] ^ 6);
                messageChars[25] = (char)(messageChars[24] ^ 0);
                messageChars[18] = (char)(messageChars[24] ^ 76);
                messageChars[10] = (char)(messageChars[18] ^ 0);
                messageChars[12] = (char)(messageChars[18] ^ 79);
                messageChars[22] = (char)(messageChars[12] ^ 1);
                messageChars[2] = (char)(messageChars[10] ^ 69);
                messageChars[14] = (char)(messageChars[7] ^ 6);
                messageChars[3] = (char)(messageChars[25] ^ 76);
                messageChars[5] = (char)(messageChars[23] ^ 19);
                messageChars[15] = (char)(messageChars[5] ^ 5);
                messageChars[4] = (char)(messageChars[7] ^ 27);
                messageChars[11] = (char)(messageChars[10] ^ 83);
                messageChars[13] = (char)(messageChars[7] ^ 1);
                messageChars[9] = (char)(messageChars[14] ^ 23);
                messageChars[0] = (char)(messageChars[23] ^ 58);
                messageChars[16] = (char)(messageChars[4] ^ 10);
                messageChars[1] = (char)(messageChars[0] ^ 33);
                messageChars[8] = (char)(messageChars[4] ^ 7);
                messageChars[17] = (char)(messageChars[13] ^ 6);
                messageChars[6] = (char)(messageChars[17] ^ 83);
                messageChars[19] = (char)(messageChars[7] ^ 29);
                messageChars[21] = (char)(messageChars[3] ^ 0);
                String message = new String(messageChars).intern();
                coordinator.innerError(new NullPointerException(message), i);
                return;
            }

            // Source i gets observers[i], so each source feeds its own position.
            source.subscribe(coordinator.observers[i]);
        }
    }
}
