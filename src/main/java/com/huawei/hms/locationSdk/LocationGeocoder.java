package com.huawei.hms.locationSdk;

import com.huawei.hms.location.GetFromLocationNameRequest;
import com.huawei.hms.location.GetFromLocationRequest;
import com.huawei.hms.location.HWLocation;

import solretia.hlp;

import java.util.List;

/**
 * Forward and reverse geocoding; each call returns an hlp carrying the list of HWLocation results.
 */
public interface LocationGeocoder {
    /**
     * Converts geographic coordinates to place names/addresses.
     */
    hlp<List<HWLocation>> getFromLocation(GetFromLocationRequest request);

    /**
     * Converts a place name/address to geographic coordinates.
     */
    hlp<List<HWLocation>> getFromLocationName(GetFromLocationNameRequest request);
}
