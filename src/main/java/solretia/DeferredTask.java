/*
 * Computes a Myers diff between the before and after lists via ListDiffCallback2, then passes the
 * result, with this task, to the pool's executor as a DiffResultTask.
 */
package solretia;

import java.util.List;

public class DeferredTask implements Runnable {
	final ListDelegate pool;
	final List before;
	final List after;
	final int diff;
	final Runnable callback;

	DeferredTask(final ListDelegate pool, final List before, final List after, final int diff, final Runnable callback) {
		this.pool = pool;
		this.before = before;
		this.after = after;
		this.diff = diff;
		this.callback = callback;
	}

	public void run() {
		final DiffResult diffResult = MyersDiff.diff(new ListDiffCallback2(this));
		pool.executor.execute(new DiffResultTask(this,diffResult));
	}
}
