/*
 * Subscribes a shared callback to every source in an array at once and signals it only after all
 * have finished, reporting the gathered errors together. The downstream can cancel every source
 * through one CompositeDisposable3, which is shared with each MergeArrayObserver. Each observer
 * also gets the same AtomicInteger and ErrorCollector. The counter holds one unit per source plus
 * one for the subscribe loop, and the decrement at the end of the loop sends the terminal signal
 * only if the count reaches zero right then.
 */
package solretia;

import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableMergeArray extends ObservableBase {
    /**
     * Entries may be null; each null is reported as an error instead of being subscribed.
     */
    final Callback7[] sources;

    public CompletableMergeArray(Callback7[] sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(EventObserver2 callback) {
        CompositeDisposable3 set = new CompositeDisposable3();
        // one extra count is held until every source has been subscribed
        AtomicInteger count = new AtomicInteger(this.sources.length + 1);
        ErrorCollector errors = new ErrorCollector();
        // Calling onSubscribe before the loop lets the downstream dispose while sources are still
        // being subscribed.
        callback.onSubscribe(set);

        for (Callback7 c : this.sources) {
            // Once disposed, the remaining sources are never subscribed and no terminal signal is
            // sent.
            if (set.isDisposed()) {
                return;
            }

            // A null source records a NullPointerException and releases its unit at once, so the
            // merge can still finish, but with an error.
            if (c == null) {
                char[] cs = new char[28];
                cs[19] = (char) (0x6702 ^ 0x6767);
                cs[0] = (char) (cs[19] ^ 0x24);
                cs[27] = (char) (cs[19] ^ 9);
                cs[5] = (char) (cs[19] ^ 0x15);
                cs[4] = (char) (cs[5] ^ 0x1d);
                cs[3] = (char) (cs[0] ^ 0x2e);
                cs[15] = (char) (cs[27] ^ 3);
                cs[21] = (char) (cs[27] ^ 5);
                cs[23] = (char) (cs[19] ^ 0x45);
                cs[14] = (char) (cs[3] ^ 0x1c);
                cs[17] = (char) (cs[21] ^ 0x1b);
                cs[10] = (char) (cs[21] ^ 0xb);
                cs[25] = (char) (cs[4] ^ 0x18);
                cs[1] = (char) (cs[10] ^ 0x42);
                cs[2] = (char) (cs[14] ^ 0x10);
                cs[16] = (char) (cs[15] ^ 0x1a);
                cs[6] = (char) (cs[15] ^ 3);
                cs[22] = (char) (cs[3] ^ 0x1c);
                cs[26] = (char) (cs[27] ^ 0);
                cs[11] = (char) (cs[22] ^ 0x1f);
                cs[13] = (char) (cs[14] ^ 0x53);
                cs[9] = (char) (cs[16] ^ 0x14);
                cs[8] = (char) (cs[9] ^ 0x15);
                cs[18] = (char) (cs[1] ^ 0x43);
                cs[20] = (char) (cs[8] ^ 0x54);
                cs[24] = (char) (cs[22] ^ 0x1d);
                cs[7] = (char) (cs[4] ^ 8);
                cs[12] = (char) (cs[25] ^ 0x10);
                String msg = new String(cs).intern();
                errors.addError((new NullPointerException(msg)));
                count.decrementAndGet();
            } else {
                c.onResult(new MergeArrayObserver(callback, set, errors, count));
            }
        }

        // Releases the loop's extra unit; only a drop to zero here triggers the terminal signal.
        if (count.decrementAndGet() == 0) {
            // terminate yields the collected error, or null when there was none.
            Throwable ex = errors.terminate();
            if (ex == null) {
                callback.onComplete();
            } else {
                callback.onError(ex);
            }
        }

    }
}
