/*
 * Parcelable creator for BackStackState: createFromParcel rebuilds one state through its Parcel
 * constructor, and newArray returns an empty array of the requested length.
 */
package solretia;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.BackStackState;

public class BackStackStateCreator implements Parcelable.Creator<BackStackState> {
    @Override
    public BackStackState createFromParcel(Parcel in) {
        return new BackStackState(in);
    }

    @Override
    public BackStackState[] newArray(int size) {
        return new BackStackState[size];
    }
}
