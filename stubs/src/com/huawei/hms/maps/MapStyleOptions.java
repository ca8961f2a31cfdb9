package com.huawei.hms.maps;

import android.content.Context;

/** Stand-in for Huawei Maps' MapStyleOptions (HMS Core map service): a style from a raw resource. */
public final class MapStyleOptions {
    public final int resourceId;

    private MapStyleOptions(int resourceId) {
        this.resourceId = resourceId;
    }

    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        return new MapStyleOptions(resourceId);
    }
}
