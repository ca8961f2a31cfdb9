/*
 * Rebuilds SavedStateOwner.SavedState from a Parcel for Android's Parcelable machinery. The
 * overload without a loader passes null, so SavedState gets a class loader only when the framework
 * supplies one.
 */
package solretia;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedStateCreator4
        implements
        Parcelable.ClassLoaderCreator<SavedStateOwner.SavedState> {

    @Override
    public SavedStateOwner.SavedState createFromParcel(Parcel in) {
        return new SavedStateOwner.SavedState(in, null);
    }

    @Override
    public SavedStateOwner.SavedState createFromParcel(Parcel in,
                                                             ClassLoader loader) {
        return new SavedStateOwner.SavedState(in, loader);
    }

    @Override
    public SavedStateOwner.SavedState[] newArray(int size) {
        return new SavedStateOwner.SavedState[size];
    }

}
