/*
 * Forwards the platform MediaBrowser subscription callbacks for loaded children and for errors to
 * a MediaBrowserCallback listener. Arguments pass through unchanged.
 */
package solretia;

import android.media.browse.MediaBrowser;

import java.util.List;

public class SubscriptionForwarder<T extends MediaBrowserCallback> extends MediaBrowser.SubscriptionCallback {

    protected final T listener;

    public SubscriptionForwarder(T listener) {
        this.listener = listener;
    }

    @Override public void onChildrenLoaded(final String parentId,final List<MediaBrowser.MediaItem> children) {
        listener.onChildrenLoaded(parentId, children);
    }

    @Override public void onError(final String id) {
        listener.onError(id);
    }
}
