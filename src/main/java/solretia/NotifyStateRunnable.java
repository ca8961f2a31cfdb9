package solretia;

import java.util.List;

/**
 * Hands a tracker's current state to the listeners it had when the state changed. The state is
 * read when the runnable runs, so a later change shows through.
 */
final class NotifyStateRunnable<T> implements Runnable {
    private final ConstraintTracker<T> tracker;
    private final List<Callback9<T>> listeners;

    NotifyStateRunnable(ConstraintTracker<T> tracker, List<Callback9<T>> listeners) {
        this.tracker = tracker;
        this.listeners = listeners;
    }

    @Override
    public void run() {
        for (Callback9<T> listener : listeners) {
            listener.accept(tracker.state);
        }
    }
}
