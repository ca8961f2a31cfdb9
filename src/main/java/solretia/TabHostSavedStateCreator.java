/*
 * A Parcelable creator for FragmentTabHost.SavedState that rebuilds a state with its Parcel
 * constructor and allocates typed arrays of the requested size.
 */
package solretia;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.FragmentTabHost;

public class TabHostSavedStateCreator implements Parcelable.Creator<FragmentTabHost.SavedState> {

    @Override
    public FragmentTabHost.SavedState createFromParcel(Parcel source) {
        return new FragmentTabHost.SavedState(source);
    }

    @Override
    public FragmentTabHost.SavedState[] newArray(int size) {
        return new FragmentTabHost.SavedState[size];
    }
}
