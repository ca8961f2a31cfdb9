/*
 * Folds the items of a subscribed stream into one value with a two-argument reducer and reports
 * that value to a MaybeObserver. onSubscribe must come first: it stores the subscription, hands
 * this object downstream as its disposable and requests every item. onNext then accumulates into
 * value. onComplete or onError end the run through the shared done flag, which turns later item
 * and completion signals into no-ops.
 */
package solretia;

public final class ReduceSubscriber5<T> implements Subscriber<T>, Disposable2 {
    final BiFunction3<T, T, T> reducer;

    final MaybeObserver<? super T> downstream;

    ReactiveSubscription upstream;

    /**
     * Running result; null means no item has arrived yet, so the first item is stored without
     * calling the reducer.
     */
    T value;

    /**
     * Set by completion, error or dispose; after that, onNext is ignored and a second error goes
     * to ErrorHandler2 instead of downstream.
     */
    boolean done;

    ReduceSubscriber5(MaybeObserver<? super T> downstream, BiFunction3<T, T, T> reducer) {
        this.downstream = downstream;
        this.reducer = reducer;
    }

    @Override
    public void dispose() {
        upstream.cancel();
        done = true;
    }

    @Override
    public boolean isDisposed() {
        return done;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        if (RequestValidator.validate(upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
            // Long.MAX_VALUE asks for an unbounded number of items, because every item must be
            // seen before the fold can finish.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        T v = value;
        if (v == null) {
            value = t;
        } else {
            try {
                // For example, with a summing reducer and items 1, 2, 3, value becomes 1, then 3,
                // then 6, and onComplete emits 6.
                v = reducer.apply(v, t);
                char[] cs = new char[33];
                cs[27] = (char) (0x17ed ^ 0x17cd);
                cs[28] = (char) (cs[27] ^ 0x56);
                cs[29] = (char) (cs[28] ^ 0x17);
                cs[1] = (char) (cs[27] ^ 0x48);
                cs[4] = (char) (cs[1] ^ 0x1a);
                cs[6] = (char) (cs[29] ^ 5);
                cs[17] = (char) (cs[28] ^ 0x18);
                cs[14] = (char) (cs[17] ^ 0x1a);
                cs[2] = (char) (cs[29] ^ 4);
                cs[22] = (char) (cs[2] ^ 0x45);
                cs[8] = (char) (cs[29] ^ 2);
                cs[26] = (char) (cs[2] ^ 9);
                cs[0] = (char) (cs[4] ^ 0x26);
                cs[7] = (char) (cs[4] ^ 7);
                cs[13] = (char) (cs[14] ^ 0x11);
                cs[10] = (char) (cs[28] ^ 4);
                cs[18] = (char) (cs[2] ^ 0);
                cs[19] = (char) (cs[7] ^ 0x11);
                cs[3] = (char) (cs[1] ^ 0x48);
                cs[24] = (char) (cs[0] ^ 0x21);
                cs[12] = (char) (cs[4] ^ 0);
                cs[20] = (char) (cs[28] ^ 0x56);
                cs[5] = (char) (cs[8] ^ 6);
                cs[30] = (char) (cs[4] ^ 0x1e);
                cs[21] = (char) (cs[3] ^ 0x41);
                cs[23] = (char) (cs[18] ^ 0xb);
                cs[32] = (char) (cs[2] ^ 0);
                cs[9] = (char) (cs[23] ^ 0xb);
                cs[31] = (char) (cs[26] ^ 0x19);
                cs[25] = (char) (cs[4] ^ 0x1e);
                cs[16] = (char) (cs[18] ^ 0x17);
                cs[11] = (char) (cs[22] ^ 0);
                cs[15] = (char) (cs[6] ^ 0x11);

                // A null result from the reducer makes requireNonNull throw, which leaves value
                // unchanged and takes the catch path below.
                value = ObjectHelper2.requireNonNull(v, new String(cs).intern());
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Upstream is cancelled before onError, so the source is told to stop before the
                // failure is reported downstream.
                upstream.cancel();
                onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            ErrorHandler2.report(t);
        } else {
            done = true;
            downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;

        T v = value;
        // An empty stream completes without a value instead of succeeding.
        if (v != null) {
            downstream.onSuccess(v);
        } else {
            downstream.onComplete();
        }
    }
}
