package solretia;

import java.util.concurrent.TimeUnit;

/**
 * Scheduler that runs tasks on the calling thread.
 */
public final class DirectScheduler extends Scheduler5 {
  /**
   * The single shared instance is created when the class loads, so getInstance always returns this
   * same object.
   */
  private static final DirectScheduler instance = new DirectScheduler();

  public static DirectScheduler getInstance() {
    return instance;
  }

  @Override
  public ScheduledExecutorBase createWorker() {
    return new DirectWorker();
  }

  /**
   * Runs the given runnable immediately on the calling thread.
   * @param runnable the runnable
   * @return Disposable
   * @throws NullPointerException if {@code runnable} is null
   */
  @Override
  public Disposable2 scheduleDirect(Runnable runnable) {
    runnable.run();
    return EmptyDisposable.INSTANCE;
  }

  /**
   * Blocks the calling thread for the delay, then runs the runnable on it.
   */
  @Override
  public Disposable2 scheduleDirect(Runnable runnable, long delay, TimeUnit unit) {
    try {
      // Blocks the calling thread for the whole delay; the returned disposable cannot cancel the
      // wait or the run.
      unit.sleep(delay);
      runnable.run();
    } catch (InterruptedException e) {
      // If the sleep is interrupted, the runnable is skipped; the interrupt flag is restored so
      // callers can still see it.
      Thread.currentThread().interrupt();
      ErrorHandler2.onError(e);
    }
    return EmptyDisposable.INSTANCE;
  }
}
