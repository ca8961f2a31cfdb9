package com.huawei.hms.maps;

/** Stand-in for Huawei Maps' UiSettings (HMS Core map service): the gesture switches of a map. */
public abstract class UiSettings {
    public abstract void setAllGesturesEnabled(boolean enabled);
}
