/*
 * Runs a Callable on whatever thread executes this runnable, then posts a ConsumerTask carrying
 * the result to the given Handler's thread.
 */
package solretia;

import android.os.Handler;

import java.util.concurrent.Callable;

public class CallbackRunnable<T> implements Runnable {
	private Handler h;
	private androidx.core.util.Consumer<T> callback;
	private Callable<T> getter;

	CallbackRunnable(Handler h, Callable<T> getter, androidx.core.util.Consumer<T> callback) {
		this.getter = getter;
		this.callback = callback;
		this.h = h;
	}

	@Override
	public void run() {
		T value = null;

		try {
			// Any exception from the getter is swallowed, so the callback still runs, with null.
			value = this.getter.call();
		} catch (Exception e) {}

		androidx.core.util.Consumer<T> onMain = callback;
		h.post(new ConsumerTask(this, onMain, value));
	}
}
