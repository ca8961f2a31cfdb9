/*
 * Pairs two runnables as a PooledAsyncTask: doWork runs the first, and onComplete runs the second
 * only when it is not null.
 */
package solretia;

public class RunnablePairAction extends PooledAsyncTask {

	final Runnable sessionAction;
	final Runnable mainAction;

	RunnablePairAction(final Runnable sessionAction, final Runnable mainAction) {
		super();
		this.sessionAction = sessionAction;
		this.mainAction = mainAction;
	}

	@Override
	public void doWork() {
		sessionAction.run();
	}

	@Override
	public void onComplete() {
		if (mainAction != null) {
			mainAction.run();
		}
	}
}
