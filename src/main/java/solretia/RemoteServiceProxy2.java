/*
 * Client-side Binder proxy that sends an int and a Bundle to the remote object as transaction code
 * 1.
 */
package solretia;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy2 implements RemoteService {
    private IBinder remote;

    RemoteServiceProxy2(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public String getInterfaceDescriptor() {
        return RemoteService.DESCRIPTOR;
    }

    @Override
    public void sendBundle(int i, Bundle data) throws RemoteException {
        // The Parcel is obtained from the pool and recycled in finally, even if writing or
        // transact throws.
        Parcel obtain = Parcel.obtain();
        try {
            // The interface token lets the receiving side check that the call targets the same
            // descriptor.
            obtain.writeInterfaceToken(DESCRIPTOR);
            obtain.writeInt(i);
            BundleParcels.write(obtain, data, 0);
            // A null reply and flag 1 (IBinder.FLAG_ONEWAY) make the call one-way, so it returns
            // without waiting for the remote side.
            remote.transact(1, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
