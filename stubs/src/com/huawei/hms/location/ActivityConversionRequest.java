package com.huawei.hms.location;

import java.util.List;

/** Stand-in for Huawei Location Kit's ActivityConversionRequest: the activity conversions an app asks to be told of. */
public class ActivityConversionRequest {
    private List<ActivityConversionInfo> activityConversions;

    public ActivityConversionRequest() {
    }

    public ActivityConversionRequest(List<ActivityConversionInfo> activityConversions) {
        this.activityConversions = activityConversions;
    }

    public List<ActivityConversionInfo> getActivityConversions() {
        return activityConversions;
    }

    public void setActivityConversions(List<ActivityConversionInfo> activityConversions) {
        this.activityConversions = activityConversions;
    }
}
