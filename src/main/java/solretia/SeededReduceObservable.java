/*
 * Folds every item from a Subscriber2 source into one result, starting from a seed obtained anew
 * for each subscription. subscribeActual takes the seed, rejects null, and only then subscribes a
 * ReduceSubscriber4 carrying the observer, reducer and seed. If getting the seed fails, the
 * observer receives the error and the source is never subscribed.
 */
package solretia;

import java.util.Objects;

public final class SeededReduceObservable<T, R> extends Observable6<R> {
    final Subscriber2<T> source;
    /**
     * Called once per subscribeActual, so separate subscribers never share one accumulator.
     */
    final ThrowingSupplier<R> seedSupplier;
    final BiFunction3<R, ? super T, R> reducer;

    public SeededReduceObservable(Subscriber2<T> source, ThrowingSupplier<R> seedSupplier, BiFunction3<R, ? super T, R> reducer) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.reducer = reducer;
    }

    @Override
    public void subscribeActual(Observer3<? super R> observer) {
        R seed;
        try {
            R initial = seedSupplier.get();
            // Builds the message that requireNonNull reports when the supplier returns null, one
            // character per slot, then interns it.
            char[] chars = new char[38];
            chars[6] = (char) (0xffffa952 ^ 0xffffa937);
            chars[13] = (char) (chars[6] ^ 0xc);
            chars[28] = (char) (chars[13] ^ 7);
            chars[12] = (char) (chars[6] ^ 9);
            chars[5] = (char) (chars[12] ^ 9);
            chars[24] = (char) (chars[6] ^ 1);
            chars[21] = (char) (chars[5] ^ 0x17);
            chars[37] = (char) (chars[13] ^ 0xc);
            chars[14] = (char) (chars[37] ^ 0);
            chars[25] = (char) (chars[12] ^ 0x4c);
            chars[34] = (char) (chars[24] ^ 5);
            chars[26] = (char) (chars[25] ^ 0x41);
            chars[32] = (char) (chars[28] ^ 0x4e);
            chars[4] = (char) (chars[34] ^ 0x12);
            chars[19] = (char) (chars[5] ^ 0x11);
            chars[0] = (char) (chars[13] ^ 0x3d);
            chars[11] = (char) (chars[0] ^ 0x24);
            chars[3] = (char) (chars[32] ^ 0);
            chars[9] = (char) (chars[6] ^ 0x10);
            chars[18] = (char) (chars[13] ^ 0xc);
            chars[29] = (char) (chars[0] ^ 0x21);
            chars[8] = (char) (chars[5] ^ 0x36);
            chars[7] = (char) (chars[4] ^ 0x17);
            chars[23] = (char) (chars[26] ^ 4);
            chars[10] = (char) (chars[26] ^ 0x11);
            chars[15] = (char) (chars[10] ^ 2);
            chars[36] = (char) (chars[24] ^ 0x11);
            chars[2] = (char) (chars[10] ^ 0x15);
            chars[17] = (char) (chars[34] ^ 0x13);
            chars[27] = (char) (chars[15] ^ 0x52);
            chars[22] = (char) (chars[13] ^ 7);
            chars[30] = (char) (chars[6] ^ 9);
            chars[35] = (char) (chars[22] ^ 2);
            chars[20] = (char) (chars[0] ^ 0x21);
            chars[33] = (char) (chars[36] ^ 3);
            chars[16] = (char) (chars[20] ^ 0x55);
            chars[31] = (char) (chars[10] ^ 0x1c);
            chars[1] = (char) (chars[3] ^ 0x48);
            seed = Objects.requireNonNull(initial, new String(chars).intern());
        } catch (Throwable e) {
            ErrorHandler3.handle(e);
            ErrorNotifier.notifyError(e, observer);
            return;
        }
        source.subscribe(new ReduceSubscriber4<>(observer, reducer, seed));
    }
}
