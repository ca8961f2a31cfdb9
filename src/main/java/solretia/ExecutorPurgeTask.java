/*
 * Sweeps the executors registered in ExecutorRegistry.POOLS, dropping shut-down ones and purging
 * cancelled tasks from the rest; any Throwable goes to ErrorHandler2.
 */
package solretia;

import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorPurgeTask implements Runnable {

    ExecutorPurgeTask() {
    }

    @Override
    public void run() {
        try {
            // Loops over a copy of the key set, so removing from the map inside the loop leaves
            // the iteration intact.
            ArrayList<ScheduledThreadPoolExecutor> keys = new ArrayList<>(ExecutorRegistry.POOLS.keySet());
            for (ScheduledThreadPoolExecutor key : keys) {
                if (key.isShutdown()) {
                    ExecutorRegistry.POOLS.remove(key);
                } else {
                    key.purge();
                }

            }
        } catch (Throwable e) {
            ErrorHandler2.handle(e);
        }
    }

}
