package com.huawei.hms.support.api.entity.location.activityrecognition;

import android.content.Context;

import com.huawei.hms.location.ActivityConversionInfo;
import com.huawei.hms.support.api.entity.location.common.LocationBaseRequest;

import java.util.List;

/** Stand-in for Huawei Location Kit's RequestActivityConversionRequest: the activity conversions an app subscribes to, sent to the service as JSON. */
public class RequestActivityConversionRequest extends LocationBaseRequest {
    private List<ActivityConversionInfo> activityConversions;

    public RequestActivityConversionRequest(Context context) {
        super(context);
    }

    public List<ActivityConversionInfo> getActivityConversions() {
        return activityConversions;
    }

    public void setActivityConversions(List<ActivityConversionInfo> activityConversions) {
        this.activityConversions = activityConversions;
    }
}
