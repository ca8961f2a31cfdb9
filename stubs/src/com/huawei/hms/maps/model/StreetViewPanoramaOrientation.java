package com.huawei.hms.maps.model;

/** Stand-in for Huawei Maps' StreetViewPanoramaOrientation (host map service): the listener interfaces only pass it along. */
public class StreetViewPanoramaOrientation {
}
