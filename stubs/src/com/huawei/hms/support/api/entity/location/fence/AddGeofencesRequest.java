package com.huawei.hms.support.api.entity.location.fence;

import android.content.Context;

import com.huawei.hms.location.GeofenceRequest;
import com.huawei.hms.support.api.entity.location.common.LocationBaseRequest;

/** Stand-in for Huawei HMS AddGeofencesRequest: the location kit request that adds the geofences of a GeofenceRequest. */
public class AddGeofencesRequest extends LocationBaseRequest {
    private GeofenceRequest geofencingRequest;

    public AddGeofencesRequest(Context context) {
        super(context);
    }

    public void setGeofencingRequest(GeofenceRequest geofencingRequest) {
        this.geofencingRequest = geofencingRequest;
    }
}
