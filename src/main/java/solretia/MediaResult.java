package solretia;

import android.os.Bundle;

/**
 * Holds the outcome of an asynchronous operation: a result, an error or interim
 * progress updates. The operation may be detached from the calling thread with
 * {@link #detach2()}, in which case the result is sent later.
 */
public class MediaResult<T> {
	/**
	 * At most one of resultSent and errorSent becomes true, because every send checks both.
	 */
	private boolean resultSent;
	private boolean progressSent;

	private boolean errorSent;
	private int flags;
	private final Object key;
	private boolean detached;

	MediaResult(Object key) {
		this.key = key;
	}

	/**
	 * Send the result of the operation to the caller.
	 * <p>
	 * Fails if a result or an error was already sent.
	 */
	public void sendResult2(T result) {
		// Earlier progress updates do not block the result; only a prior result or error does.
		if (resultSent || errorSent) {
			throw new IllegalStateException(
					"sendResult() called when either sendResult() or " + "sendError() had already been called for: " + key);
		}
		resultSent = true;

		onResult(result);
	}

	/**
	 * Called when an interim update is sent before the final result.
	 *
	 * @see #sendProgressUpdate2
	 */
	public void onProgressUpdate(Bundle data) {
		// The default rejects progress updates, so a subclass must override this to accept them.
		throw new UnsupportedOperationException("It is not supported to send an interim update " + "for " + key);
	}

	/**
	 * Called when an error is sent by {@link #sendError2}.
	 *
	 * @see #sendError2
	 */
	public void onSendError(Bundle data) {
		throw new UnsupportedOperationException("It is not supported to send an error for " + key);
	}

	/**
	 * Sends an interim update of the future operation to the caller.
	 * <p>
	 * This method must not be called after calling either {@link #sendResult2} or
	 * {@link #sendError2}.
	 *
	 * @param extras Bundle containing extra data related to this update.
	 */
	public void sendProgressUpdate2(Bundle extras) {
		if (resultSent || errorSent) {
			throw new IllegalStateException(
					"sendProgressUpdate() called when either sendResult() or " + "sendError() had already been called for: " + key);
		}
		validateProgressExtras(extras);
		// Set only after validation, so a rejected Bundle leaves the state unchanged.
		progressSent = true;

		onProgressUpdate(extras);
	}

	/**
	 * Sends an error of the future operation to the caller.
	 * <p>
	 * This method must not be called after calling either {@link #sendResult2} or
	 * {@link #sendError2}.
	 *
	 * @param extras Bundle containing extra data related to this error.
	 */
	public void sendError2(Bundle extras) {
		if (resultSent || errorSent) {
			throw new IllegalStateException(
					"sendError() called when either sendResult() or " + "sendError() had already been called for: " + key);
		}
		errorSent = true;

		onSendError(extras);
	}

	/**
	 * Detach this message from the current thread and allow the {@link #sendResult2}
	 * call to happen later.
	 */
	public void detach2() {
		// Detaching is allowed once, and only before any result or error is sent.
		if (detached) {
			throw new IllegalStateException("detach() called when detach() had already been called for: " + key);
		}
		if (resultSent) {
			throw new IllegalStateException("detach() called when sendResult() had already been called for: " + key);
		}
		if (errorSent) {
			throw new IllegalStateException("detach() called when sendError() had already been called for: " + key);
		}
		detached = true;
	}

	/**
	 * A detached operation counts as finished even though its result arrives later.
	 */
	boolean isFinished() {
		return detached || resultSent || errorSent;
	}

	void setFlags(int flags) {
		this.flags = flags;
	}

	int getFlags() {
		return flags;
	}

	private void validateProgressExtras(Bundle extras) {
		// A null Bundle passes without checks.
		if (extras == null) {
			return;
		}
		if (extras.containsKey("android.media.browse.extra.DOWNLOAD_PROGRESS")) {
			float value = extras.getFloat("android.media.browse.extra.DOWNLOAD_PROGRESS");
			// The 1e-5 tolerance admits rounding just outside [0, 1]. For example, 1.000005 passes
			// and 1.0001 throws.
			if (value < -1e-05F || value > 1.00001F) {
				throw new IllegalArgumentException("The value of the EXTRA_DOWNLOAD_PROGRESS "
						+ "field must be a float number within [0.0, 1.0].");
			}
		}
	}

	/**
	 * Called when the result is sent by {@link #sendResult2}.
	 */
	public void onResult(T result) {}
}
