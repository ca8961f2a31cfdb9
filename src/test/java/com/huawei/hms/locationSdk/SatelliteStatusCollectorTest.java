package com.huawei.hms.locationSdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solretia.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class SatelliteStatusCollectorTest {

    /** Stopping a collector that was never started is a no-op. */
    @Test
    public void stopBeforeStartDoesNothing() {
        AppContextHolder.setFallbackContext(RuntimeEnvironment.getApplication());
        SatelliteStatusCollector collector = new SatelliteStatusCollector(new GnssConfig());

        collector.stop();

        assertEquals("", collector.dumpAndClear());
    }
}
