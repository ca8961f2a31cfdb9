package com.huawei.hms.maps.model;

/** Stand-in for Huawei Maps' MarkerOptions (HMS Core map service): title and position of a marker. */
public final class MarkerOptions {
    private String title;
    private LatLng position;

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }
}
