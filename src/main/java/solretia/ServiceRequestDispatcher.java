/*
 * Receives client calls and turns each into a task object posted on serviceHost.taskQueue. The
 * actual work runs where that queue runs it, not on the calling thread. Only connectClient checks
 * its input before posting, and it throws on a mismatch. The query, custom-action and command
 * calls drop empty input or a null receiver without posting anything.
 */
package solretia;

import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.os.ResultReceiver;
import android.text.TextUtils;

public class ServiceRequestDispatcher {

    final ServiceHost serviceHost;

    ServiceRequestDispatcher(final ServiceHost service) {
        this.serviceHost = service;
    }

    public void connectClient(final String pkg, final int pid, final int uid, final Bundle rootHint, final ClientCallbacks callback) {
        // The package check runs on the calling thread before posting, so a mismatch reaches the
        // caller as an exception instead of being queued.
        if (!serviceHost.isValidPackage(pkg, uid)) {
            throw new IllegalArgumentException("Package/uid mismatch: uid=" + uid + " package=" + pkg);
        }
        this.serviceHost.taskQueue.post(new ConnectTask(this, callback, pkg, pid, uid, rootHint));
    }

    public void disconnect(final ClientCallbacks callback) {
        this.serviceHost.taskQueue.post(new DisconnectTask(this, callback));
    }

    public void registerClient(final String oldId, final IBinder caller, Bundle options, final ClientCallbacks callback) {
        this.serviceHost.taskQueue.post(new RegisterTask(this, callback, oldId, caller, options));
    }

    public void unregisterClient(final String oldId, final IBinder caller, final ClientCallbacks callback) {
        this.serviceHost.taskQueue.post(new UnregisterTask(this, callback, oldId, caller));
    }

    public void sendRequest(final String query, final ResultReceiver cb, final ClientCallbacks callback) {
        // An empty query or a null ResultReceiver posts nothing, so the caller gets neither a
        // result nor an error.
        if (!TextUtils.isEmpty(query)) {
            if (cb != null) {
                this.serviceHost.taskQueue.post(new GetMediaItemRunnable(this, callback, query, cb));
            }
        }
    }

    public void loadChildren(final ClientCallbacks callback, final String requestId, final int clientPid, final int clientUid, final Bundle rootHint) {
        this.serviceHost.taskQueue.post(new ConnectRunnable(this, callback, requestId, clientPid, clientUid, rootHint));
    }

    public void stopService(final ClientCallbacks callback) {
        this.serviceHost.taskQueue.post(new DisconnectRunnable(this, callback));
    }

    public void sendCustomAction(final String action, final Bundle arg, final ResultReceiver cb, final ClientCallbacks callback) {
        // As with sendRequest, an empty action or a null receiver is dropped without a task.
        if (!TextUtils.isEmpty(action)) {
            if (cb != null) {
                this.serviceHost.taskQueue.post(new CustomActionTask(this, callback, action, arg, cb));
            }
        }
    }

    public void execCommand(final String command, final Bundle arg, final ResultReceiver cb, final ClientCallbacks callback) {
        // An empty command or a null receiver is dropped, and no SearchTask is posted.
        if (!TextUtils.isEmpty(command)) {
            if (cb != null) {
                this.serviceHost.taskQueue.post(new SearchTask(this, callback, command, arg, cb));
            }
        }
    }
}
