package solretia;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Executor used to run tasks on an Android {@link Handler}.
 */
public class HandlerExecutor implements Executor {

    private final Handler handler;

    /**
     * Creates an executor that runs tasks by posting them to the given handler.
     *
     * @param handler the handler used to run tasks
     */
    HandlerExecutor(Handler handler) {
        // A null handler is rejected when the executor is created, not when a task is run.
        this.handler = NullChecks.checkNotNull(handler);
    }

    public void execute(Runnable command) {
        // Handler.post returns false when its looper is exiting; the Executor contract then calls
        // for RejectedExecutionException.
        if (!handler.post(NullChecks.checkNotNull(command))) {

            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
