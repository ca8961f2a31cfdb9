package com.huawei.hms.maps.model;

/** Stand-in for Huawei Maps' StreetViewPanoramaCamera (host map service): the listener interfaces only pass it along. */
public class StreetViewPanoramaCamera {
}
