/*
 * Folds every upstream item into one accumulated value with a reducer, starting from an initial
 * value, and emits only the final value when upstream completes. accept hands this object
 * downstream and then requests an unbounded count, and onNext replaces the accumulator with each
 * reducer result. The done2 flag makes the first terminal signal win, and a reducer failure
 * cancels upstream and becomes an error.
 */
package solretia;

import java.util.Objects;

public final class ReducingSubscriber<T, R> extends BaseSubscriberOperator<T, R> {

    private static final long serialVersionUID3 = 8200530050639449080L;
    final BiFunction3<R, ? super T, R> reducer;

    R result;

    boolean done2;

    ReducingSubscriber(FlowSubscriber<? super R> actual, R initialValue, BiFunction3<R, ? super T, R> reducer) {
        super(actual);
        this.result = initialValue;
        this.reducer = reducer;
    }

    @Override
    public void accept(ReactiveSubscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;

            // Downstream receives this object rather than upstream, so its cancel runs this
            // class's cancel, which also cancels upstream.
            downstream.onSubscribe(this);

            // Requests Long.MAX_VALUE at once because every item is folded into the accumulator
            // and nothing is emitted per item.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T t) {
        // Items that arrive after a terminal signal or a reducer failure are dropped.
        if (!done2) {
            R accumulator = this.result;
            R v;

            try {
                // Example with a summing reducer and initial value 0: items 3 and 4 give 3 and
                // then 7, and 7 is emitted on completion.
                R reduced = reducer.apply(accumulator, t);
                char[] chars = new char[33];
                chars[18] = (char) (0x51ed ^ 0x5188);
                chars[12] = (char) (chars[18] ^ 23);
                chars[4] = (char) (chars[12] ^ 0);
                chars[30] = (char) (chars[4] ^ 30);
                chars[2] = (char) (chars[4] ^ 23);
                chars[23] = (char) (chars[18] ^ 11);
                chars[13] = (char) (chars[2] ^ 0);
                chars[22] = (char) (chars[4] ^ 82);
                chars[5] = (char) (chars[2] ^ 0);
                chars[8] = (char) (chars[5] ^ 6);
                chars[11] = (char) (chars[13] ^ 69);
                chars[27] = (char) (chars[4] ^ 82);
                chars[15] = (char) (chars[13] ^ 16);
                chars[25] = (char) (chars[2] ^ 9);
                chars[14] = (char) (chars[15] ^ 1);
                chars[0] = (char) (chars[2] ^ 49);
                chars[1] = (char) (chars[25] ^ 4);
                chars[21] = (char) (chars[12] ^ 19);
                chars[32] = (char) (chars[2] ^ 0);
                chars[16] = (char) (chars[27] ^ 82);
                chars[6] = (char) (chars[30] ^ 8);
                chars[7] = (char) (chars[1] ^ 29);
                chars[3] = (char) (chars[22] ^ 0);
                chars[31] = (char) (chars[5] ^ 16);
                chars[19] = (char) (chars[32] ^ 1);
                chars[29] = (char) (chars[14] ^ 21);
                chars[10] = (char) (chars[19] ^ 22);
                chars[17] = (char) (chars[1] ^ 6);
                chars[26] = (char) (chars[29] ^ 13);
                chars[20] = (char) (chars[21] ^ 65);
                chars[28] = (char) (chars[20] ^ 86);
                chars[9] = (char) (chars[0] ^ 49);
                chars[24] = (char) (chars[17] ^ 27);
                // A null reducer result becomes a NullPointerException with a run-time built
                // message and is handled like any other reducer failure.
                v = Objects.requireNonNull(reduced, new String(chars).intern());
            } catch (Throwable ex) {
                // The throwable first passes through ErrorHandler3.rethrowIfFatal. If that
                // returns, upstream is cancelled and onError sets done2, so later items are
                // ignored.
                ErrorHandler3.rethrowIfFatal(ex);
                cancel();
                onError(ex);
                return;
            }

            result = v;
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done2) {
            RxErrors.report(t);
            return;
        }
        done2 = true;
        // Clears the accumulator so it is not kept after an error.
        result = null;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (!done2) {
            done2 = true;
            R r = result;
            result = null;
            // The accumulator is cleared before r is handed to the inherited complete.
            complete(r);
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        upstream.cancel();
    }
}
