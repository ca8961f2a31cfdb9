/*
 * Bridges a media browser service host to its clients: binds for the media browse action get the
 * binder of a Messenger tied to the host's handler, while token, command and callback requests are
 * posted as tasks onto that same handler. The Messenger exists only once release() has run, so
 * release() has to come before onBind(). getExtras() and getCallback() read the host's
 * currentConnection and only work while one is set.
 */
package solretia;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;

import java.util.List;

public class BrowserServiceBinder implements SessionController2 {

    @Override
    public void release() {
        // Wrapping the host's handler means messages arriving through the binder are dispatched on
        // that handler's thread.
        messenger = new Messenger(service.handler);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only binds for this action get the binder; any other action, including a null one, gets
        // null.
        if ("android.media.browse.MediaBrowserService".equals(intent.getAction())) {
            return messenger.getBinder();
        }
        return null;
    }

    @Override
    public void setSessionToken(BundleUtils2.Token sessionToken) {
        // Posting defers SetTokenTask to the handler's thread, so this call returns before the
        // token is applied.
        service.handler.post(new SetTokenTask(this, sessionToken));
    }

    @Override
    public void sendCommand(String command, Bundle extras) {
        // Deferred to the handler in the same way as setSessionToken, with the command and extras
        // handed over as given.
        service.handler.post(new NotifyTask(this, command, extras));
    }

    @Override
    public void sendCallback(MediaSessionClientInfo client, String command, Bundle extras) {
        service.handler.post(new NotifyOptionsTask(this, client, command, extras));
    }

    void notifyChildrenChangedForClient(ClientConnection connection, String parentId,
                                        Bundle options) {
        // subscriptions maps a parent id to the (binder, options) pairs subscribed under it; a
        // missing entry means nothing is sent.
        List<Pair7<IBinder, Bundle>> callbackList = connection.subscriptions.get(parentId);
        if (callbackList != null) {
            for (Pair7<IBinder, Bundle> callback: callbackList) {
                // Each subscription is checked on its own, so one parent id can notify the same
                // connection several times, once per subscription whose stored options match,
                // passing that subscription's own options along.
                if (BundleUtils.matches(options, callback.second)) {
                    service.notifyChildrenChanged(parentId, connection, callback.second, options);
                }
            }
        }
    }

    @Override
    public Bundle getExtras() {
        // Both this and getCallback throw whenever the host has no current connection.
        if (service.currentConnection == null) {
            throw new IllegalStateException("This should be called inside of onLoadChildren,"
                    + " onLoadItem, onSearch, or onCustomAction methods");
        }
        // A new Bundle is built from the stored extras, so edits by the caller do not reach the
        // connection's copy; null extras stay null.
        return service.currentConnection.extras == null ? null :
                new Bundle(service.currentConnection.extras);
    }

    @Override
    public MediaSessionClientInfo getCallback() {
        if (service.currentConnection == null) {
            throw new IllegalStateException("This should be called inside of onLoadChildren,"
                    + " onLoadItem, onSearch, or onCustomAction methods");
        }
        return service.currentConnection.clientInfo;
    }



    BrowserServiceBinder(ServiceHost service) {
        this.service = service;
    }

    /**
     * Host whose handler, current connection and notify method most operations here go through.
     */
    final ServiceHost service;
    /**
     * Null until release() runs.
     */
    private Messenger messenger;
}
