/*
 * Contract for a media session component built on MediaSessionCompat. It takes a session token,
 * answers service binding, exchanges commands and callbacks carrying Bundle data with its clients,
 * and is released when done.
 */
package solretia;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;

public interface SessionController2
{
    Bundle getExtras();

    void setSessionToken(MediaSessionCompat.Token token);

    IBinder onBind(final Intent intent);

    MediaSessionClientInfo getCallback();

    void sendCallback(MediaSessionClientInfo callback, String command, Bundle extras);

    void sendCommand(String command, Bundle args);

    void release();
}
