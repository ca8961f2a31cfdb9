/*
 * Shuts down the given executor, then blocks for up to timeout in unit while its tasks finish.
 */
package solretia;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ExecutorShutdownTask implements Runnable {
  final ExecutorService executor;
  final long timeout;
  final TimeUnit unit;

  ExecutorShutdownTask(DelayedShutdownExecutors parent, ExecutorService executor, long timeout, TimeUnit unit) {
    this.executor = executor;
    this.timeout = timeout;
    this.unit = unit;
  }

  @Override
  public void run() {
    try {
      executor.shutdown();
      // The boolean result is ignored, so the task ends the same way whether or not the executor
      // terminated in time.
      executor.awaitTermination(timeout, unit);
    } catch (InterruptedException ex) {
      // interrupted while waiting; stop waiting for termination
    }
  }
}
