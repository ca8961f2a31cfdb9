/*
 * Runs a unit of work off the main thread for an owning TaskHost, and reads the context, session,
 * repository and tracker from that owner each time they are needed. doInBackground may first check
 * the connection, then calls prepare and performWork, and turns any exception into a work-failed
 * event on the session. When reportResult is set, it also passes the context, session and tracker
 * to the connection manager afterwards. A handler bound to the constructing thread's looper then
 * runs postResult, which chooses between deliverResult and deliverError. If the connection check
 * fails, neither callback is posted.
 */
package app.sync3;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import app.access.Tracker;
import app.async.MessageHandler;
import app.async.ViewUtil;
import app.platform.ConnectionException;
import app.platform.ConnectionManager;
import app.session.EventType;
import app.session.SessionHandle;
import app.session9.SessionController;

public abstract class BackgroundTask<C extends TaskHost<?>> extends
        AsyncTask<Void, Void, Void> {

    private final C owner;

    /** When set, the connection is checked before the work and updated after it. */
    private final boolean reportResult;

    private final Handler mainHandler;

    public abstract void performWork();

    public abstract void deliverResult(SessionHandle state);

    public abstract void deliverError(SessionHandle state);

    public BackgroundTask(final C owner, final boolean reportResult) {
        this.owner = owner;
        this.reportResult = reportResult;
        // Captures the looper of the thread that constructs the task, so postResult later runs on
        // that thread rather than on the background one.
        this.mainHandler = new MessageHandler(Looper.myLooper());
    }

    /** Passes the owner's context, session and store to the connection manager. */
    public final void start() {
        ConnectionManager.getInstance().update(getContext(), getState(), getStore());
    }

    @Override
    protected Void doInBackground(final Void[] unused) {
        ViewUtil.isReady();

        // With reportResult, a failed connection check ends the task here, and prepare,
        // performWork and postResult are all skipped.
        if (reportResult && !ensureReady()) {
            return null;
        }

        prepare();

        try {
            performWork();

        } catch (final Exception ex) {
            ViewUtil.isReady();
            // An exception from performWork is not rethrown; it is reported to the session as
            // WORK_FAILED, and the task still goes on to the update and to postResult below.
            handleError(getState(), EventType.WORK_FAILED);
        }

        if (reportResult) {
            ConnectionManager.getInstance().update(getContext(), getState(), getStore());
        }

        ViewUtil.isReady();
        mainHandler.post(this::postResult);
        return null;
    }

    public final boolean ensureReady() {
        try {
            ConnectionManager.getInstance().checkAvailable();

        } catch (final ConnectionException ce) {
            ViewUtil.isReady();
            // Only UNAVAILABLE and REJECTED are reported to the session; any other reason returns
            // false without an event.
            switch (ce.getReason()) {
                case UNAVAILABLE:
                    handleError(getState(), EventType.CONNECTION_UNAVAILABLE);
                    break;

                case REJECTED:
                    handleError(getState(), EventType.CONNECTION_REJECTED);
                    break;

                default:
                    break;
            }
            return false;
        }
        return true;
    }

    /**
     * Runs on the background thread before the work. Does nothing by default.
     */
    public void prepare() {
    }

    public final C getOwner() {
        return owner;
    }

    public final Context getContext() {
        return getOwner().getContext();
    }

    public final SessionHandle getState() {
        return getOwner().getSession();
    }

    public final SessionController getConfig() {
        return getOwner().getRepository();
    }

    public final Tracker getStore() {
        return getOwner().getStore();
    }

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    /** Runs on the handler's thread after the background work. */
    private void postResult() {
        final Object[] args = new Object[1];
        // The session is handed to SessionHandle.dispatch through args; a false result leads to
        // deliverResult, and any other result leads to deliverError.
        if (!(Boolean) SessionHandle.dispatch(args, 351475044, -351475041,
                System.identityHashCode(args[0] = getState()))) {
            ViewUtil.isReady();
            deliverResult(getState());
            return;
        }
        ViewUtil.isReady();
        deliverError(getState());
    }

    /** Passes the event to the given session. */
    private void handleError(final SessionHandle state, final EventType event) {
        SessionHandle.dispatch(new Object[]{state, event}, -1257904859, 1257904861,
                System.identityHashCode(state));
    }
}
