package solretia;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface, so delivering a result can fail with RemoteException across processes.
 */
public interface ArrayCallback extends IInterface {

    /**
     * Delivers the result array.
     *
     * @param result the results
     * @throws RemoteException if the binder call fails
     */
    void onResult(String[] result) throws RemoteException;
}
