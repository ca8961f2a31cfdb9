/*
 * Runnable that passes the stored error to the subscriber's downstream onError when it runs.
 */
package solretia;

public final class ErrorTask implements Runnable {
	final solretia.ErrorSubscriber subscriber;
	private final Throwable error;

	ErrorTask(final solretia.ErrorSubscriber es, Throwable error) {
		super();
		subscriber = es;
		this.error = error;
	}

	@Override
	public void run() {
		subscriber.downstream.onError(error);
	}

}
