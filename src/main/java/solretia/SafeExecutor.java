/*
 * Forwards tasks to a delegate executor and passes any RejectedExecutionException to a handler
 * instead of throwing it to the caller.
 */
package solretia;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class SafeExecutor implements Executor {
  final Executor delegate;
  final BuildFlags2 rejectionHandler;

  SafeExecutor(Executor delegate, BuildFlags2 rejectionHandler) {
    this.delegate = delegate;
    this.rejectionHandler = rejectionHandler;
  }

  @Override
  public void execute(Runnable r) {
    try {
      delegate.execute(r);
    } catch (RejectedExecutionException e) {
      // Only rejection is caught; any other exception from the delegate still reaches the caller.
      rejectionHandler.onRejected(e);
    }
  }
}
