/*
 * An Android MediaBrowserService that answers both kinds of browse request by forwarding them to a
 * RemoteService2 supplied at construction. A root request passes a copy of the client's hints to
 * sendRequest and turns the reply's name and arguments into a BrowserRoot. A children request
 * hands the platform's Result to subscribe, wrapped in a MediaResultSender.
 */
package solretia;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

import java.util.List;

public class MediaRootService extends MediaBrowserService {
    final RemoteService2 provider;

    MediaRootService(final Context context, final RemoteService2 provider) {
        attachBaseContext( context );
        this.provider=provider;
    }

    @Override
    public BrowserRoot onGetRoot( final String clientPackageName,
            final int clientUid,final Bundle rootHints )
    {
        BundleUtils2.prepare(rootHints);
        // new Bundle copies the hints, so the provider gets its own bundle; null hints stay null
        // rather than becoming an empty bundle.
        final Bundle compat = rootHints == null ? null:new Bundle(rootHints);
        final BundledRoute ans =
            provider.sendRequest( clientPackageName, clientUid, compat );
        // A null reply gives a null root, which MediaBrowserService treats as refusing to let that
        // client connect.
        return ( ans != null ) ? new BrowserRoot( ans.name, ans.arguments )
                : null;
    }

    @Override
    public void onLoadChildren( String parentId,
            Result<List<MediaBrowser.MediaItem>> result )
    {
        final MediaResultSender sender = new MediaResultSender( result );
        provider.subscribe( parentId, sender );
    }
}
