/*
 * Emits the consecutive ints from index up to, but not including, end to one subscriber, then
 * completes, and stops as soon as cancelled is seen. drain emits the whole range without looking
 * at demand. request emits only as much as the shared demand counter (get/addAndGet) allows, and
 * records its position in index so a later call resumes there.
 */
package solretia;

public final class IntRangeSubscription extends RangeSubscriptionBase {
    private static final long serialVersionUID = 2587302975077663557L;
    final FlowableSubscriber<? super Integer> downstream;
    
    IntRangeSubscription(final FlowableSubscriber<? super Integer> downstream, final int index, final int end) {
        super(index, end);
        this.downstream = downstream;
    }
    
    @Override
    public void drain() {
        final int end = this.end;
        final FlowableSubscriber<? super Integer> downstream = this.downstream;
        for (int i = this.index; i != end; ++i) {
            if (this.cancelled) {
                return;
            }
            downstream.onNext(i);
        }
        if (this.cancelled) {
            return;
        }
        downstream.onComplete();
    }
    
    /**
     * Example: index 0, end 5, request(2) emits 0 and 1. If no demand arrived meanwhile, get()
     * returns 2, index becomes 2 and addAndGet(-2) yields 0, so the call returns. If a request(3)
     * raced in, get() would return 5 and emission would go on.
     */
    @Override
    public void request(long requested) {
        final int end = this.end;
        int i = this.index;
        final FlowableSubscriber<? super Integer> downstream = this.downstream;
        while (true) {
            long emitted = 0L;
            while (true) {
                if (emitted != requested && i != end) {
                    if (this.cancelled) {
                        return;
                    }
                    downstream.onNext(i);
                    emitted += 1L;
                    i++;
                    continue;
                }
                if (i == end) {
                    if (!this.cancelled) {
                        downstream.onComplete();
                    }
                    return;
                }
                // Re-read the outstanding demand; settle only once everything requested was emitted
                requested = this.get();
                if (emitted == requested) {
                    this.index = i;
                    requested = this.addAndGet(-emitted);
                    if (requested == 0L) {
                        return;
                    }
                    break;
                }
            }
        }
    }
}
