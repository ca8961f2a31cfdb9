/*
 * Implements INotificationManager with bodies that do nothing, and asBinder returns null.
 */
package solretia;

import android.app.Notification;
import android.os.IBinder;
import android.os.RemoteException;

public class NoOpListener implements INotificationManager {

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void a(String message) throws RemoteException {

    }

    @Override
    public void a(String message, int errorCode, String errorMessage)
            throws RemoteException {

    }

    @Override
    public void a(String message, int code, String type, Notification notification)
            throws RemoteException {

    }

}
