/*
 * Shields a Subscriber from protocol breaks and from exceptions, whether thrown by the Subscriber
 * itself or by upstream. Such failures become one onError, or go to RxErrors once a terminal
 * signal has been sent. The done flag is shared by every signal method and is set before any
 * terminal signal, so at most one onError or onComplete reaches downstream. upstream is set only
 * in accept. A signal that arrives while upstream is still null is answered with an
 * EmptySubscription followed by a NullPointerException. Each caught exception first goes through
 * ErrorHandler3.throwIfFatal.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.CompositeException;

/**
 * Wraps a Subscriber and routes exceptions thrown by it or by the upstream
 * to onError or to the global error handler.
 * @param <T> the value type
 */
public final class GuardedSubscriber<T> implements ValueSink<T>, ReactiveSubscription {

    /**
     * Every call into the wrapped subscriber sits in a try block. Caught exceptions pass through
     * ErrorHandler3.throwIfFatal and are then reported elsewhere instead of being rethrown.
     */
    final Subscriber<? super T> downstream;

    /**
     * Null until accept stores a subscription. onNext, onError and onComplete test it for null to
     * detect a signal that comes before subscription.
     */
    ReactiveSubscription upstream;

    /**
     * Terminal flag. Once it is true, onNext and onComplete do nothing and onError forwards only
     * to RxErrors.
     */
    boolean done;

