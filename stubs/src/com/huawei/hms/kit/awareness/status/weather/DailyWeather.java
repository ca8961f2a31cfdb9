package com.huawei.hms.kit.awareness.status.weather;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Awareness Kit's weather type DailyWeather (the weather service is a host service): parcelable with its
 * CREATOR, as WeatherInfo parcels lists of it; it carries no forecast fields, since no caller reads any.
 */
public class DailyWeather implements Parcelable {
    public static final Creator<DailyWeather> CREATOR = new Creator<DailyWeather>() {
        @Override
        public DailyWeather createFromParcel(Parcel in) {
            return new DailyWeather();
        }

        @Override
        public DailyWeather[] newArray(int size) {
            return new DailyWeather[size];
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
