/*
 * Adapts MediaBrowser item callbacks for an ItemReceiver. A loaded item is written into a newly
 * obtained Parcel, a null item arrives as a null Parcel, and errors forward the item id.
 */
package solretia;

import android.media.browse.MediaBrowser;
import android.os.Parcel;

/**
 * An extension of {@link MediaBrowser.ItemCallback} with custom
 * item receiver.
 */
public class ParcelItemCallback<T extends ItemReceiver> extends MediaBrowser.ItemCallback {

    protected final T receiver;

    public ParcelItemCallback(T receiver) {
        super();
        this.receiver = receiver;
    }

    @Override
    public void onItemLoaded(MediaBrowser.MediaItem item) {
        if (item == null) {
            receiver.onItemParcel((Parcel) null);
        } else {
            // This callback does not recycle the Parcel; the receiver gets it with data already
            // written.
            Parcel p = Parcel.obtain();
            item.writeToParcel(p, 0);
            receiver.onItemParcel(p);
        }
    }

    @Override
    public void onError(String itemId) {
        // Forward error
        receiver.onItemError(itemId);
    }
}
