/*
 * Subscribes a CompletionObserver2 to every EventListener yielded by an Iterable and aggregates
 * their outcomes through a single WipObserver. The wip counter starts at 1 to stand for the
 * iteration loop itself; each source adds one before it is handed wipObserver, and the loop's own
 * share is released by wipObserver.onComplete when the iterator runs out. The CompositeDisposable
 * d is given to the observer through wipObserver and is polled between steps, so disposing it
 * stops the loop before more sources are pulled or subscribed. Failures from the iterable or
 * iterator are rethrown if ErrorHandler3 deems them fatal, otherwise reported once and the loop
 * ends.
 */
package solretia;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class IterableObservable extends Observable5 {

    final Iterable<? extends EventListener> sources;

    public IterableObservable(Iterable<? extends EventListener> sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(final CompletionObserver2 s) {
        CompositeDisposable d = new CompositeDisposable();
        // Initial value 1 is the loop's own hold; it keeps the count above zero while sources are
        // still being started.
        AtomicInteger wip = new AtomicInteger(1);

        WipObserver wipObserver = new WipObserver(s, d, wip);

        // onSubscribe comes before any iteration so the observer can dispose even while sources
        // are being started.
        s.onSubscribe(wipObserver);


        Iterator it;

        // Errors here happen before any source is subscribed, so they go straight to s rather than
        // through wipObserver or d.
        try {
            Iterator sourceIterator = sources.iterator();
            char[] chars = new char[36];
            chars[17] = (char)(0x1b8e ^ 0x1be1);
            chars[13] = (char)(chars[17] ^ 10);
            chars[7] = (char)(chars[13] ^ 23);
            chars[4] = (char)(chars[7] ^ 1);
            chars[26] = (char)(chars[4] ^ 22);
            chars[6] = (char)(chars[13] ^ 16);
            chars[2] = (char)(chars[13] ^ 0);
            chars[35] = (char)(chars[7] ^ 30);
            chars[5] = (char)(chars[6] ^ 26);
            chars[3] = (char)(chars[7] ^ 82);
            chars[12] = (char)(chars[6] ^ 1);
            chars[33] = (char)(chars[4] ^ 6);
            chars[11] = (char)(chars[13] ^ 12);
            chars[32] = (char)(chars[5] ^ 1);
            chars[16] = (char)(chars[7] ^ 6);
            chars[14] = (char)(chars[7] ^ 0);
            chars[22] = (char)(chars[7] ^ 6);
            chars[29] = (char)(chars[11] ^ 0);
            chars[23] = (char)(chars[33] ^ 0);
            chars[28] = (char)(chars[16] ^ 'T');
            chars[1] = (char)(chars[5] ^ 7);
            chars[34] = (char)(chars[35] ^ 0);
            chars[10] = (char)(chars[13] ^ 69);
            chars[0] = (char)(chars[23] ^ 33);
            chars[31] = (char)(chars[6] ^ 'U');
            chars[19] = (char)(chars[14] ^ 'R');
            chars[21] = (char)(chars[29] ^ 12);
            chars[25] = (char)(chars[14] ^ 28);
            chars[24] = (char)(chars[0] ^ 38);
            chars[20] = (char)(chars[4] ^ 1);
            chars[18] = (char)(chars[14] ^ 0);
            chars[27] = (char)(chars[3] ^ 68);
            chars[30] = (char)(chars[1] ^ 27);
            chars[8] = (char)(chars[22] ^ 23);
            chars[15] = (char)(chars[6] ^ 20);
            chars[9] = (char)(chars[10] ^ 69);
            // Rejects a null iterator with a NullPointerException carrying a message built at run
            // time, which the catch below then reports.
            it = Objects.requireNonNull(sourceIterator, new String(chars).intern());
        } catch (Throwable e) {
            ErrorHandler3.throwIfFatal(e);
            s.onError(e);
            return;
        }

        // Each pass pulls one source; the loop exits on exhaustion, on any error, or as soon as d
        // is disposed.
        while(!d.isDisposed()) {
            boolean b;
            try {
                b = it.hasNext();
            } catch (Throwable e) {
                ErrorHandler3.throwIfFatal(e);
                // Disposing d before reporting cancels sources already started, so they stop
                // sending events after the error.
                d.dispose();
                wipObserver.onError(e);
                return;
            }

            if (!b) {
                // Releases the loop's hold on wip; with three sources wip went 1 to 4 here, and
                // completion downstream waits until the sources' own signals bring it down.
                wipObserver.onComplete();
                break;
            }

            // Checked again because hasNext can take time or have side effects while the observer
            // disposes.
            if (d.isDisposed()) {
                break;
            }

            EventListener o;
            try {
                Object next = it.next();
                char[] chars = new char[46];
                chars[16] = (char)(0x2db5 ^ 0x2dc0);
                chars[32] = (char)(chars[16] ^ 5);
                chars[7] = (char)(chars[32] ^ 2);
                chars[13] = (char)(chars[32] ^ 2);
                chars[23] = (char)(chars[7] ^ 82);
                chars[40] = (char)(chars[7] ^ 33);
                chars[31] = (char)(chars[13] ^ 31);
                chars[18] = (char)(chars[7] ^ 28);
                chars[44] = (char)(chars[18] ^ 13);
                chars[43] = (char)(chars[16] ^ 7);
                chars[37] = (char)(chars[7] ^ 16);
                chars[1] = (char)(chars[44] ^ 11);
                chars[3] = (char)(chars[1] ^ 72);
                chars[5] = (char)(chars[40] ^ 39);
                chars[45] = (char)(chars[16] ^ 16);
                chars[27] = (char)(chars[37] ^ 14);
                chars[2] = (char)(chars[5] ^ 17);
                chars[15] = (char)(chars[31] ^ 25);
                chars[29] = (char)(chars[7] ^ 49);
                chars[41] = (char)(chars[2] ^ 10);
                chars[28] = (char)(chars[31] ^ 77);
                chars[22] = (char)(chars[7] ^ 19);
                chars[33] = (char)(chars[28] ^ 76);
                chars[26] = (char)(chars[22] ^ 13);
                chars[12] = (char)(chars[15] ^ 84);
                chars[35] = (char)(chars[33] ^ 24);
                chars[39] = (char)(chars[43] ^ 23);
                chars[17] = (char)(chars[2] ^ 23);
                chars[24] = (char)(chars[16] ^ 27);
                chars[25] = (char)(chars[2] ^ 16);
                chars[36] = (char)(chars[1] ^ 9);
                chars[14] = (char)(chars[31] ^ 8);
                chars[4] = (char)(chars[35] ^ 29);
                chars[8] = (char)(chars[23] ^ 65);
                chars[42] = (char)(chars[36] ^ 20);
                chars[30] = (char)(chars[32] ^ 31);
                chars[9] = (char)(chars[17] ^ 6);
                chars[38] = (char)(chars[7] ^ 30);
                chars[20] = (char)(chars[44] ^ 7);
                chars[11] = (char)(chars[33] ^ 30);
                chars[19] = (char)(chars[11] ^ 23);
                chars[34] = (char)(chars[43] ^ 23);
                chars[21] = (char)(chars[13] ^ 82);
                chars[10] = (char)(chars[40] ^ 60);
                chars[0] = (char)(chars[11] ^ 38);
                chars[6] = (char)(chars[43] ^ 23);
                // A null element is turned into a NullPointerException and handled like an
                // iterator failure.
                o = (EventListener) Objects.requireNonNull(next, new String(chars).intern());
            } catch (Throwable e) {
                ErrorHandler3.throwIfFatal(e);
                d.dispose();
                wipObserver.onError(e);
                return;
            }

            if (d.isDisposed()) {
                break;
            }

            // The count is raised before onEvent so a source that finishes synchronously inside
            // the call cannot drop the count to zero early.
            wip.getAndIncrement();
            o.onEvent(wipObserver);
        }

    }
}
