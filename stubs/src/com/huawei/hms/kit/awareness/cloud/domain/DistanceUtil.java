package com.huawei.hms.kit.awareness.cloud.domain;

import android.location.Location;

/**
 * Stand-in for Awareness Kit's DistanceUtil (not served): the distance between two points given as
 * longitude and latitude in degrees, in kilometers (on the WGS84 ellipsoid, as Location computes it).
 */
public final class DistanceUtil {
    private DistanceUtil() {
    }

    public static double calculateDistance(double longitude1, double latitude1, double longitude2, double latitude2) {
        float[] results = new float[1];
        Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, results);
        return results[0] / 1000.0;
    }
}
