/*
 * Delivers one media item to a ResultReceiver. If bit 2 is set in getFlags, it sends code -1 with
 * no data; otherwise it sends code 0 with a Bundle holding the item under "media_item".
 */
package solretia;

import android.os.Bundle;
import android.support.v4.os.ResultReceiver;

public class MediaItemResult extends MediaResult<MediaBrowserCompat.MediaItem> {

    final ServiceHost ownerSession;

    final ResultReceiver receiver;

    MediaItemResult(final ServiceHost ownerSession, Object token, ResultReceiver receiver) {
        super(token);
        this.ownerSession = ownerSession;
        this.receiver = receiver;
    }

    @Override
    void onResult(MediaBrowserCompat.MediaItem item) {
        if ((getFlags() & 2) != 0) {
            this.receiver.send(-1, null);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("media_item", item);
        this.receiver.send(0, bundle);
    }
}
