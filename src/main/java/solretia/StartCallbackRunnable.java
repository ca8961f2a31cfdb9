/*
 * Runnable that calls handleStartCallback on its target each time run is invoked.
 */
package solretia;

public class StartCallbackRunnable implements Runnable {
    final StartCallbackHost target;

    StartCallbackRunnable(StartCallbackHost target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.handleStartCallback();
    }
}
