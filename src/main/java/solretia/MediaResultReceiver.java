/*
 * Turns a ResultReceiver reply for one media id into a MediaCallback call. onResult runs only when
 * the code is 0 and the bundle holds a "media_item" entry that is either null or a
 * MediaBrowserClient.MediaItem. Every other case, including a null bundle or a parcel of another
 * type, calls onError with the stored id.
 */
package solretia;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

public class MediaResultReceiver extends ResultReceiver {

    private final String mediaId;
    private final MediaCallback callback;

    MediaResultReceiver(String mediaId, MediaCallback callback, Handler handler) {
        super(handler);
        this.mediaId = mediaId;
        this.callback = callback;
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle data) {
        BundleUtils2.ensureClassLoader(data);
        if (resultCode == 0 && data != null && data.containsKey("media_item")) {
            Parcelable parcelable = data.getParcelable("media_item");
            if (parcelable != null && !(parcelable instanceof MediaBrowserClient.MediaItem)) {
                this.callback.onError(this.mediaId);
            } else {
                // A "media_item" key mapped to null still reaches onResult, as null.
                this.callback.onResult((MediaBrowserClient.MediaItem) parcelable);
            }
        } else {
            this.callback.onError(this.mediaId);
        }
    }
}
