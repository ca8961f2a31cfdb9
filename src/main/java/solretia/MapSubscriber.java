/*
 * Applies the mapper to each upstream element and passes the result to the downstream filter. This
 * happens for pushed elements in onNext and for conditional ones in matches, which returns the
 * downstream verdict. Requests and cancellation go straight to the upstream subscription. A mapper
 * failure or a null result cancels upstream and ends the stream through onError. The done flag is
 * set by the first terminal signal, so later elements and terminal events are ignored, and a late
 * error is passed to RxErrors.report.
 */
package solretia;

import java.util.Objects;

public final class MapSubscriber<T, R>
        implements ElementFilter<T>, ReactiveSubscription {
    final MapperFunction<? super T, ? extends R> mapper;

    final ElementFilter<? super R> downstream;

    ReactiveSubscription upstream;

    boolean done;

    MapSubscriber(ElementFilter<? super R> actual, MapperFunction<? super T, ? extends R> mapper) {
        this.downstream = actual;
        this.mapper = mapper;
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public void accept(ReactiveSubscription s) {
        // The new subscription is kept, and this object is handed downstream, only when
        // SubscriptionHelper.validateUpstream accepts it against the current upstream.
        if (SubscriptionHelper.validateUpstream(upstream, s)) {
            this.upstream = s;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T v) {
        if (done) {
            return;
        }

        R result;

        try {
            result = mapper.apply(v);
            // The message for the null check is assembled from a char array by chained XOR steps
            // on every element, whether or not the result is null. It only reaches anyone when
            // result is null and requireNonNull throws NullPointerException.
            char[] cs = new char[32];
            cs[23] = (char) (0xffffca04 ^ 0xffffca71);
            cs[29] = (char) (cs[23] ^ 0x19);
            cs[26] = (char) (cs[23] ^ 0x55);
            cs[6] = (char) (cs[29] ^ 0x1c);
            cs[14] = (char) (cs[23] ^ 0);
            cs[18] = (char) (cs[29] ^ 8);
            cs[13] = (char) (cs[6] ^ 4);
            cs[4] = (char) (cs[26] ^ 0x4d);
            cs[25] = (char) (cs[18] ^ 8);
            cs[10] = (char) (cs[14] ^ 0x55);
            cs[7] = (char) (cs[4] ^ 0x1d);
            cs[22] = (char) (cs[14] ^ 0x1b);
            cs[28] = (char) (cs[14] ^ 0x14);
            cs[20] = (char) (cs[28] ^ 0);
            cs[27] = (char) (cs[10] ^ 0x56);
            cs[9] = (char) (cs[7] ^ 2);
            cs[21] = (char) (cs[22] ^ 0x4e);
            cs[24] = (char) (cs[6] ^ 0x1c);
            cs[2] = (char) (cs[27] ^ 0x13);
            cs[8] = (char) (cs[4] ^ 8);
            cs[12] = (char) (cs[21] ^ 0x45);
            cs[30] = (char) (cs[22] ^ 0x1b);
            cs[16] = (char) (cs[26] ^ 0x4e);
            cs[31] = (char) (cs[18] ^ 1);
            cs[5] = (char) (cs[7] ^ 0x11);
            cs[0] = (char) (cs[23] ^ 0x21);
            cs[15] = (char) (cs[6] ^ 2);
            cs[11] = (char) (cs[28] ^ 0x13);
            cs[17] = (char) (cs[22] ^ 0xb);
            cs[1] = (char) (cs[5] ^ 9);
            cs[19] = (char) (cs[22] ^ 0x4e);
            cs[3] = (char) (cs[22] ^ 0x4e);
            Objects.requireNonNull(result, new String(cs).intern());
        } catch (Throwable e) {
            // Both a throwable from the mapper and the NullPointerException from a null result
            // land here. After ErrorHandler3.throwIfFatal, upstream is cancelled before the error
            // is sent, so upstream is told to stop before downstream sees the failure.
            ErrorHandler3.throwIfFatal(e);
            cancel();
            onError(e);
            return;
        }

        downstream.onNext(result);
    }

    @Override
    public boolean matches(T value) {
        if (done) {
            // Returning false tells the caller the element was not consumed, the same answer given
            // after a mapper failure below.
            return false;
        }

        R result;

        try {
            result = mapper.apply(value);
            // Same pattern as in onNext: the message is built by XOR steps and is used only when
            // the mapped result is null.
            char[] cs = new char[32];
            cs[8] = (char) (0x783a ^ 0x785f);
            cs[22] = (char) (cs[8] ^ 0xb);
            cs[19] = (char) (cs[8] ^ 0x45);
            cs[1] = (char) (cs[22] ^ 6);
            cs[7] = (char) (cs[19] ^ 0x50);
            cs[2] = (char) (cs[1] ^ 0xd);
            cs[24] = (char) (cs[8] ^ 9);
            cs[4] = (char) (cs[24] ^ 1);
            cs[28] = (char) (cs[22] ^ 0xf);
            cs[13] = (char) (cs[19] ^ 0x54);
            cs[26] = (char) (cs[13] ^ 0x54);
            cs[15] = (char) (cs[4] ^ 0x1f);
            cs[16] = (char) (cs[19] ^ 0x4e);
            cs[29] = (char) (cs[2] ^ 9);
            cs[6] = (char) (cs[24] ^ 0x1c);
            cs[31] = (char) (cs[8] ^ 0);
            cs[12] = (char) (cs[16] ^ 0xb);
            cs[3] = (char) (cs[13] ^ 0x54);
            cs[25] = (char) (cs[28] ^ 0xd);
            cs[10] = (char) (cs[7] ^ 0x50);
            cs[27] = (char) (cs[29] ^ 0x1a);
            cs[5] = (char) (cs[31] ^ 4);
            cs[30] = (char) (cs[27] ^ 3);
            cs[11] = (char) (cs[28] ^ 0x13);
            cs[18] = (char) (cs[24] ^ 8);
            cs[0] = (char) (cs[26] ^ 0x74);
            cs[23] = (char) (cs[13] ^ 1);
            cs[21] = (char) (cs[18] ^ 0x44);
            cs[17] = (char) (cs[8] ^ 0);
            cs[14] = (char) (cs[3] ^ 0x55);
            cs[20] = (char) (cs[12] ^ 4);
            cs[9] = (char) (cs[6] ^ 2);
            Objects.requireNonNull(result, new String(cs).intern());
        } catch (Throwable e) {
            ErrorHandler3.throwIfFatal(e);
            cancel();
            onError(e);
            return false;
        }

        return downstream.matches(result);
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            // A second error cannot go downstream after a terminal event, so it is reported
            // through RxErrors.report instead of being lost.
            RxErrors.report(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }
}
