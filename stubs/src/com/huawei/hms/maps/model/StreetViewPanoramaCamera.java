package com.huawei.hms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Huawei Maps' StreetViewPanoramaCamera (host map service): the listener interfaces only pass it along,
 * and the camera-change listener's stub reads it from a transaction; it has no fields, so it writes and reads nothing.
 */
public class StreetViewPanoramaCamera implements Parcelable {
    public static final Creator<StreetViewPanoramaCamera> CREATOR = new Creator<StreetViewPanoramaCamera>() {
        @Override
        public StreetViewPanoramaCamera createFromParcel(Parcel source) {
            return new StreetViewPanoramaCamera();
        }

        @Override
        public StreetViewPanoramaCamera[] newArray(int size) {
            return new StreetViewPanoramaCamera[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
