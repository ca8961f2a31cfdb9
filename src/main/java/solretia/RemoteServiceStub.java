/*
 * Server side of a Binder interface. Each incoming transaction is checked against the descriptor,
 * and its arguments are read from the Parcel. It is then dispatched to the matching abstract
 * CipherService2 method that a subclass implements. asInterface gives callers the local object
 * when the binder is in the same process, otherwise a CipherServiceProxy that forwards calls. A
 * single default implementation can be registered in CipherServiceProxy.instance.
 */
package solretia;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceStub extends Binder implements CipherService2 {

    /**
     * Must equal the token the calling side writes, because enforceInterface rejects a parcel that
     * carries any other token.
     */
    private static final String DESCRIPTOR = "solretia.fdX";
    /**
     * Codes run consecutively from FIRST_CALL_TRANSACTION; the calling side must use the same
     * numbering or calls reach the wrong method.
     */
    static final int TX_FIRST = IBinder.FIRST_CALL_TRANSACTION + 0;
    static final int TX_SECOND = IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TX_THIRD = IBinder.FIRST_CALL_TRANSACTION + 2;
    static final int TX_FOURTH = IBinder.FIRST_CALL_TRANSACTION + 3;
    static final int TX_FIFTH = IBinder.FIRST_CALL_TRANSACTION + 4;
    static final int TX_SIXTH = IBinder.FIRST_CALL_TRANSACTION + 5;
    static final int TX_SEVENTH = IBinder.FIRST_CALL_TRANSACTION + 6;
    static final int TX_EIGHTH = IBinder.FIRST_CALL_TRANSACTION + 7;

    public RemoteServiceStub() {
        // Registers this object under the descriptor, so queryLocalInterface on it returns this
        // instance within the process.
        this.attachInterface(this, DESCRIPTOR);
    }

    public static CipherService2 asInterface(IBinder obj) {
        // A null binder yields null rather than a proxy.
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        // A local object attached under this descriptor that is not a CipherService2 still gets a
        // proxy.
        if (iin != null && iin instanceof CipherService2) {
            return (CipherService2) iin;
        } else {
            return new CipherServiceProxy(obj);
        }
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Answers the framework's interface query with the descriptor string.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TX_FIRST:
                // Each case verifies the token first, then reads arguments in the order they were
                // written: payload, then callback binder.
                data.enforceInterface(DESCRIPTOR);
                byte[] _arg0 = data.createByteArray();
                CryptoServiceStub _arg1 = CryptoServiceStub.asInterface(data.readStrongBinder());
                // No case writes anything to reply, so callers receive no result data from the
                // transaction itself.
                this.sendBytes(_arg0, _arg1);
                return true;
            case TX_SECOND:
                data.enforceInterface(DESCRIPTOR);
                byte[] _arg0_ = data.createByteArray();
                CryptoServiceStub _arg1_ = CryptoServiceStub.asInterface(data.readStrongBinder());
                this.writeBytes(_arg0_, _arg1_);
                return true;
            case TX_THIRD:
                data.enforceInterface(DESCRIPTOR);
                String _arg0__ = data.readString();
                CryptoServiceStub _arg1__ = CryptoServiceStub.asInterface(data.readStrongBinder());
                this.writeText(_arg0__, _arg1__);
                return true;
            case TX_FOURTH:
                data.enforceInterface(DESCRIPTOR);
                String _arg0___ = data.readString();
                CryptoServiceStub _arg1___ = CryptoServiceStub.asInterface(data.readStrongBinder());
                this.sendText(_arg0___, _arg1___);
                return true;
            case TX_FIFTH:
                data.enforceInterface(DESCRIPTOR);
                String _arg0____ = data.readString();
                CryptoServiceStub _arg1____ = CryptoServiceStub.asInterface(data.readStrongBinder());
                this.pushText(_arg0____, _arg1____);
                return true;
            case TX_SIXTH:
                data.enforceInterface(DESCRIPTOR);
                // The only code without a payload; it carries just the callback binder.
                CryptoServiceStub _arg0_____ = CryptoServiceStub.asInterface(data.readStrongBinder());
                this.register(_arg0_____);
                return true;
            case TX_SEVENTH:
                data.enforceInterface(DESCRIPTOR);
                byte[] _arg0______ = data.createByteArray();
                CryptoServiceStub _arg1_____ = CryptoServiceStub.asInterface(data.readStrongBinder());
                this.pushBytes(_arg0______, _arg1_____);
                return true;
            case TX_EIGHTH:
                data.enforceInterface(DESCRIPTOR);
                byte[] _arg0_______ = data.createByteArray();
                CryptoServiceStub _arg1______ = CryptoServiceStub.asInterface(data.readStrongBinder());
                this.postBytes(_arg0_______, _arg1______);
                return true;
            default:
                // Unknown codes go to Binder's own handling.
                return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * Accepts only the first non-null implementation. Once one is set, any further call throws. A
     * null argument returns false and leaves the slot empty, so a later call can still set it.
     */
    public static boolean setDefaultImpl3(CipherService2 impl) {
        if (CipherServiceProxy.instance != null) {
            throw new IllegalStateException("setDefaultImpl() called twice");
        }
        if (impl != null) {
            CipherServiceProxy.instance = impl;
            return true;
        }
        return false;
    }

    /**
     * Returns null until setDefaultImpl3 succeeds.
     */
    public static CipherService2 getDefaultImpl() {
        return CipherServiceProxy.instance;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

}
