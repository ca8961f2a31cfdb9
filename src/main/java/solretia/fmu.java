/*
 * Keeps the remote IBinder it is constructed with and returns it from asBinder; its four interface
 * methods are declared native.
 */
package solretia;

import android.os.IBinder;

public class fmu implements ServiceState2 {
    private IBinder remote;

    fmu(IBinder remoteBinder) {
        this.remote = remoteBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    // Implemented in native code.
    @Override
    public native int a();

    @Override
    public native boolean b();

    @Override
    public native int c();

    @Override
    public native int d();
}
