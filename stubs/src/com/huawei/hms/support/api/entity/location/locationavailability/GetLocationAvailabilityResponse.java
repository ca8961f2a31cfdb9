package com.huawei.hms.support.api.entity.location.locationavailability;

import com.huawei.hms.core.aidl.IMessageEntity;
import com.huawei.hms.location.LocationAvailability;

/** Stand-in for Huawei Location Kit's GetLocationAvailabilityResponse: the service's answer to "can locations be had now". */
public class GetLocationAvailabilityResponse implements IMessageEntity {
    private LocationAvailability locationAvailability;

    public LocationAvailability getLocationAvailability() {
        return locationAvailability;
    }

    public void setLocationAvailability(LocationAvailability locationAvailability) {
        this.locationAvailability = locationAvailability;
    }
}
