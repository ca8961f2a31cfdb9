/*
 * Carries a weather snapshot as a WEATHER condition: city, situation, air quality, and daily,
 * hourly and live lists. The snapshot is valid only while it is under an hour old and at least one
 * part is non-empty. Setters fill the fields one by one. List getters hand out either a new empty
 * list or a read-only view of the stored list. The object is Parcelable, and writeToParcel and the
 * private constructor share one field order.
 */
package com.huawei.hms.kit.awareness.barrier.internal.condition;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.kit.awareness.barrier.internal.util.BarrierLists;
import com.huawei.hms.kit.awareness.status.weather.Aqi;
import com.huawei.hms.kit.awareness.status.weather.City;
import com.huawei.hms.kit.awareness.status.weather.DailyWeather;
import com.huawei.hms.kit.awareness.status.weather.HourlyWeather;
import com.huawei.hms.kit.awareness.status.weather.LiveInfo;
import com.huawei.hms.kit.awareness.status.weather.Situation;

import solretia.SensorType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WeatherInfo extends BarrierCondition implements Parcelable {
    public static final Creator<WeatherInfo> CREATOR = new Creator<WeatherInfo>() {
        @Override
        public WeatherInfo createFromParcel(Parcel in) {
            return new WeatherInfo(in);
        }

        @Override
        public WeatherInfo[] newArray(int size) {
            return new WeatherInfo[size];
        }
    };
    /**
     * isValid subtracts this from TimeInfo.elapsedTime(), so it is read as a time on the
     * since-boot clock.
     */
    private long timestamp;
    private City city;
    private Situation situation;
    private Aqi aqi;
    private List<DailyWeather> dailyWeathers;
    private List<HourlyWeather> hourlyWeathers;
    private List<LiveInfo> liveInfos;

    public WeatherInfo() {
    }

    /**
     * Reads in the same order writeToParcel writes. timestamp is not in the parcel, so it stays 0
     * after a round trip. isValid then measures age from boot: two hours after boot, 7,200,000 - 0
     * is not below 3,600,000, so the object is invalid.
     */
    private WeatherInfo(Parcel in) {
        this.city = in.readParcelable(City.class.getClassLoader());
        this.aqi = in.readParcelable(Aqi.class.getClassLoader());
        this.situation = in.readParcelable(Situation.class.getClassLoader());
        this.dailyWeathers = in.createTypedArrayList(DailyWeather.CREATOR);
        this.hourlyWeathers = in.createTypedArrayList(HourlyWeather.CREATOR);
        this.liveInfos = in.createTypedArrayList(LiveInfo.CREATOR);
    }

    public City getCity() {
        return this.city;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setAqi(Aqi aqi) {
        this.aqi = aqi;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public void setSituation(Situation situation) {
        this.situation = situation;
    }

    public void setDailyWeathers(List<DailyWeather> dailyWeathers) {
        this.dailyWeathers = dailyWeathers;
    }

    public Aqi getAqi() {
        return this.aqi;
    }

    public void setHourlyWeathers(List<HourlyWeather> hourlyWeathers) {
        this.hourlyWeathers = hourlyWeathers;
    }

    public void setLiveInfos(List<LiveInfo> liveInfos) {
        this.liveInfos = liveInfos;
    }

    /**
     * Needs an age under 3,600,000 ms and at least one part that BarrierLists.isEmpty does not
     * report empty. For example, timestamp 10,000,000 and elapsed time 13,000,000 give an age of
     * 3,000,000, which passes the first test. If all six parts are empty, the result is false
     * regardless of age.
     */
    @Override
    public boolean isValid() {
        return TimeInfo.elapsedTime() - this.timestamp < 1000 * 3600
                && !(BarrierLists.isEmpty(this.city)
                && BarrierLists.isEmpty(this.situation)
                && BarrierLists.isEmpty(this.aqi)
                && BarrierLists.isEmpty(this.dailyWeathers)
                && BarrierLists.isEmpty(this.hourlyWeathers)
                && BarrierLists.isEmpty(this.liveInfos));
    }

    @Override
    public SensorType getType() {
        return SensorType.WEATHER;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Situation getSituation() {
        return this.situation;
    }

    /**
     * The read-only view throws UnsupportedOperationException on writes, but still shows later
     * changes made to the list passed to the setter. An empty result is a new, modifiable list.
     */
    public List<DailyWeather> getDailyWeathers() {
        return BarrierLists.isEmpty(this.dailyWeathers)
                ? new ArrayList<DailyWeather>()
                : Collections.unmodifiableList(this.dailyWeathers);
    }

    public List<HourlyWeather> getHourlyWeathers() {
        return BarrierLists.isEmpty(this.hourlyWeathers)
                ? new ArrayList<HourlyWeather>()
                : Collections.unmodifiableList(this.hourlyWeathers);
    }

    public List<LiveInfo> getLiveInfos() {
        return BarrierLists.isEmpty(this.liveInfos)
                ? new ArrayList<LiveInfo>()
                : Collections.unmodifiableList(this.liveInfos);
    }

    /**
     * The order must match the Parcel constructor: city, aqi, situation, then the daily, hourly
     * and live lists. timestamp is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.city, flags);
        dest.writeParcelable(this.aqi, flags);
        dest.writeParcelable(this.situation, flags);
        dest.writeTypedList(this.dailyWeathers);
        dest.writeTypedList(this.hourlyWeathers);
        dest.writeTypedList(this.liveInfos);
    }
}
