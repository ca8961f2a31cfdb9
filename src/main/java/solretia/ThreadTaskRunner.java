package solretia;

public final class ThreadTaskRunner
implements Disposable3, Runnable, ScheduledTask
{
  final Runnable task;
  final AbstractScheduler owner;
  Thread worker;

  ThreadTaskRunner(Runnable task, AbstractScheduler owner) {
    this.task = task;
    this.owner = owner;
  }

  @Override
  public void run() {
    // The running thread is recorded so dispose can tell whether it is called from inside the task.
    this.worker = Thread.currentThread();
    try {
      this.task.run();
    } catch (Throwable ex) {
      RxPlugins.onError(ex);
      throw ex;
    } finally {
      // Cancels after every run, whether it succeeds or fails. A failure is first passed to
      // RxPlugins and then rethrown.
      dispose();
      this.worker = null;
    }
  }

  @Override
  public void dispose() {
    // when cancelled from the running thread, a thread pool owner is shut down directly
    if (this.worker == Thread.currentThread()) {
      AbstractScheduler local = this.owner;
      if ((local instanceof ThreadPoolScheduler)) {
        ((ThreadPoolScheduler)local).shutdown();
        return;
      }
    }
    this.owner.dispose();
  }

  @Override
  public boolean isDisposed() {
    return this.owner.isDisposed();
  }

  @Override
  public Runnable getRunnable() {
    return this.task;
  }
}
