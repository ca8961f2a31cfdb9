/*
 * Finds the caller's ClientConnection by its callback binder and asks the service host to load the
 * item with the given id, passing on the result receiver.
 */
package solretia;

import android.os.IBinder;
import android.support.v4.os.ResultReceiver;
import android.util.Log;

public class GetMediaItemRunnable implements Runnable {
    final ResultCallback15 callbacks;
    final String itemId;
    final ResultReceiver receiver;
    final ServiceRequestDispatcher owner;

    GetMediaItemRunnable(ServiceRequestDispatcher owner, ResultCallback15 callbacks, String itemId, ResultReceiver receiver) {
        super();
        this.owner = owner;
        this.callbacks = callbacks;
        this.itemId = itemId;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        IBinder binder = this.callbacks.asBinder();
        ClientConnection connection = this.owner.serviceHost.connections.get(binder);
        // An unregistered callback gets only a warning log. The receiver is never called here, so
        // that client gets no reply from this path.
        if(connection == null) {
            Log.w("MBServiceCompat", "getMediaItem for callback that isn\'t registered id=" + this.itemId);
            return;
        }

        this.owner.serviceHost.performLoadItem(this.itemId, connection, this.receiver);
    }
}
