/*
 * Server side of a Binder interface for result callbacks. onTransact decodes incoming parcels into
 * onReceiveResult calls, which subclasses implement. asInterface gives clients either the local
 * object or a RemoteServiceProxy.
 */
package solretia;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceBinder extends Binder implements ResultReceiver2 {
    /**
     * Transaction code that carries a result, matched by case 1 in onTransact.
     */
    static final int FIRST_TRANSACTION = 1;

    public ServiceBinder() {
        this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Returns null for a null binder. A binder living in this process that implements
     * ResultReceiver2 is returned directly. Any other binder is wrapped in a RemoteServiceProxy,
     * so its calls are marshalled through Parcels.
     */
    public static ResultReceiver2 asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        } else {
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (ResultReceiver2) (iin != null && iin instanceof ResultReceiver2 ? (ResultReceiver2) iin : new RemoteServiceProxy(obj));
        }
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String desc = DESCRIPTOR;
        // Codes from 1 to 0xFFFFFF are Binder's user call range. For these, enforceInterface
        // requires the caller's interface token to equal DESCRIPTOR and throws SecurityException
        // otherwise.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(desc);
        }

        switch (code) {
            case 1:
                // Reads the int before the Bundle; the sender must write them in this same order.
                int buflen = data.readInt();
                Bundle buf = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                this.onReceiveResult(buflen, buf);
                return true;
            // This code is IBinder.INTERFACE_TRANSACTION, which lies outside the checked range. It
            // answers with DESCRIPTOR without enforcing a token.
            case 1598968902:
                reply.writeString(desc);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
