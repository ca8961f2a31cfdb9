package com.huawei.hms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Huawei Maps' maa (host map service): handed to the map provider as a Parcelable. */
public class maa implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
