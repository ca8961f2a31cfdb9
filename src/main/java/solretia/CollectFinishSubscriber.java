/*
 * Collects upstream items into a mutable container and emits one finished result. Each item goes
 * to the accumulator, and on completion the finisher turns the container into the value passed to
 * onSuccess. accept reports this object to downstream as its disposable and asks upstream for
 * everything. The done flag makes the first terminal event win: later items are dropped and later
 * errors go to RxErrors. Both terminal paths clear the container and set upstream to the
 * SubscriptionHelper2.a marker.
 */
package solretia;

import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class CollectFinishSubscriber<T, A, R> implements ValueSink<T>, Disposable3 {

    final Observer3<? super R> downstream;

    /**
     * Cleared on either terminal event, so it is only usable while done is false.
     */
    A container;

    final BiConsumer<A, T> accumulator;

    final Function<A, R> finisher;

    ReactiveSubscription upstream;

    boolean done;

    CollectFinishSubscriber(Observer3<? super R> actual, A container, BiConsumer<A, T> accumulator, Function<A, R> finisher) {
        this.downstream = actual;
        this.container = container;
        this.accumulator = accumulator;
        this.finisher = finisher;
    }

    @Override
    public void accept(ReactiveSubscription s) {
        // The subscription is stored and announced only when SubscriptionHelper2.a accepts it
        // against the current upstream.
        if (SubscriptionHelper2.a(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
            // Requests Long.MAX_VALUE because the result needs every item before completion.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        try {
            accumulator.accept(container, t);
        } catch (Throwable ex) {
            // Fatal errors are rethrown. Otherwise upstream is cancelled and the error goes
            // through onError, which sets done so any later onNext calls return early.
            ErrorHandler3.throwIfFatal(ex);
            this.upstream.cancel();
            onError(ex);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // An error arriving after termination cannot reach downstream again, so it is handed
            // to RxErrors.
            RxErrors.onError(t);
            return;
        }

        this.done = true;
        // The marker is what isDisposed checks for.
        this.upstream = SubscriptionHelper2.a;
        this.container = null;
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }

        this.done = true;
        this.upstream = SubscriptionHelper2.a;

        // The container is moved into a local and cleared before the finisher runs, so it is
        // released even if the finisher throws.
        A a = this.container;
        this.container = null;

        R result;

        try {
            R value = finisher.apply(a);
            char[] cs = new char[34];
            cs[3] = (char) (0xffffb046 ^ 0xffffb066);
            cs[15] = (char) (cs[3] ^ 0x54);
            cs[9] = (char) (cs[3] ^ 0x48);
            cs[13] = (char) (cs[15] ^ 6);
            cs[32] = (char) (cs[13] ^ 7);
            cs[22] = (char) (cs[3] ^ 0x41);
            cs[25] = (char) (cs[15] ^ 1);
            cs[19] = (char) (cs[25] ^ 0x10);
            cs[26] = (char) (cs[15] ^ 0x18);
            cs[20] = (char) (cs[25] ^ 0x11);
            cs[5] = (char) (cs[25] ^ 0x1c);
            cs[11] = (char) (cs[26] ^ 0x1e);
            cs[12] = (char) (cs[5] ^ 0x49);
            cs[33] = (char) (cs[19] ^ 0);
            cs[14] = (char) (cs[19] ^ 0);
            cs[30] = (char) (cs[13] ^ 0x13);
            cs[10] = (char) (cs[20] ^ 1);
            cs[8] = (char) (cs[22] ^ 0x12);
            cs[18] = (char) (cs[26] ^ 2);
            cs[23] = (char) (cs[3] ^ 0);
            cs[17] = (char) (cs[18] ^ 0x1c);
            cs[7] = (char) (cs[17] ^ 0x1b);
            cs[28] = (char) (cs[26] ^ 0x4c);
            cs[21] = (char) (cs[18] ^ 0x4e);
            cs[31] = (char) (cs[5] ^ 5);
            cs[24] = (char) (cs[18] ^ 0);
            cs[4] = (char) (cs[18] ^ 8);
            cs[2] = (char) (cs[22] ^ 4);
            cs[29] = (char) (cs[11] ^ 4);
            cs[1] = (char) (cs[28] ^ 0x48);
            cs[0] = (char) (cs[14] ^ 0x31);
            cs[16] = (char) (cs[8] ^ 6);
            cs[6] = (char) (cs[22] ^ 0xf);
            cs[27] = (char) (cs[5] ^ 5);
            // A null from the finisher raises a NullPointerException with a message built from the
            // char array above; the catch below delivers it as onError.
            result = Objects.requireNonNull(value, new String(cs).intern());
        } catch (Throwable ex) {
            ErrorHandler3.throwIfFatal(ex);
            this.downstream.onError(ex);
            return;
        }

        // onSuccess sits outside the try, so an exception thrown by downstream is not caught and
        // sent back as onError after success.
        this.downstream.onSuccess(result);
    }

    @Override
    public void dispose() {
        this.upstream.cancel();
        this.upstream = SubscriptionHelper2.a;
    }

    @Override
    public boolean isDisposed() {
        // True once upstream holds the SubscriptionHelper2.a marker, set by dispose or by either terminal event.
        return upstream == SubscriptionHelper2.a;
    }
}
