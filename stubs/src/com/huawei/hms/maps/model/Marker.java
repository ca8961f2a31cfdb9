package com.huawei.hms.maps.model;

/** Stand-in for Huawei Maps' Marker (HMS Core map service): a marker placed on a map. */
public abstract class Marker {
    public abstract void showInfoWindow();
}
