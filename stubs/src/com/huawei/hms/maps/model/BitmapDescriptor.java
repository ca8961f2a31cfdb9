package com.huawei.hms.maps.model;

/**
 * Stand-in for Huawei Map Kit's BitmapDescriptor (not served here): a handle to an image the map kit draws
 * (a marker icon, a line cap). The kit's factory that makes them is a host service this app doesn't have.
 */
public final class BitmapDescriptor {
}
