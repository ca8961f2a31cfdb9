/*
 * Parcelable creator that rebuilds LaunchedFragmentInfo objects through their Parcel constructor
 * and supplies arrays of the requested size whose slots start as null.
 */
package solretia;

import android.os.Parcel;
import android.os.Parcelable;

public class FragmentStateCreator implements Parcelable.Creator<FragmentRegistry.LaunchedFragmentInfo> {

    public FragmentRegistry.LaunchedFragmentInfo createFromParcel(Parcel in) {
        return new FragmentRegistry.LaunchedFragmentInfo(in);
    }

    public FragmentRegistry.LaunchedFragmentInfo[] newArray(int size) {
        return new FragmentRegistry.LaunchedFragmentInfo[size];
    }
}
