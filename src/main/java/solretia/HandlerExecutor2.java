/*
 * Executor bound to a Handler: a task runs inline when the caller is already on that handler's
 * looper, and is posted otherwise.
 */
package solretia;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor2 implements Executor {

    private final Handler handler;

    HandlerExecutor2(Handler handler) {
        this.handler = NullChecks.checkNotNull(handler);
    }

    @Override
    public void execute(Runnable command) {

        if (Looper.myLooper() == handler.getLooper()) {
            command.run();
        } else if (!handler.post(NullChecks.checkNotNull(command))) {
            // Handler.post returns false when the looper is quitting, so the task is rejected
            // rather than lost silently.
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
