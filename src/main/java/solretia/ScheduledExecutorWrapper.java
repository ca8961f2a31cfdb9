/*
 * Adapts a ScheduledExecutorService so each scheduling call returns a ListenableFuture3. Each
 * method wraps the work in a task object, passes that task to the matching method of the delegate,
 * and pairs the task with the returned ScheduledFuture in a ScheduledTaskFuture. Other execution
 * is left to ListeningExecutorDecorator, which receives the same delegate.
 */
package solretia;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorWrapper extends ListeningExecutorDecorator implements ListeningExecutor {

  final ScheduledExecutorService executor;

  ScheduledExecutorWrapper(ScheduledExecutorService delegate) {
    super(delegate);
    // Kept under its scheduled type so the schedule methods below can reach it.
    this.executor = Preconditions5.checkNotNull(delegate);
  }

  @Override
  public ListenableFuture3<?> schedule(Runnable command, long delay, TimeUnit unit) {
    // The task, not command itself, is what gets scheduled, so the returned future reflects the
    // task's outcome.
    ListenableTask<Void> task = ListenableTask.fromRunnable(command, null);
    ScheduledFuture<?> scheduled = executor.schedule(task, delay, unit);
    return new ScheduledTaskFuture<>(task, scheduled);
  }

  @Override
  public <V> ListenableFuture3<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
    ListenableTask<V> task = ListenableTask.fromCallable(callable);
    ScheduledFuture<?> scheduled = executor.schedule(task, delay, unit);
    return new ScheduledTaskFuture<V>(task, scheduled);
  }

  @Override
  public ListenableFuture3<?> scheduleAtFixedRate(
      Runnable command, long initialDelay, long period, TimeUnit unit) {
    // Repeating commands use a PeriodicTask; the returned future pairs it with the repeating
    // ScheduledFuture.
    PeriodicTask task = new PeriodicTask(command);
    ScheduledFuture<?> scheduled = executor.scheduleAtFixedRate(task, initialDelay, period, unit);
    return new ScheduledTaskFuture<>(task, scheduled);
  }

  @Override
  public ListenableFuture3<?> scheduleWithFixedDelay(
      Runnable command, long initialDelay, long delay, TimeUnit unit) {
    // With fixed delay, the wait runs from the end of one run to the start of the next, unlike
    // scheduleAtFixedRate, where period separates the starts.
    PeriodicTask task = new PeriodicTask(command);
    ScheduledFuture<?> scheduled =
        executor.scheduleWithFixedDelay(task, initialDelay, delay, unit);
    return new ScheduledTaskFuture<>(task, scheduled);
  }
}
