package solretia;

import java.util.concurrent.Executor;

/**
 * Runs a {@link CompletionRunnable} on the given executor for tasks that neither succeeded nor
 * were canceled.
 */
public final class CompletionDispatcher<TResult> implements CancellableTask<TResult> {
  /** Guards {@link #listener}. */
  final Object lock = new Object();
  private Executor executor;

  FailureCallback listener;
  CompletionDispatcher(Executor executor, FailureCallback listener) {
    this.listener = listener;
    this.executor = executor;
  }


  /**
   * Drops the listener.
   */
  @Override
  public final void cancel() {
    // After cancel, listener is null, so code reading it must handle null.
    synchronized (lock) {
      listener = null;
    }
  }

  @Override
  public final void addOnCompleteListener(final Task2<TResult> task) {
    // Nothing to dispatch once the task succeeded or was canceled.
    if (task.isCanceled() || task.isSuccessful()) {
      return;
    }
    // Each qualifying call schedules a new CompletionRunnable, and the executor chooses the
    // thread.
    executor.execute(
            new CompletionRunnable(this, task));

  }
}
