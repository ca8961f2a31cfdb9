package com.huawei.hms.support.api.entity.location.lastlocation;

import android.location.Location;

/** Stand-in for Huawei HMS GetLastLocationResponse: the answer to a last-location request. */
public class GetLastLocationResponse {
    private Location location;

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
