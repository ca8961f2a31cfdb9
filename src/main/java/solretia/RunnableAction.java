/*
 * Wraps a Runnable as a pooled asynchronous task.
 */
package solretia;

import java.util.Objects;

public class RunnableAction extends PooledAsyncTask {
	final Runnable action;
RunnableAction(final Runnable body) {
	super();
	this.action = body;
}
@Override
public void doWork() {
	// A null body fails here rather than at construction.
	Objects.requireNonNull(action).run();
}
}
