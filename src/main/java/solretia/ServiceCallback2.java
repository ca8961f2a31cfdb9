/*
 * Callbacks that each receive a Messenger: one on connection, one on a result with an id, session
 * token and data, and one on loaded children with two bundles.
 */
package solretia;

import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

public interface ServiceCallback2
{

    void onConnected(Messenger msgr);

    void onResultReceived(Messenger msgr, String id, MediaSessionCompat.Token t, Bundle data);

    void onChildrenLoaded(Messenger msgr, String id, List children, Bundle result, Bundle opts);
}
