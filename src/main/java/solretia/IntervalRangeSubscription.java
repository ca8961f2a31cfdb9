package solretia;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Emits the values from start to end inclusive, one per run. The AtomicLong value is the count of
 * requested but not yet emitted items.
 */
public final class IntervalRangeSubscription extends AtomicLong implements ReactiveSubscription, Runnable {

    private static final long serialVersionUID = -2809475196591179431L;

    final FlowableSubscriber<? super Long> downstream;

    final long end;

    final AtomicReference<Disposable3> deferred = new AtomicReference<Disposable3>();

    long index;

    IntervalRangeSubscription(FlowableSubscriber<? super Long> downstream, long start, long end) {
        this.downstream = downstream;
        this.index = start;
        this.end = end;
    }

    @Override
    public void request(long n) {
        // Only requests accepted by SubscriptionHelper.validate are added to the outstanding count.
        if (SubscriptionHelper.validate(n)) {
            BackpressureUtils.getAndAddRequested(this, n);
        }
    }

    @Override
    public void cancel() {
        DisposableHelper.dispose(deferred);
    }

    @Override
    public void run() {
        // Once deferred holds the DisposableHelper.DISPOSED marker, run emits nothing more.
        if (deferred.get() != DisposableHelper.DISPOSED) {
            long r = get();
            if (r != 0) {
                long i = index;

                // The value is emitted before the end check, so end itself is emitted. Start 5 and
                // end 7 gives 5, 6, 7, with completion on the run that emits 7.
                downstream.onNext(i);

                if (i == end) {
                    // Checked again because onNext may have cancelled; completion is signalled
                    // only if not.
                    if (deferred.get() != DisposableHelper.DISPOSED) {
                        downstream.onComplete();
                    }
                    // The same call h makes on deferred.
                    DisposableHelper.dispose(deferred);
                    return;
                }

                index = i + 1;

                // Long.MAX_VALUE means unbounded demand, so the count is not decremented.
                if (r != Long.MAX_VALUE) {
                    decrementAndGet();
                }
            } else {
                // A tick with no outstanding request fails downstream with an error that includes
                // the current index. deferred is then passed to DisposableHelper.dispose, as in cancel.
                char[] prefixChars = new char[20];
                prefixChars[15] = (char) (0x1e12 ^ 0x1e73);
                prefixChars[17] = (char) (prefixChars[15] ^ 0x14);
                prefixChars[2] = (char) (prefixChars[17] ^ 0x1b);
                prefixChars[3] = (char) (prefixChars[17] ^ 0x52);
                prefixChars[1] = (char) (prefixChars[15] ^ 0);
                prefixChars[4] = (char) (prefixChars[2] ^ 0x1a);
                prefixChars[12] = (char) (prefixChars[2] ^ 0x1c);
                prefixChars[9] = (char) (prefixChars[2] ^ 7);
                prefixChars[14] = (char) (prefixChars[3] ^ 0x51);
                prefixChars[18] = (char) (prefixChars[2] ^ 0xb);
                prefixChars[6] = (char) (prefixChars[3] ^ 0x43);
                prefixChars[11] = (char) (prefixChars[4] ^ 0x11);
                prefixChars[16] = (char) (prefixChars[6] ^ 8);
                prefixChars[13] = (char) (prefixChars[4] ^ 0x54);
                prefixChars[8] = (char) (prefixChars[4] ^ 0x18);
                prefixChars[10] = (char) (prefixChars[1] ^ 0x17);
                prefixChars[0] = (char) (prefixChars[8] ^ 0x2f);
                prefixChars[19] = (char) (prefixChars[13] ^ 0);
                prefixChars[5] = (char) (prefixChars[4] ^ 0x54);
                prefixChars[7] = (char) (prefixChars[4] ^ 0x11);
                String prefix = new String(prefixChars).intern();
                StringBuilder builder = new StringBuilder(prefix).append(index);
                char[] suffixChars = new char[24];
                suffixChars[1] = (char) (0xffffd23b ^ 0xffffd25f);
                suffixChars[18] = (char) (suffixChars[1] ^ 0x15);
                suffixChars[7] = (char) (suffixChars[18] ^ 0x51);
                suffixChars[14] = (char) (suffixChars[1] ^ 2);
                suffixChars[5] = (char) (suffixChars[7] ^ 0x54);
                suffixChars[22] = (char) (suffixChars[1] ^ 0x10);
                suffixChars[13] = (char) (suffixChars[18] ^ 0x1e);
                suffixChars[9] = (char) (suffixChars[1] ^ 5);
                suffixChars[6] = (char) (suffixChars[7] ^ 0x4f);
                suffixChars[2] = (char) (suffixChars[7] ^ 0x55);
                suffixChars[3] = (char) (suffixChars[9] ^ 4);
                suffixChars[19] = (char) (suffixChars[1] ^ 0x11);
                suffixChars[11] = (char) (suffixChars[9] ^ 0xa);
                suffixChars[10] = (char) (suffixChars[6] ^ 0xc);
                suffixChars[21] = (char) (suffixChars[7] ^ 0x53);
                suffixChars[0] = (char) (suffixChars[18] ^ 0x51);
                suffixChars[16] = (char) (suffixChars[2] ^ 7);
                suffixChars[23] = (char) (suffixChars[18] ^ 2);
                suffixChars[15] = (char) (suffixChars[18] ^ 0x51);
                suffixChars[20] = (char) (suffixChars[15] ^ 0x45);
                suffixChars[12] = (char) (suffixChars[2] ^ 0x55);
                suffixChars[17] = (char) (suffixChars[19] ^ 0x10);
                suffixChars[4] = (char) (suffixChars[3] ^ 0x45);
                suffixChars[8] = (char) (suffixChars[3] ^ 9);
                String message = builder.append(new String(suffixChars).intern()).toString();
                downstream.onError(new MissingBackpressureException(message));

                DisposableHelper.dispose(deferred);
            }
        }
    }

    public void setResource(Disposable3 resource) {
        // Stores the resource in deferred, the same reference h and completion act on.
        DisposableHelper.setOnce(deferred, resource);
    }
}
