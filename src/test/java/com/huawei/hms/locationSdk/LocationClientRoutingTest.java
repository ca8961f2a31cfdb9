package com.huawei.hms.locationSdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.location.LocationAvailability;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solretia.AppContextHolder;
import solretia.Task2;

@RunWith(RobolectricTestRunner.class)
public class LocationClientRoutingTest {
    /**
     * Without HMS Core the location client does not send its call to HMS Core (whose answer would be
     * the not-connected code 907135001): it wraps the in-app location service in HmsApiProxy and
     * hands the call to it; the in-app service can't run it here and its error answer comes
     * back through ApiTaskRunner as the failure of the caller's task.
     */
    @Test
    public void callWithoutHmsCoreGoesToTheInAppServiceAndItsAnswerSettlesTheTask() {
        AppContextHolder.setFallbackContext(RuntimeEnvironment.getApplication());
        LocationClient client = new LocationClient(RuntimeEnvironment.getApplication(), new LocationApiOptions());

        Task2<LocationAvailability> task = client.doWrite(
                new LocationAvailabilityRequest("location.getLocationAvailability", "{}", "tid-1"));

        assertTrue(task.isComplete());
        assertFalse(task.isSuccessful());
        assertTrue(task.getException() instanceof ApiException);
    }
}
