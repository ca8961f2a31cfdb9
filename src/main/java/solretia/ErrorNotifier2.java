/*
 * Runs on whatever thread it is handed to and delivers the stored error to the owner's downstream.
 * The finally block disposes the owner's disposable even if onError throws.
 */
package solretia;

public final class ErrorNotifier2 implements Runnable {
    final DelayingObserver owner;
    private final Throwable error;

    ErrorNotifier2(final DelayingObserver parent, Throwable t) {
        this.owner = parent;
        this.error = t;
    }

    @Override
    public void run() {
        try {
            this.owner.downstream.onError(this.error);
        } finally {
            this.owner.disposable.dispose();
        }
    }
}
