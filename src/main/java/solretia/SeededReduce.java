/*
 * Parallel reduce where each rail starts from its own seed. Subscribers are first checked by iUW.a
 * and a(). Then the supplier is called once per rail, each call checked for null, and each rail
 * gets an aFI that gets its subscriber, seed and reducer. Only after every rail has its aFI is the
 * source subscribed, so a failing seed stops the whole subscription before any upstream work
 * starts.
 */
package solretia;

import java.util.Objects;

/**
 * Reduce the sequence of values by applying a reducer function to each value
 * along the way and starting from an initial value.
 *
 * @param <T> the value type to reduce
 * @param <R> the result value type
 */
public final class SeededReduce<T, R> extends hBn<R> {

    final hBn<? extends T> source;

    final bqo<R> initialSupplier;

    final cTs<R, ? super T, R> reducer;

    public SeededReduce(hBn<? extends T> source,
                           bqo<R> initialSupplier, cTs<R, ? super T, R> reducer) {
        this.source = source;
        this.initialSupplier = initialSupplier;
        this.reducer = reducer;
    }

    @Override
    public void b(FlowableSubscriber<? super R>[] subscribers) {
        // The array is passed through iUW.a and replaced by its result before the count check
        // below.
        subscribers = iUW.a(this, subscribers);

        // If a() rejects the subscriber array, nothing is subscribed and no seed is requested.
        if (!a(subscribers)) {
            return;
        }

        int n = subscribers.length;

        // One upstream subscriber per rail, indexed like subscribers, so rail i of the source
        // feeds downstream subscriber i.
        FlowableSubscriber<T>[] parents = new FlowableSubscriber[n];

        for (int i = 0; i < n; i++) {
            R initialValue;

            try {
                // The supplier is called once per rail, so each rail gets a separate seed object;
                // for 4 rails it is called 4 times.
                R supplied = initialSupplier.s();
                char[] cs = new char[41];
                cs[36] = (char) (0xfffff730 ^ 0xfffff746);
                cs[34] = (char) (cs[36] ^ 0x1a);
                cs[39] = (char) (cs[36] ^ 3);
                cs[28] = (char) (cs[34] ^ 0x4c);
                cs[21] = (char) (cs[39] ^ 0x10);
                cs[16] = (char) (cs[34] ^ 5);
                cs[1] = (char) (cs[34] ^ 4);
                cs[5] = (char) (cs[16] ^ 7);
                cs[12] = (char) (cs[16] ^ 0x1c);
                cs[38] = (char) (cs[21] ^ 9);
                cs[30] = (char) (cs[39] ^ 0x55);
                cs[27] = (char) (cs[34] ^ 8);
                cs[33] = (char) (cs[5] ^ 2);
                cs[35] = (char) (cs[21] ^ 0x45);
                cs[6] = (char) (cs[1] ^ 1);
                cs[25] = (char) (cs[1] ^ 6);
                cs[0] = (char) (cs[36] ^ 0x22);
                cs[15] = (char) (cs[25] ^ 2);
                cs[22] = (char) (cs[15] ^ 0x18);
                cs[9] = (char) (cs[30] ^ 0x41);
                cs[32] = (char) (cs[36] ^ 3);
                cs[2] = (char) (cs[39] ^ 0x10);
                cs[8] = (char) (cs[0] ^ 0x3d);
                cs[23] = (char) (cs[2] ^ 0x10);
                cs[7] = (char) (cs[35] ^ 0x54);
                cs[29] = (char) (cs[5] ^ 0xf);
                cs[18] = (char) (cs[38] ^ 0x1e);
                cs[13] = (char) (cs[18] ^ 2);
                cs[10] = (char) (cs[38] ^ 0);
                cs[24] = (char) (cs[36] ^ 4);
                cs[40] = (char) (cs[36] ^ 0x13);
                cs[4] = (char) (cs[33] ^ 5);
                cs[19] = (char) (cs[27] ^ 0x44);
                cs[14] = (char) (cs[13] ^ 0);
                cs[37] = (char) (cs[15] ^ 0xd);
                cs[3] = (char) (cs[7] ^ 0x54);
                cs[17] = (char) (cs[36] ^ 0x13);
                cs[11] = (char) (cs[32] ^ 0x26);
                cs[20] = (char) (cs[25] ^ 0x1c);
                cs[26] = (char) (cs[16] ^ 0xc);
                cs[31] = (char) (cs[38] ^ 2);
                // A null seed makes requireNonNull throw NullPointerException with the built
                // message, and the catch below handles it.
                initialValue = Objects.requireNonNull(supplied, new String(cs).intern());
            } catch (Throwable ex) {
                // On any seed failure every subscriber gets the error, including rails whose seeds
                // already succeeded, and the source is never subscribed.
                gmO.a(ex);
                signalError(subscribers, ex);
                return;
            }

            // An aFI gets the rail's downstream subscriber, its seed and the shared reducer.
            parents[i] = new aFI<T, R>(subscribers[i], initialValue, reducer);
        }

        // The source is subscribed only after the loop, once all n parents exist.
        source.b(parents);
    }

    void signalError(FlowableSubscriber<?>[] subscribers, Throwable ex) {
        for (FlowableSubscriber<?> s : subscribers) {
            // Each subscriber is handed the same throwable through LG.a, one at a time in array
            // order.
            LG.a(ex, s);
        }
    }

    @Override
    public int c() {
        // The rail count is the source's own.
        return source.c();
    }
}
