/*
 * Request entity for the HMS location API. It carries a list of LocationRequest objects plus GPS
 * and BLE flags. Its three fields are marked with @Packed, the HMS AIDL annotation, and are
 * reached only through these accessors.
 */
package solretia;

import com.huawei.hms.core.aidl.annotation.Packed;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.entity.location.common.LocationBaseRequest;

import java.util.List;

public class LocationSettingsRequest2 extends LocationBaseRequest {
    @Packed
    private boolean bleEnabled;
    @Packed
    private boolean gpsEnabled;
    @Packed
    private List<LocationRequest> locationRequests;

    /**
     * Returns the stored list itself, or null until a list has been set.
     */
    public List<LocationRequest> getLocationRequests() {
        return this.locationRequests;
    }

    public void setLocationRequests(List<LocationRequest> locationRequests2) {
        this.locationRequests = locationRequests2;
    }

    public void setGpsEnabled(boolean gpsEnabled2) {
        this.gpsEnabled = gpsEnabled2;
    }

    public void setBleEnabled(boolean bleEnabled2) {
        this.bleEnabled = bleEnabled2;
    }

    /**
     * Both flags are false until they are set.
     */
    public boolean isGpsEnabled() {
        return this.gpsEnabled;
    }

    public boolean isBleEnabled() {
        return this.bleEnabled;
    }
}
