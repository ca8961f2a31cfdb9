/*
 * Maps one stored value into a Publisher at subscription time and relays that Publisher's signals
 * to the subscriber. A failure in the mapper, or a null Publisher, is reported to the subscriber
 * through onError instead of being thrown. When the Publisher is also a Callable, its value is
 * read directly and handed over through a ScalarSubscription2, and a null result completes at
 * once. Any other Publisher is subscribed with the same subscriber, with no wrapping layer.
 */
package solretia;

import solretia.functions.Function2;
import java.util.concurrent.Callable;

/**
 * Maps a single value into a Publisher and relays its signals.
 *
 * @param <T> the input value type
 * @param <R> the output value type
 */
public final class FlatMapSource3<T, R> extends Flow2<R> {
    /**
     * The same value is mapped again on every subscription, so the mapper runs once per
     * subscriber.
     */
    final T value;
    final Function2<? super T, ? extends Publisher<? extends R>> mapper;

    FlatMapSource3(T value, Function2<? super T, ? extends Publisher<? extends R>> mapper) {
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Subscriber<? super R> s) {
        // Assigned only inside the try; any throw there returns early, so p is set when the code
        // after the catch runs.
        Publisher<? extends R> p;
        try {
            // Builds the message text given to the null check on the mapper's result; it is only
            // used as that message.
            char[] chars = new char[36];
            chars[6] = (char) (0x118a ^ 0x11fa);
            chars[16] = (char) (chars[6] ^ 0x1e);
            chars[9] = (char) (chars[16] ^ 0x1c);
            chars[24] = (char) (chars[6] ^ 0x1c);
            chars[29] = (char) (chars[16] ^ 0xc);
            chars[7] = (char) (chars[16] ^ 0x1e);
            chars[15] = (char) (chars[7] ^ 2);
            chars[31] = (char) (chars[9] ^ 0x1b);
            chars[32] = (char) (chars[29] ^ 0x11);
            chars[21] = (char) (chars[31] ^ 0x49);
            chars[11] = (char) (chars[29] ^ 0x10);
            chars[25] = (char) (chars[11] ^ 0x1e);
            chars[0] = (char) (chars[15] ^ 0x26);
            chars[12] = (char) (chars[11] ^ 0x17);
            chars[35] = (char) (chars[7] ^ 2);
            chars[1] = (char) (chars[15] ^ 0x1a);
            chars[28] = (char) (chars[11] ^ 7);
            chars[27] = (char) (chars[9] ^ 0x22);
            chars[30] = (char) (chars[0] ^ 0x38);
            chars[4] = (char) (chars[27] ^ 0x3d);
            chars[5] = (char) (chars[29] ^ 3);
            chars[33] = (char) (chars[1] ^ 0);
            chars[2] = (char) (chars[16] ^ 0xb);
            chars[14] = (char) (chars[29] ^ 0x17);
            chars[22] = (char) (chars[1] ^ 6);
            chars[13] = (char) (chars[33] ^ 0x1c);
            chars[26] = (char) (chars[13] ^ 0x54);
            chars[20] = (char) (chars[11] ^ 0x13);
            chars[19] = (char) (chars[14] ^ 0x55);
            chars[23] = (char) (chars[22] ^ 0x1b);
            chars[17] = (char) (chars[30] ^ 9);
            chars[8] = (char) (chars[35] ^ 0x17);
            chars[3] = (char) (chars[15] ^ 0x52);
            chars[10] = (char) (chars[4] ^ 0x4d);
            chars[34] = (char) (chars[4] ^ 8);
            chars[18] = (char) (chars[16] ^ 0xa);
            // Any throw from the mapper or from the null check lands in the catch below and
            // becomes an error signal.
            p = ObjectHelper2.requireNonNull(mapper.apply(value), new String(chars).intern());
        } catch (Throwable ex) {
            EmitterSignals.error(ex, s);
            return;
        }

        // A Callable Publisher is read synchronously instead of being subscribed to.
        if (p instanceof Callable) {
            R v;

            try {
                v = ((Callable<R>)p).call();
            } catch (Throwable ex) {
                // Exceptions.throwIfFatal runs before the error is passed to the subscriber.
                Exceptions.throwIfFatal(ex);
                EmitterSignals.error(ex, s);
                return;
            }

            // A null from call() counts as an empty source: the subscriber completes without
            // receiving any value.
            if (v == null) {
                EmitterSignals.complete(s);
                return;
            }

            // The subscriber gets a ScalarSubscription2 built from itself and v; how v is
            // delivered is left to that subscription.
            s.onSubscribe(new ScalarSubscription2<>(s, v));
        } else {
            // Every non-Callable Publisher receives the original subscriber directly.
            p.subscribe(s);
        }
    }
}
