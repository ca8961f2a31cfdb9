package solretia;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Callback to synchronize invalidation tracker across multiple instances backed by the same
 * SQLite database.
 */
public class MultiInstanceInvalidationClient {
    /* package */
    final Context context;
    /* package */
    final String name;
    /* package */
    final InvalidationTracker tracker;
    /* package */
    final Executor executor;
    /* package */
    final NamedGroup observer;

    /* package */
    ServiceApi service;
    /* package */
    int clientId;

    /**
     * Handles server callbacks.
     */
    /* package */
    final ArrayCallback callback = new Callback(this);

    /* package */
    final ServiceConnection serviceConnection = new BoundServiceConnection(this);

    /* package */
    final Runnable setUpRunnable = new SetUpTask(this);
    /* package */
    final Runnable tearDownRunnable = new ReleaseTask2(this);

    /**
     * Tells if the client has been stopped.
     */
    @SuppressWarnings("WeakerAccess")
    final AtomicBoolean stopped = new AtomicBoolean(false);

    /**
     * Creates a new multi-instance invalidation client.
     *
     * @param context      The context; its application context is kept.
     * @param name         The name of the database file.
     * @param serviceIntent The intent to bind the multi-instance service.
     * @param tracker      The {@link InvalidationTracker} of the database.
     * @param executor     The Executor used to execute callback and server implementation calls.
     */
    MultiInstanceInvalidationClient(Context context, String name, Intent serviceIntent,
                                    InvalidationTracker tracker, Executor executor) {
        // Only the application context is kept, so bindService and the later unbindService use the
        // same long-lived context.
        this.context = context.getApplicationContext();
        this.name = name;
        this.tracker = tracker;
        this.executor = executor;

        // The observer covers the tables known to the tracker at construction; tables added later
        // are not included.
        this.observer = new InvalidationObserver(this, tracker.tableIds.keySet().toArray(new String[0]));

        // BIND_AUTO_CREATE creates the service if it is not already running.
        this.context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Stops the multi-instance invalidation client.
     */
    void stop() {
        // compareAndSet makes stop run once. Later calls do nothing, so the observer is not
        // removed twice and unbindService is not called on an already unbound connection, which
        // Android rejects.
        if (stopped.compareAndSet(false, true)) {
            tracker.removeObserver(observer);
            try {
                // Copied to a local so the null check and the call see the same reference.
                final ServiceApi service = this.service;
                if (service != null) {
                    service.unregister(callback, clientId);
                }
            } catch (RemoteException e) {
                // A failed unregister is only logged; unbinding still happens afterwards.
                Log.w("ROOM", "Cannot unregister multi-instance invalidation callback", e);
            }
            context.unbindService(serviceConnection);
        }
    }
}
