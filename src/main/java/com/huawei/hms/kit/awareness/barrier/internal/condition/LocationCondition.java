/*
 * Holds a location barrier condition: a mutable state code, a name, a geofence transition state
 * and an optional Location. It is always valid and maps to the location sensor type.
 */
package com.huawei.hms.kit.awareness.barrier.internal.condition;

import android.location.Location;

import solretia.SensorType;
import solretia.TransitionState;

public class LocationCondition extends BarrierCondition {
    private final TransitionState geofence;
    private final String name;
    private final Location location;
    private int state;

    /**
     * Leaves the location null, so getLocation returns null for conditions built this way.
     */
    public LocationCondition(final int state, final String name, final TransitionState geofence) {
        this(state, name, geofence, null);
    }

    public LocationCondition(final int state, final String name, final TransitionState geofence, final Location location) {
        this.state = state;
        this.name = name;
        this.geofence = geofence;
        this.location = location;
    }

    public int getState() {
        return state;
    }

    /**
     * Only the state can change after construction; name, geofence and location are final.
     */
    public void setState(int state) {
        this.state = state;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public SensorType getType() {
        return SensorType.LOCATION;
    }

    public TransitionState getGeofence() {
        return geofence;
    }

    public Location getLocation() {
        return location;
    }
}
