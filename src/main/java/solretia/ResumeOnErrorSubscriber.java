/*
 * Relays items from a source to a downstream subscriber, and on the first error switches to a
 * fallback publisher obtained from resumeFunction. The same object subscribes to the fallback, so
 * the downstream keeps receiving items without noticing the switch. Two flags decide how later
 * signals are routed: errorSeen marks that the switch or a completion already happened, and
 * terminated marks completion. Items delivered before the switch are counted and reported through
 * produced before the fallback subscription starts.
 */
package solretia;

import solretia.functions.Function4;
import io.reactivex.rxjava3.exceptions.CompositeException;
import java.util.Objects;

public final class ResumeOnErrorSubscriber<T> extends SubscriberBase implements ValueSink<T> {
    private static final long serialVersionUID = 4063763155303814625L;

    final Subscriber<? super T> downstream;
    final Function4<? super Throwable, ? extends Publisher<? extends T>> resumeFunction;
    /**
     * terminated is set only by onComplete; errorSeen is set by the first error or by completion,
     * and after that no further resume is attempted.
     */
    boolean terminated, errorSeen;
    /**
     * Counts only items from the original source; once errorSeen is true, fallback items are not
     * added.
     */
    long emitted;

    ResumeOnErrorSubscriber(Subscriber<? super T> downstream,
            Function4<? super Throwable, ? extends Publisher<? extends T>> resumeFunction) {
        super(false);
        this.downstream = downstream;
        this.resumeFunction = resumeFunction;
    }

    @Override
    public void accept(ReactiveSubscription subscription) {
        // Both the original subscription and the fallback's arrive here, because the fallback is
        // subscribed with this same object.
        setSubscription(subscription);
    }

    @Override
    public void onNext(T item) {
        if (terminated)
            return;
        if (!errorSeen) {
            ++emitted;
        }
        downstream.onNext(item);
    }

    @Override
    public void onError(Throwable throwable) {
        // A second error is never resumed. After completion it goes to the global RxErrors handler
        // because the downstream is already finished; otherwise, as with a failing fallback, it
        // ends the downstream with that error.
        if (errorSeen) {
            if (terminated) {
                RxErrors.onError(throwable);
            } else {
                downstream.onError(throwable);
            }
            return;
        }
        errorSeen = true;
        Publisher publisher;
        try {
            // The resume function may return null, so the result is checked before use.
            Object resumed = resumeFunction.apply(throwable);
            // The 42 characters form the message for the null check, each XORed from an earlier
            // slot starting with cs[4], so the order matters.
            char[] cs = new char[42];
            cs[4] = (char) (0x3270 ^ 0x321e);
            cs[20] = (char) (cs[4] ^ 0x1b);
            cs[39] = (char) (cs[20] ^ 0x1d);
            cs[1] = (char) (cs[39] ^ 0);
            cs[41] = (char) (cs[4] ^ 0x1c);
            cs[27] = (char) (cs[4] ^ 0x4e);
            cs[34] = (char) (cs[39] ^ 0x1d);
            cs[14] = (char) (cs[4] ^ 0xb);
            cs[11] = (char) (cs[1] ^ 0x18);
            cs[21] = (char) (cs[41] ^ 0);
            cs[2] = (char) (cs[34] ^ 0x10);
            cs[8] = (char) (cs[21] ^ 0x21);
            cs[3] = (char) (cs[8] ^ 0x73);
            cs[7] = (char) (cs[21] ^ 6);
            cs[13] = (char) (cs[7] ^ 0x1d);
            cs[35] = (char) (cs[20] ^ 0x17);
            cs[40] = (char) (cs[8] ^ 0x36);
            cs[6] = (char) (cs[1] ^ 0x10);
            cs[18] = (char) (cs[20] ^ 0x10);
            cs[16] = (char) (cs[21] ^ 0x52);
            cs[30] = (char) (cs[18] ^ 9);
            cs[19] = (char) (cs[27] ^ 0x54);
            cs[0] = (char) (cs[18] ^ 0x31);
            cs[17] = (char) (cs[7] ^ 6);
            cs[22] = (char) (cs[30] ^ 2);
            cs[24] = (char) (cs[14] ^ 1);
            cs[31] = (char) (cs[14] ^ 9);
            cs[9] = (char) (cs[17] ^ 7);
            cs[10] = (char) (cs[3] ^ 0x50);
            cs[33] = (char) (cs[30] ^ 0x3c);
            cs[38] = (char) (cs[3] ^ 0x53);
            cs[28] = (char) (cs[18] ^ 0xb);
            cs[5] = (char) (cs[7] ^ 0x11);
            cs[23] = (char) (cs[4] ^ 0xb);
            cs[29] = (char) (cs[21] ^ 7);
            cs[37] = (char) (cs[13] ^ 0);
            cs[36] = (char) (cs[24] ^ 8);
            cs[15] = (char) (cs[4] ^ 0x1c);
            cs[12] = (char) (cs[29] ^ 0x19);
            cs[32] = (char) (cs[23] ^ 0x45);
            cs[25] = (char) (cs[31] ^ 0x4c);
            cs[26] = (char) (cs[33] ^ 0x31);
            // A null result makes requireNonNull throw a NullPointerException, which the catch
            // below handles like any failure of the resume function.
            publisher = (Publisher) Objects.requireNonNull(resumed, new String(cs).intern());
        } catch (Throwable t) {
            // Fatal failures are handed to ErrorHandler3 first. Otherwise the downstream gets one
            // CompositeException holding both the original error and the resume failure.
            ErrorHandler3.throwIfFatal(t);
            downstream.onError(new CompositeException(throwable, t));
            return;
        }
        // Account for items already delivered before switching to the fallback publisher.
        long localEmitted = emitted;
        // If the source delivered 5 items before failing, produced(5) is called; with no items the
        // call is skipped.
        if (localEmitted != 0L) {
            produced(localEmitted);
        }
        // Resubscribing this same object means the fallback's items flow through onNext and its
        // errors into the second-error branch above.
        publisher.subscribe(this);
    }

    @Override
    public void onComplete() {
        if (terminated) {
            return;
        }
        // Setting errorSeen as well means a later error is not sent to the resume function and
        // instead goes to RxErrors.onError.
        terminated = true;
        errorSeen = true;
        downstream.onComplete();
    }
}
