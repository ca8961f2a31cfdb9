/*
 * Runnable that settles outer.result under outer.lock, choosing cancellation or innerFuture
 * according to outer.cancelled.
 */
package solretia;

public class SetFutureTask implements Runnable {
    final PendingFutureHolder outer;
    final ListenableFuture2 innerFuture;

    SetFutureTask(final PendingFutureHolder outer, final ListenableFuture2 innerFuture) {
        this.outer = outer;
        this.innerFuture = innerFuture;
    }

    @Override
    public void run() {
        synchronized (outer.lock) {
            // The check and the chosen action run under one lock, so other code holding outer.lock
            // sees either both or neither.
            if (outer.cancelled) {
                //cancel
                outer.cancelPending();
            } else {
                outer.result.setFuture(innerFuture);
            }
        }
    }
};
