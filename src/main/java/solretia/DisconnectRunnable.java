/*
 * Unregisters a client by removing the ClientConnection stored under the callback's binder in the
 * service host's connections map.
 */
package solretia;

import android.os.IBinder;

public class DisconnectRunnable implements Runnable {
    final ResultCallback15 callbacks;
    final ServiceRequestDispatcher owner;

    DisconnectRunnable(ServiceRequestDispatcher owner, ResultCallback15 callbacks) {
        super();
        this.owner = owner;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        IBinder binder = this.callbacks.asBinder();
        ClientConnection connection = this.owner.serviceHost.connections.remove(binder);
        // The death link is undone only when an entry existed, so an unknown binder makes run a
        // no-op.
        if(connection != null) {
            binder.unlinkToDeath(connection, 0);
        }
    }
}
