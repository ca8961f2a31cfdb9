package solretia;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * An {@link ExecutorService} whose submit calls return {@link ListenableFuture2} (Guava's
 * ListeningExecutorService), so a caller can add a listener to the submitted work.
 */
@ElementTypesAreNonnullByDefault
public interface ListeningExecutor extends ExecutorService {
    @Override
    <T> ListenableFuture2<T> submit(Callable<T> task);

    @Override
    ListenableFuture2<?> submit(Runnable task);

    @Override
    <T> ListenableFuture2<T> submit(Runnable task, @ParametricNullness T result);
}
