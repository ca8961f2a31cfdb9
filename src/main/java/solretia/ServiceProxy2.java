/*
 * Proxy for a remote binder. handleRequest writes the interface token and the callback binder into
 * a parcel and sends it as the first transaction, one-way. DESCRIPTOR comes from the implemented
 * interface.
 */
package solretia;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback;

/**
 * Binder proxy that forwards calls to the remote service.
 */
public class ServiceProxy2 implements UnusedAppRestrictionsService2 {

  private IBinder remote;

  ServiceProxy2(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  public String getInterfaceDescriptor() {
    return DESCRIPTOR;
  }

  @Override
  public void handleRequest(IUnusedAppRestrictionsBackportCallback callback) throws RemoteException {

    Parcel data = Parcel.obtain();

    try {

      data.writeInterfaceToken(DESCRIPTOR);
      data.writeStrongInterface(callback);
      // The reply parcel is null because FLAG_ONEWAY makes the call return without waiting for the
      // remote side.
      remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);

    } finally {
      // The parcel is recycled even when transact throws.
      data.recycle();
    }
  }
}
