package solretia;

/**
 * A {@link Runnable} class which reports {@code onComplete} to the observer
 * held by the provided {@code subscriber}.
 */
public class CompleteRunnable implements Runnable {

  final ObserverHolder subscriber;

  CompleteRunnable(ObserverHolder subscriber) {
    this.subscriber = subscriber;
  }

  @Override
  public void run() {
    // Reads the observer field when run executes, not when the runnable was built.
    this.subscriber.observer.onComplete();
  }
}
