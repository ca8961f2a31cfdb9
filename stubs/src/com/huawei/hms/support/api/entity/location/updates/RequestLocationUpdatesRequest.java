package com.huawei.hms.support.api.entity.location.updates;

import android.content.Context;

import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.entity.location.common.LocationBaseRequest;

import java.util.UUID;

/** Stand-in for Huawei HMS RequestLocationUpdatesRequest: a request for location updates: the LocationRequest with its ids. */
public class RequestLocationUpdatesRequest extends LocationBaseRequest {
    private LocationRequest locationRequest;
    private String uuid = UUID.randomUUID().toString();

    public RequestLocationUpdatesRequest() {
    }

    public RequestLocationUpdatesRequest(Context context) {
        super(context);
    }

    public LocationRequest getLocationRequest() {
        return locationRequest;
    }

    public void setLocationRequest(LocationRequest locationRequest) {
        this.locationRequest = locationRequest;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
