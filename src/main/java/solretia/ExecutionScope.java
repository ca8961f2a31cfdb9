/*
 * Runs a user step with its own Closer3 and lets it read results of futures registered with this
 * scope while it runs. Each run sets running, passes a fresh local closer and this scope to the
 * step, then in a finally block chains that closer onto the caller's closer with a direct executor
 * and clears running. getDone therefore only succeeds during a step, and only for futures in the
 * tracked set.
 */
package solretia;


import java.util.concurrent.ExecutionException;

public final class ExecutionScope
{

	private final iTD<cGE<?>> futures;
	private volatile boolean running;

	ExecutionScope(iTD<cGE<?>> futures)
	{
		this.futures = Preconditions5.checkNotNull(futures);
	}

	@ParametricNullness
	public final <D> D getDone(cGE<D> future) throws ExecutionException
	{
		Preconditions5.checkState(running);
		Preconditions5.checkArgument(futures.contains(future));
		return FutureUtils.getDone(future.delegate);
	}

	@ParametricNullness
	private <V> V runCallable(Extractor<V> asyncCallable, Closer3 closer) throws Exception
	{
		running = true;
		final Closer3 localCloser = new Closer3();
		try
		{
			return asyncCallable.call(localCloser.closer, this);
		}
		finally
		{
			closer.add(localCloser, DirectExecutors.directExecutor());
			running = false;
		}
	}

	private <V> buj<V> runAsyncCallable(AsyncTask2<V> asyncCallable, Closer3 closer) throws Exception
	{
		running = true;
		final Closer3 localCloser = new Closer3();
		try
		{
			cGE<V> returnFuture = asyncCallable.call(localCloser.closer, this);
			cGE.access$4300(returnFuture, closer);
			return returnFuture.delegate;
		}
		finally
		{
			closer.add(localCloser, DirectExecutors.directExecutor());
			running = false;
		}
	}
}
