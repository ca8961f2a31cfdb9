/*
 * Runnable that sends one id and Bundle of extras to each connection the service's owner currently
 * holds, through the service's notifyConnection.
 */
package solretia;

import android.os.Bundle;
import android.os.IBinder;

public class ClientBroadcaster implements Runnable {


    final String id;
    final Bundle extras;
    final MediaService service;


    ClientBroadcaster(MediaService service, String id, Bundle extras) {
        this.service = service;
        this.id = id;
        this.extras = extras;
    }


    // Notifies every connected client.
    @Override
    public void run() {
        // Looks up each binder's connection in the same map and passes it on, so with no
        // connections nothing is sent.
        for (IBinder binder : service.owner.connections.keySet() ) {
            ClientConnection connection = service.owner.connections.get(binder);
            service.notifyConnection(connection, id, extras);
        }
    }
}
