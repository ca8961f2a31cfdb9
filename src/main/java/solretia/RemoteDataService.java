/*
 * A Binder interface for sending a string or a byte array across processes; each call may throw
 * RemoteException.
 */
package solretia;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteDataService extends IInterface {
    void sendString(String value) throws RemoteException;

    void sendBytes(byte[] data) throws RemoteException;
}
