package com.huawei.hms.location;

import com.huawei.hms.support.api.client.Status;

/** Stand-in for Huawei Location Kit's LocationSettingsResult: the settings check's status and the location sources' states. */
public class LocationSettingsResult {
    private Status status;
    private LocationSettingsStates locationSettingsStates;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public LocationSettingsStates getLocationSettingsStates() {
        return locationSettingsStates;
    }

    public void setLocationSettingsStates(LocationSettingsStates locationSettingsStates) {
        this.locationSettingsStates = locationSettingsStates;
    }
}
