/*
 * Sends playback commands through TransportControlsApi. Each override passes the inherited
 * controls object, plus any media id, URI, action name and Bundle, to the static method of the
 * same name. The constructor's untyped argument goes to the base class unchanged.
 */
package solretia;

import android.net.Uri;
import android.os.Bundle;

public class MediaTransportControls extends TransportControlsBase {
    public MediaTransportControls(final Object o) {
        super(o);
    }
    
    @Override
    public void play() {
        TransportControlsApi.play(this.controls);
    }
    
    @Override
    public void playFromMediaId(final String s, final Bundle bundle) {
        TransportControlsApi.playFromMediaId(this.controls, s, bundle);
    }
    
    @Override
    public void sendCustomAction(final String s, final Bundle bundle) {
        TransportControlsApi.sendCustomAction(this.controls, s, bundle);
    }
    
    @Override
    public void playFromUri(final Uri uri, final Bundle bundle) {
        TransportControlsApi.playFromUri(this.controls, uri, bundle);
    }
}
