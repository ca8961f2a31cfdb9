/*
 * Delivers a stored error to the observer's downstream, then disposes the observer's scheduler
 * even if that delivery throws.
 */
package solretia;

public class ErrorDispatchRunnable implements Runnable {
  final DelayObserver observer;

  final Throwable error;

  ErrorDispatchRunnable(DelayObserver observer, Throwable error) {
    this.observer = observer;
    this.error = error;
  }

  @Override
  public void run() {
    try {
      observer.downstream.onError(error);
    }
    finally {
      observer.scheduler.dispose();
    }
  }
}
