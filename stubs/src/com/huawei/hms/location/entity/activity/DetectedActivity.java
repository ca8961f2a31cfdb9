package com.huawei.hms.location.entity.activity;

/** Stand-in for Huawei Location Kit's DetectedActivity (host activity-recognition service): an activity type with its confidence. */
public class DetectedActivity {
    private int type;
    private int confidence;

    public DetectedActivity() {
    }

    public DetectedActivity(int type, int confidence) {
        this.type = type;
        this.confidence = confidence;
    }

    public int getType() {
        return type;
    }

    public int getConfidence() {
        return confidence;
    }
}
