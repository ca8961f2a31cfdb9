package com.huawei.hms.location;

/** Stand-in for Huawei HMS LocationAvailability: whether locations can currently be had. */
public class LocationAvailability {
    private int locationStatus;

    public int getLocationStatus() {
        return locationStatus;
    }

    public void setLocationStatus(int locationStatus) {
        this.locationStatus = locationStatus;
    }

    public boolean isLocationAvailable() {
        return locationStatus < 1000;
    }
}
