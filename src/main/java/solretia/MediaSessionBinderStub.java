/*
 * Extends MediaCallbackStub with a session caller and overrides six callbacks to throw
 * AssertionError, so reaching any of them fails at once instead of doing nothing. Callbacks not
 * overridden here keep the superclass behaviour.
 */
package solretia;

import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;

import java.util.List;

public class MediaSessionBinderStub extends MediaCallbackStub {
    public MediaSessionBinderStub(SessionCallback3 caller) {
        super(caller);
    }

    // Do not call
    @Override
    public void onSessionReady() throws RemoteException {
        // AssertionError is an Error, not a RemoteException, so handlers that catch only
        // RemoteException do not absorb it.
        throw new AssertionError();
    }

    // Do not call
    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) throws RemoteException {
        throw new AssertionError();
    }

    // Do not call
    @Override
    public void onQueueChanged(List<BundleUtils2.QueueItem> queue) throws RemoteException {
        throw new AssertionError();
    }

    // Do not call
    @Override
    public void onQueueTitleChanged(CharSequence title) throws RemoteException {
        throw new AssertionError();
    }

    // Do not call
    @Override
    public void onExtrasChanged(Bundle extras) throws RemoteException {
        throw new AssertionError();
    }

    // Do not call
    @Override
    public void onVolumeChanged(ParcelableVolumeInfo info) throws RemoteException {
        throw new AssertionError();
    }

}
