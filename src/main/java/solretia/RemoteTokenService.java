/*
 * Media controller whose getTransportControls asks MediaControllerHelper for the remote transport
 * controls of controllerObj and wraps them in a BundledUriHandler, returning null when the helper
 * returns none.
 */
package solretia;

import android.content.Context;
import android.os.RemoteException;

public class RemoteTokenService extends MediaControllerImplBase {

    public RemoteTokenService(
        Context context,
        BundleUtils2.Token token) throws RemoteException {
        super(context, token);
    }

    @Override
    public TransportControlsBase getTransportControls() {
        Object remote;
        remote =
            MediaControllerHelper.getTransportControls2(controllerObj);
        if (remote == null) {
            return null;
        }
        remote = new BundledUriHandler(remote);
        return (TransportControlsBase)remote;
    }
}
