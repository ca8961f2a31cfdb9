package solretia;

import java.util.List;

/**
 * Receiver of a media browser subscription's results (SubscriptionForwarder hands them on; the
 * children arrive as the platform's media items).
 */
public interface MediaBrowserCallback {
    void onChildrenLoaded(String parentId, List<?> children);

    void onError(String parentId);
}
