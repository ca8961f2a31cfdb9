package com.huawei.hms.support.api.entity.location.updates;

import android.content.Context;

import com.huawei.hms.support.api.entity.location.common.LocationBaseRequest;

/** Stand-in for Huawei HMS RemoveLocationUpdatesRequest: a request to stop location updates. */
public class RemoveLocationUpdatesRequest extends LocationBaseRequest {
    public RemoveLocationUpdatesRequest() {
    }

    public RemoveLocationUpdatesRequest(Context context) {
        super(context);
    }
}
