/*
 * Response holder with two @Packed fields; getStates and setStates work on the StatusInfo field,
 * while getSettings and setSettings work on the LocationSettingsStates field.
 */
package solretia;

import com.huawei.hms.core.aidl.annotation.Packed;
import com.huawei.hms.location.LocationSettingsStates;
import com.huawei.hms.support.api.entity.location.common.LocationBaseResponse;

public class LocationSettingsResponse2 extends LocationBaseResponse {
    @Packed
    private LocationSettingsStates a;
    @Packed
    private StatusInfo b;

    public StatusInfo getStates() {
        return this.b;
    }

    public void setSettings(LocationSettingsStates settings) {
        this.a = settings;
    }

    public void setStates(StatusInfo status) {
        this.b = status;
    }

    public LocationSettingsStates getSettings() {
        return this.a;
    }
}
