package solretia;

import com.google.common.util.concurrent.ExecutionList;


import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A FutureTask that runs the registered listeners, each on its executor, once the task finishes,
 * fails or is cancelled.
 */
@ElementTypesAreNonnullByDefault
public class ListenableFutureTask<V> extends FutureTask<V> implements ListenableFuture2<V> {
    // The listeners to run once the task is done.
    private final ExecutionList listeners = new ExecutionList();

    /**
     * Creates a {@code ListenableFutureTask} that will upon running, execute the
     * given {@code Runnable}, and arrange that {@code get} will return the
     * given result on successful completion.
     *
     * @param runnable the runnable task
     * @param result the result to return on successful completion. If you don't
     *     need a particular result, consider using constructions of the form:
     *     {@code ListenableFutureTask<?> f = ListenableFutureTask.ofRunnable(runnable,
     *     null)}
     */
    ListenableFutureTask(Runnable runnable, @ParametricNullness V result) {
        super(runnable, result);
    }

    /**
     * Creates a {@code ListenableFutureTask} that will upon running, execute the
     * given {@code Callable}.
     *
     * @param callable the callable task
     */
    ListenableFutureTask(Callable<V> callable) {
        super(callable);
    }

    /**
     * Creates a {@code ListenableFutureTask} that will upon running, execute the
     * given {@code Callable}.
     */
    public static <V> ListenableFutureTask<V> ofCallable(Callable<V> callable) {
        return new ListenableFutureTask<V>(callable);
    }

    /**
     * Creates a {@code ListenableFutureTask} that will upon running, execute the
     * given {@code Runnable}, and arrange that {@code get} will return the
     * given result on successful completion.
     *
     * @param runnable the runnable task
     * @param result the result to return on successful completion. If you don't
     *     need a particular result, consider using constructions of the form:
     *     {@code ListenableFutureTask<?> f = ListenableFutureTask.ofRunnable(runnable,
     *     null)}
     */
    public static <V> ListenableFutureTask<V> ofRunnable(Runnable runnable, @ParametricNullness V result) {
        return new ListenableFutureTask<V>(runnable, result);
    }

    @Override
    public void addListener(Runnable listener, Executor exec) {
        listeners.add(listener, exec);
    }

    @ParametricNullness
    @Override
    public V get(final long timeout, TimeUnit unit) throws TimeoutException, InterruptedException, ExecutionException {

        // Very long timeouts are capped and passed on in nanoseconds.
        long timeoutNanos = unit.toNanos(timeout);
        // toNanos saturates at Long.MAX_VALUE rather than overflowing, so a huge timeout in any
        // unit still compares above the cap. Timeouts at or below the cap pass through in the
        // caller's unit unchanged.
        if (timeoutNanos <= 2147483647999999999L) {
            return super.get(timeout, unit);
        }

        // Example: a timeout of Long.MAX_VALUE days becomes a wait of 2147483647999999999
        // nanoseconds.
        return super.get((Math.min(timeoutNanos, 2147483647999999999L)), TimeUnit.NANOSECONDS);
    }

    @Override
    protected void done() {
        // FutureTask calls done after normal completion, failure or cancellation, so listeners are
        // triggered from here in every case.
        listeners.execute();
    }
}
