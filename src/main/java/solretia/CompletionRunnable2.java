/*
 * Signals completion to the owner's downstream, then disposes the owner's scheduler even if
 * onComplete throws.
 */
package solretia;

public final class CompletionRunnable2 implements Runnable {
    final DelayObserver owner;

    CompletionRunnable2(DelayObserver owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            owner.downstream.onComplete();
        } finally {
            owner.scheduler.dispose();
        }
    }
}
