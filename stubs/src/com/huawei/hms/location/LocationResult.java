package com.huawei.hms.location;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Huawei HMS LocationResult: a batch of locations delivered to a LocationCallback. */
public class LocationResult {
    private final List<HWLocation> hwLocations;

    private LocationResult(List<HWLocation> hwLocations) {
        this.hwLocations = hwLocations == null ? new ArrayList<HWLocation>() : hwLocations;
    }

    public static LocationResult create(List<HWLocation> locations) {
        return new LocationResult(locations);
    }

    public List<HWLocation> getHWLocationList() {
        return hwLocations;
    }

    public HWLocation getLastHWLocation() {
        return hwLocations.isEmpty() ? null : hwLocations.get(hwLocations.size() - 1);
    }

    public List<Location> getLocations() {
        List<Location> list = new ArrayList<>();
        for (HWLocation hw : hwLocations) {
            list.add(toLocation(hw));
        }
        return list;
    }

    public Location getLastLocation() {
        HWLocation last = getLastHWLocation();
        return last == null ? null : toLocation(last);
    }

    private static Location toLocation(HWLocation hw) {
        Location location = new Location(hw.getProvider());
        location.setLatitude(hw.getLatitude());
        location.setLongitude(hw.getLongitude());
        location.setAltitude(hw.getAltitude());
        location.setSpeed(hw.getSpeed());
        location.setBearing(hw.getBearing());
        location.setAccuracy(hw.getAccuracy());
        location.setTime(hw.getTime());
        location.setElapsedRealtimeNanos(hw.getElapsedRealtimeNanos());
        return location;
    }
}
