package com.huawei.hms.kit.awareness.status.weather;

import android.os.Parcelable;

/** Stand-in for Awareness Kit's weather type Aqi (the weather service is a host service): parcelable, as WeatherInfo parcels it. */
public interface Aqi extends Parcelable {
}
