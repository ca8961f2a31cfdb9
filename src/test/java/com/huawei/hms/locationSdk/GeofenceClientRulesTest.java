package com.huawei.hms.locationSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.location.GeofenceRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solretia.Task2;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GeofenceClientRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private PendingIntent intent() {
        return PendingIntent.getBroadcast(app, 0, new Intent("geofence.test"), PendingIntent.FLAG_IMMUTABLE);
    }

    private static int failedCode(Task2<Void> task) {
        assertTrue(task.isComplete());
        assertFalse(task.isSuccessful());
        return ((ApiException) task.getException()).getStatusCode();
    }

    /** A request without geofences, or a removal by an empty id list, is refused at once as an empty argument. */
    @Test
    public void missingArgumentsFailWithArgumentsEmpty() {
        GeofenceClient2 client = new GeofenceClient2(app, new LocationApiOptions());

        assertEquals(10801, failedCode(client.addGeofences(null, intent())));
        assertEquals(10801, failedCode(client.removeGeofencesByIds(Collections.<String>emptyList())));
    }

    /** Without the location permissions the geofences are not sent: the task fails with 10204. */
    @Test
    public void addWithoutLocationPermissionIsRefused() {
        GeofenceClient2 client = new GeofenceClient2(app, new LocationApiOptions());

        assertEquals(10204, failedCode(client.addGeofences(new GeofenceRequest(), intent())));
    }
}
