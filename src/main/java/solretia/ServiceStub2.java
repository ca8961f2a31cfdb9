/*
 * Android Binder stub for ArrayCallback. The local object registers itself under a fixed
 * descriptor, and asInterface returns it directly in-process or wraps a remote binder in
 * ArrayCallbackProxy. onTransact answers interface queries and, for TRANSACTION_CALL, reads a
 * string array and passes it to onResult. A process-wide default implementation is held on
 * ArrayCallbackProxy.
 */
package solretia;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceStub2 extends Binder implements ArrayCallback {
    static final int TRANSACTION_CALL = 1;
    private final static String descriptor = "solretia.haU";

    public ServiceStub2() {
        // Registering here is what lets queryLocalInterface return this object for same-process
        // callers.
        attachInterface(this, descriptor);
    }



    public static ArrayCallback asInterface(IBinder obj) {
        if ((obj == null)) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(descriptor);
        if (((iin != null) && (iin instanceof ArrayCallback))) {
            return (ArrayCallback) iin;
        }
        return new ArrayCallbackProxy(obj);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = "solretia.haU";
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(descriptor);
                return true;
            }
            case TRANSACTION_CALL: {
                // enforceInterface throws SecurityException if the caller wrote a different
                // descriptor.
                data.enforceInterface(descriptor);
                // createStringArray can return null when the parcel holds a negative length.
                String[] _result = data.createStringArray();
                // Nothing is written to reply, so callers receive an empty reply.
                onResult(_result);
                return true;
            }
            default: {
                return super.onTransact(code, data, reply, flags);
            }
        }
    }

    
    /**
     * The default can be set once. Any later call throws, while a null impl returns false and
     * leaves it unset.
     */
    public static boolean setDefaultImpl4(ArrayCallback impl) {
        if (ArrayCallbackProxy.sDefaultImpl != null) {
            throw new IllegalStateException("setDefaultImpl() called twice");
        }
        if (impl != null) {
            ArrayCallbackProxy.sDefaultImpl = impl;
            return true;
        }
        return false;
    }

    
    public static ArrayCallback getDefaultImpl() {
        return ArrayCallbackProxy.sDefaultImpl;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
