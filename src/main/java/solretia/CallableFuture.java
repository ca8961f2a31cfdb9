/*
 * Runs one follow-up task once a set of input futures has finished, with the aggregator base doing
 * the tracking. The task wraps either a ResultCallable or a plain Callable and runs on the given
 * executor. It is dropped when resources are released for one specific reason.
 */
package solretia;


import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public final class CallableFuture<V> extends FutureAggregator<Object, V> {
    @CheckForNull CombinedTask futureTask;

    CallableFuture(
            CollectionView<? extends ListenableFuture2<?>> futures,
            boolean allMustSucceed,
            Executor listenerExecutor,
            ResultCallable<V> callable) {
        super(futures, allMustSucceed, false);
        this.futureTask = new AsyncCallableTask(this, callable, listenerExecutor);
        init();
    }

    CallableFuture(
            CollectionView<? extends ListenableFuture2<?>> futures,
            boolean allMustSucceed,
            Executor listenerExecutor,
            Callable<V> callable) {
        super(futures, allMustSucceed, false);
        this.futureTask = new CallableTask(this, callable, listenerExecutor);
        init();
    }

    @Override
    public void handleAllCompleted() {
        // The field is read once into a local, so a concurrent releaseResources that nulls it
        // cannot cause a null dereference between the check and the call.
        CombinedTask localTask = futureTask;
        if (localTask != null) {
            localTask.execute();
        }
    }

    @Override
    public void releaseResources(ReleaseReason newState) {
        super.releaseResources(newState);
        // Only BUFFER_VIEW_END_OFFSET drops the task; other reasons leave it in place.
        if (newState == ReleaseReason.BUFFER_VIEW_END_OFFSET) {
            this.futureTask = null;
        }
    }

    @Override
    protected void interruptTask() {
        CombinedTask localTask = futureTask;
        if (localTask != null) {
            localTask.interrupt();
        }
    }

    @Override
    public void collectValue(int i, @CheckForNull Object item) {
        // Don't set anything here.
    }
}
