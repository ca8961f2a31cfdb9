/*
 * Wraps callables, results and runnables in CallableFuture instances for a given executor, each
 * sharing this submitter's future sink and interruptible flag.
 */
package solretia;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class FutureSubmitter<V> {

	private final boolean interruptible;
	private final FixedList<Deferred2<? extends V>> futureSink;

	FutureSubmitter(boolean interruptible, FixedList<Deferred2<? extends V>> futureSink) {
		this.interruptible = interruptible;
		this.futureSink = futureSink;
	}

	// ============================================================
	// Submission methods
	// ============================================================

	public <C> Deferred2<C> submit(ResultCallable<C> callable, Executor executor) {
		// Every future gets the same sink list and flag, so all futures from one submitter follow
		// one policy.
		return new CallableFuture<>(futureSink, interruptible, executor, callable);
	}

	public <C> Deferred2<C> submit(Callable<C> callable, Executor executor) {
		return new CallableFuture<>(futureSink, interruptible, executor, callable);
	}

	public Deferred2<?> submit(Runnable runnable, Executor executor) {
		// The runnable is wrapped with this submitter and routed through another overload.
		return submit(new RunnableWrapper(this, runnable), executor);
	}
}
