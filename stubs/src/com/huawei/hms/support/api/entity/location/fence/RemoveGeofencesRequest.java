package com.huawei.hms.support.api.entity.location.fence;

import android.content.Context;

import com.huawei.hms.support.api.entity.location.common.LocationBaseRequest;

import java.util.List;

/** Stand-in for Huawei HMS RemoveGeofencesRequest: the location kit request that removes geofences by their ids. */
public class RemoveGeofencesRequest extends LocationBaseRequest {
    private List<String> geofenceRequestIds;

    public RemoveGeofencesRequest(Context context) {
        super(context);
    }

    public void setGeofenceRequestIds(List<String> geofenceRequestIds) {
        this.geofenceRequestIds = geofenceRequestIds;
    }
}
