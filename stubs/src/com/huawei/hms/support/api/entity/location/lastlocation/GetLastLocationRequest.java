package com.huawei.hms.support.api.entity.location.lastlocation;

import android.content.Context;

import com.huawei.hms.support.api.entity.location.common.LocationBaseRequest;

/** Stand-in for Huawei HMS GetLastLocationRequest: a request for the last known location. */
public class GetLastLocationRequest extends LocationBaseRequest {
    private boolean needAddress;

    public GetLastLocationRequest() {
    }

    public GetLastLocationRequest(Context context) {
        super(context);
    }

    public boolean getNeedAddress() {
        return needAddress;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
