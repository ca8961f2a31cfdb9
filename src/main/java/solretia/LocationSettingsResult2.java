/*
 * Mutable holder pairing a LocationSettingsStates with a Status. Both fields start null, and each
 * getter returns the exact reference last given to its setter, with no checks.
 */
package solretia;

import com.huawei.hms.location.LocationSettingsStates;
import com.huawei.hms.support.api.client.Status;

public class LocationSettingsResult2 {
    private LocationSettingsStates locationSettingsStates;

    public LocationSettingsStates getLocationSettingsStates() {
        return this.locationSettingsStates;
    }

    public void setLocationSettingsStates(LocationSettingsStates locationSettingsStates) {
        this.locationSettingsStates = locationSettingsStates;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return this.status;
    }

    private Status status;

}
