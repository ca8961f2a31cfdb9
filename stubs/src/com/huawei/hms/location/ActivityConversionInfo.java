package com.huawei.hms.location;

/** Stand-in for Huawei Location Kit's ActivityConversionInfo: one activity type and the conversion (0 enter, 1 exit) to watch for. */
public class ActivityConversionInfo {
    private final int activityType;
    private final int conversionType;

    public ActivityConversionInfo(int activityType, int conversionType) {
        this.activityType = activityType;
        this.conversionType = conversionType;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getConversionType() {
        return conversionType;
    }
}
