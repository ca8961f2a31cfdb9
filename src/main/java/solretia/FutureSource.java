/*
 * Turns a Future into a source that emits one value. On subscription it blocks until the future
 * yields a value, with an optional timeout. The value is delivered through ForwardingSubscriber5,
 * and failures or a null result are sent as errors.
 */
package solretia;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureSource<T> extends Observable2<T> {

    final Future<? extends T> future;

    final long timeout;

    final TimeUnit unit;

    public FutureSource(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        ForwardingSubscriber5<T> subscription = new ForwardingSubscriber5<T>(s);
        // The subscription is handed over before the blocking get, so the subscriber can cancel
        // while the calling thread waits.
        s.onSubscribe(subscription);

        T t;
        try {
            TimeUnit u = unit;
            // A null unit means waiting with no time limit, and timeout is then ignored.
            if (u != null) {
                t = future.get(timeout, u);
            } else {
                t = future.get();
            }
        } catch (Throwable ex) {
            // Fatal errors are rethrown. Other failures, timeouts included, are reported only if
            // the subscriber has not cancelled.
            ErrorHandler3.throwIfFatal(ex);
            if (!subscription.isCancelled()) {
                s.onError(ex);
            }
            return;
        }
        // A null result from the future is not emitted as a value. It is reported as a
        // NullPointerException built with a fixed message.
        if (t == null) {
            final char[] cs = new char[33];
            cs[3] = (char) (0xFFFFA82E ^ 0xFFFFA80E);
            cs[24] = (char) (cs[3] ^ 0x4C);
            cs[8] = (char) (cs[24] ^ 0x1E);
            cs[16] = (char) (cs[8] ^ 0x1C);
            cs[20] = (char) (cs[24] ^ 0xD);
            cs[29] = (char) (cs[8] ^ 0x1E);
            cs[2] = (char) (cs[16] ^ 0xB);
            cs[28] = (char) (cs[24] ^ 0xD);
            cs[9] = (char) (cs[16] ^ 0xB);
            cs[19] = (char) (cs[29] ^ 0x4C);
            cs[22] = (char) (cs[2] ^ 0xB);
            cs[14] = (char) (cs[9] ^ 0x10);
            cs[4] = (char) (cs[22] ^ 0x08);
            cs[12] = (char) (cs[8] ^ 0x17);
            cs[30] = (char) (cs[22] ^ 0x1B);
            cs[21] = (char) (cs[4] ^ 0x46);
            cs[25] = (char) (cs[29] ^ 0x00);
            cs[11] = (char) (cs[19] ^ 0x52);
            cs[1] = (char) (cs[29] ^ 0x04);
            cs[32] = (char) (cs[11] ^ 0x5C);
            cs[7] = (char) (cs[32] ^ 0x5B);
            cs[6] = (char) (cs[25] ^ 0x18);
            cs[13] = (char) (cs[3] ^ 0x54);
            cs[18] = (char) (cs[13] ^ 0x10);
            cs[23] = (char) (cs[16] ^ 0x1B);
            cs[10] = (char) (cs[21] ^ 0x00);
            cs[17] = (char) (cs[20] ^ 0x04);
            cs[26] = (char) (cs[7] ^ 0x55);
            cs[15] = (char) (cs[9] ^ 0x17);
            cs[0] = (char) (cs[19] ^ 0x74);
            cs[27] = (char) (cs[18] ^ 0x12);
            cs[31] = (char) (cs[2] ^ 0x00);
            cs[5] = (char) (cs[17] ^ 0x10);
            s.onError(Errors.newNullPointer(new String(cs).intern()));
        } else {
            // A non-null result is passed to the subscription, which delivers it to the
            // subscriber.
            subscription.complete(t);
        }
    }
}
