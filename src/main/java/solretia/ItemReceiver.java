package solretia;

import android.os.Parcel;

/**
 * Receives what a ParcelItemCallback gets from the media browser: the loaded item written to a
 * Parcel (null when no item was found), or the id of an item that failed to load.
 */
public interface ItemReceiver {

    void onItemParcel(Parcel parcel);

    void onItemError(String itemId);
}
