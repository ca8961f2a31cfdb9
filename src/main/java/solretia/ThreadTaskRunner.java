package solretia;

public final class ThreadTaskRunner
implements Disposable3, Runnable, RunnableHolder
{
  final Runnable task;
  final solretia.SchedulerWorker owner;
  Thread worker;

  ThreadTaskRunner(Runnable task, solretia.SchedulerWorker owner) {
    this.task = task;
    this.owner = owner;
  }

  @Override
  public void run() {
    // The running thread is recorded so cancel can tell whether it is called from inside the task.
    this.worker = Thread.currentThread();
    try {
      this.task.run();
    } catch (Throwable ex) {
      RxPlugins.onError(ex);
      throw ex;
    } finally {
      // Cancels after every run, whether it succeeds or fails. A failure is first passed to
      // RxPlugins and then rethrown.
      cancel();
      this.worker = null;
    }
  }

  @Override
  public void cancel() {
    // when cancelled from the running thread, a thread pool owner is shut down directly
    if (this.worker == Thread.currentThread()) {
      solretia.SchedulerWorker local = this.owner;
      if ((local instanceof ThreadPoolScheduler)) {
        ((ThreadPoolScheduler)local).shutdown();
        return;
      }
    }
    this.owner.cancel();
  }

  @Override
  public boolean isDone() {
    return this.owner.isDone();
  }

  @Override
  public Runnable getTask() {
    return this.task;
  }
}
