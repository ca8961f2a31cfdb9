/*
 * Subscriber that discards every value and forwards only onError and onComplete downstream. On
 * subscription it stores the upstream and passes itself downstream as the subscription, then
 * requests an unbounded amount. To downstream it also acts as a fusable queue that is always
 * empty. poll returns null, isEmpty returns true and both offer methods throw
 * UnsupportedOperationException. Downstream request calls are ignored, and cancel is passed to the
 * upstream.
 */
package solretia;

public final class ForwardingSubscriber2<T> implements QueueSource<T>, Subscriber<T> {
    final Subscriber<? super T> downstream;
    /**
     * Set only in onSubscribe after validation; cancel before that would fail with a
     * NullPointerException.
     */
    ReactiveSubscription upstream;

    ForwardingSubscriber2(Subscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        // Upstream is stored and used only when RequestValidator.validate accepts the new
        // subscription.
        if (RequestValidator.validate(upstream, s)) {
            upstream = s;

            // Downstream receives this object as its subscription before any demand is sent
            // upstream.
            downstream.onSubscribe(this);

            // Unbounded demand is safe because every value is dropped and downstream demand is
            // never consulted.
            s.request(Long.MAX_VALUE);
        }
    }

    /**
     * Values are dropped; only terminal signals reach downstream.
     */
    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    /**
     * Downstream demand is ignored because no values are ever emitted.
     */
    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public boolean offer(T value) {
        {
            // Offering is unsupported; the exception message is built from character codes.
            char[] cs = new char[21];
            cs[20] = (char) (0x73e3 ^ 0x73c2);
            cs[16] = (char) (cs[20] ^ 0x4d);
            cs[13] = (char) (cs[20] ^ 1);
            cs[5] = (char) (cs[13] ^ 0x44);
            cs[12] = (char) (cs[16] ^ 9);
            cs[1] = (char) (cs[16] ^ 4);
            cs[4] = (char) (cs[16] ^ 0);
            cs[2] = (char) (cs[4] ^ 3);
            cs[14] = (char) (cs[2] ^ 0xc);
            cs[17] = (char) (cs[16] ^ 0);
            cs[15] = (char) (cs[1] ^ 9);
            cs[8] = (char) (cs[13] ^ 0x4f);
            cs[9] = (char) (cs[16] ^ 0x18);
            cs[7] = (char) (cs[9] ^ 0x1a);
            cs[11] = (char) (cs[17] ^ 0xe);
            cs[10] = (char) (cs[13] ^ 0);
            cs[6] = (char) (cs[17] ^ 0x4c);
            cs[19] = (char) (cs[5] ^ 0);
            cs[3] = (char) (cs[10] ^ 0x55);
            cs[18] = (char) (cs[17] ^ 9);
            cs[0] = (char) (cs[9] ^ 0x27);
            String s = new String(cs).intern();
            throw new UnsupportedOperationException(s);
        }
    }

    @Override
    public boolean offer(T v1, T v2) {
        {
            // Same as the single-value offer: the call always throws, with a message built from
            // character codes.
            char[] cs = new char[21];
            cs[11] = (char) (0xffffc527 ^ 0xffffc545);
            cs[12] = (char) (cs[11] ^ 7);
            cs[17] = (char) (cs[11] ^ 0xe);
            cs[2] = (char) (cs[12] ^ 0xa);
            cs[1] = (char) (cs[17] ^ 4);
            cs[14] = (char) (cs[1] ^ 0xb);
            cs[4] = (char) (cs[11] ^ 0xe);
            cs[9] = (char) (cs[17] ^ 0x18);
            cs[20] = (char) (cs[9] ^ 0x55);
            cs[3] = (char) (cs[1] ^ 0x1d);
            cs[19] = (char) (cs[20] ^ 0x45);
            cs[6] = (char) (cs[9] ^ 0x54);
            cs[13] = (char) (cs[14] ^ 0x43);
            cs[8] = (char) (cs[20] ^ 0x4e);
            cs[15] = (char) (cs[3] ^ 0x14);
            cs[16] = (char) (cs[3] ^ 0x19);
            cs[18] = (char) (cs[15] ^ 4);
            cs[0] = (char) (cs[20] ^ 0x72);
            cs[7] = (char) (cs[9] ^ 0x1a);
            cs[5] = (char) (cs[13] ^ 0x44);
            cs[10] = (char) (cs[4] ^ 0x4c);
            String s = new String(cs).intern();
            throw new UnsupportedOperationException(s);
        }
    }

    @Override
    public int requestFusion(int mode) {
        // Grants only the bit-2 fusion mode: a request of 3 yields 2, and a request of 1 yields 0,
        // which refuses fusion.
        return mode & 2;
    }

    @Override
    public void clear() {
    }

    @Override
    public boolean isEmpty() {
        // Always empty, matching poll, which always returns null.
        return true;
    }

    @Override
    public T poll() {
        return null;
    }
}
