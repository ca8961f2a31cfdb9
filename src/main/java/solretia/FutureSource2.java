/*
 * Turns a Future into a single-value flow. On subscription it hands the subscriber a
 * ForwardingSubscriber5 callback, then blocks the subscribing thread on the future. When a unit is
 * given it waits at most timeout in that unit. The value goes out through callback.complete, while
 * a failure or a null result reaches the subscriber through onError.
 */
package solretia;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureSource2<T> extends Flow2<T> {
    final Future<? extends T> future;
    /**
     * Read only when unit is non-null; with a null unit the wait has no limit.
     */
    final long timeout;
    final TimeUnit unit;

    public FutureSource2(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        ForwardingSubscriber5<T> callback = new ForwardingSubscriber5<T>(s);
        // Signalled before the blocking get, so the subscriber can cancel through the callback
        // while it waits.
        s.onSubscribe(callback);
        T v;
        try {
            if (unit != null) {
                v = future.get(timeout, unit);
            } else {
                v = future.get();
            }
        } catch (Throwable ex) {
            Exceptions2.throwIfFatal(ex);
            if (!callback.isCancelled()) {
                s.onError(ex);
            }
            return;
        }
        // A null result is reported as a NullPointerException passed to onError, not thrown, with
        // a message built at run time from chained XOR steps and interned.
        if (v == null) {
            char[] chars = new char[24];
            chars[17] = (char) (0x2040 ^ 0x2025);
            chars[6] = (char) (chars[17] ^ 0x11);
            chars[2] = (char) (chars[6] ^ 0x11);
            chars[13] = (char) (chars[17] ^ 0x11);
            chars[21] = (char) (chars[13] ^ 1);
            chars[8] = (char) (chars[21] ^ 7);
            chars[10] = (char) (chars[13] ^ 0x54);
            chars[15] = (char) (chars[10] ^ 0x52);
            chars[4] = (char) (chars[15] ^ 0x14);
            chars[11] = (char) (chars[8] ^ 0);
            chars[19] = (char) (chars[17] ^ 0x45);
            chars[23] = (char) (chars[15] ^ 0x1e);
            chars[9] = (char) (chars[13] ^ 0x11);
            chars[3] = (char) (chars[9] ^ 0x45);
            chars[7] = (char) (chars[11] ^ 7);
            chars[20] = (char) (chars[11] ^ 0x1c);
            chars[18] = (char) (chars[15] ^ 0x16);
            chars[22] = (char) (chars[15] ^ 0x1e);
            chars[12] = (char) (chars[22] ^ 9);
            chars[0] = (char) (chars[12] ^ 0x31);
            chars[1] = (char) (chars[17] ^ 0xd);
            chars[14] = (char) (chars[4] ^ 0x13);
            chars[5] = (char) (chars[12] ^ 0x10);
            chars[16] = (char) (chars[18] ^ 0xa);
            String message = new String(chars).intern();
            s.onError(new NullPointerException(message));
        } else {
            callback.complete(v);
        }
    }
}
