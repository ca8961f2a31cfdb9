/*
 * Filtering stage that passes items to a downstream Subscriber only when a predicate accepts them,
 * and lets an error handler decide what happens when the predicate throws. onSubscribe hands this
 * object downstream once. tryOnNext tests each item and then forwards it, drops it, retries the
 * test, or ends the stream. onError and onComplete share the inherited done flag, so downstream
 * sees at most one terminal signal. The retry counter belongs to one item, inside a single
 * tryOnNext call.
 */
package solretia;

import java.util.function.Predicate;
import java.util.function.BiFunction;
import io.reactivex.rxjava3.exceptions.CompositeException;
import java.util.Objects;

public final class RetryingObserver<T> extends ConditionalObserver<T>
{

    final Subscriber<? super T> downstream;

    RetryingObserver(Subscriber<? super T> actual, Predicate<? super T> predicate, BiFunction<? super Long, ? super Throwable, Outcome2> errorHandler)
    {
        super(predicate, errorHandler);
        downstream = actual;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s)
    {
        // Only a subscription that setOnce accepts is stored and announced downstream. Downstream
        // receives this object, so it deals with this stage rather than with s directly.
        if(SubscriptionHelper.setOnce(subscription, s))
        {
            subscription = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public boolean tryOnNext(T t)
    {
        // After a terminal event every item is refused with false, and the predicate is not run.
        if(!done)
        {
            // Counts handler calls for this item only: the first failure passes 1, a retried
            // second failure passes 2, and the next item starts again at 0.
            long retries = 0L;
            do
            {
                boolean shouldRetryOnItem;
                try
                {
                    // Despite its name, shouldRetryOnItem is true when the item should be emitted
                    // and false when it should be dropped.
                    shouldRetryOnItem = predicate.test(t);
                }
                catch(Throwable ex)
                {
                    ErrorHandler3.report(ex);
                    Outcome2 action;
                    try
                    {
                        // The handler may not return null. requireNonNull throws with the built
                        // message, and that NullPointerException is caught below like any other
                        // handler failure.
                        Object result = errorHandler.apply(++retries, ex);
                        char[] cs = new char[56];
                        cs[26] = (char) (0xffffb096 ^ 0xffffb0f7);
                        cs[44] = (char) (cs[26] ^ 0xd);
                        cs[8] = (char) (cs[44] ^ 0x1e);
                        cs[43] = (char) (cs[26] ^ 8);
                        cs[14] = (char) (cs[44] ^ 9);
                        cs[53] = (char) (cs[14] ^ 0xc);
                        cs[39] = (char) (cs[44] ^ 9);
                        cs[37] = (char) (cs[39] ^ 9);
                        cs[25] = (char) (cs[39] ^ 0x45);
                        cs[55] = (char) (cs[37] ^ 0xb);
                        cs[18] = (char) (cs[53] ^ 0xc);
                        cs[0] = (char) (cs[37] ^ 0x38);
                        cs[5] = (char) (cs[37] ^ 0x1e);
                        cs[54] = (char) (cs[25] ^ 0x4e);
                        cs[51] = (char) (cs[5] ^ 0x16);
                        cs[19] = (char) (cs[18] ^ 0x11);
                        cs[23] = (char) (cs[18] ^ 0);
                        cs[30] = (char) (cs[18] ^ 9);
                        cs[4] = (char) (cs[44] ^ 9);
                        cs[41] = (char) (cs[18] ^ 0x23);
                        cs[7] = (char) (cs[54] ^ 1);
                        cs[46] = (char) (cs[18] ^ 0x17);
                        cs[13] = (char) (cs[23] ^ 9);
                        cs[47] = (char) (cs[46] ^ 0x17);
                        cs[16] = (char) (cs[37] ^ 0x4c);
                        cs[9] = (char) (cs[39] ^ 0x2d);
                        cs[1] = (char) (cs[8] ^ 0x1a);
                        cs[52] = (char) (cs[8] ^ 0x1e);
                        cs[27] = (char) (cs[19] ^ 0x54);
                        cs[17] = (char) (cs[18] ^ 0x17);
                        cs[42] = (char) (cs[0] ^ 0x35);
                        cs[49] = (char) (cs[46] ^ 0x13);
                        cs[29] = (char) (cs[51] ^ 0x11);
                        cs[36] = (char) (cs[19] ^ 0x15);
                        cs[12] = (char) (cs[51] ^ 0);
                        cs[40] = (char) (cs[27] ^ 0x4c);
                        cs[20] = (char) (cs[12] ^ 0x11);
                        cs[21] = (char) (cs[37] ^ 0x1e);
                        cs[24] = (char) (cs[43] ^ 0xd);
                        cs[15] = (char) (cs[8] ^ 0);
                        cs[10] = (char) (cs[42] ^ 0);
                        cs[22] = (char) (cs[14] ^ 0xb);
                        cs[34] = (char) (cs[14] ^ 4);
                        cs[6] = (char) (cs[34] ^ 0x13);
                        cs[48] = (char) (cs[27] ^ 0x68);
                        cs[33] = (char) (cs[4] ^ 0x35);
                        cs[38] = (char) (cs[52] ^ 0);
                        cs[28] = (char) (cs[27] ^ 0x4e);
                        cs[45] = (char) (cs[34] ^ 0x14);
                        cs[32] = (char) (cs[18] ^ 0x45);
                        cs[11] = (char) (cs[36] ^ 0xf);
                        cs[35] = (char) (cs[18] ^ 0x17);
                        cs[2] = (char) (cs[4] ^ 0);
                        cs[50] = (char) (cs[26] ^ 0xf);
                        cs[31] = (char) (cs[54] ^ 2);
                        cs[3] = (char) (cs[40] ^ 0x4c);
                        action = ((Outcome2)Objects.requireNonNull(result, new String(cs).intern()));
                    }
                    catch(Throwable bex)
                    {
                        ErrorHandler3.report(bex);
                        cancelUpstream();
                        // The predicate's error and the handler's error go downstream together,
                        // and false tells the caller that the item was not emitted.
                        onError(new CompositeException(ex, bex));
                        return false;
                    }
                    // The handler decides whether to retry, skip the item, complete or fail
                    switch(action)
                    {
                    case STOP: 
                        cancelUpstream();
                        onComplete();
                        break;

                    case RETRY: 
                        // continue re-enters the do-while, so the predicate runs again on the same
                        // item with retries kept. The handler must eventually give another answer,
                        // or this call never returns.
                        continue;

                    // SKIP drops this item but keeps the stream open, so later items are still
                    // tested.
                    case SKIP: 
                        break;

                    // Any other answer cancels upstream and fails the stream with the predicate's
                    // original error.
                    default:
                        cancelUpstream();
                        onError(ex);
                        break;
                    }
                    return false;
                }
                // A rejected item returns false so the caller knows it was not emitted; nothing
                // else changes.
                if(!shouldRetryOnItem)
                    return false;
                downstream.onNext(t);
                return true;
            } while(true);
        } else
        {
            return false;
        }
    }

    @Override
    public void onError(Throwable t)
    {
        if(done)
        {
            // An error that arrives after termination is not sent downstream but handed to
            // RxErrors.reportUndelivered.
            RxErrors.reportUndelivered(t);
        } else
        {
            done = true;
            downstream.onError(t);
        }
    }

    @Override
    public void onComplete()
    {
        // Repeat completions are ignored, and done also keeps later items and errors from reaching
        // downstream.
        if(!done)
        {
            done = true;
            downstream.onComplete();
        }
    }
}
