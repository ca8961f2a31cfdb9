/*
 * A Parcelable creator that rebuilds CoordinatorLayout.SavedState from a parcel and allocates
 * arrays of it, with or without a class loader.
 */
package solretia;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<CoordinatorLayout.SavedState> {

    @Override
    public CoordinatorLayout.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new CoordinatorLayout.SavedState(in, loader);
    }

    @Override
    public CoordinatorLayout.SavedState createFromParcel(Parcel in) {
        // Without a loader, the state is rebuilt with a null ClassLoader.
        return new CoordinatorLayout.SavedState(in, (ClassLoader) null);
    }

    @Override
    public CoordinatorLayout.SavedState[] newArray(int size) {
        return new CoordinatorLayout.SavedState[size];
    }
}
