/*
 * Returns the result of the task's execute and, in a finally block, shuts down the executor
 * whether execute returns or throws; a null executor is skipped.
 */
package solretia;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public class ShutdownCallable implements Callable {
    final AsyncTask3 task;
    private final ExecutorService executor;

    ShutdownCallable(AsyncTask3 task2, ExecutorService executor2) {
        this.task = task2;
        this.executor = executor2;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        try {
            return this.task.execute();
        } finally {
            if (this.executor != null) {
                this.executor.shutdown();
            }
        }
    }
}
