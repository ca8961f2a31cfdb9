/*
 * Abstract ExecutorService that passes every call unchanged to the executor from delegate(), which
 * a subclass supplies, so a subclass overrides only the methods it wants to change. delegate() is
 * called afresh on each forwarded call rather than cached. It should therefore return the same
 * executor every time, or shutdown, termination and submission would act on different executors.
 */
package solretia;


import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@ElementTypesAreNonnullByDefault
public abstract class ForwardingExecutorService extends DelegatingToStringBase implements ExecutorService {
    /**
     * Redeclared abstract with an ExecutorService return type, so each forwarding method below can
     * call executor methods on the result directly.
     */
    @Override
    public abstract ExecutorService delegate();

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate().awaitTermination(timeout, unit);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return delegate().invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return delegate().invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return delegate().invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate().invokeAny(tasks, timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        return delegate().isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate().isTerminated();
    }

    /**
     * Lifecycle state lives only in the delegate; this wrapper keeps none, so isShutdown and
     * isTerminated simply report the delegate's state.
     */
    @Override
    public void shutdown() {
        delegate().shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate().shutdownNow();
    }

    @Override
    public void execute(Runnable command) {
        delegate().execute(command);
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        return delegate().submit(task);
    }

    @Override
    public Future<?> submit(Runnable task) {
        return delegate().submit(task);
    }

    /**
     * result may be null, as the annotation allows, and is what the returned future yields once
     * the task completes.
     */
    @Override
    public <T> Future<T> submit(Runnable task, @ParametricNullness T result) {
        return delegate().submit(task, result);
    }
}
