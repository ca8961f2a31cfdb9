/*
 * Abstract base that holds the current value of type T and pushes it to listeners. Subclasses
 * provide the initial value and start or stop their own tracking. Tracking starts when the first
 * listener arrives and stops when the last one leaves. setState sends real changes to a snapshot
 * of the listeners on the main-thread executor, while all listener and state bookkeeping is done
 * under one lock.
 */
package solretia;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ConstraintTracker<T> {
    private static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
    protected final Context appContext;
    /**
     * Keeps insertion order and ignores duplicates, so a listener is registered at most once.
     */
    private final Set<Callback9<T>> listeners = new LinkedHashSet();
    private final Object lock = new Object();
    protected final TaskExecutor taskExecutor;
    T state;

    public abstract T getInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public ConstraintTracker(Context context, TaskExecutor taskExecutor2) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor2;
    }

    public void addListener(Callback9<T> listener) {
        synchronized (this.lock) {
            // Adding a listener that is already present returns false and leads to no callback at
            // all.
            if (this.listeners.add(listener)) {
                // For the first listener the state is read before startTracking, so that listener
                // sees a value right away.
                if (this.listeners.size() == 1) {
                    this.state = getInitialState();
                    Logger.get().debug(TAG, String.format("%s: initial state = %s", new Object[]{getClass().getSimpleName(), this.state}));
                    startTracking();
                }
                // Each new listener gets the current state at once, on the caller's thread and
                // while the lock is held.
                listener.accept(this.state);
            }
        }
    }

    public void removeListener(Callback9<T> listener) {
        synchronized (this.lock) {
            if (this.listeners.remove(listener)) {
                // stopTracking runs only when the last listener goes; removing an unknown listener
                // has no effect.
                if (this.listeners.isEmpty()) {
                    stopTracking();
                }
            }
        }
    }

    public void setState(T newState) {
        synchronized (this.lock) {
            // A change counts if the references differ and equals fails. For example, null to null
            // is skipped, while null to a value, or a value to null, is sent.
            if (this.state != newState && (this.state == null || !this.state.equals(newState))) {
                this.state = newState;
                // The copy makes sure that listeners added or removed later do not change this
                // dispatch.
                ArrayList<Callback9<T>> threadSafeListeners = new ArrayList<>(this.listeners);
                this.taskExecutor.getMainThreadExecutor().execute(new NotifyStateRunnable(this, threadSafeListeners));
            }
        }
    }
}
