/*
 * Maps each upstream item to a Notification2 and unwraps it for the downstream subscriber. A value
 * is passed on with onNext, while an error or completion notification cancels upstream and ends
 * the stream with onError or onComplete. The done flag, set by the first terminal signal, makes
 * later items and signals go to RxErrors.report or be dropped. request and cancel pass straight to
 * the stored upstream.
 */
package solretia;

import java.util.Objects;

import solretia.FlowableSubscriber;
import solretia.SubscriptionHelper2;
import io.reactivex.rxjava3.functions.Function;

public final class FlatMapSubscriber15<T, R> implements ValueSink<T>, ReactiveSubscription {
    final FlowableSubscriber<? super R> downstream;
    final Function<? super T, ? extends Notification2<R>> mapper;
    ReactiveSubscription upstream;
    /**
     * Set once by the first terminal signal and never reset.
     */
    boolean done;

    FlatMapSubscriber15(final FlowableSubscriber<? super R> downstream, final Function<? super T, ? extends Notification2<R>> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void accept(final ReactiveSubscription subscription) {
        // The subscription is stored, and this is handed downstream, only when SubscriptionHelper2.a accepts it.
        if (SubscriptionHelper2.a(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.a(this);
        }
    }

    @Override
    public void onNext(final T t) {
        // After termination an item is dropped, but an error notification's Throwable is still
        // reported so it is not lost.
        if (this.done) {
            if (t instanceof Notification2) {
                final Notification2 notification = (Notification2)t;
                if (notification.isError()) {
                    RxErrors.report(notification.getError());
                }
            }
            return;
        }
        Notification2<R> value;
        try {
            final Notification2<R> mapped = this.mapper.apply(t);
            // The null-check message is assembled into a 41-char array on every onNext call,
            // before requireNonNull uses it.
            final char[] chars = new char[41];
            chars[16] = (char) (0xffff85aa ^ 0xffff85df);
            chars[24] = (char) (chars[16] ^ 0x1b);
            chars[9] = (char) (chars[24] ^ 0x1a);
            chars[38] = (char) (chars[9] ^ 0x1d);
            chars[35] = (char) (chars[9] ^ 0x17);
            chars[36] = (char) (chars[9] ^ 0x15);
            chars[37] = (char) (chars[35] ^ 0x17);
            chars[23] = (char) (chars[37] ^ 0x54);
            chars[20] = (char) (chars[37] ^ 0x10);
            chars[12] = (char) (chars[23] ^ 0);
            chars[7] = (char) (chars[12] ^ 0x45);
            chars[30] = (char) (chars[23] ^ 0x4f);
            chars[2] = (char) (chars[37] ^ 0x11);
            chars[34] = (char) (chars[38] ^ 0);
            chars[6] = (char) (chars[20] ^ 8);
            chars[28] = (char) (chars[24] ^ 0x4e);
            chars[25] = (char) (chars[30] ^ 0x1a);
            chars[4] = (char) (chars[37] ^ 7);
            chars[1] = (char) (chars[30] ^ 7);
            chars[13] = (char) (chars[35] ^ 0x11);
            chars[39] = (char) (chars[20] ^ 0xb);
            chars[31] = (char) (chars[13] ^ 6);
            chars[5] = (char) (chars[6] ^ 9);
            chars[29] = (char) (chars[20] ^ 0x2a);
            chars[18] = (char) (chars[29] ^ 0x20);
            chars[15] = (char) (chars[37] ^ 0);
            chars[17] = (char) (chars[16] ^ 7);
            chars[27] = (char) (chars[35] ^ 0xf);
            chars[40] = (char) (chars[2] ^ 0xb);
            chars[14] = (char) (chars[40] ^ 0xb);
            chars[21] = (char) (chars[16] ^ 0x55);
            chars[33] = (char) (chars[7] ^ 3);
            chars[11] = (char) (chars[7] ^ 0x17);
            chars[3] = (char) (chars[15] ^ 0x54);
            chars[8] = (char) (chars[4] ^ 0x10);
            chars[10] = (char) (chars[29] ^ 0x21);
            chars[32] = (char) (chars[27] ^ 5);
            chars[0] = (char) (chars[13] ^ 0x26);
            chars[26] = (char) (chars[4] ^ 0x1f);
            chars[22] = (char) (chars[29] ^ 0x2f);
            chars[19] = (char) (chars[20] ^ 1);
            // A null mapper result throws NullPointerException, which the catch below handles like
            // any mapper failure.
            value = Objects.requireNonNull(mapped, new String(chars).intern());
        }
        catch (Throwable t2) {
            ErrorHandler3.handle(t2);
            // Cancel comes before onError; any item upstream still sends afterward is filtered by
            // done.
            this.upstream.cancel();
            this.onError(t2);
            return;
        }
        // Error is checked before completion, and either ends the stream here, so upstream is
        // cancelled.
        if (value.isError()) {
            this.upstream.cancel();
            this.onError(value.getError());
        }
        else if (value.isComplete()) {
            this.upstream.cancel();
            this.onComplete();
        }
        else {
            // Each value yields exactly one downstream item, which is why request can forward
            // counts unchanged.
            this.downstream.onNext(value.getValue());
        }
    }

    @Override
    public void onError(final Throwable t) {
        // A second error is reported instead of delivered, so downstream sees at most one terminal
        // signal.
        if (this.done) {
            RxErrors.report(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    /**
     * Works only after accept has stored upstream.
     */
    @Override
    public void request(final long n) {
        this.upstream.request(n);
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }
}
