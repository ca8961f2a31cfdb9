/*
 * Runnable that, when run, passes the stored error to the given observer's downstream onError, on
 * whichever thread executes it.
 */
package solretia;

public class ErrorDispatcher implements Runnable {
    final ParentObserver observer;
    final Throwable error;

    ErrorDispatcher(ParentObserver observer, Throwable error) {
        this.observer = observer;
        this.error = error;
    }

    @Override
    public void run() {
        this.observer.downstream.onError(this.error);
    }
}
