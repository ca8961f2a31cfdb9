package solretia;


import java.util.concurrent.Callable;

/**
 * A {@link ListeningExecutor} which forwards its submit calls to another
 * {@link ListeningExecutor}.
 */
@ElementTypesAreNonnullByDefault
public abstract class ForwardingExecutorService2 extends fsz
        implements ListeningExecutor {
    @Override
    public <T> ListenableFuture2<T> submit(Callable<T> task) {
        // Each call fetches p() anew. p() must not return this, or submit recurses without end.
        return p().submit(task);
    }

    @Override
    public ListenableFuture2<?> submit(Runnable task) {
        return p().submit(task);
    }

    @Override
    public <T> ListenableFuture2<T> submit(Runnable task, @ParametricNullness T result) {
        return p().submit(task, result);
    }

    /**
     * Narrowed to ListeningExecutor so the submit calls above return ListenableFuture2.
     */
    @Override
    protected abstract ListeningExecutor p();
}
