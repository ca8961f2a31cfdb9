package com.huawei.hms.maps.internal;

import android.os.IInterface;

/** Stand-in for Huawei Maps' IStreetViewPanoramaDelegate (host map service's panorama binder interface). */
public interface IStreetViewPanoramaDelegate extends IInterface {
}
