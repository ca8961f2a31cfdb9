package com.huawei.hms.location;

/**
 * Stand-in for Huawei HMS Location Kit's GeofenceRequest: the set of geofences an app asks the location
 * service to watch. The app only hands it on to the add-geofences request; nothing in the app builds
 * or reads one, so no members are needed.
 */
public class GeofenceRequest {
}
