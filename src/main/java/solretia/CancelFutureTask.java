/*
 * A Runnable that cancels the held Future when run, passing false so a task that is already
 * running is not interrupted.
 */
package solretia;

import java.util.concurrent.Future;

public class CancelFutureTask implements Runnable {
    final Future<?> future;

    CancelFutureTask(Future<?> future) {
        this.future = future;
    }

    @Override
    public void run() {
        future.cancel(false);
    }
}
