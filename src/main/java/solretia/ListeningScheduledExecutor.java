/*
 * Narrows the four ScheduledExecutorService scheduling methods so each returns a
 * ListenableFuture3, letting a ListeningExecutor schedule one-shot delayed and repeating work
 * while keeping the listenable result type.
 */
package solretia;


import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@ElementTypesAreNonnullByDefault
public interface ListeningScheduledExecutor extends ScheduledExecutorService, ListeningExecutor {
    @Override
    ListenableFuture3<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit);

    @Override
    ListenableFuture3<?> schedule(Runnable command, long delay, TimeUnit unit);

    @Override
    <V> ListenableFuture3<V> schedule(Callable<V> callable, long delay, TimeUnit unit);

    @Override
    ListenableFuture3<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit);
}
