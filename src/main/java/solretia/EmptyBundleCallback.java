/*
 * Implements IResultReceiver as a no-op that exposes no binder and discards every result code and
 * bundle sent to it.
 */
package solretia;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public class EmptyBundleCallback implements android.support.v4.os.IResultReceiver {
    @Override // android.os.IInterface
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void send(int resultCode, Bundle resultData) throws RemoteException {
    }
}
