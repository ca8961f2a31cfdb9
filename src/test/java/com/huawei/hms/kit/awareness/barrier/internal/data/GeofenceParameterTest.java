package com.huawei.hms.kit.awareness.barrier.internal.data;

import static org.junit.Assert.assertEquals;

import android.location.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import solretia.TransitionState;

@RunWith(RobolectricTestRunner.class)
public class GeofenceParameterTest {

    private static Location at(double latitude, double longitude) {
        Location location = new Location("test");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /**
     * A location barrier's geofence of 100 m: a device about 55 m from the centre meets an
     * "entering" fence and not an "exiting" one; about 555 m away it is the other way round.
     */
    @Test
    public void enteringIsMetInsideTheRadiusAndExitingOutside() {
        GeofenceParameter entering = GeofenceParameter.create(16.37, 48.20, 100, 1L, TransitionState.ENTERING);
        GeofenceParameter exiting = GeofenceParameter.create(16.37, 48.20, 100, 1L, TransitionState.EXITING);
        Location inside = at(48.2005, 16.37);
        Location outside = at(48.205, 16.37);

        entering.updateState(inside);
        exiting.updateState(inside);
        assertEquals(1, entering.getState());
        assertEquals(0, exiting.getState());

        entering.updateState(outside);
        exiting.updateState(outside);
        assertEquals(0, entering.getState());
        assertEquals(1, exiting.getState());
    }
}
