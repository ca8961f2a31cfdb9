/*
 * Reduces a stream to one value. The first item is held unchanged and each later item is folded
 * into it with the reducer. On completion the result goes to complete, or the downstream simply
 * completes if no item arrived. The upstream field doubles as the terminal flag: once it equals
 * SubscriptionHelper.CANCELLED, later items and completions are ignored and late errors are routed
 * to RxErrors.
 */
package solretia;

import java.util.Objects;

public final class ReduceSubscriber3<T> extends ForwardingSubscriber5<T> implements ValueSink<T> {
    private static final long serialVersionUID = -4663883003264602070L;

    /**
     * Null until accept stores a subscription; set to SubscriptionHelper.CANCELLED on termination
     * or cancel.
     */
    ReactiveSubscription    upstream;

    final BiFunction3<T, T, T> reducer;

    ReduceSubscriber3(StreamSubscriber<? super T> actual, BiFunction3<T, T, T> reducer) {
        super(actual);
        this.reducer = reducer;
    }

    @Override
    public void accept(ReactiveSubscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;

            downstream.onSubscribe(this);

            // An unbounded request is made because nothing can be emitted until every item has
            // been combined.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T t) {
        if (upstream == SubscriptionHelper.CANCELLED) {
            return;
        }

        T current = value;

        // First item seeds the accumulator; with a sum reducer, items 1, 2, 3 give 1, then 3, then
        // 6.
        if (current == null) {
            value = t;
        } else {
            try {
                T u = reducer.apply(current, t);
                // The characters assembled here form the message text for the null check below.
                char[] cs = new char[33];
                cs[0] = (char) (0xffffa634 ^ 0xffffa660);
                cs[31] = (char) (cs[0] ^ 0x21);
                cs[24] = (char) (cs[0] ^ 0x21);
                cs[26] = (char) (cs[24] ^ 0x19);
                cs[13] = (char) (cs[26] ^ 9);
                cs[1] = (char) (cs[0] ^ 0x3c);
                cs[5] = (char) (cs[31] ^ 0x10);
                cs[23] = (char) (cs[24] ^ 0x1b);
                cs[6] = (char) (cs[0] ^ 0x30);
                cs[22] = (char) (cs[0] ^ 0x74);
                cs[2] = (char) (cs[0] ^ 0x31);
                cs[8] = (char) (cs[5] ^ 6);
                cs[29] = (char) (cs[2] ^ 4);
                cs[9] = (char) (cs[0] ^ 0x31);
                cs[10] = (char) (cs[29] ^ 0x13);
                cs[16] = (char) (cs[5] ^ 0x17);
                cs[18] = (char) (cs[2] ^ 0);
                cs[25] = (char) (cs[18] ^ 9);
                cs[28] = (char) (cs[8] ^ 0x15);
                cs[11] = (char) (cs[22] ^ 0);
                cs[20] = (char) (cs[2] ^ 0x45);
                cs[21] = (char) (cs[11] ^ 0x41);
                cs[3] = (char) (cs[26] ^ 0x4c);
                cs[7] = (char) (cs[23] ^ 0x1b);
                cs[4] = (char) (cs[18] ^ 0x17);
                cs[17] = (char) (cs[11] ^ 0x4e);
                cs[27] = (char) (cs[3] ^ 0);
                cs[12] = (char) (cs[7] ^ 7);
                cs[32] = (char) (cs[7] ^ 0x10);
                cs[14] = (char) (cs[24] ^ 1);
                cs[15] = (char) (cs[11] ^ 0x55);
                cs[30] = (char) (cs[32] ^ 9);
                cs[19] = (char) (cs[17] ^ 0xa);

                // A null reducer result throws NullPointerException, which the catch handles like
                // any reducer failure.
                value = Objects.requireNonNull(u, new String(cs).intern());
            } catch (Throwable ex) {
                ErrorHandler3.report(ex);
                // Upstream is cancelled before onError so no further items are sent; onError then
                // marks the terminal state.
                upstream.cancel();

                onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // A second terminal signal, or an error after cancel, is not forwarded downstream.
        if (upstream == SubscriptionHelper.CANCELLED) {
            RxErrors.onError(t);
            return;
        }

        upstream = SubscriptionHelper.CANCELLED;

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (upstream == SubscriptionHelper.CANCELLED) {
            return;
        }

        // Marked terminal before emitting, so signals arriving during or after complete are
        // ignored.
        upstream = SubscriptionHelper.CANCELLED;

        T current = value;

        // An empty source leaves the accumulator null, so only completion is signalled.
        if (current != null) {
            complete(current);
        } else {
            downstream.onComplete();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        upstream.cancel();
        upstream = SubscriptionHelper.CANCELLED;
    }
}
