package com.huawei.hms.location;

/** Stand-in for Huawei HMS LocationCallback: the app receiver of location results. */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }

    public void onLocationAvailability(LocationAvailability locationAvailability) {
    }
}
