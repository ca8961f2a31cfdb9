/*
 * Passes to a conditional downstream only the items the predicate accepts. In push mode a rejected
 * item triggers a request for one more item. When fused, the filtering moves into poll.
 */
package solretia;

public final class FilterSubscriber5<T> extends BasicFuseableObserver2<T, T>
{
    final ThrowingPredicate<? super T> filter;

    FilterSubscriber5(ConditionalSubscriber<? super T> conditionalSubscriber, ThrowingPredicate<? super T> throwingPredicate) {
        super(conditionalSubscriber);
        this.filter = throwingPredicate;
    }

    @Override
    public void onNext(T t) {
        if (!tryOnNext(t)) {
            // The item was filtered out, so ask for a replacement
            upstream.request(1L);
        }
    }

    @Override
    public boolean tryOnNext(T t) {
        if (this.done) {
            return false;
        }
        // When sourceMode is nonzero the predicate is not run here. Downstream is signalled with
        // null, and the filter is applied in poll instead.
        if (this.sourceMode != 0) {
            return this.downstream.tryOnNext(null);
        }
        boolean passed;
        try {
            passed = this.filter.test(t);
        } catch (Throwable th) {
            fail(th);
            // Returning true after fail keeps onNext from requesting a replacement for a stream
            // that has already failed.
            return true;
        }
        return passed && this.downstream.tryOnNext(t);
    }

    @Override
    public int requestFusion(int i) {
        return transitiveBoundaryFusion(i);
    }

    @Override
    public T poll() throws Exception {
        QueueSource<T> queueSource = this.queue;
        ThrowingPredicate<? super T> throwingPredicate = this.filter;
        while (true) {
            T poll = queueSource.poll();
            if (poll == null) {
                return null;
            }
            if (throwingPredicate.test(poll)) {
                return poll;
            }
            // A replacement is requested for each rejected item only in sourceMode 2. In other
            // modes the loop simply polls again.
            if (this.sourceMode == 2) {
                queueSource.request(1L);
            }
        }
    }
}
