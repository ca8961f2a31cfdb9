package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLng;

/** Stand-in for Huawei Maps' CameraUpdate (HMS Core map service): where the camera should go. */
public final class CameraUpdate {
    public final LatLng target;
    public final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
