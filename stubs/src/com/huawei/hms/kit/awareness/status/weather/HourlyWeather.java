package com.huawei.hms.kit.awareness.status.weather;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Awareness Kit's weather type HourlyWeather (the weather service is a host service): parcelable with its
 * CREATOR, as WeatherInfo parcels lists of it; it carries no forecast fields, since no caller reads any.
 */
public class HourlyWeather implements Parcelable {
    public static final Creator<HourlyWeather> CREATOR = new Creator<HourlyWeather>() {
        @Override
        public HourlyWeather createFromParcel(Parcel in) {
            return new HourlyWeather();
        }

        @Override
        public HourlyWeather[] newArray(int size) {
            return new HourlyWeather[size];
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
