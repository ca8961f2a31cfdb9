/*
 * A Runnable that defers one dispatch: each run calls dispatch on the Dispatcher given at
 * construction.
 */
package solretia;

public class DispatcherTask implements Runnable {
    private final Dispatcher dispatcher;

    DispatcherTask(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        this.dispatcher.dispatch();
    }
}