    public GuardedSubscriber(Subscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void accept(ReactiveSubscription s) {
        // Only a subscription accepted by SubscriptionHelper.validate is stored and announced
        // downstream. Otherwise the method does nothing further.
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            try {
                downstream.onSubscribe(this);
            } catch (Throwable ex) {
                ErrorHandler3.throwIfFatal(ex);
                // A downstream that failed in onSubscribe gets no more signals, so done is set and
                // the new subscription is cancelled. The failure goes to RxErrors, joined in a
                // CompositeException with any failure from cancel.
                done = true;
                try {
                    s.cancel();
                } catch (Throwable ex1) {
                    ErrorHandler3.throwIfFatal(ex1);
                    RxErrors.onError(new CompositeException(ex, ex1));
                    return;
                }
                RxErrors.onError(ex);
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }

        // An item before any subscription breaks the protocol. reportMissingSubscription ends the
        // stream instead of delivering the item.
        if (upstream == null) {
            reportMissingSubscription();
            return;
        }

        // A null item is rejected. Upstream is cancelled first so no more items arrive, then
        // onError delivers the NullPointerException, which also sets done.
        if (t == null) {
            char[] chars = new char[36];
            chars[19] = (char) (0x65f2 ^ 0x6593);
            chars[5] = (char) (chars[19] ^ 0x15);
            chars[3] = (char) (chars[19] ^ 4);
            chars[12] = (char) (chars[19] ^ 5);
            chars[16] = (char) (chars[12] ^ 0x10);
            chars[34] = (char) (chars[5] ^ 0x11);
            chars[1] = (char) (chars[19] ^ 0xf);
            chars[26] = (char) (chars[34] ^ 0x31);
            chars[18] = (char) (chars[1] ^ 0x4e);
            chars[29] = (char) (chars[1] ^ 1);
            chars[31] = (char) (chars[16] ^ 0x15);
            chars[11] = (char) (chars[18] ^ 0x45);
            chars[14] = (char) (chars[16] ^ 3);
            chars[35] = (char) (chars[1] ^ 0x40);
            chars[22] = (char) (chars[26] ^ 0x21);
            chars[23] = (char) (chars[26] ^ 0x38);
            chars[20] = (char) (chars[22] ^ 0x55);
            chars[2] = (char) (chars[1] ^ 0x20);
            chars[24] = (char) (chars[5] ^ 0x18);
            chars[30] = (char) (chars[35] ^ 0x59);
            chars[21] = (char) (chars[16] ^ 0x1a);
            chars[25] = (char) (chars[12] ^ 0x44);
            chars[28] = (char) (chars[18] ^ 0x52);
            chars[8] = (char) (chars[22] ^ 0x14);
            chars[17] = (char) (chars[23] ^ 4);
            chars[9] = (char) (chars[25] ^ 0x4c);
            chars[4] = (char) (chars[25] ^ 0x58);
            chars[27] = (char) (chars[23] ^ 4);
            chars[10] = (char) (chars[23] ^ 0);
            chars[33] = (char) (chars[23] ^ 0);
            chars[32] = (char) (chars[33] ^ 0xe);
            chars[13] = (char) (chars[14] ^ 0x57);
            chars[15] = (char) (chars[27] ^ 1);
            chars[0] = (char) (chars[9] ^ 3);
            chars[7] = (char) (chars[18] ^ 0x43);
            chars[6] = (char) (chars[29] ^ 0x4f);
            NullPointerException npe = Errors.newNullPointer(new String(chars).intern());
            try {
                upstream.cancel();
            } catch (Throwable ex) {
                ErrorHandler3.throwIfFatal(ex);
                onError(new CompositeException(npe, ex));
                return;
            }
            onError(npe);
            return;
        }

        // Example: if downstream.onNext throws an IllegalStateException and the cancel that
        // follows throws too, downstream receives one CompositeException holding both, with the
        // item failure first.
        try {
            downstream.onNext(t);
        } catch (Throwable ex) {
            ErrorHandler3.throwIfFatal(ex);
            try {
                upstream.cancel();
            } catch (Throwable ex1) {
                ErrorHandler3.throwIfFatal(ex1);
                onError(new CompositeException(ex, ex1));
                return;
            }
            onError(ex);
        }
    }

    /**
     * Sets done before signalling, so later onNext or onComplete calls are ignored. Downstream
     * gets an EmptySubscription before the error because a subscriber expects onSubscribe before
     * any other signal. If that onSubscribe throws, onError is skipped and both exceptions go to
     * RxErrors.
     */
    void reportMissingSubscription() {
        done = true;

        char[] chars = new char[21];
        chars[7] = (char) (0x7ccc ^ 0x7cbc);
        chars[4] = (char) (chars[7] ^ 0x13);
        chars[0] = (char) (chars[7] ^ 0x23);
        chars[14] = (char) (chars[0] ^ 0x3c);
        chars[18] = (char) (chars[4] ^ 6);
        chars[13] = (char) (chars[4] ^ 0xd);
        chars[19] = (char) (chars[7] ^ 4);
        chars[12] = (char) (chars[13] ^ 0x4e);
        chars[1] = (char) (chars[13] ^ 0x1b);
        chars[10] = (char) (chars[4] ^ 0xc);
        chars[11] = (char) (chars[10] ^ 1);
        chars[20] = (char) (chars[7] ^ 0x51);
        chars[9] = (char) (chars[14] ^ 6);
        chars[6] = (char) (chars[9] ^ 0);
        chars[2] = (char) (chars[6] ^ 0xb);
        chars[5] = (char) (chars[19] ^ 6);
        chars[16] = (char) (chars[10] ^ 0x4f);
        chars[3] = (char) (chars[12] ^ 0x53);
        chars[15] = (char) (chars[19] ^ 0);
        chars[8] = (char) (chars[6] ^ 0x1d);
        chars[17] = (char) (chars[11] ^ 0x1d);
        NullPointerException npe = new NullPointerException(new String(chars).intern());
        try {
            downstream.onSubscribe(EmptySubscription.INSTANCE);
        } catch (Throwable ex) {
            ErrorHandler3.throwIfFatal(ex);
            RxErrors.onError(new CompositeException(npe, ex));
            return;
        }

        try {
            downstream.onError(npe);
        } catch (Throwable ex) {
            ErrorHandler3.throwIfFatal(ex);
            RxErrors.onError(new CompositeException(npe, ex));
        }
    }

    @Override
    public void onError(Throwable t) {
        // An error cannot go downstream after a terminal signal, so it is handed to RxErrors
        // instead of being lost.
        if (done) {
            RxErrors.onError(t);
            return;
        }

        done = true;
        // With no subscription, downstream first gets an EmptySubscription, then t joined with a
        // NullPointerException. Any exception thrown by downstream is added to the
        // CompositeException that is reported to RxErrors.
        if (upstream == null) {
            char[] chars = new char[21];
            chars[2] = (char) (0xffffc916 ^ 0xffffc974);
            chars[19] = (char) (chars[2] ^ 0x16);
            chars[8] = (char) (chars[2] ^ 0x16);
            chars[7] = (char) (chars[2] ^ 0x12);
            chars[16] = (char) (chars[8] ^ 0x54);
            chars[17] = (char) (chars[7] ^ 3);
            chars[4] = (char) (chars[17] ^ 0x10);
            chars[12] = (char) (chars[17] ^ 0x53);
            chars[20] = (char) (chars[8] ^ 0x55);
            chars[15] = (char) (chars[7] ^ 4);
            chars[10] = (char) (chars[15] ^ 0x1b);
            chars[5] = (char) (chars[2] ^ 0x10);
            chars[11] = (char) (chars[4] ^ 0xd);
            chars[9] = (char) (chars[16] ^ 0x49);
            chars[0] = (char) (chars[10] ^ 0x3c);
            chars[6] = (char) (chars[8] ^ 0x1d);
            chars[18] = (char) (chars[12] ^ 0x45);
            chars[14] = (char) (chars[7] ^ 0x1f);
            chars[1] = (char) (chars[10] ^ 0x1a);
            chars[3] = (char) (chars[9] ^ 0x1a);
            chars[13] = (char) (chars[5] ^ 0x1c);
            NullPointerException npe = new NullPointerException(new String(chars).intern());
            try {
                downstream.onSubscribe(EmptySubscription.INSTANCE);
            } catch (Throwable ex) {
                ErrorHandler3.throwIfFatal(ex);
                RxErrors.onError(new CompositeException(t, npe, ex));
                return;
            }

            try {
                downstream.onError(new CompositeException(t, npe));
            } catch (Throwable ex) {
                ErrorHandler3.throwIfFatal(ex);
                RxErrors.onError(new CompositeException(t, npe, ex));
            }
            return;
        }

        // A null Throwable is replaced by a NullPointerException, so downstream receives a
        // non-null error.
        if (t == null) {
            char[] chars = new char[37];
            chars[29] = (char) (0xffff8f4e ^ 0xffff8f3c);
            chars[30] = (char) (chars[29] ^ 0x1d);
            chars[9] = (char) (chars[30] ^ 0xe);
            chars[3] = (char) (chars[30] ^ 0x1d);
            chars[21] = (char) (chars[30] ^ 0x4f);
            chars[6] = (char) (chars[21] ^ 0x52);
            chars[17] = (char) (chars[3] ^ 6);
            chars[23] = (char) (chars[6] ^ 7);
            chars[25] = (char) (chars[3] ^ 0x1e);
            chars[32] = (char) (chars[30] ^ 0xe);
            chars[27] = (char) (chars[3] ^ 0x26);
            chars[8] = (char) (chars[6] ^ 0x11);
            chars[13] = (char) (chars[32] ^ 5);
            chars[35] = (char) (chars[13] ^ 1);
            chars[24] = (char) (chars[32] ^ 0xd);
            chars[0] = (char) (chars[24] ^ 3);
            chars[18] = (char) (chars[3] ^ 0x1a);
            chars[28] = (char) (chars[9] ^ 9);
            chars[4] = (char) (chars[3] ^ 0);
            chars[2] = (char) (chars[21] ^ 0x65);
            chars[19] = (char) (chars[27] ^ 0x74);
            chars[33] = (char) (chars[6] ^ 0x10);
            chars[36] = (char) (chars[21] ^ 0xe);
            chars[22] = (char) (chars[6] ^ 0x1c);
            chars[12] = (char) (chars[3] ^ 0x17);
            chars[14] = (char) (chars[30] ^ 0x4f);
            chars[5] = (char) (chars[22] ^ 1);
            chars[1] = (char) (chars[6] ^ 0x1c);
            chars[31] = (char) (chars[18] ^ 0x1f);
            chars[16] = (char) (chars[36] ^ 0x47);
            chars[34] = (char) (chars[2] ^ 0x29);
            chars[15] = (char) (chars[25] ^ 0x1b);
            chars[20] = (char) (chars[4] ^ 0x13);
            chars[7] = (char) (chars[2] ^ 0x65);
            chars[11] = (char) (chars[25] ^ 0);
            chars[10] = (char) (chars[8] ^ 0xf);
            chars[26] = (char) (chars[0] ^ 0x4f);
            t = Errors.newNullPointer(new String(chars).intern());
        }

        try {
            // A failure thrown by downstream.onError cannot be signalled downstream again, so it
            // goes to RxErrors together with t.
            downstream.onError(t);
        } catch (Throwable ex) {
            ErrorHandler3.throwIfFatal(ex);
            RxErrors.onError(new CompositeException(t, ex));
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        // done is set before the null check, so the missing-subscription path also counts as
        // terminal and a later onError goes to RxErrors.
        done = true;

        if (upstream == null) {
            reportMissingCompletion();
            return;
        }

        try {
            downstream.onComplete();
        } catch (Throwable ex) {
            ErrorHandler3.throwIfFatal(ex);
            RxErrors.onError(ex);
        }
    }

    /**
     * Follows the same sequence as reportMissingSubscription but does not set done itself. It
     * relies on the caller having set done first, as onComplete does.
     */
    void reportMissingCompletion() {
        char[] chars = new char[21];
        chars[2] = (char) (0x1301 ^ 0x1363);
        chars[11] = (char) (chars[2] ^ 0xc);
        chars[18] = (char) (chars[2] ^ 7);
        chars[14] = (char) (chars[2] ^ 0xd);
        chars[5] = (char) (chars[2] ^ 0x10);
        chars[19] = (char) (chars[14] ^ 0x1b);
        chars[9] = (char) (chars[18] ^ 0xc);
        chars[3] = (char) (chars[19] ^ 7);
        chars[7] = (char) (chars[14] ^ 0x1f);
        chars[6] = (char) (chars[2] ^ 0xb);
        chars[16] = (char) (chars[3] ^ 0x53);
        chars[15] = (char) (chars[11] ^ 0x1a);
        chars[12] = (char) (chars[19] ^ 0x54);
        chars[0] = (char) (chars[5] ^ 0x21);
        chars[13] = (char) (chars[19] ^ 0x1a);
        chars[20] = (char) (chars[12] ^ 1);
        chars[10] = (char) (chars[12] ^ 0x4f);
        chars[4] = (char) (chars[2] ^ 1);
        chars[8] = (char) (chars[3] ^ 7);
        chars[1] = (char) (chars[19] ^ 1);
        chars[17] = (char) (chars[5] ^ 1);
        NullPointerException npe = new NullPointerException(new String(chars).intern());
        try {
            downstream.onSubscribe(EmptySubscription.INSTANCE);
        } catch (Throwable ex) {
            ErrorHandler3.throwIfFatal(ex);
            RxErrors.onError(new CompositeException(npe, ex));
            return;
        }

        try {
            downstream.onError(npe);
        } catch (Throwable ex) {
            ErrorHandler3.throwIfFatal(ex);
            RxErrors.onError(new CompositeException(npe, ex));
        }
    }

    @Override
    public void request(long n) {
        // If request fails, upstream is cancelled and the error goes to RxErrors, not to
        // downstream. A failure from that cancel is combined with it.
        try {
            upstream.request(n);
        } catch (Throwable ex) {
            ErrorHandler3.throwIfFatal(ex);
            try {
                upstream.cancel();
            } catch (Throwable ex1) {
                ErrorHandler3.throwIfFatal(ex1);
                RxErrors.onError(new CompositeException(ex, ex1));
                return;
            }
            RxErrors.onError(ex);
        }
    }

    @Override
    public void cancel() {
        // A failed cancellation has no subscriber to report to, so it goes to RxErrors.
        try {
            upstream.cancel();
        } catch (Throwable ex) {
            ErrorHandler3.throwIfFatal(ex);
            RxErrors.onError(ex);
        }
    }
}
