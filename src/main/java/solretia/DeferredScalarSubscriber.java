/*
 * Holds at most one result and sends it downstream only once it has been both produced and
 * requested. The inherited AtomicLong is the shared state. VALUE_FLAG marks a stored or emitted
 * value, and the low bits hold the capped request count. completeWith and request race on this
 * state with compare-and-set, and whichever call finds the other's part already there emits onNext
 * and then onComplete.
 */
package solretia;

import java.util.concurrent.atomic.AtomicLong;

public abstract class DeferredScalarSubscriber<T, R> extends AtomicLong
        implements ValueSink<T>, ReactiveSubscription {

    static final long VALUE_FLAG = Long.MIN_VALUE;

    static final long REQUEST_MAX = Long.MAX_VALUE;

    private static final long serialVersionUID = 7917814472626990048L;

    protected final Subscriber<? super R> downstream;

    protected ReactiveSubscription upstream;

    protected R value;

    protected long produced;

    public DeferredScalarSubscriber(Subscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void accept(ReactiveSubscription s) {
        if (SubscriptionHelper.validateUpstream(upstream, s)) {
            upstream = s;

            downstream.onSubscribe(this);
        }
    }

    /** Called when a value arrives while one is already stored. */
    public void onValue(R n) {
    }

    protected final void completeWith(R n) {
        final long p = produced;
        if (p != 0L) {
            BackpressureUtils.getAndSubtractRequested(this, p);
        }

        for (;;) {
            long state = get();
            if ((state & VALUE_FLAG) != 0L) {
                onValue(n);
                return;
            } else if ((state & ~VALUE_FLAG) != 0L) {
                // Example: request(5) came first, so the state is 5. The low bits are non-zero, so
                // the state becomes VALUE_FLAG + 1 and n is emitted at once without being stored.
                lazySet(VALUE_FLAG + 1);
                downstream.onNext(n);
                downstream.onComplete();
                return;
            }

            value = n;

            // With no request yet, the value is parked and the state moves from 0 to VALUE_FLAG.
            // If a request slipped in first, the CAS fails, value is cleared and the loop runs
            // again.
            if (compareAndSet(0L, VALUE_FLAG)) {
                break;
            }

            value = null;
        }
    }

    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            for (;;) {
                long state = get();
                if ((state & VALUE_FLAG) != 0L) {
                    // Only the caller that moves the state from VALUE_FLAG to VALUE_FLAG + 1
                    // emits. Once the state is VALUE_FLAG + 1 this CAS fails, so the value goes
                    // out at most once.
                    if (compareAndSet(VALUE_FLAG, VALUE_FLAG + 1)) {
                        downstream.onNext(value);
                        downstream.onComplete();
                    }
                    break;
                }

                long upd = BackpressureUtils.addCapped(state, n);
                if (compareAndSet(state, upd)) {
                    upstream.request(n);
                    break;
                }
            }
        }
    }

    public void cancel() {
        upstream.cancel();
    }
}
