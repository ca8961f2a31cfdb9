/*
 * Subscription that emits the integers from start up to, but not including, end. Values are either
 * pushed to the subscriber by drain or pulled through poll once synchronous fusion is agreed. Its
 * inherited state value is 0 while active and becomes non-zero on cancel, clear or completion.
 */
package solretia;

public final class RangeSubscription3 extends BaseQueueSubscription<Integer> {
    private static final long serialVersionUID = 396518478098735504L;
    final ReactiveSubscriber<? super Integer> actual;
    final long end;
    long index;
    boolean fused;

    RangeSubscription3(ReactiveSubscriber<? super Integer> observer, long start, long end) {
        this.actual = observer;
        this.index = start;
        this.end = end;
    }

    /**
     * For start 3 and end 6 it emits 3, 4 and 5 and then onComplete, stopping early if cancel
     * makes get() non-zero; a fused consumer pulls with poll instead, so drain returns at once.
     */
    void drain() {
        if (fused) {
            return;
        }
        ReactiveSubscriber<? super Integer> actual = this.actual;
        long end = this.end;
        long current = this.index;

        while (current != end && get() == 0) {
            actual.onNext((int) current);
            current++;
        }
        if (get() == 0) {
            // Setting the state before onComplete makes isCancelled true afterwards, so a
            // completed range also reads as finished.
            lazySet(1);
            actual.onComplete();
        }
    }

    @Override
    public Integer poll() {
        long current = this.index;
        // Returns the current value and advances index; at end it sets the state and returns null.
        if (current != end) {
            this.index = current + 1;
            return (int) current;
        }
        lazySet(1);
        return null;
    }

    @Override
    public boolean isEmpty() {
        return index == end;
    }

    @Override
    public void clear() {
        // Moving index to end makes isEmpty true and makes poll return null.
        index = end;
        lazySet(1);
    }

    @Override
    public void cancel() {
        set(1);
    }

    @Override
    public boolean isCancelled() {
        return get() != 0;
    }

    @Override
    public int requestFusion(int mode) {
        // only synchronous fusion is supported
        if ((mode & 1) != 0) {
            // Setting fused turns drain into a no-op, so emission happens only through poll.
            this.fused = true;
            return 1;
        }
        return 0;
    }
}
