/*
 * Observer that turns each upstream signal, whether a value, an error or completion, into a new
 * Subscribable through the matching mapper or supplier. It then subscribes a ForwardingObserver7
 * built around itself. If a mapper throws or returns null, the problem goes to downstream.onError
 * and nothing is subscribed. An error-mapper failure is reported together with the original error.
 * The inherited AtomicReference and the plain upstream field are separate states, and dispose
 * touches both, so onSubscribe must have stored upstream before dispose is called.
 */
package solretia;

import solretia.functions.Function2;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The inherited AtomicReference value is what dispose and isDisposed hand to DisposableHelper2;
 * the upstream subscription is kept apart in its own field.
 */
public final class FlatMapObserver5<T, R> extends AtomicReference<Disposable2> implements Observer2<T>, Disposable2 {
    private static final long serialVersionUID = 4375739915521278546L;
    /**
     * Set only in onSubscribe, after DisposableHelper2.validate accepts it; it stays null until
     * then.
     */
    Disposable2 upstream;
    final Observer2<? super R> downstream;
    /**
     * One source per signal type: values, errors and completion each pick their own next
     * Subscribable, and each result must be non-null.
     */
    final Function2<? super T, ? extends Subscribable<? extends R>> onNextMapper;
    final Function2<? super Throwable, ? extends Subscribable<? extends R>> onErrorMapper;
    final Callable<? extends Subscribable<? extends R>> onCompleteSupplier;

    /**
     * Package-private; the arguments are stored as given, with no null checks.
     */
    FlatMapObserver5(Observer2<? super R> downstream, Function2<? super T, ? extends Subscribable<? extends R>> onNextMapper, Function2<? super Throwable, ? extends Subscribable<? extends R>> onErrorMapper, Callable<? extends Subscribable<? extends R>> onCompleteSupplier) {
        this.downstream = downstream;
        this.onNextMapper = onNextMapper;
        this.onErrorMapper = onErrorMapper;
        this.onCompleteSupplier = onCompleteSupplier;
    }


    @Override
    public void dispose() {
        // Disposes the inherited reference first, then the upstream; if onSubscribe never stored
        // an upstream, the second call throws NullPointerException.
        DisposableHelper2.dispose(this);
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        // Reads only the inherited reference, not the upstream field.
        return DisposableHelper2.isDisposed(get());
    }

