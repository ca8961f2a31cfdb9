/*
 * Relays rating edits from a RemoteControlClient to a MediaHandler. When the updated field is
 * 268435457 and the value is a framework Rating, it is converted to RatingCompat and sent as
 * message 19 with both int arguments set to -1.
 */
package solretia;

import android.media.Rating;
import android.media.RemoteControlClient;
import android.support.v4.media.RatingCompat;

public class MetadataUpdateListener implements RemoteControlClient.OnMetadataUpdateListener {

    final MediaHandler target;

    MetadataUpdateListener(MediaHandler target) {
        this.target = target;
    }

    @Override
    public void onMetadataUpdate(int field, Object newValue) {
        // Every other field, and any value that is not a Rating, is ignored.
        if (field == 268435457 && (newValue instanceof Rating)) {
            Object key = RatingCompat.fromRating(newValue);
            this.target.sendMessage(19, -1, -1, key, null);
        }
    }
}
