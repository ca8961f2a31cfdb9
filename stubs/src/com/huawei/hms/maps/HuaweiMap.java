package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

/**
 * Stand-in for Huawei Maps' HuaweiMap (HMS Core map service). The stand-in MapView never hands one
 * out; this only gives the calls the app makes on a map their types.
 */
public abstract class HuaweiMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public abstract Marker addMarker(MarkerOptions options);

    public abstract void moveCamera(CameraUpdate update);

    public abstract UiSettings getUiSettings();

    public abstract boolean setMapStyle(MapStyleOptions style);

    public abstract void setOnMarkerClickListener(OnMarkerClickListener listener);

    public abstract void setOnMapClickListener(OnMapClickListener listener);
}
