/*
 * Registers a client connection with the owner's service host. It keys a new ClientConnection by
 * the callback's binder in the connections map, then links that connection to the binder's death.
 */
package solretia;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

public class ConnectRunnable implements Runnable {
    final ResultCallback15 callbacks;
    final String packageName;
    final Bundle rootHints;
    final ServiceRequestDispatcher owner;
    final int pid;
    final int uid;

    ConnectRunnable(ServiceRequestDispatcher owner, ResultCallback15 callbacks, String packageName, int uid, int pid, Bundle rootHints) {
        super();
        this.owner = owner;
        this.callbacks = callbacks;
        this.packageName = packageName;
        this.uid = uid;
        this.pid = pid;
        this.rootHints = rootHints;
    }

    @Override
    public void run() {
        IBinder binder = this.callbacks.asBinder();
        // Any earlier entry for the same binder is dropped first, so a client that connects twice
        // is tracked only by the newest ClientConnection.
        this.owner.serviceHost.connections.remove(binder);
        ClientConnection connection = new ClientConnection(this.owner.serviceHost, this.packageName, this.uid, this.pid, this.rootHints, this.callbacks);
        this.owner.serviceHost.connections.put(binder, connection);
        try {
            binder.linkToDeath(connection, 0);
        }
        catch(RemoteException e) {
            Log.w("MBServiceCompat", "IBinder is already dead.");
        }
    }
}
