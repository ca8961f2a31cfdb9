/*
 * Emits the Long values from index up to, but not including, end to actual, then calls onComplete
 * unless cancelled. drain pushes the whole range with no regard to demand, while request counts
 * only values that matches accepts, so rejected values use up no demand.
 */
package solretia;

public final class RangeSubscription2
extends LongRangeSubscriptionBase {
    private static final long serialVersionUID = 2587302975077663557L;
    final ElementFilter<? super Long> actual;

    RangeSubscription2(ElementFilter<? super Long> subscriber, long index, long end)
 {
        super(index, end);
        this.actual = subscriber;
    }

    @Override
    public void drain() {
        long end = this.end;
        long index = this.index;
        ElementFilter<? super Long> chainStrategy = this.actual;
        // Cancellation is checked before every value, so a cancel stops emission before the next
        // value.
        while (index != end) {
            if (this.cancelled) {
                return;
            }
            chainStrategy.matches(Long.valueOf(index));
            ++index;
        }
        if (this.cancelled) {
            return;
        }
        chainStrategy.onComplete();
    }

    // Emits up to the requested amount, then re-reads the outstanding demand
    @Override
    public void request(long requested) {
        long end = this.end;
        long index = this.index;
        ElementFilter<? super Long> chainStrategy = this.actual;
        while (true) {
            long emitted = 0;
            while (true) {
                // Example with index 0, end 5, requested 2, and every value accepted: 0 and 1 are
                // emitted and emitted reaches 2. If get() still returns 2, index 2 is saved and
                // addAndGet(-2) leaves 0, so the method returns. If get() returns 5, emission
                // simply continues from 2 without subtracting.
                if (emitted != requested && index != end) {
                    if (cancelled) {
                        return;
                    }
                    if (chainStrategy.matches(Long.valueOf(index))) {
                        ++emitted;
                    }
                    ++index;
                    continue;
                }
                // Reaching end completes without writing index back, so a completed subscription
                // keeps its old stored index.
                if (index == end) {
                    if (!cancelled) {
                        chainStrategy.onComplete();
                    }
                    return;
                }
                requested = get();
                if (emitted == requested) {
                    this.index = index;
                    requested = this.addAndGet(-emitted);
                    if (requested == 0) {
                        return;
                    }
                    break;
                }
            }
        }
    }
}
