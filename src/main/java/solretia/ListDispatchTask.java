/*
 * Runnable that hands its pending list and the number 4 to BatchDispatcher.dispatch when run.
 */
package solretia;

import java.util.ArrayList;

public class ListDispatchTask implements Runnable {
    final Dispatcher dispatcher;
    final ArrayList pending;

    ListDispatchTask(Dispatcher dispatcher, ArrayList pending) {
        this.dispatcher = dispatcher;
        this.pending = pending;
    }

    @SuppressWarnings("unchecked")
    @Override public void run() {
        BatchDispatcher.dispatch(pending, 4);
    }
}
