package solretia;

/**
 * Delayed completion of a {@link DelayObserver}: the worker is disposed in finally, so it is released
 * even when downstream onComplete throws.
 */
final class OnCompleteTask implements Runnable {
    final DelayObserver<?> observer;

    OnCompleteTask(DelayObserver<?> observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        try {
            observer.downstream.onComplete();
        } finally {
            observer.scheduler.dispose();
        }
    }
}
