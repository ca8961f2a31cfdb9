package solretia;

import java.util.concurrent.Executor;

/**
 * Runs a {@link CompleteTask} on the given executor for every finished task, so the
 * {@link OnCompleteListener} hears it whatever the outcome; {@link #cancel()} drops the listener.
 */
public final class CompletionHolder<TResult> implements CancellableTask<TResult> {
  /** Guards {@link #callback}. */
  final Object mutex = new Object();
  private final Executor executor;
  OnCompleteListener<TResult> callback;

  CompletionHolder(Executor executor, OnCompleteListener<TResult> callback) {
    this.executor = executor;
    this.callback = callback;
  }

  @Override
  public final void cancel() {
    synchronized (mutex) {
      callback = null;
    }
  }

  @Override
  public final void addOnCompleteListener(Task2<TResult> task) {
    executor.execute(new CompleteTask(this, task));
  }
}