    @Override
    public void onSubscribe(Disposable2 s) {
        // validate receives the current upstream, which is null on the first call, and the new
        // one; only when it returns true is s stored and downstream told of the subscription.
        if (DisposableHelper2.validate(upstream, s)) {
            this.upstream = s;
            // Downstream gets this rather than s, so cancelling from downstream goes through
            // dispose and reaches both the inner reference and the upstream.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T value) {
        // Assigned only if the mapper succeeds; every failure path returns before next is used.
        Subscribable<? extends R> next;
        try {
            // The assembled characters form the message requireNonNull uses when the mapper
            // returns null.
            char[] chars = new char[47];
            chars[11] = (char) (0x3dcf ^ 0x3dbc);
            chars[44] = (char) (chars[11] ^ 1);
            chars[36] = (char) (chars[11] ^ 0x3e);
            chars[8] = (char) (chars[11] ^ 0x10);
            chars[38] = (char) (chars[44] ^ 0xb);
            chars[21] = (char) (chars[11] ^ 0x16);
            chars[10] = (char) (chars[21] ^ 0);
            chars[9] = (char) (chars[10] ^ 6);
            chars[37] = (char) (chars[11] ^ 0x12);
            chars[45] = (char) (chars[11] ^ 0x10);
            chars[41] = (char) (chars[45] ^ 0x30);
            chars[17] = (char) (chars[21] ^ 0);
            chars[40] = (char) (chars[37] ^ 4);
            chars[7] = (char) (chars[9] ^ 0x16);
            chars[15] = (char) (chars[7] ^ 5);
            chars[6] = (char) (chars[21] ^ 0x36);
            chars[19] = (char) (chars[21] ^ 0x45);
            chars[43] = (char) (chars[19] ^ 0x55);
            chars[13] = (char) (chars[36] ^ 0);
            chars[26] = (char) (chars[6] ^ 0x36);
            chars[24] = (char) (chars[41] ^ 0x21);
            chars[27] = (char) (chars[40] ^ 1);
            chars[35] = (char) (chars[9] ^ 0x43);
            chars[34] = (char) (chars[11] ^ 0x1f);
            chars[22] = (char) (chars[13] ^ 0x39);
            chars[42] = (char) (chars[34] ^ 3);
            chars[39] = (char) (chars[36] ^ 0x2f);
            chars[30] = (char) (chars[43] ^ 0x55);
            chars[14] = (char) (chars[6] ^ 0x32);
            chars[31] = (char) (chars[42] ^ 1);
            chars[1] = (char) (chars[35] ^ 0x48);
            chars[23] = (char) (chars[34] ^ 0x19);
            chars[18] = (char) (chars[22] ^ 6);
            chars[2] = (char) (chars[43] ^ 0x10);
            chars[12] = (char) (chars[44] ^ 1);
            chars[3] = (char) (chars[6] ^ 0x73);
            chars[29] = (char) (chars[21] ^ 4);
            chars[25] = (char) (chars[14] ^ 0xf);
            chars[16] = (char) (chars[18] ^ 2);
            chars[32] = (char) (chars[41] ^ 0x26);
            chars[28] = (char) (chars[2] ^ 0x45);
            chars[20] = (char) (chars[22] ^ 6);
            chars[0] = (char) (chars[37] ^ 0x35);
            chars[5] = (char) (chars[31] ^ 0);
            chars[33] = (char) (chars[25] ^ 2);
            chars[4] = (char) (chars[5] ^ 1);
            chars[46] = (char) (chars[20] ^ 0x17);
            // A throwing mapper and a null result both land in the catch below; Errors are not
            // caught because the clause takes Exception.
            next = ObjectHelper2.requireNonNull(onNextMapper.apply(value), new String(chars).intern());
        } catch (Exception e) {
            // The failure is reported and sent downstream, and the return stops any subscription
            // for this value.
            Exceptions.report(e);
            downstream.onError(e);
            return;
        }

        // Outside the try, so an exception from subscribe reaches the caller instead of
        // downstream; each value subscribes a fresh ForwardingObserver7, so several values give
        // several inner subscriptions.
        next.subscribe(new ForwardingObserver7(this));
    }


    @Override
    public void onError(Throwable value) {
        Subscribable<? extends R> next;
        try {
            // The assembled characters form the message requireNonNull uses when the error mapper
            // returns null.
            char[] chars = new char[45];
            chars[31] = (char) (0xffffbbc7 ^ 0xffffbbab);
            chars[20] = (char) (chars[31] ^ 0x18);
            chars[19] = (char) (chars[20] ^ 0x11);
            chars[37] = (char) (chars[20] ^ 0x16);
            chars[5] = (char) (chars[20] ^ 0x1a);
            chars[33] = (char) (chars[31] ^ 0x4c);
            chars[25] = (char) (chars[5] ^ 0xa);
            chars[7] = (char) (chars[19] ^ 0x17);
            chars[39] = (char) (chars[37] ^ 0x31);
            chars[32] = (char) (chars[7] ^ 0x1e);
            chars[41] = (char) (chars[7] ^ 7);
            chars[8] = (char) (chars[19] ^ 0x17);
            chars[44] = (char) (chars[39] ^ 0x36);
            chars[36] = (char) (chars[5] ^ 0x17);
            chars[9] = (char) (chars[19] ^ 0xa);
            chars[13] = (char) (chars[5] ^ 0x1e);
            chars[23] = (char) (chars[9] ^ 1);
            chars[38] = (char) (chars[9] ^ 0xa);
            chars[29] = (char) (chars[39] ^ 0x3d);
            chars[30] = (char) (chars[19] ^ 0x10);
            chars[21] = (char) (chars[23] ^ 0x1b);
            chars[12] = (char) (chars[8] ^ 0x13);
            chars[40] = (char) (chars[44] ^ 0xa);
            chars[34] = (char) (chars[20] ^ 0x39);
            chars[17] = (char) (chars[29] ^ 0x4e);
            chars[2] = (char) (chars[30] ^ 0x10);
            chars[43] = (char) (chars[23] ^ 0xd);
            chars[35] = (char) (chars[31] ^ 0xd);
            chars[42] = (char) (chars[5] ^ 0x1c);
            chars[3] = (char) (chars[17] ^ 0);
            chars[24] = (char) (chars[23] ^ 0xb);
            chars[4] = (char) (chars[30] ^ 0x1a);
            chars[26] = (char) (chars[37] ^ 0x42);
            chars[0] = (char) (chars[32] ^ 0x38);
            chars[6] = (char) (chars[4] ^ 0x2a);
            chars[27] = (char) (chars[17] ^ 0x41);
            chars[11] = (char) (chars[38] ^ 0x28);
            chars[28] = (char) (chars[5] ^ 0x4e);
            chars[15] = (char) (chars[6] ^ 0x20);
            chars[18] = (char) (chars[34] ^ 0x3f);
            chars[22] = (char) (chars[35] ^ 0x13);
            chars[10] = (char) (chars[39] ^ 0x21);
            chars[16] = (char) (chars[33] ^ 0x52);
            chars[1] = (char) (chars[2] ^ 0xd);
            chars[14] = (char) (chars[9] ^ 0x1f);
            // The error mapper receives the upstream Throwable itself and chooses the Subscribable
            // that replaces the error.
            next = ObjectHelper2.requireNonNull(onErrorMapper.apply(value), new String(chars).intern());
        } catch (Exception e) {
            Exceptions.report(e);
            // Wrapping both throwables lets downstream see the original error and the mapper's
            // failure together instead of losing one.
            downstream.onError(new CompositeException2(value, e));
            return;
        }

        // Subscribed outside the try, as in onNext, so an exception here propagates to the caller.
        next.subscribe(new ForwardingObserver7(this));

    }

    @Override
    public void onComplete() {
        Subscribable<? extends R> next;
        try {
            // The assembled characters form the message requireNonNull uses when the supplier
            // returns null.
            char[] chars = new char[50];
            chars[22] = (char) (0xffff885e ^ 0xffff887e);
            chars[25] = (char) (chars[22] ^ 0x54);
            chars[48] = (char) (chars[25] ^ 0x17);
            chars[39] = (char) (chars[25] ^ 0x39);
            chars[44] = (char) (chars[25] ^ 0x27);
            chars[35] = (char) (chars[22] ^ 0x55);
            chars[40] = (char) (chars[48] ^ 2);
            chars[34] = (char) (chars[35] ^ 0x1b);
            chars[41] = (char) (chars[22] ^ 0x59);
            chars[18] = (char) (chars[40] ^ 0xd);
            chars[24] = (char) (chars[41] ^ 0x1c);
            chars[30] = (char) (chars[44] ^ 0x37);
            chars[37] = (char) (chars[48] ^ 0xf);
            chars[27] = (char) (chars[44] ^ 0x21);
            chars[46] = (char) (chars[30] ^ 0x11);
            chars[47] = (char) (chars[30] ^ 0x16);
            chars[9] = (char) (chars[35] ^ 5);
            chars[3] = (char) (chars[30] ^ 0x44);
            chars[2] = (char) (chars[39] ^ 0x28);
            chars[0] = (char) (chars[34] ^ 0x3a);
            chars[4] = (char) (chars[40] ^ 0xe);
            chars[17] = (char) (chars[18] ^ 0x1c);
            chars[7] = (char) (chars[48] ^ 0xc);
            chars[16] = (char) (chars[47] ^ 2);
            chars[23] = (char) (chars[35] ^ 7);
            chars[6] = (char) (chars[17] ^ 0x33);
            chars[14] = (char) (chars[2] ^ 0x36);
            chars[38] = (char) (chars[16] ^ 0x50);
            chars[8] = (char) (chars[38] ^ 0x4d);
            chars[31] = (char) (chars[17] ^ 0x50);
            chars[28] = (char) (chars[24] ^ 0xb);
            chars[21] = (char) (chars[3] ^ 0x52);
            chars[12] = (char) (chars[34] ^ 0x1a);
            chars[10] = (char) (chars[44] ^ 0x3f);
            chars[29] = (char) (chars[48] ^ 6);
            chars[32] = (char) (chars[40] ^ 0);
            chars[33] = (char) (chars[22] ^ 0);
            chars[49] = (char) (chars[40] ^ 4);
            chars[45] = (char) (chars[47] ^ 0x1d);
            chars[13] = (char) (chars[17] ^ 0x15);
            chars[42] = (char) (chars[16] ^ 0x12);
            chars[15] = (char) (chars[31] ^ 0x55);
            chars[26] = (char) (chars[27] ^ 7);
            chars[36] = (char) (chars[48] ^ 0xf);
            chars[5] = (char) (chars[47] ^ 0x1c);
            chars[19] = (char) (chars[23] ^ 0x1b);
            chars[11] = (char) (chars[41] ^ 0x1c);
            chars[20] = (char) (chars[22] ^ 0x45);
            chars[1] = (char) (chars[48] ^ 0xb);
            chars[43] = (char) (chars[27] ^ 0x17);
            // Callable.call may throw a checked Exception, which the catch below sends downstream
            // just like a null result.
            next = ObjectHelper2.requireNonNull(onCompleteSupplier.call(), new String(chars).intern());
        } catch (Exception e) {
            Exceptions.report(e);
            downstream.onError(e);
            return;
        }

        // The completion source is subscribed like any mapped value, so downstream then receives
        // whatever that source emits.
        next.subscribe(new ForwardingObserver7(this));

    }
}
