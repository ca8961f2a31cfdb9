package com.huawei.hms.maps.model.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/** Stand-in for Huawei Maps' binder call helper mab: writes the descriptor and Parcelable arguments, runs the transaction. */
public final class mab {
    private mab() {
    }

    private static void write(Parcel data, String descriptor, Parcelable[] args) {
        data.writeInterfaceToken(descriptor);
        for (Parcelable arg : args) {
            if (arg == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                arg.writeToParcel(data, 0);
            }
        }
    }

    /** One-way style call: sends the arguments and checks the reply for an exception. */
    public static void a(IBinder binder, String descriptor, int code, Parcelable[] args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            write(data, descriptor, args);
            binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /** Call whose reply carries a double; resultKind names the reply type (2 = double). */
    public static Double a(IBinder binder, String descriptor, int code, int resultKind, Parcelable[] args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            write(data, descriptor, args);
            binder.transact(code, data, reply, 0);
            reply.readException();
            return resultKind == 2 ? reply.readDouble() : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
