/*
 * Maps its callbacks onto a MediaSessionCallback, also given to the superclass: dismiss becomes
 * stop, navigate becomes a custom command, event becomes play-from-search, and deep link becomes
 * play-from-URI.
 */
package solretia;

import android.net.Uri;
import android.os.Bundle;

public class SessionCallbackWrapper extends SessionCallbackBase implements UriHandler{

	final MediaSessionCallback target;

	public SessionCallbackWrapper(MediaSessionCallback callback){
		super(callback);
		target=callback;
	}

	@Override
	public void onDismiss(){
		target.onStop();
	}

	@Override
	public void onNavigate(String mediaId, Bundle bundle){
		target.onCustomCommand(mediaId, bundle);
	}

	@Override
	public void onEvent(String query, Bundle extras){
		target.onPlayFromSearch(query, extras);
	}

	@Override
	public void onDeepLink(Uri uri, Bundle extras){
		target.onPlayFromUri(uri, extras);
	}

}
