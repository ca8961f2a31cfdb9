/*
 * Adapts an Android Handler to an Executor by wrapping it in a HandlerExecutor. The private
 * constructor prevents instances of this class.
 */
package solretia;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutors {
	public static Executor fromHandler(Handler handler) {
		return new HandlerExecutor(handler);
	}

	private HandlerExecutors() {
	}
}
