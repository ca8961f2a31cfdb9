/*
 * Subscription handed to the downstream of a FlowProcessor. Queue operations read and clear the
 * parent's queue directly. Demand is added to the parent's requested counter before triggering a
 * drain. Cancellation flips the parent's cancelled flag once, terminates it, detaches the
 * downstream, and clears the queue when no drain is in progress.
 */
package solretia;

public final class FlowQueueSubscription extends QueueSubscriptionBase {

    private static final long serialVersionUID = -4896760517184205454L;

    final FlowProcessor parent;

    FlowQueueSubscription(final FlowProcessor parent) {
        super();
        this.parent = parent;
    }

    @Override
    public Object poll() {
        return parent.queue.poll();
    }

    @Override
    public boolean isEmpty() {
        return parent.queue.isEmpty();
    }

    @Override
    public void clear() {
        parent.queue.clear();
    }

    @Override
    public int requestFusion(int mode) {
        // Fusion is granted only when bit 2 is set in the requested mode. For example, mode 3
        // returns 2 and marks the parent output-fused, while mode 1 returns 0.
        if ((mode & 2) != 0) {
            parent.outputFused = true;
            return 2;
        }
        return 0;
    }

    @Override
    public void request(long n) {
        // Demand is added, and a drain started, only when SubscriptionHelper.validate accepts n.
        if (SubscriptionHelper.validate(n)) {
            // The demand is recorded before draining so the drain loop sees it.
            BackpressureUtils.getAndAddRequested(parent.requested, n);
            parent.drain();
        }
    }

    @Override
    public void cancel() {
        // The flag check makes repeated cancels do nothing after the first.
        if (!parent.cancelled) {
            parent.cancelled = true;

            parent.doTerminate();

            parent.downstream.lazySet(null);
            // A zero work-in-progress count means no drain loop is running, so this thread does
            // the cleanup itself. Otherwise the running loop sees the incremented count.
            if (parent.wip.getAndIncrement() == 0) {
                parent.downstream.lazySet(null);
                // In fused mode the consumer reads the queue itself through poll and clear, so the
                // queue is left alone here.
                if (!parent.outputFused) {
                    parent.queue.clear();
                }
            }
        }
    }
}
