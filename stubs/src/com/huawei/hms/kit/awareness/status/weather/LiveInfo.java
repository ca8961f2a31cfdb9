package com.huawei.hms.kit.awareness.status.weather;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Awareness Kit's weather type LiveInfo (the weather service is a host service): parcelable with its
 * CREATOR, as WeatherInfo parcels lists of it; it carries no forecast fields, since no caller reads any.
 */
public class LiveInfo implements Parcelable {
    public static final Creator<LiveInfo> CREATOR = new Creator<LiveInfo>() {
        @Override
        public LiveInfo createFromParcel(Parcel in) {
            return new LiveInfo();
        }

        @Override
        public LiveInfo[] newArray(int size) {
            return new LiveInfo[size];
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
