package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLng;

/** Stand-in for Huawei Maps' CameraUpdateFactory (HMS Core map service). */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
