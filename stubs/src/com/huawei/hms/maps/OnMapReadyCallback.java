package com.huawei.hms.maps;

/** Stand-in for Huawei Maps' OnMapReadyCallback (HMS Core map service): receives the map. */
public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
