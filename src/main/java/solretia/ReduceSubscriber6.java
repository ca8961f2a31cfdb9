/*
 * Runs a running reduction between an upstream and a downstream subscriber: the first value is
 * passed on as the seed, and each later value is combined with the accumulated one, with the
 * result stored and emitted. It acts as the upstream's subscriber and as the downstream's
 * subscription, so request and cancel go straight to the upstream once onSubscribe has accepted
 * it. A reducer failure cancels the upstream and ends the downstream with that error.
 */
package solretia;

public final class ReduceSubscriber6<T> implements Subscriber<T>, ReactiveSubscription {
    final Subscriber<? super T> downstream;
    final BiFunction3<T, T, T> reducer;
    ReactiveSubscription upstream;
    /**
     * null until the first onNext; the branch in onNext uses that to tell the seed from later
     * values.
     */
    T accumulated;

    ReduceSubscriber6(Subscriber<? super T> downstream, BiFunction3<T, T, T> reducer) {
        this.downstream = downstream;
        this.reducer = reducer;
    }

    @Override
    public void onSubscribe(ReactiveSubscription subscription) {
        // Only a subscription accepted by RequestValidator is stored and passed on; the downstream
        // then receives this object, not the upstream subscription, so its calls go through
        // request and cancel below.
        if (RequestValidator.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T value) {
        Subscriber<? super T> subscriber = this.downstream;
        T current = this.accumulated;
        // With a summing reducer, values 1, 2, 3 reach the downstream as 1, 3, 6.
        if (current == null) {
            this.accumulated = value;
            subscriber.onNext(value);
        } else {
            Object reduced;
            try {
                T result = this.reducer.apply(current, value);
                // The message for the null check is assembled here on every reduction.
                char[] messageChars = new char[45];
                messageChars[26] = (char) (0xffffdee3 ^ 0xffffde82);
                messageChars[33] = (char) (messageChars[26] ^ 0);
                messageChars[31] = (char) (messageChars[33] ^ 0x14);
                messageChars[14] = (char) (messageChars[31] ^ 7);
                messageChars[27] = (char) (messageChars[33] ^ 2);
                messageChars[23] = (char) (messageChars[31] ^ 0x1d);
                messageChars[24] = (char) (messageChars[27] ^ 6);
                messageChars[1] = (char) (messageChars[33] ^ 9);
                messageChars[35] = (char) (messageChars[27] ^ 0xc);
                messageChars[0] = (char) (messageChars[26] ^ 0x35);
                messageChars[20] = (char) (messageChars[26] ^ 0x18);
                messageChars[2] = (char) (messageChars[14] ^ 0x17);
                messageChars[4] = (char) (messageChars[14] ^ 4);
                messageChars[29] = (char) (messageChars[27] ^ 0x16);
                messageChars[21] = (char) (messageChars[31] ^ 0x55);
                messageChars[42] = (char) (messageChars[33] ^ 0x14);
                messageChars[25] = (char) (messageChars[42] ^ 0x55);
                messageChars[44] = (char) (messageChars[25] ^ 0x4c);
                messageChars[7] = (char) (messageChars[31] ^ 0);
                messageChars[37] = (char) (messageChars[2] ^ 0x45);
                messageChars[30] = (char) (messageChars[24] ^ 8);
                messageChars[32] = (char) (messageChars[24] ^ 9);
                messageChars[34] = (char) (messageChars[29] ^ 1);
                messageChars[17] = (char) (messageChars[31] ^ 0x11);
                messageChars[36] = (char) (messageChars[42] ^ 7);
                messageChars[10] = (char) (messageChars[20] ^ 0xb);
                messageChars[38] = (char) (messageChars[4] ^ 0x1f);
                messageChars[8] = (char) (messageChars[17] ^ 1);
                messageChars[40] = (char) (messageChars[34] ^ 0x54);
                messageChars[15] = (char) (messageChars[30] ^ 3);
                messageChars[13] = (char) (messageChars[1] ^ 0x1d);
                messageChars[28] = (char) (messageChars[1] ^ 0xb);
                messageChars[9] = (char) (messageChars[40] ^ 0);
                messageChars[6] = (char) (messageChars[35] ^ 3);
                messageChars[19] = (char) (messageChars[10] ^ 0x10);
                messageChars[3] = (char) (messageChars[30] ^ 0x4d);
                messageChars[18] = (char) (messageChars[33] ^ 0x41);
                messageChars[39] = (char) (messageChars[14] ^ 1);
                messageChars[5] = (char) (messageChars[23] ^ 9);
                messageChars[11] = (char) (messageChars[13] ^ 0x10);
                messageChars[41] = (char) (messageChars[37] ^ 0x4e);
                messageChars[16] = (char) (messageChars[25] ^ 0x45);
                messageChars[12] = (char) (messageChars[2] ^ 0x11);
                messageChars[22] = (char) (messageChars[20] ^ 0xd);
                messageChars[43] = (char) (messageChars[27] ^ 0xf);
                reduced = ObjectHelper2.requireNonNull(result, (new String(messageChars)).intern());
            } catch (Throwable error) {
                // Fatal errors go to Exceptions.throwIfFatal first; otherwise upstream is
                // cancelled before onError so no further values arrive, and the return leaves
                // accumulated at its previous value.
                Exceptions.throwIfFatal(error);
                this.upstream.cancel();
                subscriber.onError(error);
                return;
            }
            // State is updated before emitting, so a value that re-enters onNext from the
            // downstream call combines with the new total.
            this.accumulated = (T) reduced;
            subscriber.onNext((T) reduced);
        }

    }

    @Override
    public void onError(Throwable t) {
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        // Completion passes straight through with no extra value, since every intermediate total
        // was already emitted.
        this.downstream.onComplete();
    }

    @Override
    public void request(long n) {
        // Each upstream value yields exactly one downstream value, so demand is forwarded
        // unchanged.
        this.upstream.request(n);
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }
}
