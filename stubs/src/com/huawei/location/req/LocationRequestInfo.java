package com.huawei.location.req;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Huawei location SDK's LocationRequestInfo (not served): a location request as it
 * crosses a parcel to the location service. Nothing in the app reads its fields, so the stand-in
 * carries none.
 */
public class LocationRequestInfo implements Parcelable {
    public LocationRequestInfo(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
