package com.huawei.hms.location;

/** Stand-in for Huawei Location Kit's LocationSettingsResponse: the answer to a location settings check. */
public class LocationSettingsResponse {
    private final LocationSettingsResult result;

    public LocationSettingsResponse(LocationSettingsResult result) {
        this.result = result;
    }

    public LocationSettingsStates getLocationSettingsStates() {
        return result == null ? null : result.getLocationSettingsStates();
    }
}
