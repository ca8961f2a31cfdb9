package com.huawei.hms.kit.awareness.barrier.internal.condition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.SystemClock;

import com.huawei.hms.kit.awareness.status.weather.DailyWeather;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** A weather barrier's data counts for one hour from its timestamp and only when some part of it is there. */
@RunWith(RobolectricTestRunner.class)
public class WeatherInfoValidityTest {

    private static WeatherInfo withOneForecast() {
        WeatherInfo info = new WeatherInfo();
        info.setDailyWeathers(Collections.singletonList(new DailyWeather()));
        info.setTimestamp(TimeInfo.elapsedTime());
        return info;
    }

    @Test
    public void freshDataWithOnePartIsValidUntilItIsAnHourOld() {
        WeatherInfo info = withOneForecast();
        assertTrue(info.isValid());
        ShadowSystemClock.advanceBy(Duration.ofMinutes(59));
        assertTrue(info.isValid());
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        assertFalse(info.isValid());
    }

    @Test
    public void freshDataWithNoPartIsNotValid() {
        WeatherInfo info = new WeatherInfo();
        info.setTimestamp(TimeInfo.elapsedTime());
        info.setDailyWeathers(new ArrayList<>());
        assertFalse(info.isValid());
    }

    @Test
    public void parcelKeepsThePartsButNotTheTimestamp() {
        ShadowSystemClock.advanceBy(Duration.ofHours(2));
        WeatherInfo info = withOneForecast();
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        WeatherInfo restored = WeatherInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(1, restored.getDailyWeathers().size());
        assertTrue(restored.getHourlyWeathers().isEmpty());
        // The restored copy starts from timestamp 0, which is over an hour behind the clock.
        assertTrue(info.isValid());
        assertFalse(restored.isValid());
        assertTrue(SystemClock.elapsedRealtime() > 3_600_000L);
    }
}
