package solretia;


import com.google.common.util.concurrent.ForwardingExecutorService;
import java.util.concurrent.Callable;

/**
 * A {@link ListeningExecutor} which forwards its submit calls to another
 * {@link ListeningExecutor}.
 */
@ElementTypesAreNonnullByDefault
public abstract class ForwardingExecutorService2 extends ForwardingExecutorService
        implements ListeningExecutor {
    @Override
    public <T> ListenableFuture2<T> submit(Callable<T> task) {
        // Each call fetches delegate() anew. delegate() must not return this, or submit recurses
        // without end.
        return delegate().submit(task);
    }

    @Override
    public ListenableFuture2<?> submit(Runnable task) {
        return delegate().submit(task);
    }

    @Override
    public <T> ListenableFuture2<T> submit(Runnable task, @ParametricNullness T result) {
        return delegate().submit(task, result);
    }

    /**
     * Narrowed to ListeningExecutor so the submit calls above return ListenableFuture2.
     */
    @Override
    protected abstract ListeningExecutor delegate();
}
