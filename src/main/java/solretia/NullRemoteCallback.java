/*
 * ArrayCallback that discards every result and returns null from asBinder.
 */
package solretia;

import android.os.IBinder;
import android.os.RemoteException;

public class NullRemoteCallback implements ArrayCallback {

    @Override
    public void onResult(String[] cookies) throws RemoteException {

    }

    @Override
    public IBinder asBinder()
    {
        return null;
    }
}
