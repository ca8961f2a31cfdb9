package solretia;


import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.CheckForNull;

/**
 * Future that wraps an input future together with a scheduled timeout task.
 */
@ElementTypesAreNonnullByDefault
public final class ScheduledTimeoutFuture<V> extends AbstractFuture<V> {

  /**
   * Returns a new {@code ScheduledTimeoutFuture} with the given delegate and timeout.
   *
   * @param delegate The future to delegate to.
   * @param time When to time out the future
   * @param unit The time unit of the time parameter
   * @param scheduledExecutor The executor service to enforce the timeout.
   */
  static <V> ListenableFuture2<V> schedule(
      ListenableFuture2<V> delegate,
      long time,
      TimeUnit unit,
      ScheduledExecutorService scheduledExecutor) {
    // The timer is assigned before the listener is added. With the direct executor, an
    // already-completed delegate runs timeoutRunnable inside addListener.
    ScheduledTimeoutFuture<V> result = new ScheduledTimeoutFuture<V>(delegate);
    TimeoutRunnable<V> timeoutRunnable = new TimeoutRunnable<V>(result);
    result.timer = scheduledExecutor.schedule(timeoutRunnable, time, unit);
    delegate.addListener(timeoutRunnable, ExecutorUtils.directExecutor());
    return result;
  }

  /**
   * Both fields are cleared in afterDone and may change concurrently, so readers copy them into
   * locals first.
   */
  @CheckForNull ListenableFuture2<V> inputFuture;
  @CheckForNull ScheduledFuture<?> timer;

  private ScheduledTimeoutFuture(ListenableFuture2<V> inputFuture) {
    this.inputFuture = NullChecks.checkNotNull(inputFuture);
  }

  @Override
  @CheckForNull
  public String pendingToString() {
    ListenableFuture2<V> localInputFuture = inputFuture;
    ScheduledFuture<?> localTimer = timer;
    if (localInputFuture != null) {
      String message = "inputFuture=[" + localInputFuture + "]";
      if (localTimer != null) {
        // Only a positive remaining delay is shown. Zero or negative means the timeout is already
        // due.
        long delay = localTimer.getDelay(TimeUnit.MILLISECONDS);
        if (delay > 0) {
          message += ", remaining delay=[" + delay + " ms]";
        }
      }
      return message;
    }
    return null;
  }

  @Override
  public void afterDone() {
    // This must run before inputFuture is nulled below, otherwise it would receive null.
    maybePropagateCancellationTo(inputFuture);

    Future<?> localTimer = timer;
    // Try to cancel the timeout task without interrupting it. If it has already run or been
    // cancelled, this attempted cancellation won't have any effect.
    if (localTimer != null) {
      localTimer.cancel(false);
    }

    // Release the references to the input future and the timer.
    inputFuture = null;
    timer = null;
  }
}
