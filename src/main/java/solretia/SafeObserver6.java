/*
 * Wraps a downstream ReactiveSubscriber so it sees a well-formed signal sequence even when the
 * source or the downstream misbehaves. onSubscribe must come first: it stores the upstream
 * Disposable3 and hands this wrapper downstream, and onNext, onError and onComplete check that
 * stored upstream before forwarding. The shared done flag lets the first terminal event win, so
 * later items are dropped and later errors go to RxErrors.report. An exception thrown by the
 * downstream is passed to ErrorHandler3.handle. The upstream is disposed where one exists, and the
 * failure is rerouted as onError or reported globally, with several causes joined in a
 * CompositeException.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.CompositeException;

public final class SafeObserver6<T>
        implements ReactiveSubscriber<T>, Disposable3 {

    /**
     * Receives every forwarded signal; every call into it is wrapped in try/catch, so its
     * exceptions never escape to the caller.
     */
    final ReactiveSubscriber<? super T> downstream;

    /**
     * Set in onSubscribe once DisposableHelper.validate accepts it; null means no subscription has
     * arrived, which each signal method treats as a protocol error.
     */
    Disposable3 upstream;

    /**
     * Becomes true on a terminal event, on a failed downstream onSubscribe or on a missing
     * subscription; afterwards onNext and onComplete return silently and onError only reports
     * globally.
     */
    boolean done;

    /**
     * Constructs a SafeObserver6 by wrapping the given actual Observer.
     * @param downstream the actual Observer to wrap
     */
    public SafeObserver6(ReactiveSubscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        // upstream is assigned before downstream.onSubscribe(this) so that dispose and isDisposed
        // already work if the downstream calls them from inside its own onSubscribe.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            try {
                downstream.onSubscribe(this);
            } catch (Throwable ex) {
                ErrorHandler3.handle(ex);
                done = true;
                try {
                    d.dispose();
                } catch (Throwable ex1) {
                    ErrorHandler3.handle(ex1);
                    RxErrors.report(new CompositeException(ex, ex1));
                    return;
                }
                RxErrors.report(ex);
            }
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }

        // An item arriving before any subscription is a protocol error; the helper marks done and
        // signals an error instead of forwarding the item.
        if (upstream == null) {
            reportMissingSubscriptionOnNext();
            return;
        }

        // A null item becomes a NullPointerException from Errors.newNullPointer, the upstream is
        // disposed, and the error goes through onError, which sets done; if disposing throws,
        // onError receives both causes in one CompositeException.
        if (t == null) {
            char[] cs = new char[32];
            cs[24] = (char) (0xffffe241 ^ 0xffffe22d);
            cs[30] = (char) (cs[24] ^ 9);
            cs[21] = (char) (cs[24] ^ 2);
            cs[19] = (char) (cs[24] ^ 0xd);
            cs[31] = (char) (cs[24] ^ 0x42);
            cs[7] = (char) (cs[24] ^ 0xf);
            cs[5] = (char) (cs[31] ^ 0x5a);
            cs[15] = (char) (cs[24] ^ 5);
            cs[29] = (char) (cs[21] ^ 0x1b);
            cs[17] = (char) (cs[19] ^ 9);
            cs[26] = (char) (cs[15] ^ 0x1f);
            cs[12] = (char) (cs[17] ^ 0xc);
            cs[18] = (char) (cs[31] ^ 0xe);
            cs[16] = (char) (cs[30] ^ 0x11);
            cs[9] = (char) (cs[19] ^ 0xd);
            cs[8] = (char) (cs[30] ^ 4);
            cs[23] = (char) (cs[19] ^ 0xd);
            cs[6] = (char) (cs[18] ^ 0);
            cs[2] = (char) (cs[21] ^ 0x20);
            cs[0] = (char) (cs[21] ^ 1);
            cs[14] = (char) (cs[8] ^ 0x16);
            cs[28] = (char) (cs[18] ^ 0x4c);
            cs[4] = (char) (cs[5] ^ 0xc);
            cs[20] = (char) (cs[26] ^ 0x56);
            cs[3] = (char) (cs[9] ^ 9);
            cs[13] = (char) (cs[29] ^ 0x55);
            cs[22] = (char) (cs[28] ^ 0x19);
            cs[25] = (char) (cs[3] ^ 0x45);
            cs[27] = (char) (cs[29] ^ 0x14);
            cs[11] = (char) (cs[5] ^ 0x11);
            cs[10] = (char) (cs[14] ^ 0x1b);
            cs[1] = (char) (cs[29] ^ 0x1b);
            NullPointerException npe = Errors.newNullPointer(new String(cs).intern());
            try {
                upstream.dispose();
            } catch (Throwable ex1) {
                ErrorHandler3.handle(ex1);
                onError(new CompositeException(npe, ex1));
                return;
            }
            onError(npe);
            return;
        }

        // If the downstream throws while consuming an item, the upstream is disposed first so no
        // more items arrive, then the exception goes to onError; done is still false here, so
        // onError forwards it instead of reporting it globally.
        try {
            downstream.onNext(t);
        } catch (Throwable ex) {
            ErrorHandler3.handle(ex);
            try {
                upstream.dispose();
            } catch (Throwable ex1) {
                ErrorHandler3.handle(ex1);
                onError(new CompositeException(ex, ex1));
                return;
            }
            onError(ex);
        }
    }

    /**
     * Handles onNext without a prior subscription. The downstream first gets
     * ErrorNotifier.INSTANCE as its subscription, so it still sees onSubscribe before onError,
     * then the NullPointerException built here. If its onSubscribe throws, onError is skipped and
     * both exceptions are reported globally.
     */
    void reportMissingSubscriptionOnNext() {
        done = true;
        char[] cs = new char[21];
        cs[15] = (char) (0x6253 ^ 0x6227);
        cs[19] = (char) (cs[15] ^ 0);
        cs[17] = (char) (cs[15] ^ 7);
        cs[11] = (char) (cs[19] ^ 0x1a);
        cs[6] = (char) (cs[11] ^ 7);
        cs[13] = (char) (cs[19] ^ 0x1a);
        cs[5] = (char) (cs[13] ^ 0x1c);
        cs[10] = (char) (cs[11] ^ 1);
        cs[14] = (char) (cs[10] ^ 0);
        cs[1] = (char) (cs[15] ^ 1);
        cs[20] = (char) (cs[17] ^ 0x52);
        cs[8] = (char) (cs[20] ^ 0x55);
        cs[18] = (char) (cs[6] ^ 0xc);
        cs[12] = (char) (cs[19] ^ 0x54);
        cs[9] = (char) (cs[8] ^ 0x1d);
        cs[0] = (char) (cs[5] ^ 0x21);
        cs[2] = (char) (cs[11] ^ 0xc);
        cs[3] = (char) (cs[14] ^ 0x1c);
        cs[4] = (char) (cs[18] ^ 6);
        cs[16] = (char) (cs[5] ^ 0x52);
        cs[7] = (char) (cs[16] ^ 0x50);
        NullPointerException npe = new NullPointerException(new String(cs).intern());
        try {
            downstream.onSubscribe(ErrorNotifier.INSTANCE);
        } catch (Throwable ex) {
            ErrorHandler3.handle(ex);
            RxErrors.report(new CompositeException(npe, ex));
            return;
        }

        try {
            downstream.onError(npe);
        } catch (Throwable ex) {
            ErrorHandler3.handle(ex);
            RxErrors.report(new CompositeException(npe, ex));
        }
    }

    @Override
    public void onError(Throwable t) {
        // A second terminal event cannot reach the downstream, so its error is only reported
        // globally.
        if (done) {
            RxErrors.report(t);
            return;
        }

        done = true;
        // An error without a prior subscription: the downstream gets ErrorNotifier.INSTANCE, then
        // a CompositeException of the original error and a NullPointerException for the missing
        // subscription; an exception from either call is added to a three-cause report.
        if (upstream == null) {
            char[] cs = new char[21];
            cs[3] = (char) (0xffffa9b6 ^ 0xffffa9c5);
            cs[19] = (char) (cs[3] ^ 7);
            cs[11] = (char) (cs[19] ^ 0x1a);
            cs[4] = (char) (cs[19] ^ 0x17);
            cs[13] = (char) (cs[19] ^ 0x1a);
            cs[2] = (char) (cs[3] ^ 0x11);
            cs[12] = (char) (cs[11] ^ 0x4e);
            cs[16] = (char) (cs[12] ^ 0);
            cs[15] = (char) (cs[16] ^ 0x54);
            cs[9] = (char) (cs[2] ^ 0xb);
            cs[8] = (char) (cs[16] ^ 0x54);
            cs[7] = (char) (cs[12] ^ 0x50);
            cs[5] = (char) (cs[15] ^ 6);
            cs[0] = (char) (cs[8] ^ 0x27);
            cs[18] = (char) (cs[9] ^ 0xc);
            cs[14] = (char) (cs[5] ^ 0x1d);
            cs[10] = (char) (cs[13] ^ 1);
            cs[20] = (char) (cs[19] ^ 0x55);
            cs[17] = (char) (cs[5] ^ 1);
            cs[1] = (char) (cs[5] ^ 7);
            cs[6] = (char) (cs[19] ^ 0x1d);
            NullPointerException npe = new NullPointerException(new String(cs).intern());
            try {
                downstream.onSubscribe(ErrorNotifier.INSTANCE);
            } catch (Throwable ex) {
                ErrorHandler3.handle(ex);
                RxErrors.report(new CompositeException(t, npe, ex));
                return;
            }

            try {
                downstream.onError(new CompositeException(t, npe));
            } catch (Throwable ex) {
                ErrorHandler3.handle(ex);
                RxErrors.report(new CompositeException(t, npe, ex));
            }
            return;
        }

        // A null error is replaced with a NullPointerException so the downstream never receives
        // null.
        if (t == null) {
            char[] cs = new char[37];
            cs[0] = (char) (0xffff9268 ^ 0xffff9207);
            cs[31] = (char) (cs[0] ^ 0x18);
            cs[5] = (char) (cs[31] ^ 0x18);
            cs[16] = (char) (cs[0] ^ 6);
            cs[29] = (char) (cs[31] ^ 5);
            cs[26] = (char) (cs[5] ^ 0x4f);
            cs[23] = (char) (cs[26] ^ 0x55);
            cs[14] = (char) (cs[23] ^ 0x55);
            cs[6] = (char) (cs[23] ^ 7);
            cs[1] = (char) (cs[6] ^ 0x1c);
            cs[27] = (char) (cs[31] ^ 0x23);
            cs[18] = (char) (cs[31] ^ 0x1f);
            cs[25] = (char) (cs[29] ^ 0x1e);
            cs[7] = (char) (cs[26] ^ 0);
            cs[34] = (char) (cs[29] ^ 0x1e);
            cs[12] = (char) (cs[34] ^ 9);
            cs[36] = (char) (cs[25] ^ 0x42);
            cs[10] = (char) (cs[26] ^ 0x4c);
            cs[8] = (char) (cs[26] ^ 0x43);
            cs[33] = (char) (cs[23] ^ 0x17);
            cs[9] = (char) (cs[14] ^ 0x41);
            cs[35] = (char) (cs[1] ^ 0xb);
            cs[17] = (char) (cs[12] ^ 0x11);
            cs[2] = (char) (cs[12] ^ 0x20);
            cs[19] = (char) (cs[23] ^ 0x55);
            cs[28] = (char) (cs[14] ^ 0x48);
            cs[15] = (char) (cs[28] ^ 0x1f);
            cs[13] = (char) (cs[35] ^ 1);
            cs[22] = (char) (cs[8] ^ 0xd);
            cs[24] = (char) (cs[1] ^ 2);
            cs[30] = (char) (cs[1] ^ 1);
            cs[20] = (char) (cs[7] ^ 0x41);
            cs[11] = (char) (cs[10] ^ 0);
            cs[3] = (char) (cs[6] ^ 0);
            cs[32] = (char) (cs[11] ^ 0xd);
            cs[4] = (char) (cs[6] ^ 0);
            cs[21] = (char) (cs[3] ^ 0x52);
            t = Errors.newNullPointer(new String(cs).intern());
        }

        // An exception from the downstream's own onError has nowhere further to go, so it is
        // reported together with t.
        try {
            downstream.onError(t);
        } catch (Throwable ex) {
            ErrorHandler3.handle(ex);
            RxErrors.report(new CompositeException(t, ex));
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        // done is set before the subscription check, so reportMissingSubscriptionOnComplete, which
        // does not set it itself, still leaves this wrapper terminated.
        done = true;
        if (upstream == null) {
            reportMissingSubscriptionOnComplete();
            return;
        }

        // A throwing downstream onComplete is only reported; the upstream is not disposed here.
        try {
            downstream.onComplete();
        } catch (Throwable ex) {
            ErrorHandler3.handle(ex);
            RxErrors.report(ex);
        }
    }

    /**
     * Follows the same sequence as reportMissingSubscriptionOnNext, ErrorNotifier.INSTANCE as
     * subscription and then the NullPointerException, but with its own message and relying on
     * onComplete to have set done.
     */
    void reportMissingSubscriptionOnComplete() {
        char[] cs = new char[21];
        cs[9] = (char) (0xffff94c2 ^ 0xffff94ab);
        cs[7] = (char) (cs[9] ^ 0x19);
        cs[14] = (char) (cs[7] ^ 0x1f);
        cs[1] = (char) (cs[7] ^ 5);
        cs[19] = (char) (cs[7] ^ 4);
        cs[17] = (char) (cs[14] ^ 0x1c);
        cs[11] = (char) (cs[1] ^ 0x1b);
        cs[12] = (char) (cs[14] ^ 0x4f);
        cs[0] = (char) (cs[14] ^ 0x3c);
        cs[10] = (char) (cs[14] ^ 0);
        cs[2] = (char) (cs[9] ^ 0xb);
        cs[16] = (char) (cs[17] ^ 0x53);
        cs[20] = (char) (cs[17] ^ 0x52);
        cs[4] = (char) (cs[17] ^ 0x10);
        cs[5] = (char) (cs[11] ^ 0x1c);
        cs[3] = (char) (cs[0] ^ 0x20);
        cs[6] = (char) (cs[19] ^ 0x1d);
        cs[8] = (char) (cs[2] ^ 0x16);
        cs[15] = (char) (cs[14] ^ 0x1b);
        cs[18] = (char) (cs[15] ^ 0x11);
        cs[13] = (char) (cs[17] ^ 0x1d);
        NullPointerException npe = new NullPointerException(new String(cs).intern());
        try {
            downstream.onSubscribe(ErrorNotifier.INSTANCE);
        } catch (Throwable ex1) {
            ErrorHandler3.handle(ex1);
            RxErrors.report(new CompositeException(npe, ex1));
            return;
        }

        try {
            downstream.onError(npe);
        } catch (Throwable ex) {
            ErrorHandler3.handle(ex);
            RxErrors.report(new CompositeException(npe, ex));
        }
    }
}
