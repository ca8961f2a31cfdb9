/*
 * On each subscription, gets a fresh iterator from the other Iterable and probes it once before
 * anything happens to the source. A failure at either step goes to the subscriber as an error. An
 * iterable with no values completes the subscriber without ever subscribing to the source.
 * Otherwise the source is subscribed through a ZipObserver that carries the subscriber, the
 * iterator and the zipper.
 */
package solretia;

import java.util.Iterator;
import java.util.Objects;

/**
 * Zips a source with values from an Iterable.
 *
 * @param <T> the source value type
 * @param <U> the value type of the other iterable
 * @param <V> the result value type
 */
public final class ZipWithIterableObservable<T, U, V> extends Observable3<V> {

    final Observable3<? extends T> source;

    final Iterable<U> other;

    final BiFunction3<? super T, ? super U, ? extends V> zipper;

    public ZipWithIterableObservable(Observable3<? extends T> source,
                                     Iterable<U> other, BiFunction3<? super T, ? super U, ? extends V> zipper) {
        this.source = source;
        this.other = other;
        this.zipper = zipper;
    }

    @Override
    public void subscribeActual(ReactiveSubscriber<? super V> o) {
        Iterator<U> it;

        try {
            // Builds the message used for a null iterator, one character at a time from a table.
            // It is built again on every subscription, before iterator() is called.
            char[] myArray = new char[0x26];
            myArray[30] = (char) (0xffff9825 ^ 0xffff9805);
            myArray[21] = (char) (myArray[30] ^ 0x0);
            myArray[33] = (char) (myArray[30] ^ 0x0);
            myArray[0] = (char) (myArray[33] ^ 0x74);
            myArray[1] = (char) (myArray[0] ^ 0x3c);
            myArray[24] = (char) (myArray[0] ^ 0x74);
            myArray[31] = (char) (myArray[24] ^ 0x49);
            myArray[5] = (char) (myArray[24] ^ 0x54);
            myArray[18] = (char) (myArray[24] ^ 0x4e);
            myArray[2] = (char) (myArray[5] ^ 0x11);
            myArray[6] = (char) (myArray[31] ^ 0xc);
            myArray[11] = (char) (myArray[6] ^ 0x17);
            myArray[22] = (char) (myArray[18] ^ 0xc);
            myArray[16] = (char) (myArray[24] ^ 0x55);
            myArray[32] = (char) (myArray[33] ^ 0x53);
            myArray[10] = (char) (myArray[30] ^ 0x4f);
            myArray[8] = (char) (myArray[30] ^ 0x41);
            myArray[23] = (char) (myArray[11] ^ 0xb);
            myArray[14] = (char) (myArray[11] ^ 0x17);
            myArray[34] = (char) (myArray[1] ^ 0x6);
            myArray[4] = (char) (myArray[32] ^ 0x1a);
            myArray[28] = (char) (myArray[16] ^ 0x10);
            myArray[36] = (char) (myArray[18] ^ 0x2);
            myArray[17] = (char) (myArray[21] ^ 0x52);
            myArray[29] = (char) (myArray[30] ^ 0x52);
            myArray[35] = (char) (myArray[11] ^ 0x7);
            myArray[9] = (char) (myArray[4] ^ 0x1d);
            myArray[3] = (char) (myArray[0] ^ 0x74);
            myArray[26] = (char) (myArray[18] ^ 0x1a);
            myArray[37] = (char) (myArray[33] ^ 0x4c);
            myArray[13] = (char) (myArray[37] ^ 0x1e);
            myArray[7] = (char) (myArray[22] ^ 0x10);
            myArray[19] = (char) (myArray[1] ^ 0xd);
            myArray[25] = (char) (myArray[0] ^ 0x3b);
            myArray[12] = (char) (myArray[14] ^ 0x45);
            myArray[27] = (char) (myArray[36] ^ 0x4);
            myArray[15] = (char) (myArray[22] ^ 0x16);
            myArray[20] = (char) (myArray[11] ^ 0x16);

            // A null iterator makes requireNonNull throw a NullPointerException, which the catch
            // below handles the same way as an exception thrown by iterator() itself.
            it = Objects.<Iterator<U>>requireNonNull(other.iterator(), new String(myArray).intern());
        } catch (Throwable e) {
            ErrorHandler3.throwIfFatal(e);
            // After reporting an error, the method returns, so the source is never subscribed.
            ErrorNotifier.error(e, o);
            return;
        }

        boolean b;

        try {
            // hasNext is called only once here. The same iterator, with its position unchanged, is
            // then handed to ZipObserver.
            b = it.hasNext();
        } catch (Throwable e) {
            ErrorHandler3.throwIfFatal(e);
            ErrorNotifier.error(e, o);
            return;
        }

        // An empty iterable ends the stream here without subscribing to the source, so the source
        // produces nothing for this subscriber.
        if (!b) {
            ErrorNotifier.complete(o);
            return;
        }

        // The source is subscribed only after both checks pass, and it is subscribed once per call
        // to subscribeActual.
        source.subscribe(new ZipObserver<T, U, V>(o, it, zipper));
    }

}
