package com.huawei.hms.locationSdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.huawei.hms.location.HWLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationRecordCacheTest {

    private static HWLocation fixAt(long time) {
        HWLocation location = new HWLocation();
        location.setTime(time);
        return location;
    }

    /** A full cache drops its oldest record for a new one. */
    @Test
    public void fullCacheKeepsTheNewestRecords() {
        LocationRecordCache cache = new LocationRecordCache();
        cache.start(2, Looper.getMainLooper(), false);
        cache.addLocation(fixAt(111111000L));
        cache.addLocation(fixAt(222222000L));
        cache.addLocation(fixAt(333333000L));

        String records = cache.drainRecords();

        assertFalse(records.contains("111111000"));
        assertTrue(records.contains("222222000"));
        assertTrue(records.contains("333333000"));
    }

    /** A cache started with size 0 records without a bound instead of failing. */
    @Test
    public void sizeZeroRecordsWithoutFailing() {
        LocationRecordCache cache = new LocationRecordCache();
        cache.start(0, Looper.getMainLooper(), false);
        cache.addLocation(fixAt(111111000L));

        assertTrue(cache.drainRecords().contains("111111000"));
    }
}
