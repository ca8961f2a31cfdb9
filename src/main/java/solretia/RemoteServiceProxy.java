/*
 * Client side of a binder interface. onReceiveResult writes the interface token, the result code
 * and the bundle into a parcel, then sends it one-way to the remote object.
 */
package solretia;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements ResultReceiver2 {

    private IBinder binder;

    RemoteServiceProxy(IBinder remote) {
        binder = remote;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public String getInterfaceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException {

        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(resultCode);
            ParcelHelper.writeTypedObject(data, resultData, 0);

            // FLAG_ONEWAY with a null reply parcel: the call does not wait for the remote side,
            // and no reply is read.
            binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, null,
                    IBinder.FLAG_ONEWAY);

        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws.
            data.recycle();
        }
    }
}
