/*
 * Each subscription asks the Iterable for a new iterator, checks it through
 * ObjectHelper2.requireNonNull and probes hasNext before touching the source. A failure in either
 * step reaches the subscriber as an error, and an empty Iterable completes the subscriber at once;
 * in both cases the source is never subscribed. Otherwise the source gets a ZipIterableSubscriber
 * carrying the subscriber, the already probed iterator and the combiner.
 */
package solretia;

import java.util.Iterator;

/**
 * Combines a value from a source and a value from an Iterable via a
 * combiner function and emits the result.
 *
 * @param <T> the source value type
 * @param <U> the second source's type (in the Iterable)
 * @param <V> the output value type
 */
public final class ZipWithIterable<T, U, V> extends Flow2<V> {

    /**
     * Publisher that is subscribed only after the Iterable shows at least one element.
     */
    final FlowablePublisher<? extends T> source;

    /**
     * Iterated once per subscription, from a fresh iterator each time.
     */
    final Iterable<U> values;

    final BiFunction3<? super T, ? super U, ? extends V> combiner;

    public ZipWithIterable(
            FlowablePublisher<? extends T> source,
            Iterable<U> values,
            BiFunction3<? super T, ? super U, ? extends V> combiner
    ) {
        this.source = source;
        this.values = values;
        this.combiner = combiner;
    }

    @Override
    public void subscribeActual(Subscriber<? super V> s) {

        // Assigned only inside the try, so a throwing iterator() or a failed check ends the
        // subscription early.
        Iterator<U> it;

        try {
            Iterator<U> valuesIterator = values.iterator();
            char[] chars = new char[38];
            chars[20] = (char) (0x7b2a ^ 0x7b4e);
            chars[15] = (char) (chars[20] ^ 0x10);
            chars[7] = (char) (chars[20] ^ 0x16);
            chars[9] = (char) (chars[7] ^ 6);
            chars[31] = (char) (chars[15] ^ 0x1d);
            chars[5] = (char) (chars[15] ^ 0);
            chars[4] = (char) (chars[5] ^ 0x1d);
            chars[0] = (char) (chars[5] ^ 0x20);
            chars[37] = (char) (chars[31] ^ 5);
            chars[28] = (char) (chars[0] ^ 0x31);
            chars[17] = (char) (chars[0] ^ 0x26);
            chars[25] = (char) (chars[28] ^ 0xa);
            chars[24] = (char) (chars[28] ^ 0x45);
            chars[12] = (char) (chars[28] ^ 0x45);
            chars[2] = (char) (chars[20] ^ 1);
            chars[23] = (char) (chars[17] ^ 0xb);
            chars[32] = (char) (chars[2] ^ 0x16);
            chars[13] = (char) (chars[17] ^ 0);
            chars[8] = (char) (chars[23] ^ 0x18);
            chars[3] = (char) (chars[9] ^ 0x54);
            chars[30] = (char) (chars[12] ^ 0);
            chars[14] = (char) (chars[20] ^ 1);
            chars[10] = (char) (chars[20] ^ 0xb);
            chars[22] = (char) (chars[23] ^ 0x1b);
            chars[26] = (char) (chars[25] ^ 0x1b);
            chars[27] = (char) (chars[0] ^ 0x3c);
            chars[35] = (char) (chars[2] ^ 0x10);
            chars[33] = (char) (chars[15] ^ 0x54);
            chars[34] = (char) (chars[0] ^ 0x3a);
            chars[36] = (char) (chars[25] ^ 3);
            chars[6] = (char) (chars[22] ^ 7);
            chars[29] = (char) (chars[30] ^ 0x52);
            chars[21] = (char) (chars[17] ^ 0x52);
            chars[11] = (char) (chars[23] ^ 0xb);
            chars[16] = (char) (chars[26] ^ 1);
            chars[19] = (char) (chars[11] ^ 0x17);
            chars[18] = (char) (chars[5] ^ 0x1a);
            chars[1] = (char) (chars[4] ^ 1);
            // The message passed along is built in the preceding lines one character at a time;
            // any exception from this check goes to the catch below.
            it = ObjectHelper2.requireNonNull(valuesIterator, new String(chars).intern());
        } catch (Throwable e) {
            // Every caught failure is passed to Exceptions2.throwIfFatal before the subscriber receives the error.
            Exceptions2.throwIfFatal(e);
            EmitterSignals.error(e, s);
            return;
        }

        boolean hasNext;
        // hasNext runs the Iterable's own iterator code and may throw, so it gets its own guard.
        try {
            hasNext = it.hasNext();
        } catch (Throwable e) {
            Exceptions2.throwIfFatal(e);
            EmitterSignals.error(e, s);
            return;
        }
        if (!hasNext) {
            EmitterSignals.complete(s);
            return;
        }

        // Source values are paired with the same iterator that was just probed; no element is
        // fetched from it here.
        source.f(new ZipIterableSubscriber<>(s, it, combiner));
    }
}
