/*
 * Performs AtomicHelper's two atomic operations on ExceptionTrackingFuture through injected field
 * updaters: a compare-and-set of the seen-throwable set and a decrement of the remaining counter.
 * Each updater acts on whatever field it was built for.
 */
package solretia;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import javax.annotation.CheckForNull;

public final class UpdaterAtomicHelper extends AtomicHelper {
        final AtomicReferenceFieldUpdater<ExceptionTrackingFuture<?>,
        Set<Throwable>> seenUpdater;
        final AtomicIntegerFieldUpdater<ExceptionTrackingFuture<?>>
            remainingUpdater;

        UpdaterAtomicHelper(AtomicReferenceFieldUpdater<ExceptionTrackingFuture<?>,
                Set<Throwable>> seenUpdater, AtomicIntegerFieldUpdater<
                ExceptionTrackingFuture<?>> remainingUpdater) {
            super(null);
            this.seenUpdater = seenUpdater;
            this.remainingUpdater = remainingUpdater;
        }

        @Override
        public void compareAndSetSeen(ExceptionTrackingFuture<?> future, @CheckForNull Set<Throwable> expect,
                Set<Throwable> update) {
            // The boolean outcome is dropped, so this returns normally whether or not the swap
            // happened. expect may be null, which matches a field that has not been set yet.
            seenUpdater.compareAndSet(future, expect, update);
        }

        @Override
        public int decrementRemaining(ExceptionTrackingFuture<?> future) {
            // The decrement is atomic across threads and returns the new value, so a counter at 3
            // becomes 2 and 2 is returned.
            return remainingUpdater.decrementAndGet(future);
        }
    }
