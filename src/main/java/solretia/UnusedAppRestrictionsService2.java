/*
 * Binder interface with one call that passes a backport callback to the service and declares
 * RemoteException.
 */
package solretia;

import android.os.IInterface;

import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback;
import android.os.RemoteException;

public interface UnusedAppRestrictionsService2 extends IInterface {

    /**
     * Replacing each dollar sign with a dot when the class loads yields the dotted interface name.
     */
    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportService".replace('$', '.');

    void handleRequest(IUnusedAppRestrictionsBackportCallback callback) throws RemoteException;
}
