package com.huawei.hms.locationSdk;

import com.huawei.hms.location.GetFromLocationNameRequest;
import com.huawei.hms.location.GetFromLocationRequest;
import com.huawei.hms.location.HWLocation;

import solretia.Task2;

import java.util.List;

/**
 * Forward and reverse geocoding; each call returns an hlp carrying the list of HWLocation results.
 */
public interface LocationGeocoder {
    /**
     * Converts geographic coordinates to place names/addresses.
     */
    Task2<List<HWLocation>> getFromLocation(GetFromLocationRequest request);

    /**
     * Converts a place name/address to geographic coordinates.
     */
    Task2<List<HWLocation>> getFromLocationName(GetFromLocationNameRequest request);
}
