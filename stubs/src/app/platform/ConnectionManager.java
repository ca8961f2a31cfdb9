package app.platform;

import android.content.Context;

import app.access.Tracker;
import app.session.SessionHandle;

/**
 * Stand-in for the wallet SDK's connection manager (app.sync3.BackgroundTask checks it before a task's work and
 * updates it after), which is not in the tree. Nothing on this host tells it about the SDK's server, so the check
 * lets the work run (the request itself fails, see app.sync3.AbstractSyncTask) and an update keeps nothing.
 */
public final class ConnectionManager {
    private static final ConnectionManager INSTANCE = new ConnectionManager();

    private ConnectionManager() {
    }

    public static ConnectionManager getInstance() {
        return INSTANCE;
    }

    public void checkAvailable() throws ConnectionException {
    }

    public void update(Context context, SessionHandle session, Tracker tracker) {
    }
}
